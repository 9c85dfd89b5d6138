/*
 * Maps slider progress to a text size in scaled pixels for both the name and quote views: progress
 * plus 20, so 0 gives 20 and 25 gives 45.
 */
package carol.nameattitute.mynamemeaning;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final NameMeaningActivity activity;
        
	TextSizeSeekListener(NameMeaningActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// fromUser is not checked, so changes made in code resize the text as well.
		activity.nameText.setTextSize(progress + 20);
		activity.quoteText.setTextSize(progress + 20);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}

/*
 * Hides the text size slider first, so it is out of the way while the color dialog is open.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class ColorClickListener implements View.OnClickListener {

	final NameMeaningActivity activity;
	
	ColorClickListener(NameMeaningActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.sizeSeekBar.setVisibility(View.GONE);
		activity.showColorPicker();
    }
}

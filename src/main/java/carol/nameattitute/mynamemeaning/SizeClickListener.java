/*
 * Shows the text size slider; CloseClickListener and ColorClickListener hide it again.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class SizeClickListener implements View.OnClickListener {
	
	final NameMeaningActivity activity;
	
	SizeClickListener(NameMeaningActivity activity) {
		this.activity= activity;
	}
	
	@Override
	public void onClick(View view) {
       activity.sizeSeekBar.setVisibility(View.VISIBLE);
    }
}

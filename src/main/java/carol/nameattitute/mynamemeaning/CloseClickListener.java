/*
 * Hides the size slider and the main editor panel and shows the default background view;
 * ShowMainClickListener swaps the last two back.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	
	final NameMeaningActivity activity;
	
	CloseClickListener(NameMeaningActivity activity) {
		this.activity = activity;
	}
   
    @Override
    public void onClick(View view) {
    	activity.sizeSeekBar.setVisibility(View.GONE);
        activity.mainView.setVisibility(View.GONE);
        activity.defaultBackView.setVisibility(View.VISIBLE);
    }
}

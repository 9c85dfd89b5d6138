/*
 * Click handler that hands a tap to the editor's back handling, which shows a loaded interstitial
 * before leaving.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    
	final NameMeaningActivity activity;
    
	BackClickListener(NameMeaningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
        activity.onBackPressed();
    }
}

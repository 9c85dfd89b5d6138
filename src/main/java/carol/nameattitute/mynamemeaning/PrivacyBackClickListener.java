/*
 * Sends the back button tap to the privacy screen's default back handling, which closes it.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class PrivacyBackClickListener implements View.OnClickListener {
  
    final NamePrivacyPolicyActivity activity;
    
    PrivacyBackClickListener(NamePrivacyPolicyActivity activity) {
       this.activity = activity;
    }

    @Override
	public void onClick(View view) {
        activity.onBackPressed();
    }
}

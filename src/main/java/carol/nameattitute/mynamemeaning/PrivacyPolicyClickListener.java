/*
 * Opens NamePrivacyPolicyActivity over MainActivity, which is not finished and stays on the back
 * stack for return.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Intent;
import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {
    final MainActivity activity;

    PrivacyPolicyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    //Privacy policy click listener
    @Override
    public void onClick(View v) {
        // The intent is built with the application context but started through the activity, so no
        // new-task flag is needed.
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), NamePrivacyPolicyActivity.class));
    }
}

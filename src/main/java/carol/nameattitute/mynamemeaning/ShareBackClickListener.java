/*
 * Sends the share screen's back button tap to its onBackPressed, which does only the default back.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class ShareBackClickListener implements View.OnClickListener {
    final NameSave_Share_Act activity;
    ShareBackClickListener(NameSave_Share_Act activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

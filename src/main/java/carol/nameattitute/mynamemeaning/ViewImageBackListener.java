/*
 * Back button handler that calls NameViewImage.onBackPressed, so it behaves the same as the system
 * back key.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class ViewImageBackListener implements View.OnClickListener {
    final NameViewImage activity;
    //initate ViewImageBackListener
    ViewImageBackListener(NameViewImage nameViewImage) {
        this.activity = nameViewImage;
    }
    //go back
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

/*
 * Click handler that finishes the MyGalleryAct it was built with, closing that screen and
 * returning to whatever is beneath it.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
    final MyGalleryAct activity;

    CloseClickListener2(MyGalleryAct myGalleryAct) {
        this.activity = myGalleryAct;
    }
    //Close click listener to finish activity
    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}

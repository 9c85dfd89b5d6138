/*
 * On a grid tap, stores the tapped position in GalleryState.selectedIndex, opens NameViewImage and
 * finishes MyGalleryAct. The index travels through that static field rather than the intent, so it
 * must be set before startActivity.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final MyGalleryAct activity;

    GalleryItemClickListener(MyGalleryAct myGalleryAct) {
        this.activity = myGalleryAct;
    }
    //On Item click and view IMage
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        GalleryState.selectedIndex = i;
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), NameViewImage.class));
        this.activity.finish();
    }
}

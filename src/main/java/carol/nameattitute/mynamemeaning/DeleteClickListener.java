/*
 * Deletes the gallery file at the index given at construction, removes its MediaStore row, then
 * restarts MyGalleryAct and finishes the current activity so the list is rebuilt.
 */
package carol.nameattitute.mynamemeaning;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {
    final GalleryPageListener owner;
    File file;

    //image delete click listener
    DeleteClickListener(GalleryPageListener galleryPageListener, int i) {
        this.owner = galleryPageListener;
        // The path is resolved once here, so later changes to MyGalleryAct.galleryFiles do not
        // affect this listener.
        this.file = new File(MyGalleryAct.galleryFiles[i].toString());
    }

    @Override
    @SuppressLint({"ShowToast"})
    public void onClick(View v) {
        // If the file is already gone, the click does nothing.
        if (file.exists()) {
            file.delete();
            owner.deleteFromMediaStore(owner.activity.getContentResolver(), file);
            owner.activity.startActivity(new Intent(owner.activity, MyGalleryAct.class));
            owner.activity.finish();
        }
    }
}

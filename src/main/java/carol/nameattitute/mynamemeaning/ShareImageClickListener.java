package carol.nameattitute.mynamemeaning;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Shares the file at one viewer position through the chooser, with the app name as subject.
 */
class ShareImageClickListener implements View.OnClickListener {
    final GalleryPageListener owner;
    private final int position;

    //image share click listener
    ShareImageClickListener(GalleryPageListener GalleryPageListener, int i) {
        this.owner = GalleryPageListener;
        this.position = i;
    }
    //share image
    @Override
    public void onClick(View view) {
        String appname = owner.activity.getResources().getString(R.string.app_name);
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, appname);
        // The position is looked up at click time, so galleryFiles must still hold it then.
        Uri onUri = Uri.fromFile(new File(MyGalleryAct.galleryFiles[position].toString()));
        // Declared as JPEG here, while ShareImageTask sends PNG.
        emailIntent.setType("image/jpg");
        emailIntent.putExtra(Intent.EXTRA_STREAM, onUri);
        owner.activity.startActivity(Intent.createChooser(emailIntent, "Share Image"));
    }
}

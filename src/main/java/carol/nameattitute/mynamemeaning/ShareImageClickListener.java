/*
 * Shares the gallery file at the position captured at construction by opening an ACTION_SEND
 * chooser, with the app name as subject and a file Uri as the stream.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareImageClickListener implements View.OnClickListener {
    final GalleryPageListener owner;
    /**
     * Page index from onPageScrolled, used as an index into MyGalleryAct.galleryFiles.
     */
    private final int position;

    //image share click listener
    ShareImageClickListener(GalleryPageListener galleryPageListener, int i) {
        this.owner = galleryPageListener;
        this.position = i;
    }
    //share image
    @Override
    public void onClick(View view) {
        String appname = owner.activity.getResources().getString(R.string.app_name);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, appname);
        // The path is read when the click happens, whereas DeleteClickListener reads its path at
        // construction.
        Uri fileUri = Uri.fromFile(new File(MyGalleryAct.galleryFiles[position].toString()));
        shareIntent.setType("image/jpg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // The chooser is shown every time, even when only one app can handle the intent.
        owner.activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
}

/*
 * Page-change listener for NameViewImage's ViewPager, plus a helper that removes a deleted file's
 * row from the MediaStore files table. The page index i handed to each new DeleteClickListener and
 * ShareImageClickListener is later used as an index into MyGalleryAct.galleryFiles.
 */
package carol.nameattitute.mynamemeaning;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

/**
 * Rebinds the delete and share buttons to page i each time onPageScrolled is called.
 */
class GalleryPageListener implements ViewPager.OnPageChangeListener {
    final NameViewImage activity;

    GalleryPageListener(NameViewImage nameViewImage) {
        this.activity = nameViewImage;
    }

    /**
     * Empty; button binding depends only on the scroll callback, which the pager invokes
     * repeatedly while pages move.
     */
    @Override
    public void onPageSelected(int i) {
    }

    //bind the delete and share buttons to the current page
    @Override
    public void onPageScrolled(int i, float v, int i2) {
        ((ImageView) activity.findViewById(R.id.deleteImageview)).setOnClickListener(new DeleteClickListener(this, i));
        ((ImageView) activity.findViewById(R.id.share)).setOnClickListener(new ShareImageClickListener(this, i));
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
    //remove the file's entry from the media store
    @SuppressLint("NewApi")
    public void deleteFromMediaStore(ContentResolver contentResolver, File file) {
        // Deletes rows whose _data column equals the canonical path; if none matched and the
        // absolute path differs, for example through a symlink, it tries again with the absolute
        // path. Any exception is swallowed, so the caller goes on to restart the gallery either
        // way.
        try {
            String canonicalPath;
            try {
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                // If canonicalization fails, the absolute path is used for both attempts.
                canonicalPath = file.getAbsolutePath();
            }
            // Files table of the external volume, which covers images as well as other media.
            Uri filesUri = MediaStore.Files.getContentUri("external");
            if (contentResolver.delete(filesUri, "_data=?", new String[]{canonicalPath}) == 0) {
                String absolutePath = file.getAbsolutePath();
                if (!absolutePath.equals(canonicalPath)) {
                    contentResolver.delete(filesUri, "_data=?", new String[]{absolutePath});
                }
            }
        } catch (Exception e2) {
        }
    }
}

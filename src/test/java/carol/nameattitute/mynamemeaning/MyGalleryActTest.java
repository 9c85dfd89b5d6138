/*
 * Robolectric tests of the saved-pictures grid and the viewer it opens. savePictures writes plain
 * PNGs into the folder the gallery lists, openGallery reaches the grid from the start screen, and
 * openViewer taps one grid cell and follows to NameViewImage.
 */
package carol.nameattitute.mynamemeaning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MyGalleryActTest {

    private static File[] savePictures(int count) throws Exception {
        // The folder name must match what app_name resolves to, because MyGalleryAct lists that
        // folder.
        File folder = new File(Environment.getExternalStorageDirectory(), "Name Quotes");
        folder.mkdirs();
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            // Numbering from 1000 keeps every name four digits long, so the gallery's path sort
            // keeps index order and file i is grid item i.
            files[i] = new File(folder, "cameff_" + (1000 + i) + ".png");
            ImageIO.write(new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "png", files[i]);
        }
        return files;
    }

    private static MyGalleryAct openGallery() {
        MainActivity main = Flow.main();
        main.findViewById(R.id.mygallery).performClick();
        return Flow.follow(main, MyGalleryAct.class);
    }

    private static GridView grid(MyGalleryAct gallery) {
        return (GridView) gallery.findViewById(R.id.gridview);
    }

    private static NameViewImage openViewer(int position) {
        MyGalleryAct gallery = openGallery();
        grid(gallery).performItemClick(grid(gallery).getChildAt(position), position, position);
        // Tapping a picture replaces the grid: the gallery finishes before the viewer opens.
        assertTrue(gallery.isFinishing());
        return Flow.follow(gallery, NameViewImage.class);
    }

    @Test
    public void gridShowsTheSavedPictures() throws Exception {
        savePictures(2);
        MyGalleryAct gallery = openGallery();
        assertEquals(2, grid(gallery).getAdapter().getCount());
        assertEquals(2, grid(gallery).getChildCount());
    }

    @Test
    public void gridIsEmptyWithoutSavedPictures() {
        // No pictures are written first, so the grid must have no items.
        assertEquals(0, grid(openGallery()).getAdapter().getCount());
    }

    @Test
    public void closeLeaves() {
        MyGalleryAct gallery = openGallery();
        gallery.findViewById(R.id.close).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void aTapOpensTheViewerOnThatPictureAndBackReturnsToTheGrid() throws Exception {
        savePictures(2);
        NameViewImage viewer = openViewer(1);
        // The viewer opens on the tapped position and pages through the whole gallery.
        assertEquals(1, viewer.pager.getCurrentItem());
        assertEquals(2, viewer.pager.getAdapter().getCount());
        viewer.findViewById(R.id.backpressedd111).performClick();
        assertTrue(viewer.isFinishing());
        Flow.follow(viewer, MyGalleryAct.class);
    }

    @Test
    public void deleteRemovesTheShownPictureAndReopensTheGrid() throws Exception {
        File[] files = savePictures(2);
        NameViewImage viewer = openViewer(1);
        viewer.findViewById(R.id.deleteImageview).performClick();
        // Delete removes only the shown file, asks the media store to delete from the external
        // files table, and reopens the grid, which then lists one picture.
        assertFalse(files[1].exists());
        assertTrue(files[0].exists());
        assertTrue(shadowOf(viewer.getContentResolver()).getDeletedUris()
                .contains(MediaStore.Files.getContentUri("external")));
        MyGalleryAct gallery = Flow.follow(viewer, MyGalleryAct.class);
        assertEquals(1, grid(gallery).getAdapter().getCount());
    }

    @Test
    public void shareSendsTheShownPicture() throws Exception {
        File[] files = savePictures(2);
        NameViewImage viewer = openViewer(0);
        viewer.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share starts a chooser whose wrapped intent carries picture 0's file URI as its stream
        // extra.
        assertEquals(Uri.fromFile(files[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}

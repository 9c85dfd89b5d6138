/*
 * Robolectric tests for the screen reached by clicking next on a name screen opened with "ann".
 * Setup makes async tasks run inline, so each test can click a button, let the looper run, and
 * then check the result. The results checked are the preview's scaling, saving a PNG into the Name
 * Quotes folder, sharing tmp.png through a chooser, and leaving with back.
 */
package carol.nameattitute.mynamemeaning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class NameSave_Share_ActTest {
    private NameSave_Share_Act screen;

    @Before
    public void openFromTheNameScreen() {
        // The tasks' background work runs when the test lets the main looper run.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable task) {
                // Runs the task inline with no worker thread, so by the time the test idles the
                // files and dialogs are already in their final state.
                task.run();
            }
        });
        NameMeaningActivity editor = Flow.nameScreen("ann");
        editor.findViewById(R.id.next).performClick();
        screen = Flow.follow(editor, NameSave_Share_Act.class);
    }

    @Test
    public void previewShowsTheSnapshotScaledToFit() {
        Bitmap preview = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.img)).getDrawable()).getBitmap();
        Bitmap snapshot = GalleryState.currentBitmap;
        // The longer side is scaled to 700 pixels; for example, a 1400×1000 snapshot gives a
        // 700×500 preview.
        assertEquals(700, Math.max(preview.getWidth(), preview.getHeight()));
        // Allows 0.01 of slack because rounding the scaled side to whole pixels shifts the ratio
        // slightly.
        assertEquals((float) snapshot.getWidth() / snapshot.getHeight(),
                (float) preview.getWidth() / preview.getHeight(), 0.01f);
    }

    @Test
    public void saveWritesANewPictureIntoTheAppFolderAndCloses() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Name Quotes");
        screen.findViewById(R.id.save).performClick();
        // Taken before idling, while the save is still pending and this dialog is the one showing.
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving instanceof com.gc.materialdesign.b.a);
        Flow.idle(0);
        assertFalse(saving.isShowing());
        String[] saved = folder.list();
        // Exactly one entry is expected, so one save must add one file, named with a numeric
        // suffix.
        assertEquals(1, saved.length);
        assertTrue(saved[0], saved[0].matches("cameff_\\d+\\.png"));
        assertEquals("Image Saved in Name Quotes", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareWritesTheFileAndOpensTheChooser() {
        screen.findViewById(R.id.share).performClick();
        Flow.idle(0);
        File shared = new File(Environment.getExternalStorageDirectory(), "tmp.png");
        // A non-zero length proves the bitmap was written before the chooser was started.
        assertTrue(shared.length() > 0);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        // The stream must be the plain file URI of tmp.png.
        assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backLeaves() {
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}

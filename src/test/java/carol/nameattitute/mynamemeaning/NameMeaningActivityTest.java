/*
 * Robolectric tests of the name screen, reached through Flow.nameScreen. They cover the letter and
 * quote columns, the quote database, the size, colour, font and background tools, the gallery
 * photo path through NameCropPhoto, scaleBitmap, and the next and back buttons.
 */
package carol.nameattitute.mynamemeaning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTypeface;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class NameMeaningActivityTest {

    /**
     * Gives each test a fresh folder for the photo file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Each letter line must face a quote of that letter (every bundled quote starts with it). */
    private static void assertAligned(NameMeaningActivity screen, String... letters) {
        // split with limit -1 keeps trailing empty parts, so text ending in a line break has one
        // more part than there are letters: "ann" gives "A -", "N -", "N -" and a final empty
        // part.
        String[] names = screen.nameText.getText().toString().split("\n", -1);
        String[] quotes = screen.quoteText.getText().toString().split("\n", -1);
        assertEquals(letters.length + 1, names.length);
        assertEquals(letters.length + 1, quotes.length);
        for (int i = 0; i < letters.length; i++) {
            String letter = letters[i];
            // A space gives an empty name line; any other character, letter or not, gives that
            // character followed by " -".
            assertEquals(letter.equals(" ") ? "" : letter + " -", names[i]);
            boolean quoted = Character.isLetter(letter.charAt(0));
            // Only letters may have a quote line; any other character must leave its line empty.
            assertEquals(quoted, quotes[i].length() > 0);
            if (quoted) {
                assertTrue(quotes[i], quotes[i].startsWith(letter));
            }
        }
    }

    @Test
    public void eachLetterGetsAQuoteOfThatLetter() {
        assertAligned(Flow.nameScreen("ann"), "A", "N", "N");
    }

    @Test
    public void aSpaceKeepsBothColumnsAligned() {
        // The space must still take one line in each column, so the later letters stay facing
        // their quotes.
        assertAligned(Flow.nameScreen("jo ann"), "J", "O", " ", "A", "N", "N");
    }

    @Test
    public void aCharacterWithoutQuotesLeavesItsQuoteLineEmpty() {
        // The digit has no quotes, yet it keeps its line in both columns.
        assertAligned(Flow.nameScreen("a1"), "A", "1");
    }

    @Test
    public void refreshRebuildsBothColumns() {
        NameMeaningActivity screen = Flow.nameScreen("ann");
        // After refresh the columns must again hold exactly one line per letter plus the trailing
        // empty one.
        screen.findViewById(R.id.btn_refresh).performClick();
        assertAligned(screen, "A", "N", "N");
    }

    @Test
    public void queryQuotesGivesOnlyTheAskedLettersQuotes() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        Cursor cursor = db.queryQuotes("B");
        // More than one row for B shows that the bundled file was loaded, and every row must start
        // with B.
        assertTrue(cursor.getCount() > 1);
        while (cursor.moveToNext()) {
            assertTrue(cursor.getString(cursor.getColumnIndex("quote")).startsWith("B"));
        }
        // The letter is bound as a ? argument, so the quote marks in it are matched as plain text
        // and no row is found.
        assertEquals(0, db.queryQuotes("B' OR 'a'='a").getCount());
    }

    @Test
    public void sizeBarSetsBothTexts() {
        NameMeaningActivity screen = Flow.nameScreen("ann");
        screen.findViewById(R.id.size).performClick();
        assertEquals(View.VISIBLE, screen.sizeSeekBar.getVisibility());
        // Progress 25 is expected to give both texts a size of 45 pixels.
        screen.sizeSeekBar.setProgress(25);
        assertEquals(45f, screen.nameText.getTextSize(), 0.01f);
        assertEquals(45f, screen.quoteText.getTextSize(), 0.01f);
    }

    private static AlertDialog openColorPicker(NameMeaningActivity screen) {
        screen.findViewById(R.id.btncolor).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void colorPickerOkSetsTheTouchedColour() {
        NameMeaningActivity screen = Flow.nameScreen("ann");
        AlertDialog dialog = openColorPicker(screen);
        ViewGroup swatches = (ViewGroup) shadowOf(dialog).getView();
        // The picker offers twelve swatches, and the fifth one, at index 4, is expected to give
        // green.
        assertEquals(12, swatches.getChildCount());
        swatches.getChildAt(4).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pending main-looper tasks run before the colours are read.
        Flow.idle(0);
        assertEquals(Color.GREEN, screen.nameText.getCurrentTextColor());
        assertEquals(Color.GREEN, screen.quoteText.getCurrentTextColor());
    }

    @Test
    public void colorPickerCancelKeepsTheColour() {
        NameMeaningActivity screen = Flow.nameScreen("ann");
        AlertDialog dialog = openColorPicker(screen);
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(4).performClick();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Flow.idle(0);
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog, and the text keeps its starting black.
        assertEquals(Color.BLACK, screen.nameText.getCurrentTextColor());
    }

    private static String fontOf(Typeface typeface) {
        // The checks compare the end of this family name with fonts/ followed by the file name,
        // which is the asset path each typeface is loaded from.
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void fontPopupListsTheFontsAndATapSetsBothTexts() {
        NameMeaningActivity screen = Flow.nameScreen("ann");
        screen.findViewById(R.id.font).performClick();
        PopupWindow popup = screen.fontPopup;
        assertTrue(popup.isShowing());
        assertEquals(screen.fontFiles.length, screen.fontList.getAdapter().getCount());
        assertTrue(screen.fontFiles.length > 1);
        TextView row = (TextView) screen.fontList.getAdapter().getView(1, null, screen.fontList);
        // Each row shows the file name without .ttf, drawn in that font.
        assertEquals(screen.fontFiles[1].replace(".ttf", ""), row.getText().toString());
        assertTrue(fontOf(row.getTypeface()).endsWith("fonts/" + screen.fontFiles[1]));
        // Picking row 1 sets that font on both texts and dismisses the popup.
        screen.fontList.performItemClick(row, 1, 0);
        assertTrue(fontOf(screen.nameText.getTypeface()).endsWith("fonts/" + screen.fontFiles[1]));
        assertTrue(fontOf(screen.quoteText.getTypeface()).endsWith("fonts/" + screen.fontFiles[1]));
        assertFalse(popup.isShowing());
    }

    @Test
    public void backgroundPanelSetsThePickedPictureAndCloses() {
        NameMeaningActivity screen = Flow.nameScreen("ann");
        screen.findViewById(R.id.defoultback).performClick();
        // The background button swaps the editor for the background panel, whose list has one item
        // per entry in bgFiles.
        assertEquals(View.GONE, screen.mainView.getVisibility());
        assertEquals(View.VISIBLE, screen.defaultBackView.getVisibility());
        assertEquals(screen.bgFiles.length, screen.backgroundList.getAdapter().getCount());
        // With a null view only the position matters; the picked picture goes into the static
        // backgroundView.
        screen.backgroundList.performItemClick(null, 2, 2);
        assertNotNull(NameMeaningActivity.backgroundView.getDrawable());
        screen.findViewById(R.id.colse).performClick();
        assertEquals(View.VISIBLE, screen.mainView.getVisibility());
        assertEquals(View.GONE, screen.defaultBackView.getVisibility());
    }

    /** Stands in for the media store: one picture, with its file path in the DATA column. */
    public static class PickedPhotoProvider extends ContentProvider {
        /**
         * Set before the provider is registered; query returns it for any URI or selection.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void galleryPhotoIsCroppedToASquareAndBecomesTheBackground() throws Exception {
        File photo = folder.newFile("photo.png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
        PickedPhotoProvider.path = photo.getPath();
        // Registering under MediaStore.AUTHORITY makes the picked content URI resolve to this
        // provider.
        Robolectric.setupContentProvider(PickedPhotoProvider.class, MediaStore.AUTHORITY);

        NameMeaningActivity screen = Flow.nameScreen("ann");
        screen.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Request code 2 marks the image pick, and its result with a content URI is expected to
        // start the crop screen under request 200.
        assertEquals(2, pick.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/1");
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(200, crop.requestCode);
        NameCropPhoto cropScreen = Robolectric.buildActivity(NameCropPhoto.class, crop.intent).setup().get();
        cropScreen.findViewById(R.id.done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        // The 300x200 photo loses 50 pixels at each side, which leaves a 200x200 square.
        assertEquals(200, GalleryState.tmpBitmap.getWidth());
        assertEquals(200, GalleryState.tmpBitmap.getHeight());

        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, null);
        Bitmap background = ((BitmapDrawable) NameMeaningActivity.backgroundView.getDrawable()).getBitmap();
        // Returning the crop result turns the square into a 700x700 background.
        assertEquals(700, background.getWidth());
        assertEquals(700, background.getHeight());
    }

    @Test
    public void scaleBitmapFitsTheLongerSide() {
        NameMeaningActivity screen = Flow.nameScreen("ann");
        Bitmap wide = screen.scaleBitmap(Bitmap.createBitmap(1400, 700, Bitmap.Config.ARGB_8888), 700);
        assertEquals(700, wide.getWidth());
        // scaleBitmap keeps the aspect ratio, so 1400x700 halves to 700x350.
        assertEquals(350, wide.getHeight());
        Bitmap tall = screen.scaleBitmap(Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888), 700);
        // 600 * 700 / 900 is about 466.7, truncated to 466.
        assertEquals(466, tall.getWidth());
        assertEquals(700, tall.getHeight());
        Bitmap square = screen.scaleBitmap(Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888), 700);
        // A smaller square is scaled up to 700 on both sides.
        assertEquals(700, square.getWidth());
        assertEquals(700, square.getHeight());
    }

    @Test
    public void nextHandsTheSnapshotToTheSaveScreenAndLeaves() {
        NameMeaningActivity screen = Flow.nameScreen("ann");
        screen.findViewById(R.id.next).performClick();
        // The snapshot passed to the save screen through GalleryState.currentBitmap has the editor
        // frame's size.
        assertEquals(screen.editorFrame.getWidth(), GalleryState.currentBitmap.getWidth());
        assertEquals(screen.editorFrame.getHeight(), GalleryState.currentBitmap.getHeight());
        Flow.follow(screen, NameSave_Share_Act.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backLeavesWithoutAnAd() {
        NameMeaningActivity screen = Flow.nameScreen("ann");
        screen.findViewById(R.id.backkkk).performClick();
        assertTrue(screen.isFinishing());
        // Back finishes the screen and starts no other screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}

/*
 * Static fields hold state shared across the gallery and image screens for the life of the
 * process; any class may read or overwrite them, with no synchronization.
 */
package carol.nameattitute.mynamemeaning;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;

public class GalleryState {
    //current Bitmap we are working with
    public static Bitmap currentBitmap;
    /**
     * Set by GalleryItemClickListener to the tapped grid position before NameViewImage starts.
     */
    public static int selectedIndex;
    public static String imagePath;
    //image uri
    public static Uri imageUri;
    public static Bitmap tmpBitmap;
    /**
     * Defaults to "tmp.png".
     */
    public static String fileName = "tmp.png";
    public static int currentIndex = 0;
    public static ArrayList<String> imagePaths = new ArrayList();
    public static ArrayList<String> selectedItems = new ArrayList();
    public static boolean isSaving = false;
    public static boolean isSharing = false;
    public static boolean isLoading = false;
    public static int pageIndex = 0;
    public static int position = 0;
}

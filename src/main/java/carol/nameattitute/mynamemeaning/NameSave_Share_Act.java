/*
 * Share screen that shows the bitmap the editor left in GalleryState.currentBitmap and writes it
 * out as a PNG. Both save methods first re-capture the on-screen ImageView, store that capture
 * back into GalleryState.currentBitmap, and compress it to a file. saveImage overwrites one file
 * named by GalleryState.fileName at the external storage root. saveToGallery writes a new
 * timestamped file into an app-named folder and asks the media scanner to index it. onCreate must
 * run first, because it fills folder, appName and imageView.
 */
package carol.nameattitute.mynamemeaning;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;

public class NameSave_Share_Act extends Activity {
	ImageButton backButton, saveButton, shareButton;
	ImageView imageView;
	String savedPath;
	/**
	 * imageUri is set to the target file before the write starts, so it also names a file whose
	 * write then failed.
	 */
	Uri fileUri, imageUri;
	private File folder;
	File imageFile;
	com.gc.materialdesign.b.a dialog;
	boolean saved = false;
	// Save and share tasks run on the shared thread pool where the platform has it (API 11+).
	boolean useExecutor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	/**
	 * Returns true only when the capture, compression and close all succeed; any exception prints
	 * its trace and returns false. An existing file with the same name is deleted first, so each
	 * call replaces the last one.
	 */
	final Boolean saveImage() {
		imageFile = new File(Environment.getExternalStorageDirectory(),
				GalleryState.fileName);
		if (imageFile.exists())
			imageFile.delete();
		FileOutputStream outputStream = null;
		try {
			GalleryState.currentBitmap = captureView();

			imageUri = Uri.parse("file://" + imageFile.getPath());

			outputStream = new FileOutputStream(imageFile);

			// PNG is lossless, so the quality argument has no effect.
			GalleryState.currentBitmap.compress(Bitmap.CompressFormat.PNG, 70, outputStream);
			// Flush and close run inside the try so that a write error returns false; the close in
			// finally is a second attempt whose errors are ignored.
			outputStream.flush();
			outputStream.close();

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (outputStream != null)
					outputStream.close();
			} catch (Exception e) {
			}
		}

		return true;
	}

	/**
	 * Writes a new timestamped PNG into folder and asks the media scanner to index it. If folder
	 * is null or absent, imageSaveFile stays null, the try throws, and the method returns without
	 * writing. savedPath names the written file, or is null when nothing was written.
	 */
	final void saveToGallery() {
		File imageSaveFile = null;
		if (folder != null && folder.exists()) {

			imageSaveFile = new File(folder, "cameff_"
					+ System.currentTimeMillis() + ".png");
			savedPath = imageSaveFile.getPath();
		}

		FileOutputStream outputStream = null;
		try {

			GalleryState.currentBitmap = captureView();

			imageUri = Uri.parse("file://" + imageSaveFile.getPath());

			outputStream = new FileOutputStream(imageSaveFile);
			GalleryState.currentBitmap.compress(Bitmap.CompressFormat.PNG,
					50, outputStream);
			outputStream.flush();
			outputStream.close();

		} catch (Exception e) {
			e.printStackTrace();
			savedPath = null;
			return;
		} finally {
			try {
				if (outputStream != null)
					outputStream.close();
			} catch (Exception e) {
			}
		}

		try {
			MediaScannerConnection.scanFile(this,
					new String[] { imageSaveFile.getAbsolutePath() },
					new String[] { "image/png" }, null);
		} catch (Exception e) {

		}
	}

	/**
	 * Returns an app-named folder under external storage and creates it if needed. If the root is
	 * null, it returns a fresh getExternalStorageDirectory result; if mkdirs fails, it returns the
	 * root itself.
	 */
	private File getSaveDirectory() {
		File dir = Environment.getExternalStorageDirectory();

		if (dir == null)
			return Environment.getExternalStorageDirectory();
		dir = new File(dir, appName);

		if (!dir.exists()) {

			if (!dir.mkdirs())
				return Environment.getExternalStorageDirectory();
		}
		return dir;
	}

	String appName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_save__share_);

		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView av = (AdView) findViewById(R.id.adView);
			av.loadAd(adRequest);
		} catch (Exception e) {

		}
		// appName must be set before getSaveDirectory, which uses it as the folder name.
		appName = getResources().getString(R.string.app_name);
		folder = getSaveDirectory();

		backButton = (ImageButton) findViewById(R.id.back);
		saveButton = (ImageButton) findViewById(R.id.save);
		shareButton = (ImageButton) findViewById(R.id.share);
		imageView = (ImageView) findViewById(R.id.img);
		textView = (TextView) findViewById(R.id.text);
		// GalleryState.currentBitmap must already hold the editor's snapshot; the preview's longer
		// side becomes 700 pixels.
		imageView.setImageBitmap(scaleBitmap(GalleryState.currentBitmap, 700));

		backButton.setOnClickListener(new ShareBackClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener2(this));
		shareButton.setOnClickListener(new ShareBitmapClickListener(this));
	}

	TextView textView;

	/**
	 * Copies the ImageView's drawing cache at the view's on-screen size, so what gets saved is the
	 * preview as displayed rather than the source bitmap.
	 */
	public Bitmap captureView() {
		imageView.setDrawingCacheEnabled(true);
		imageView.refreshDrawableState();
		imageView.buildDrawingCache();
		Bitmap bmap = Bitmap.createBitmap(imageView.getWidth(),
				imageView.getHeight(), Bitmap.Config.RGB_565);
		// The copy is needed because the cache bitmap belongs to the view and is released when the
		// cache is turned off on the next line.
		bmap = Bitmap.createBitmap(imageView.getDrawingCache());
		imageView.setDrawingCacheEnabled(false);
		return bmap;
	}

	/**
	 * Uses the same fitting rule as the editor: the longer side becomes maxSize, so 500x1000 at
	 * 700 becomes 350x700.
	 */
	public Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
		final float bitmapAspectRatio = (float) bitmap.getWidth()
				/ (float) bitmap.getHeight();
		int newWidth, newHeight;
		if (bitmapAspectRatio > 1) {
			newWidth = maxSize;
			newHeight = (int) (maxSize / bitmapAspectRatio);
		} else {
			newWidth = (int) (maxSize * bitmapAspectRatio);
			newHeight = maxSize;
		}
		return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	
}

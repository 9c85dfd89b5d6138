/*
 * Crop screen. It decodes the file at GalleryState.imagePath once in onCreate and shows it. The
 * done button hands the cut to the caller through the static GalleryState field, not through the
 * result intent.
 */
package carol.nameattitute.mynamemeaning;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

/**
 * Shows the picture picked in the gallery (GalleryState.imagePath). Done cuts the largest centred
 * square out of it into GalleryState.tmpBitmap and returns RESULT_OK; back returns nothing.
 */
public class NameCropPhoto extends Activity implements View.OnClickListener {
	Bitmap photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.namecrop_photo);

		photo = BitmapFactory.decodeFile(GalleryState.imagePath);
		((ImageView) findViewById(R.id.cropImage)).setImageBitmap(photo);
		findViewById(R.id.done).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// For a 300x200 picture, side is 200 and the cut starts at x = (300 - 200) / 2 = 50, y =
		// 0. Integer division puts an odd leftover pixel on the right or bottom.
		int side = Math.min(photo.getWidth(), photo.getHeight());
		GalleryState.tmpBitmap = Bitmap.createBitmap(photo, (photo.getWidth() - side) / 2,
				(photo.getHeight() - side) / 2, side, side);
		setResult(RESULT_OK);
		finish();
	}
}

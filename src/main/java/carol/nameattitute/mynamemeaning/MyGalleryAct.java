/*
 * Lists every file in the folder named by app_name on external storage and sorts the list by path.
 * The paths are shown in a grid whose item clicks and close button go to listener classes that
 * hold this activity.
 */
package carol.nameattitute.mynamemeaning;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager.LayoutParams;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the pictures that NameSave_Share_Act.saveToGallery wrote into the folder named after
 * app_name. imagePaths and galleryFiles hold them in the same order for the viewer.
 */
public class MyGalleryAct extends Activity {
	/**
	 * These fields are static, so each onCreate replaces what the last gallery left. The grid
	 * adapter gets its own ArrayList copy of the paths.
	 */
	static String[] imagePaths = new String[0];
	static File[] galleryFiles = new File[0];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_my_gallery);

		// A folder not made yet holds no pictures.
		File[] files = new File(Environment.getExternalStorageDirectory(),
				getResources().getString(R.string.app_name)).listFiles();
		galleryFiles = files == null ? new File[0] : files;
		// File sorting compares paths, so names of equal length sort in number order, with 1000
		// before 1001.
		Arrays.sort(galleryFiles);
		imagePaths = new String[galleryFiles.length];
		for (int i = 0; i < galleryFiles.length; i++) {
			imagePaths[i] = galleryFiles[i].getPath();
		}

		GridView grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(new GalleryAdapter(this, new ArrayList<String>(Arrays.asList(imagePaths))));
		grid.setOnItemClickListener(new GalleryItemClickListener(this));
		findViewById(R.id.close).setOnClickListener(new CloseClickListener2(this));
	}
}

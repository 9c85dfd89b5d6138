/*
 * Full-screen pager over the saved images. One ImageView is built and decoded up front for each
 * item that GalleryAdapter counts, and the list goes to ImagePagerAdapter. The pager opens at
 * GalleryState.selectedIndex, and a GalleryPageListener follows page changes.
 */
package carol.nameattitute.mynamemeaning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class NameViewImage extends Activity {

	ImageView pageImage;
	List images;
	ViewPager pager;
	String currentPath;
	int index;
	float [] scales = null;
	RelativeLayout shareLayout;

	@Override
	public void onBackPressed() {

		// Back opens the gallery screen and finishes this one, rather than simply returning to the
		// activity below.
		startActivity(new Intent(getApplicationContext(), MyGalleryAct.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_view_image);
		
		try {
			AdRequest adRequest = new AdRequest.Builder().build();

			AdView av = (AdView) findViewById(R.id.adView);
			av.loadAd(adRequest);
		} catch (Exception e) {

		}	
		this.scales = null;
		shareLayout = (RelativeLayout) findViewById(R.id.shre);

		GalleryAdapter adapter = new GalleryAdapter(this);

		images = new ArrayList();

		// GalleryAdapter's count must not exceed the length of MyGalleryAct.imagePaths, because
		// both are read with the same index.
		for (index = 0; index < adapter.getCount(); index++) {
			pageImage = new ImageView(this);
			// CENTER shows the image unscaled and crops it when it is larger than the view.
			pageImage.setScaleType(ImageView.ScaleType.CENTER);
			images.add(pageImage);

			currentPath = MyGalleryAct.imagePaths[index];

			BitmapFactory.Options options = new BitmapFactory.Options();

			// Each file is decoded at full size with default options, and all pages stay in memory
			// at once.
			pageImage.setImageBitmap(BitmapFactory.decodeFile(currentPath,
					options));
		}

		ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(images);

		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(GalleryState.selectedIndex);
		GalleryPageListener pageListener = new GalleryPageListener(this);
		pager.setOnPageChangeListener(pageListener);
		// This ViewPager reports no scroll before the first swipe, so the shown page's delete and
		// share buttons are bound here.
		pageListener.onPageScrolled(pager.getCurrentItem(), 0, 0);

		ImageView backButton = (ImageView) findViewById(R.id.backpressedd111);

		backButton.setOnClickListener(new ViewImageBackListener(this));
	}

}

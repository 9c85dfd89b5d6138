package carol.nameattitute.mynamemeaning;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages through a fixed list of prebuilt ImageViews. Each page adds the view from the list to the
 * pager and removes it on destroy, so the view itself is the page key.
 */
public class ImagePagerAdapter extends PagerAdapter {

	private List images;
	
	public ImagePagerAdapter(List images) {
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = (ImageView) images.get(position);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) images.get(position));
	}
 
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This works because instantiateItem returns the view itself as its key object.
		return view == object;
	}
}

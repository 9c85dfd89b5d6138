/*
 * Grid adapter that shows background images stored under the app's assets/bg folder, loaded
 * through the Universal Image Loader singleton. The constructor configures that shared loader
 * before any cell is bound, and getView recycles cells by keeping a BackgroundViewHolder in each
 * view's tag. Each list entry is a file name relative to assets/bg, and the adapter position is
 * both the item id and the list index.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

public class BackgroundAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> imagePaths = new ArrayList();
    LayoutInflater inflater;
    final int thumbnailSize = 110;

    public BackgroundAdapter(Context context, ArrayList<String> imagePath) {
        this.context = context;
        this.imagePaths = imagePath;
        // initImageLoader is static and configures the process-wide ImageLoader, so every adapter
        // constructed here shares one loader and its caches.
        initImageLoader(context);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static void initImageLoader(Context context) {
        new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(android.R.drawable.stat_sys_download).showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
                .showImageOnFail(android.R.drawable.stat_notify_error).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
        // Loader threads run at priority 3, disk cache files are named by MD5 of the URI, the
        // memory cache keeps one size per image, and queued tasks run newest first (LIFO), so
        // cells scrolled into view last load first.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(null).build());
    }

    @Override
    public int getCount() {
        return this.imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    /**
     * Reads the list directly, so a position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public String getPath(int position) {
        return this.imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convert = convertView;
        BackgroundViewHolder holder;
        // A null convertView means a new cell: inflate it, find its ImageView once and store the
        // holder as the tag; recycled cells take the holder from the tag instead.
        if (convertView == null) {
            holder = new BackgroundViewHolder(this);
            convert = this.inflater.inflate(R.layout.custom_background, null);
            holder.imageView = (ImageView) convert.findViewById(R.id.grid_item);
            convert.setTag(holder);
        } else {
            holder = (BackgroundViewHolder) convert.getTag();
        }
        ImageLoader.getInstance().displayImage("assets://bg/" + this.imagePaths.get(position), holder.imageView);
        return convert;
    }
}

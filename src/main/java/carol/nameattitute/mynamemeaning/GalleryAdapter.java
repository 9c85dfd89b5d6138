/*
 * Grid adapter that shows a square thumbnail decoded from each image file path. The two-argument
 * constructor keeps the path list both in the instance and in the static allImagePaths; getCount
 * reads the static list while getPath and getView read the instance list. The one-argument
 * constructor sets only the context. Cells are recycled through a GalleryViewHolder kept in each
 * view's tag.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
    /**
     * Static, so it is shared by all instances and holds the list from the most recent
     * two-argument construction.
     */
    static ArrayList<String> allImagePaths = new ArrayList();
    Context context;
    ArrayList<String> imagePaths = new ArrayList();

    /**
     * Thumbnail width and height in pixels.
     */
    final int thumbnailSize = 110;

    //LayoutInflater
    LayoutInflater inflater;
    public GalleryAdapter(Context c) {
        this.context = c;
    }

    //initate GalelryAdapter
    public GalleryAdapter(Context c, ArrayList<String> imagePath) {
        this.inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = c;
        this.imagePaths = imagePath;
        allImagePaths = imagePath;
    }

    @Override
    public int getCount() {
        // The count follows the static list, so it reflects whichever adapter was last constructed
        // with a list.
        return allImagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }
    //get image path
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
        GalleryViewHolder holder;
        // Whichever branch runs, the image is decoded from its file at full size and then cropped
        // to a 110 by 110 thumbnail on every bind.
        if (convertView == null) {
            holder = new GalleryViewHolder(this);
            convert = this.inflater.inflate(R.layout.custom_gallery_grid_item, null);
            holder.imageView = (ImageView) convert.findViewById(R.id.grid_item);

            convert.setTag(holder);
        } else {
            holder = (GalleryViewHolder) convert.getTag();
        }
        //get thumbnail
        holder.imageView.setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(this.imagePaths.get(position)), this.thumbnailSize, this.thumbnailSize));
        return convert;
    }
}

package carol.nameattitute.mynamemeaning;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;

/**
 * Grid of background images from the bg folder in assets. They load through the shared image
 * loader, not decoded here.
 */
public class BackgroundAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> imagePaths = new ArrayList();
    LayoutInflater inflater;
    final int thumbnailSize = 110;

    public BackgroundAdapter(Context context, ArrayList<String> imagePath) {
        this.context = context;
        this.imagePaths = imagePath;
        // Loader setup happens in the constructor, before getView requests any image.
        initImageLoader(context);
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    public static void initImageLoader(Context context) {
        new f_2().a(true).b(true).a(android.R.drawable.stat_sys_download).b(android.R.drawable.ic_dialog_alert)
                .c(android.R.drawable.stat_notify_error).d(true).a(Bitmap.Config.RGB_565)
                .a(com.b.a.b.a.e.EXACTLY_STRETCHED).a();
        // Configures the shared loader instance that getView uses below.
        g_2.a().a(new com.b.a.b.j(context).a(3).a().a(new com.b.a.a.a.b.c()).a(com.b.a.b.a.h.LIFO).a((d_2) null).b());
    }

    @Override
    public int getCount() {
        return this.imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    public String getPath(int position) {
        return (String) this.imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convert = convertView;
        BackgroundViewHolder holder;
        if (convertView == null) {
            holder = new BackgroundViewHolder(this);
            convert = this.inflater.inflate(R.layout.custom_background, null);
            holder.imageView = (ImageView) convert.findViewById(R.id.grid_item);
            convert.setTag(holder);
        } else {
            holder = (BackgroundViewHolder) convert.getTag();
        }
        g_2.a().a("assets://bg/" + ((String) this.imagePaths.get(position)), holder.imageView);
        return convert;
    }
}

/*
 * Lists font samples: row i shows displayTexts[i] drawn in the typeface loaded from
 * assets/fonts/fontFileNames[i]. getView reuses recycled rows through a FontViewHolder stored as
 * each view's tag. Both arrays are read at the same position and fontFileNames sets the count, so
 * displayTexts must be at least as long.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontListAdapter extends BaseAdapter {
    private Context context;
    private String[] displayTexts;
    private String[] fontFileNames;
    /**
     * One holder field is shared and overwritten on each getView call; it refers only to the row
     * being bound at that moment.
     */
    FontViewHolder holder;
    LayoutInflater inflater;
    //initate Font List Adapter
    public FontListAdapter(Context context, String[] fontFileNames, String[] displayTexts) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fontFileNames = fontFileNames;
        this.displayTexts = displayTexts;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.fontFileNames.length;
    }

    @Override
    public Object getItem(int position) {
        // Every row returns a null item and an id of 0, so callers must identify rows by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated and tagged with a holder; recycled rows get their holder back from
        // the tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.namelist_item, null);
            this.holder = new FontViewHolder();
            this.holder.label = (TextView) convertView.findViewById(R.id.tvCategory);
            convertView.setTag(this.holder);
        } else {
            this.holder = (FontViewHolder) convertView.getTag();
        }
        //update text in font
        this.holder.label.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/" + this.fontFileNames[position]));
        this.holder.label.setText(this.displayTexts[position]);
        return convertView;
    }
}

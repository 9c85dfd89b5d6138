/*
 * Caches a cell's ImageView so BackgroundAdapter.getView can reuse recycled cells without looking
 * the view up again.
 */
package carol.nameattitute.mynamemeaning;

import android.widget.ImageView;

//Background holder class for Adapter
class BackgroundViewHolder {
    final BackgroundAdapter adapter;
    ImageView imageView;

    BackgroundViewHolder(BackgroundAdapter backgroundAdapter) {
        this.adapter = backgroundAdapter;
    }
}

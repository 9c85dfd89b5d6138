/*
 * Caches a cell's ImageView so GalleryAdapter.getView can reuse recycled cells without looking the
 * view up again.
 */
package carol.nameattitute.mynamemeaning;

import android.widget.ImageView;

//Gallery holder class for Adapter
class GalleryViewHolder {
    final GalleryAdapter adapter;
    ImageView imageView;

    GalleryViewHolder(GalleryAdapter galleryAdapter) {
        this.adapter = galleryAdapter;
    }
}

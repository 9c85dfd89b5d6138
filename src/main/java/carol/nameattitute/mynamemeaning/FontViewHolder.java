package carol.nameattitute.mynamemeaning;

import android.widget.TextView;

/**
 * Caches the row's label so recycled rows skip findViewById.
 */
class FontViewHolder {
    TextView label;

    //font view holder for Name
    FontViewHolder() {
    }
}

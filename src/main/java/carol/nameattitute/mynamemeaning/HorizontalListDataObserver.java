/*
 * Relays adapter data events to a HorizontalListView: it sets the list's flags, resets it, and
 * asks for a redraw and a new layout.
 */
package carol.nameattitute.mynamemeaning;

import android.database.DataSetObserver;

class HorizontalListDataObserver extends DataSetObserver {

    final HorizontalListView list;

    HorizontalListDataObserver(HorizontalListView list) {
        super();
        this.list = list;
    }

    @Override
    public void onChanged() {
    	list.dataChanged = true;
    	list.dataValid = false;
    	list.reset();
    	list.invalidate();
    	list.requestLayout();
    }

    @Override
    public void onInvalidated() {
    	list.dataValid = false;
    	list.reset();
    	// Unlike onChanged, this also clears all of the list's content and leaves dataChanged
    	// untouched.
    	list.clearAll();
    	list.invalidate();
    	list.requestLayout();
    }
}

/*
 * Routes every touch on the attached view to the HorizontalListView's gestureDetector and returns
 * its result, so an event counts as consumed only when the detector handled it.
 */
package carol.nameattitute.mynamemeaning;

import android.view.MotionEvent;
import android.view.View;

class HorizontalListViewTouchListener implements View.OnTouchListener {
    final HorizontalListView view;

    HorizontalListViewTouchListener(HorizontalListView horizontalListView) {
        this.view = horizontalListView;
    }
    //on Touch
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return this.view.gestureDetector.onTouchEvent(event);
    }
}

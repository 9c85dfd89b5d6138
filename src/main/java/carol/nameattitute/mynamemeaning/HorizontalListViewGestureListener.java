/*
 * Turns gestures on a HorizontalListView into scrolling and item callbacks. Down and fling are
 * passed back to the view; a scroll sets touch-scroll state, adds the finger's x distance to
 * nextScrollX and requests layout; tap and long press map the touch point to a visible child and
 * turn that into an adapter position by adding firstAdapterIndex. The view's blockTouchAction flag
 * suppresses item and click callbacks.
 */
package carol.nameattitute.mynamemeaning;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

class HorizontalListViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView view;

    HorizontalListViewGestureListener(HorizontalListView horizontalListView) {
        this.view = horizontalListView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return this.view.handleDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return this.view.handleFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        this.view.resetPressedState();
        // A negative result is treated as no child under the finger.
        int position = this.view.getChildIndexAt((int) e.getX(), (int) e.getY());
        if (position >= 0 && !this.view.blockTouchAction) {
            View item = this.view.getChildAt(position);
            AdapterView.OnItemLongClickListener listener = this.view.getOnItemLongClickListener();
            if (listener != null) {
                // Child index is relative to the visible children, e.g. child 2 with
                // firstAdapterIndex 10 gives adapter position 12.
                int i = position + this.view.firstAdapterIndex;
                // Haptic feedback plays only when the listener returns true, meaning it handled
                // the long press.
                if (listener.onItemLongClick(this.view, item, i, this.view.adapter.getItemId(i))) {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                }
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.view.setTouchScrolling(true);
        this.view.setCurrentScrollState(ScrollState.SCROLL_STATE_TOUCH_SCROLL);
        this.view.resetPressedState();
        // distanceX is the previous x minus the current x, so dragging left gives a positive value
        // and moves the list forward.
        this.view.nextScrollX += (int) distanceX;
        this.view.applyScrollDelta(Math.round(distanceX));
        this.view.requestLayout();
        // Returning true consumes the scroll so the detector keeps delivering it.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        this.view.resetPressedState();
        AdapterView.OnItemClickListener itemClickListener = this.view.getOnItemClickListener();
        int position = this.view.getChildIndexAt((int) e.getX(), (int) e.getY());
        // With a child hit, the item listener wins and the method returns true; with no item
        // listener it falls through to the view's plain click listener.
        if (position >= 0 && !this.view.blockTouchAction) {
            View child = this.view.getChildAt(position);
            position += this.view.firstAdapterIndex;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this.view, child, position, this.view.adapter.getItemId(position));
                return true;
            }
        }
        // Runs when no child was hit, or when no item listener is set, unless touch actions are
        // blocked; the method still returns false.
        if (!(this.view.clickListener == null || this.view.blockTouchAction)) {
            this.view.clickListener.onClick(this.view);
        }
        return false;
    }
}

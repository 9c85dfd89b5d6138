/*
 * Sideways-scrolling adapter view. The constructor routes touches through
 * HorizontalListViewTouchListener and a GestureDetector with HorizontalListViewGestureListener,
 * and handleDown, handleFling and setTouchScrolling are the hooks those listeners can call. Every
 * onLayout hands the target scroll to scrollChildren, which adds, measures and recycles views.
 * Position is held as currentX and displayOffset, and maxX is learned once the last item is
 * placed.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A row of the adapter's views that scrolls sideways. Only the children in view are kept, and
 * views that scroll out are reused. Drags and flings move nextScrollX; each layout pass brings the
 * children to it.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	ListAdapter adapter;
	/**
	 * Read only by onLayout, which recycles every child when this is set and then clears it.
	 */
	boolean dataChanged = false;
	boolean dataValid = false;
	/**
	 * True when the current touch began by stopping a running fling; handleDown then leaves every
	 * child unpressed.
	 */
	boolean blockTouchAction = false;
	// Adapter position of the first child.
	int firstAdapterIndex = 0;
	// nextScrollX is where the next layout scrolls to, currentX where the children stand.
	int nextScrollX = 0;
	int currentX = 0;
	// Left edge of the first child.
	int displayOffset = 0;
	// The largest scroll, known once the last item has been laid out.
	int maxX = Integer.MAX_VALUE;
	OnClickListener clickListener;
	GestureDetector gestureDetector;
	Scroller scroller;
	ScrollState scrollState = ScrollState.SCROLL_STATE_IDLE;
	/**
	 * Views taken off the row wait here and go back to adapter.getView as its convertView. poll
	 * gives null when the queue is empty, so the adapter must then build a new view.
	 */
	final Queue<View> recycledViews = new LinkedList<View>();
	final DataSetObserver dataObserver = new HorizontalListDataObserver(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new HorizontalListViewGestureListener(this));
		setOnTouchListener(new HorizontalListViewTouchListener(this));
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter listAdapter) {
		// The old adapter is unregistered so it can no longer flag this view. The children and
		// kept views are dropped because the previous adapter built them.
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = listAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		dataValid = adapter != null;
		reset();
		clearAll();
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	// Back to the first item, not scrolled.
	void reset() {
		firstAdapterIndex = 0;
		nextScrollX = 0;
		currentX = 0;
		displayOffset = 0;
		maxX = Integer.MAX_VALUE;
		scroller.forceFinished(true);
		setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
	}

	// Drops the children and the views kept for reuse.
	void clearAll() {
		removeAllViewsInLayout();
		recycledViews.clear();
	}

	// A touch that stops a fling only stops it, and picks nothing.
	boolean handleDown(MotionEvent e) {
		blockTouchAction = !scroller.isFinished();
		scroller.forceFinished(true);
		setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
		resetPressedState();
		int index = getChildIndexAt((int) e.getX(), (int) e.getY());
		if (index >= 0 && !blockTouchAction) {
			getChildAt(index).setPressed(true);
		}
		return true;
	}

	boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// The velocity is negated because a finger moving left (negative velocityX) scrolls
		// further into the content. The fling is bounded to 0..maxX, but maxX is still
		// Integer.MAX_VALUE until the end is laid out, so the clamp in onLayout stops it then.
		scroller.fling(nextScrollX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		setCurrentScrollState(ScrollState.SCROLL_STATE_FLING);
		requestLayout();
		return true;
	}

	void resetPressedState() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setPressed(false);
		}
	}

	// The index of the child under x, y, or -1.
	int getChildIndexAt(int x, int y) {
		Rect hit = new Rect();
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).getHitRect(hit);
			if (hit.contains(x, y)) {
				return i;
			}
		}
		return -1;
	}

	// While a drag scrolls the row, the parents leave the touch to it.
	void setTouchScrolling(boolean scrolling) {
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(scrolling);
		}
	}

	void setCurrentScrollState(ScrollState state) {
		scrollState = state;
	}

	/**
	 * onScroll has already added the drag of delta pixels to nextScrollX, which the next layout
	 * applies; this only keeps it between the first item and the end of the content.
	 */
	void applyScrollDelta(int delta) {
		// Clamping also stops any fling, so a fling that reaches either end ends in that pass.
		if (nextScrollX < 0 || nextScrollX > maxX) {
			nextScrollX = Math.max(0, Math.min(nextScrollX, maxX));
			scroller.forceFinished(true);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		// After a data change every child goes to the recycle queue, and the row is filled again
		// from firstAdapterIndex.
		if (dataChanged) {
			while (getChildCount() > 0) {
				recycle(0);
			}
			dataChanged = false;
			dataValid = true;
		}
		if (scroller.computeScrollOffset()) {
			nextScrollX = scroller.getCurrX();
		}
		applyScrollDelta(nextScrollX - currentX);
		scrollChildren();
		// The end came into view in this pass: go back to it.
		if (currentX > maxX) {
			applyScrollDelta(0);
			scrollChildren();
		}
		int childLeft = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(childLeft, 0, childLeft + child.getMeasuredWidth(), child.getMeasuredHeight());
			childLeft += child.getMeasuredWidth();
		}
		// While the scroller still runs, LayoutRequestRunnable is posted for a later pass. Once it
		// has finished, a fling that no touch stopped falls back to idle here.
		if (!scroller.isFinished()) {
			post(new LayoutRequestRunnable(this));
		} else if (scrollState == ScrollState.SCROLL_STATE_FLING) {
			setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
		}
	}

	// Moves the children to nextScrollX, adding the ones that come into view and reusing the ones
	// that leave it.
	private void scrollChildren() {
		// Scrolling right by d moves the first child left by d: currentX 0 to nextScrollX 100
		// takes displayOffset from 0 to -100.
		displayOffset += currentX - nextScrollX;
		currentX = nextScrollX;
		int rightEdge = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			rightEdge += getChildAt(i).getMeasuredWidth();
		}
		while (rightEdge < getWidth() && firstAdapterIndex + getChildCount() < adapter.getCount()) {
			rightEdge += addChild(firstAdapterIndex + getChildCount(), -1);
		}
		if (firstAdapterIndex + getChildCount() == adapter.getCount()) {
			// currentX + rightEdge is the full content width. With ten 100-pixel items in a
			// 480-pixel view and currentX 600, rightEdge is 400, so maxX is 600 + 400 - 480 = 520.
			maxX = Math.max(0, currentX + rightEdge - getWidth());
		}
		// Each child whose right edge is at or left of 0 is recycled; its width is added to
		// displayOffset and the first index goes up by one.
		while (getChildCount() > 0 && displayOffset + getChildAt(0).getMeasuredWidth() <= 0) {
			displayOffset += getChildAt(0).getMeasuredWidth();
			recycle(0);
			firstAdapterIndex++;
		}
		while (displayOffset > 0 && firstAdapterIndex > 0) {
			firstAdapterIndex--;
			displayOffset -= addChild(firstAdapterIndex, 0);
		}
		while (getChildCount() > 0 && rightEdge - getChildAt(getChildCount() - 1).getMeasuredWidth() >= getWidth()) {
			rightEdge -= getChildAt(getChildCount() - 1).getMeasuredWidth();
			recycle(getChildCount() - 1);
		}
	}

	private int addChild(int position, int index) {
		// The width is the child's own and the height is capped at the view's height. A view with
		// no layout params gets wrap-content width and full height.
		View child = adapter.getView(position, recycledViews.poll(), this);
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, index, params, true);
		child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
		return child.getMeasuredWidth();
	}

	private void recycle(int index) {
		View child = getChildAt(index);
		removeViewInLayout(child);
		recycledViews.offer(child);
	}
}

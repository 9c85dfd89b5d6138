/*
 * Robolectric tests of HorizontalListView on the name screen's background panel. The setup opens
 * the panel and wraps the app's item click listener so that picked records each position before
 * passing it on. swipe and tap send raw MotionEvents straight to the strip.
 */
package carol.nameattitute.mynamemeaning;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AdapterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The name screen's background strip, touched as a finger would. */
@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {
    private HorizontalListView strip;
    /**
     * Stays -1 until an item click reaches the wrapped listener.
     */
    private int picked = -1;

    @Before
    public void openBackgroundPanel() {
        NameMeaningActivity screen = Flow.nameScreen("ann");
        screen.findViewById(R.id.defoultback).performClick();
        Flow.idle(100);
        strip = screen.backgroundList;
        final AdapterView.OnItemClickListener app = strip.getOnItemClickListener();
        strip.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                picked = position;
                app.onItemClick(parent, view, position, id);
            }
        });
    }

    private void touch(int action, long downTime, long time, float x) {
        strip.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, x, 50, 0));
    }

    /** A drag from fromX to toX over the given milliseconds; the finger rests holdMillis, then lifts. */
    private void swipe(float fromX, float toX, long millis, long holdMillis) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, down, fromX);
        for (int step = 1; step <= 4; step++) {
            touch(MotionEvent.ACTION_MOVE, down, down + millis * step / 4, fromX + (toX - fromX) * step / 4);
        }
        // After a hold, the last stretch is motionless, so the lift reports almost no speed and
        // starts no fling. With no hold, 160 pixels in 40 ms is fast enough to fling.
        touch(MotionEvent.ACTION_MOVE, down, down + millis + holdMillis, toX);
        touch(MotionEvent.ACTION_UP, down, down + millis + holdMillis, toX);
    }

    private void tap(float x) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, down, x);
        touch(MotionEvent.ACTION_UP, down, down + 50, x);
        Flow.idle(500);
    }

    private int itemWidth() {
        return strip.getChildAt(0).getWidth();
    }

    @Test
    public void showsOnlyTheFirstItemsInView() {
        int count = strip.getAdapter().getCount();
        assertTrue(count >= 10);
        assertEquals(0, strip.getChildAt(0).getLeft());
        int shown = strip.getChildCount();
        // The count rounds up: a 480-pixel strip of 100-pixel items shows (480 + 99) / 100 = 5
        // children, and the last is cut by the right edge.
        assertEquals((strip.getWidth() + itemWidth() - 1) / itemWidth(), shown);
        assertTrue(strip.getChildAt(shown - 1).getRight() >= strip.getWidth());
    }

    @Test
    public void dragMovesByTheDragAndATapPicksTheItemUnderTheFinger() {
        swipe(200, 100, 400, 400);
        Flow.idle(100);
        // A 100-pixel drag with no fling leaves the first child at -100. This also needs items
        // wider than 100 pixels, or the first child would be recycled.
        assertEquals(-100, strip.getChildAt(0).getLeft());
        tap(50);
        // The tap at x 50 lands at content x 150; with 120-pixel items that is item 1.
        assertEquals(150 / itemWidth(), picked);
    }

    @Test
    public void flingStopsAtTheEnd() {
        swipe(200, 40, 40, 0);
        // Five seconds let the fling run out. The last item then ends exactly at the right edge,
        // because scrolling is clamped to maxX.
        Flow.idle(5000);
        int last = strip.getChildCount() - 1;
        assertEquals(strip.getAdapter().getCount() - 1, strip.firstAdapterIndex + last);
        assertEquals(strip.getWidth(), strip.getChildAt(last).getRight());
        swipe(100, 50, 400, 400);
        Flow.idle(100);
        assertEquals(strip.getWidth(), strip.getChildAt(last).getRight());
    }

    @Test
    public void aTapThatStopsAFlingPicksNothing() {
        swipe(200, 170, 40, 0);
        assertEquals(ScrollState.SCROLL_STATE_FLING, strip.scrollState);
        // The first tap only stops the fling; the next tap, with nothing moving, picks an item.
        tap(50);
        assertEquals(-1, picked);
        tap(50);
        assertTrue(picked >= 0);
    }

    @Test
    public void aChangedDataSetIsLaidOutAnew() {
        swipe(200, 100, 400, 400);
        Flow.idle(100);
        BackgroundAdapter adapter = (BackgroundAdapter) strip.getAdapter();
        // Cutting the adapter's list down to its first item and notifying must leave a single
        // child at the left edge.
        adapter.imagePaths.subList(1, adapter.imagePaths.size()).clear();
        adapter.notifyDataSetChanged();
        Flow.idle(100);
        assertEquals(1, strip.getChildCount());
        assertEquals(0, strip.getChildAt(0).getLeft());
    }
}

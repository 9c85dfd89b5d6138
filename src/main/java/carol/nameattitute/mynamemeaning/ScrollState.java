package carol.nameattitute.mynamemeaning;

//Enum for scroll state
public enum ScrollState {
    /**
     * Idle, finger dragging, or coasting after a fling. onScroll sets TOUCH_SCROLL.
     */
    SCROLL_STATE_IDLE,
    SCROLL_STATE_TOUCH_SCROLL,
    SCROLL_STATE_FLING
}

package carol.nameattitute.mynamemeaning;

//layout request runnable of Horizontal List view
class LayoutRequestRunnable implements Runnable {
    /**
     * Wraps requestLayout in a Runnable so a layout request can be scheduled.
     */
    final HorizontalListView view;

    LayoutRequestRunnable(HorizontalListView horizontalListView) {
        this.view = horizontalListView;
    }

    @Override
    public void run() {
        this.view.requestLayout();
    }
}

package carol.nameattitute.mynamemeaning;

//scroll state listener interface
public abstract interface ScrollStateListener
{
  /**
   * Receives one of the three ScrollState values.
   */
  public abstract void onScrollStateChanged(ScrollState scrollState);
}

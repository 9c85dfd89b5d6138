package carol.nameattitute.mynamemeaning;

//scroll state listener interface
public interface ScrollStateListener
{
  /**
   * Receives one of the three ScrollState values.
   */
  public void onScrollStateChanged(ScrollState scrollState);
}

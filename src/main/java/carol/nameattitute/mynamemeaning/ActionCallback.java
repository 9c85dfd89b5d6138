package carol.nameattitute.mynamemeaning;

//Action Callback interface
public interface ActionCallback
{
  /**
   * A single callback with no arguments and no result.
   */
  public void onAction();
}

package carol.nameattitute.mynamemeaning;

//Action Callback interface
public abstract interface ActionCallback
{
  /**
   * A single callback with no arguments and no result.
   */
  public abstract void onAction();
}

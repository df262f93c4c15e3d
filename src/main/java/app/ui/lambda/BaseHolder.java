/*
 * Abstract base holding a click-listener scope and an integer mode for subclasses to set.
 */
package app.ui.lambda;

public abstract class BaseHolder {
  public ProductLayoutClickListener scope;

  public int mode;
}

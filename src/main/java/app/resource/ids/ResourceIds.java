/*
 * Holds three fixed integer resource id constants.
 */
package app.resource.ids;

public final class ResourceIds {
  public static final int firstResId = 2131296951;

  public static final int secondResId = 2131297762;

  public static final int thirdResId = 2131298250;
}

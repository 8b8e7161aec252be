/*
 * Holds the integer resource id used to look up the app name string.
 */
package com.gardalix.androidpermission;

public final class R$string {
  public static final int app_name = 2131953284;

  private R$string() {}
}

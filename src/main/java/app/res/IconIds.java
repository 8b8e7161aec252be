/*
 * Holds one integer icon resource identifier as a compile-time constant.
 */
package app.res;

public final class IconIds {
    public static final int iconId = 2131232058;
}

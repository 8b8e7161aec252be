/*
 * Holds one integer string resource identifier as a compile-time constant.
 */
package app.res;

public final class StringIds {
    public static final int textId = 2131623939;
}

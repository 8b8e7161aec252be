/*
 * Holds one layout resource id, assigned in a static initializer.
 */
package app.dialog6;

public final class ToastLayoutRes {
    public static final int layoutId;

    static {
        layoutId = 2131166530;
    }
}

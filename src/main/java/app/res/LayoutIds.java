/*
 * Holds four integer layout resource identifiers as compile-time constants.
 */
package app.res;

public final class LayoutIds {
    public static final int buttonId = 2131493291;
    public static final int iconId = 2131493292;
    public static final int subtitleId = 2131493293;
    public static final int titleId = 2131493296;
}

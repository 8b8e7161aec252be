/*
 * Exposes the point description and point indicator drawables, each in a normal and a selected
 * state, as constants.
 */
package res;

/**
 * Drawable ids, from R.
 */
public final class Drawables {

    public static final int pointDescriptionNormal = R.drawable.point_description_normal;

    public static final int pointDescriptionSelected = R.drawable.point_description_selected;

    public static final int pointIndicatorNormal = R.drawable.point_indicator_normal;

    public static final int pointIndicatorSelected = R.drawable.point_indicator_selected;

    /**
     * The private constructor leaves only the static constants in use.
     */
    private Drawables() {
    }
}

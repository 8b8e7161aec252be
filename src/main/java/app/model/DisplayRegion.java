package app.model;

/**
 * A rectangle of the picture, in pixels, for region display.
 */
public class DisplayRegion {
    public int left;
    public int top;
    public int right;
    public int bottom;
}

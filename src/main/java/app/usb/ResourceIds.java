/*
 * Holds one fixed integer constant, published for static lookup.
 */
package app.usb;

public final class ResourceIds {
    public static final int resourceId = 0x7f060370;
}

/*
 * Plain holder for one frame's bytes, byte count, dimensions and frame type.
 */
package app.player2;

public class Frame2 {
    public byte[] data = null;
    public int width = 0;
    public int height = 0;
    public int pictureWidth = 0;
    public int pictureHeight = 0;
    public int frameType;
    public int dataSize = 0;
}

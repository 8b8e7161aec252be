package player;

/**
 * What the player hands to onCapture: the captured picture, a JPEG of jBuffLen bytes in jBuff,
 * sWidth x sHeight pixels.
 */
public class PlayError {
    public CaptureData captureData;

    public static class CaptureData {
        public byte[] jBuff;
        public int jBuffLen;
        public int sWidth;
        public int sHeight;
    }
}

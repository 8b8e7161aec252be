package org.EldaRa.Codecer;

/**
 * Encoder request that Tool checks and maps to MediaCodec settings. Each field holds one of Tool's
 * local indices (codec, color format, resolution, bit rate mode), not a MediaCodec constant.
 */
public class VideoEncoderInfo {
    public int CodecType;
    public int ColorFormat;
    public int VideoResolution;
    public int BitRateMode;

    /** Width and height in pixels that Tool.getVideoSize gives for a resolution index. */
    public static class Video_Size {
        public int width;
        public int height;
    }
}

package org.EldaRa.Codecer;

/**
 * Decoder request that Tool checks: the codec index (as in VideoEncoderInfo) and the output
 * format index.
 */
public class VideoDecoderInfo {
    public int CodecType;
    public int VideoDecodeFormat;
}

/*
 * Validates and translates the integer settings of a VideoEncoderInfo or VideoDecoderInfo into
 * Android MediaCodec values, and looks up matching codecs on the device. checkVideoEncoderInfo
 * runs the private range checks. Once they pass, getMIME, getColorFormat, getBitRateMode and
 * getVideoSize turn the same indices into a MIME string, a color format constant, a bitrate mode
 * and a pixel size. The MIME string then feeds selectEncoderCodecInfo or selectCodecInfoForDecode.
 * A chosen codec's capabilities can be matched against color formats with the select and
 * isSupported helpers. All members are static and no mutable state is kept.
 */
package org.EldaRa.Codecer;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

public class Tool {

    /**
     * Extra color format value with no platform constant used here; it is the last candidate in
     * ENCODER_COLOR_FORMATS.
     */
    static final int COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m = 0x7FA30C04;
    /**
     * Preference list for selectColorFormat. Earlier entries win when a codec supports several, so
     * planar YUV420 is chosen over semi-planar when both are offered.
     */
    public static final int[] ENCODER_COLOR_FORMATS = {
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
            MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar,
            COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m
    };

    /**
     * Codec indices accepted in CodecType by both the encoder and decoder checks and mapped to
     * MIME types by getMIME and getMIMEForDecode. Any other value fails the check and maps to
     * null.
     */
    private static final int  CODEC_AVC								= 0;
    private static final int  CODEC_HEVC								= 1;
    private static final int  CODEC_MPEG4								= 2;

    /**
     * Local bitrate mode indices, which getBitRateMode translates into
     * MediaCodecInfo.EncoderCapabilities constants.
     */
    private static final int  BITRATE_MODE_CQ							= 0;
    private static final int  BITRATE_MODE_VBR							= 1;
    private static final int  BITRATE_MODE_CBR							= 2;

    /**
     * Resolution indices 0 to 11. getVideoSize and checkVideoResolution must stay in step: an
     * index added to one but not the other either passes the check with a 0 x 0 size or is
     * rejected even though it has a size.
     */
    private static final int  VIDEO_RESOLUTION_CIF_352x288				= 0;
    private static final int  VIDEO_RESOLUTION_4CIF_704x576				= 1;
    private static final int  VIDEO_RESOLUTION_VGA_640x480				= 2;
    private static final int  VIDEO_RESOLUTION_720P_1280x720			= 3;
    private static final int  VIDEO_RESOLUTION_1080P_1920x1080			= 4;
    private static final int  VIDEO_RESOLUTION_4K_4096x2160				= 5;
    private static final int  VIDEO_RESOLUTION_CIF_288x352				= 6;
    private static final int  VIDEO_RESOLUTION_4CIF_576x704				= 7;
    private static final int  VIDEO_RESOLUTION_VGA_480x640				= 8;
    private static final int  VIDEO_RESOLUTION_720P_720x1280			= 9;
    private static final int  VIDEO_RESOLUTION_1080P_1080x1920			= 10;
    private static final int  VIDEO_RESOLUTION_4K_2160x4096				= 11;

    /**
     * Runs the checks in a fixed order and returns the first non-zero error, so only one fault is
     * reported per call. For example, CodecType 1 with ColorFormat 5 passes the codec check and
     * returns 3 from the color format check, without looking at resolution or bitrate mode. A
     * result of 0 means every index is in range for the get methods below.
     */
    public static int checkVideoEncoderInfo(VideoEncoderInfo VideoEncodeInfo) {

        int ErrorCode;

        ErrorCode = checkCodecType(VideoEncodeInfo);
        if(ERROR_OK != ErrorCode)
            return ErrorCode;
        ErrorCode = checkColorFormat(VideoEncodeInfo);
        if(ERROR_OK != ErrorCode)
            return ErrorCode;
        ErrorCode = checkVideoResolution(VideoEncodeInfo);
        if(ERROR_OK != ErrorCode)
            return ErrorCode;

        ErrorCode = checkBitRateMode(VideoEncodeInfo);
        if(ERROR_OK != ErrorCode)
            return ErrorCode;

        return ERROR_OK;
    }

    /**
     * Indices 6 to 11 are the portrait twins of 0 to 5, with width and height swapped. Any other
     * index, which checkVideoResolution rejects, yields 0 x 0.
     */
    public static VideoEncoderInfo.Video_Size getVideoSize(VideoEncoderInfo VideoEncodeInfo) {

        VideoEncoderInfo.Video_Size VideoSize = new VideoEncoderInfo.Video_Size();

        switch (VideoEncodeInfo.VideoResolution) {

            case VIDEO_RESOLUTION_CIF_352x288:
                VideoSize.width = 352;
                VideoSize.height = 288;
                break;
            case VIDEO_RESOLUTION_4CIF_704x576:
                VideoSize.width = 704;
                VideoSize.height = 576;
                break;
            case VIDEO_RESOLUTION_VGA_640x480:
                VideoSize.width = 640;
                VideoSize.height = 480;
                break;
            case VIDEO_RESOLUTION_720P_1280x720:
                VideoSize.width = 1280;
                VideoSize.height = 720;
                break;
            case VIDEO_RESOLUTION_1080P_1920x1080:
                VideoSize.width = 1920;
                VideoSize.height = 1080;
                break;
            case VIDEO_RESOLUTION_4K_4096x2160:
                VideoSize.width = 4096;
                VideoSize.height = 2160;
                break;

            case VIDEO_RESOLUTION_CIF_288x352:
                VideoSize.width = 288;
                VideoSize.height = 352;
                break;
            case VIDEO_RESOLUTION_4CIF_576x704:
                VideoSize.width = 576;
                VideoSize.height = 704;
                break;
            case VIDEO_RESOLUTION_VGA_480x640:
                VideoSize.width = 480;
                VideoSize.height = 640;
                break;
            case VIDEO_RESOLUTION_720P_720x1280:
                VideoSize.width = 720;
                VideoSize.height = 1280;
                break;
            case VIDEO_RESOLUTION_1080P_1080x1920:
                VideoSize.width = 1080;
                VideoSize.height = 1920;
                break;
            case VIDEO_RESOLUTION_4K_2160x4096:
                VideoSize.width = 2160;
                VideoSize.height = 4096;
                break;
            default:
                VideoSize.width = 0;
                VideoSize.height = 0;
                break;
        }

        return VideoSize;
    }

    /**
     * Walks the device codec list in its own order and returns the first decoder that lists the
     * MIME type, compared ignoring case, or null when no decoder matches. A null MIME never
     * matches because equalsIgnoreCase(null) is false, so a null from getMIMEForDecode also gives
     * null here.
     */
    public static MediaCodecInfo selectCodecInfoForDecode(String MIME)
    {
        int NumberOfCodecs = MediaCodecList.getCodecCount();

        for (int CodecIndex = 0; CodecIndex < NumberOfCodecs; CodecIndex++)
        {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(CodecIndex);
            if (codecInfo.isEncoder())		//继续检查下一个CodecControl是否为编码器
                continue;
            String[] MIMETypes = codecInfo.getSupportedTypes();
            for (int MimeTypeIndex = 0; MimeTypeIndex < MIMETypes.length; MimeTypeIndex++)
            {
                codecInfo.getCapabilitiesForType(MIMETypes[MimeTypeIndex]);
                if(MIMETypes[MimeTypeIndex].equalsIgnoreCase(MIME))
                {
                    return codecInfo;
                }
            }
        }

        return null;
    }

    /**
     * Returns the first entry of ColorFormats, in the caller's order, that appears anywhere in the
     * codec's colorFormats. It returns null if none does or if ColorFormats is empty. With
     * ENCODER_COLOR_FORMATS and a codec offering semi-planar then planar, the outer loop tests
     * planar first and returns it.
     */
    public static Integer selectColorFormat(int[] ColorFormats,
                                            MediaCodecInfo.CodecCapabilities capabilities)
    {
        Integer ColorFormat = null;
        int[] SupportedColorFormats = capabilities.colorFormats;
        // The label lets a match in the inner loop end both loops at once. A plain break would
        // leave only the inner loop, and a later, less preferred format could overwrite the
        // result.
        Loop :
            for (int ColorFormatIndex = 0; ColorFormatIndex < ColorFormats.length; ColorFormatIndex++)
            {
                for (int SupportedColorFormatIndex = 0; SupportedColorFormatIndex < SupportedColorFormats.length; SupportedColorFormatIndex++)
                {
                    if(ColorFormats[ColorFormatIndex] == SupportedColorFormats[SupportedColorFormatIndex])
                    {
                        ColorFormat =  SupportedColorFormats[SupportedColorFormatIndex];
                        break Loop;
                    }
                }
            }
        return ColorFormat;
    }

    /**
     * Returns ColorFormat boxed when the codec lists it, otherwise null; isColorFormatSupported is
     * the boolean form of the same test.
     */
    public static Integer selectColorFormatEx(int ColorFormat,
                                              MediaCodecInfo.CodecCapabilities capabilities)
    {
        int[] SupportedColorFormats = capabilities.colorFormats;
        for (int SupportedColorFormatIndex = 0; SupportedColorFormatIndex < SupportedColorFormats.length; SupportedColorFormatIndex++)
        {
            if(ColorFormat == SupportedColorFormats[SupportedColorFormatIndex])
                return SupportedColorFormats[SupportedColorFormatIndex];
        }
        return null;
    }

    /**
     * Same search as selectCodecInfoForDecode but keeping only encoders, so the first listed
     * encoder for the MIME type wins even if a later one supports more color formats.
     */
    public static MediaCodecInfo selectEncoderCodecInfo(String MIME)
    {
        int NumberOfCodecs = MediaCodecList.getCodecCount();

        for (int CodecIndex = 0; CodecIndex < NumberOfCodecs; CodecIndex++)
        {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(CodecIndex);
            if (codecInfo.isEncoder() == false)		//继续检查下一个CodecControl是否为编码器
                continue;
            String[] MIMETypes = codecInfo.getSupportedTypes();
            for (int MimeTypeIndex = 0; MimeTypeIndex < MIMETypes.length; MimeTypeIndex++)
            {
                codecInfo.getCapabilitiesForType(MIMETypes[MimeTypeIndex]);
                if(MIMETypes[MimeTypeIndex].equalsIgnoreCase(MIME))
                {
                    return codecInfo;
                }
            }
        }

        return null;
    }

    /**
     * Error codes are not contiguous and share one number space with the decoder codes 20 and 21
     * below, so the number alone tells which check failed.
     */
    private static final int  ERROR_OK				    	    	= 0;
    private static final int  ERROR_CODEC								= 6;
    private static final int  ERROR_COLOR_FORMAT					= 3;
    private static final int  ERROR_VIDEO_RESOLUTION				= 5;
    private static final int  ERROR_BIT_RATE_MODE		    		= 4;
    /**
     * Accepts exactly the three indices that getBitRateMode maps, so once this check passes,
     * getBitRateMode cannot return -1.
     */
    private static int checkBitRateMode(VideoEncoderInfo InputData)
    {
        switch (InputData.BitRateMode)
        {
            case BITRATE_MODE_VBR:
            case BITRATE_MODE_CBR:
            case BITRATE_MODE_CQ:
                break;
            default:
                return ERROR_BIT_RATE_MODE;
        }
        return ERROR_OK;
    }

    /**
     * Accepts the same set as checkCodecTypeForDecode but reports 6 instead of 20, which keeps
     * encoder and decoder failures distinct.
     */
    private static int checkCodecType(VideoEncoderInfo InputData)
    {
        switch (InputData.CodecType)
        {
            case CODEC_AVC:
            case CODEC_HEVC:
            case CODEC_MPEG4:
                break;
            default:
                return ERROR_CODEC;
        }
        return ERROR_OK;
    }

    private static final int  ERROR_VIDEO_DECODE_FORMAT				    = 21;
    private static final int  ERROR_DECODEC								= 20;
    /**
     * Unlike the encoder checks, this one is public and no combined method here wraps it. It
     * returns 20 for a CodecType outside 0 to 2, the same case in which getMIMEForDecode returns
     * null.
     */
    public static int checkCodecTypeForDecode(VideoDecoderInfo InputData)
    {
        switch (InputData.CodecType)
        {
            case CODEC_AVC:
            case CODEC_HEVC:
            case CODEC_MPEG4:
                break;
            default:
                return ERROR_DECODEC;
        }
        return ERROR_OK;
    }

    /**
     * Accepts 0 to 2, the indices getColorFormat maps to semi-planar, surface and planar. Anything
     * else returns 3; that value would otherwise make getColorFormat return -1.
     */
    private static int checkColorFormat(VideoEncoderInfo InputData)
    {
        switch (InputData.ColorFormat)
        {
            case 0:
            case 1:
            case 2:
                break;
            default:
                return ERROR_COLOR_FORMAT;
        }
        return ERROR_OK;
    }

    /**
     * Accepts only VideoDecodeFormat values 0 and 3 and returns 21 for the rest; this class maps
     * neither value to anything.
     */
    public static int checkDecodeFormat(VideoDecoderInfo InputData)
    {
        switch (InputData.VideoDecodeFormat)
        {
            case 0:
            case 3:
                break;
            default:
                return ERROR_VIDEO_DECODE_FORMAT;
        }
        return ERROR_OK;
    }

    /**
     * Accepts the same twelve indices that getVideoSize maps and returns 5 for any other.
     */
    private static int checkVideoResolution(VideoEncoderInfo InputData)
    {
        switch (InputData.VideoResolution)
        {
            case VIDEO_RESOLUTION_CIF_352x288:
            case VIDEO_RESOLUTION_4CIF_704x576:
            case VIDEO_RESOLUTION_VGA_640x480:
            case VIDEO_RESOLUTION_720P_1280x720:
            case VIDEO_RESOLUTION_1080P_1920x1080:
            case VIDEO_RESOLUTION_4K_4096x2160:
            case VIDEO_RESOLUTION_CIF_288x352:
            case VIDEO_RESOLUTION_4CIF_576x704:
            case VIDEO_RESOLUTION_VGA_480x640:
            case VIDEO_RESOLUTION_720P_720x1280:
            case VIDEO_RESOLUTION_1080P_1080x1920:
            case VIDEO_RESOLUTION_4K_2160x4096:
                break;
            default:
                return ERROR_VIDEO_RESOLUTION;
        }
        return ERROR_OK;
    }



    /**
     * Returns -1 for an unknown index, a value none of the three platform modes uses;
     * checkBitRateMode rules this case out in advance.
     */
    public static int getBitRateMode(VideoEncoderInfo VideoEncodeInfo)
    {
        switch (VideoEncodeInfo.BitRateMode)
        {
            case BITRATE_MODE_VBR:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
            case BITRATE_MODE_CBR:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR;
            case BITRATE_MODE_CQ:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ;
        }
        return -1;
    }

    /**
     * The index order here differs from ENCODER_COLOR_FORMATS: 0 is semi-planar and 2 is planar.
     * Index 1 selects COLOR_FormatSurface, where the encoder takes frames from an input Surface
     * instead of YUV buffers.
     */
    public static int getColorFormat(VideoEncoderInfo VideoEncodeInfo)
    {
        switch (VideoEncodeInfo.ColorFormat)
        {
            case 0:
                return  MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
            case 1:
                return  MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
            case 2:
                return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
            default:
                return  -1;
        }
    }

    /**
     * Returns null for an unknown CodecType. Passed to selectEncoderCodecInfo, that null matches
     * no type, so the lookup also returns null.
     */
    public static String getMIME(VideoEncoderInfo VideoEncodeInfo)
    {
        switch (VideoEncodeInfo.CodecType)
        {
            case CODEC_AVC:
                return MediaFormat.MIMETYPE_VIDEO_AVC;
            case CODEC_HEVC:
                return MediaFormat.MIMETYPE_VIDEO_HEVC;
            case CODEC_MPEG4:
                return MediaFormat.MIMETYPE_VIDEO_MPEG4;
            default:
                return null;
        }
    }

    /**
     * Same mapping as getMIME but read from a VideoDecoderInfo, pairing with
     * checkCodecTypeForDecode.
     */
    public static String getMIMEForDecode(VideoDecoderInfo VideoDecodeInfo)
    {
        switch (VideoDecodeInfo.CodecType)
        {
            case CODEC_AVC:
                return MediaFormat.MIMETYPE_VIDEO_AVC;
            case CODEC_HEVC:
                return MediaFormat.MIMETYPE_VIDEO_HEVC;
            case CODEC_MPEG4:
                return MediaFormat.MIMETYPE_VIDEO_MPEG4;
            default:
                return null;
        }
    }


    /**
     * Linear scan of the codec's colorFormats that returns true on the first equal entry and false
     * when the list is empty or has no match.
     */
    public static boolean isColorFormatSupported(int colorFormat, MediaCodecInfo.CodecCapabilities caps) {
        for (int c : caps.colorFormats) {
            if (c == colorFormat) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the Image's format against three YUV 4:2:0 layouts: flexible YUV_420_888, NV21 and
     * YV12. Any other format, such as JPEG, returns false.
     */
    public static boolean isImageFormatSupported(Image image) {
        int format = image.getFormat();
        switch (format) {
            case ImageFormat.YUV_420_888:
            case ImageFormat.NV21:
            case ImageFormat.YV12:
                return true;
        }
        return false;
    }

}

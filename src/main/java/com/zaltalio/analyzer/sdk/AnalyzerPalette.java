package com.zaltalio.analyzer.sdk;

import com.zaltalio.analyzer.sdk.palette.bean.PaletteBean;

/**
 * Lazily created singleton. InstanceHolder is initialised on the first getInstance call, and the
 * JVM makes that initialisation thread-safe.
 */
public class AnalyzerPalette {
    private static final class InstanceHolder {
        final static AnalyzerPalette instance = new AnalyzerPalette();
    }

    private AnalyzerPalette() {
    }

    public static AnalyzerPalette getInstance() {
        return InstanceHolder.instance;
    }

    static {
        // Runs when the class initialises, before any native method can be called. If the library
        // cannot be found, UnsatisfiedLinkError is thrown here.
        System.loadLibrary("analyzer_palette");
    }

    /**
     * 初始化MicroPalette
     *
     * @param dataSrcLength 0- dataSrc 长度 (Y+UV数据)
     * @param imWidth       宽
     * @param imHeight      高
     * @param imFlip        是否翻转
     * @return 是否初始化成功
     */
    public native boolean initMicroPalette(int dataSrcLength, int imWidth, int imHeight, boolean imFlip);

    /**
     * 图片过色
     *
     * @param dataSrcY          Y 数据
     * @param dataSrcUV         UV数据
     * @param dataSrcUVstrideH  UV数据的 ImageStrideH
     * @param dataDst           目标数组  RGB数据
     * @param strideH           目标数组高 取整后 ，Image StrideH 赋值给ImageStrideV
     * @param strideV           目标数组宽
     * @param paletteBean       过彩数据  用pulltype区分过彩
     * @param dataAnalysisColor 分析告警彩条
     * @param isFirst           第一帧
     */
    public native boolean processMicroPalette(byte[] dataSrcY, byte[] dataSrcUV, int dataSrcUVstrideH, byte[] dataDst, int strideH, int strideV, PaletteBean paletteBean, byte[] dataAnalysisColor, boolean isFirst);

    /**
     * 图片过色
     *
     * @param dataSrcY          Y 数据
     * @param dataSrcUV         UV数据
     * @param dataSrcUVstrideH  UV数据的 ImageStrideH
     * @param dataDst           目标数组  RGB数据
     * @param strideH           目标数组高 取整后 ，Image StrideH 赋值给ImageStrideV
     * @param strideV           目标数组宽
     * @param paletteBean       过彩数据  用pulltype区分过彩
     * @param dataAnalysisColor 分析告警彩条
     * @param isFirst           第一帧
     */
    public native boolean processMicroPaletteY(byte[] dataSrcY, byte[] dataSrcUV, int dataSrcUVstrideH, byte[] dataDst, int strideH, int strideV, PaletteBean paletteBean, byte[] dataAnalysisColor, boolean isFirst);
}

/*
 * Holds one record's parts as public mutable fields with no constructor, so every object or array
 * field stays null until a caller assigns it. Several parts sit beside a byte field named as a
 * presence marker, but nothing here sets or checks each pair together.
 */
package com.dalsabex.aiclib;

public class OfflineAicPicInfoV1 {
    /**
     * No length or ordering rule is kept for fftData or pcmBuf; their sizes are whatever the
     * caller stores.
     */
    public float[] fftData;
    public short[] pcmBuf;
    public byte hasDeviceInfoFlag;
    public STOfflineDataDeviceInfo deviceInfo;
    public byte hasAicJpegFlag;
    public byte hasVisibleJpegFlag;
    public OfflineJpegInfo aicJpeg;
    public OfflineJpegInfo visibleJpeg;
    public byte hasTextRemarkFlag;
    public OfflineTextInfoV2 textRemarkInfo;
    public byte hasAudioRemarkFlag;
    public OfflineAudioInfoV2 audioRemarkInfo;
    /**
     * Unlike the other flags, hasFusionInfoFlag and hasRawDataFlag have no matching object field
     * in this class.
     */
    public byte hasFusionInfoFlag;
    public byte hasPicAicDetectResultFlag;
    public OfflineAicDetectResult aicDetectResult;
    public byte hasPicIdentifyFlag;
    public StOffLinePicFormInfo offinePicIdentify;
    /**
     * offinePicParamVersion and pcmData have no flag beside them.
     */
    public StOffLineAicPicParamVersion offinePicParamVersion;
    public OfflinePcmDataInfo pcmData;
    public byte hasRawDataFlag;
    public byte hasPicAicImageCfgFlag;
    public OfflinePicAicImageCfg aicImageCfg;
    public byte hasPicPrpdFlag;
    public OfflinePrpdInfo prpdInfo;
    public byte hasAccAlgCfgFlag;
    public OfflineAccAlgCfg accAlgCfg;
    public byte hasAcousticCfgParamFlag;
    public AcousticCfgParam acousticCfgParam;
    public byte hasAicExtendInfoFlag;
    public StOffLineAicExtendParam offlineAicExtendInfo;

    /**
     * Reads aicJpeg, visibleJpeg and deviceInfo whatever their flags say; a null in any of them
     * is printed as null.
     */
    public String toString() {
        // Only the AIC flag is printed. String concatenation renders a null deviceInfo as "null"
        // and otherwise calls its toString.
        return "hasAicJpegFlag: " + hasAicJpegFlag + ";aicJpegLength: " + (aicJpeg == null ? "null" : aicJpeg.getLength())+";visibleJpegLength: " + (visibleJpeg == null ? "null" : visibleJpeg.getLength())+";deviceInfo:"+deviceInfo;
    }
}

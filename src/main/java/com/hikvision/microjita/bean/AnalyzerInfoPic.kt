/*
 * Holds, as mutable fields with no behavior, the data for one thermal picture: measurement inputs
 * such as distance and emissivity, sensor SDK parameter objects (palette, level span, fusion, ISP,
 * OSD, color alarms), the infrared, visible, aligned visible, color bar and thumbnail images, a
 * bitmap and the per-rule measurement results. Callers fill and read the fields directly. Every
 * object reference starts as null, so readers must handle fields that were never set.
 */
package com.hikvision.microjita.bean

import android.graphics.Bitmap
import com.ixrania.microsensorsdk.microsmartsensordata.ColorAlarmParamsVect
import com.ixrania.microsensorsdk.microsmartsensordata.DeviceInfo
import com.ixrania.microsensorsdk.microsmartsensordata.IRCapabilities
import com.ixrania.microsensorsdk.microsmartsensordata.Image
import com.ixrania.microsensorsdk.microsmartsensordata.ImageFeatureInfo
import com.ixrania.microsensorsdk.microsmartsensordata.ImageFusionParams
import com.ixrania.microsensorsdk.microsmartsensordata.ImageISPInitParams
import com.ixrania.microsensorsdk.microsmartsensordata.JPEGFormat
import com.ixrania.microsensorsdk.microsmartsensordata.LevelSpanParams
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRule
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRuleDict
import com.ixrania.microsensorsdk.microsmartsensordata.MeasurementEnvParams
import com.ixrania.microsensorsdk.microsmartsensordata.MeasurementStats
import com.ixrania.microsensorsdk.microsmartsensordata.OSDInfoParam
import com.ixrania.microsensorsdk.microsmartsensordata.ValriRelParams
import com.ixrania.microsensorsdk.microsmartsensordata.mRangeInt
import com.ixrania.microsensorsdk.microsmartsensordata.mResolution
import java.util.LinkedHashMap

class AnalyzerInfoPic {
    var operationType = 0
    var distance = 0f
    var emissivity = 0f
    var reflectTempd3 = 0f
    var mIColorBarTempRanged3: mRangeInt? = null
    var mResolution: mResolution? = null
    var mCustomPaletteParams: ValriRelParams? = null
    var mAlignedVisibleImage: Image? = null
    var mDeviceInfo: DeviceInfo? = null
    var mImageISPInitParams: ImageISPInitParams? = null
    var mImageFeatureInfo: ImageFeatureInfo? = null
    var isothermalEnabled = false
    var mImageFusionParams: ImageFusionParams? = null
    var mLevelSpanParams: LevelSpanParams? = null
    var mPaletteParams: ValriRelParams? = null
    /**
     * LinkedHashMap keeps the rules in insertion order, so iterating the stats follows the order
     * the rules were added, and each rule maps to at most one stats entry.
     */
    var mMeasureRuleStats: LinkedHashMap<MeasureRule, MeasurementStats>? = null
    var mOSDInfoParam: OSDInfoParam? = null
    var mCapabilitiesSet: IRCapabilities? = null
    var mColorAlarmParamsVect: ColorAlarmParamsVect? = null
    var mStruColorBar: Image? = null
    var mStruIRImage: Image? = null
    var mMeasurementEnvParams: MeasurementEnvParams? = null
    var mMeasureRuleDict: MeasureRuleDict? = null
     var bitmap: Bitmap? = null
     var mVisibleImage: Image? = null
    /**
     * Unlike the other object fields this one cannot be null, and it stays MicroJPEGv2 unless a
     * caller assigns another format.
     */
    var jpegFormat: JPEGFormat = JPEGFormat.MicroJPEGv2
    var thumbnailImage: Image? = null
}

package osd

import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.IFR_POINT
import com.zaltalio.pm_hrl_bussinesscmp.model.OsdPoint

/**
 * Measures the OSD's texts and maps the module's points (0..1000 on both axes) onto the drawing
 * surface of [height] pixels.
 */
interface MeasureLayer {
    val height: Int
    fun getOrigin(): OsdPoint
    fun getFontTop(style: FONT_SHOW_CONTROL): Float
    fun getFontBottom(style: FONT_SHOW_CONTROL): Float
    fun getFontHeight(style: FONT_SHOW_CONTROL): Float
    fun measureText(text: String, style: FONT_SHOW_CONTROL): Float
    /** The widest of the texts. */
    fun measureTextList(list: List<String>, style: FONT_SHOW_CONTROL): Float
    /** A module point on the surface, following the preview's rotation. */
    fun toOsdPoint(point: IFR_POINT): OsdPoint
    /** A module point on the surface as it lies, without rotation. */
    fun toCanvasPoint(point: IFR_POINT): OsdPoint
}

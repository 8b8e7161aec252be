/*
 * Implementations draw overlay primitives at OsdPoint positions, each styled by an
 * HCUSBCameraSDKByJNA structure: FONT_SHOW_CONTROL for text, SHAPE_SHOW_CONTROL for cursors,
 * rectangles and lines, and FONT_BACKGROUND for text backgrounds.
 */
package osd

import android.graphics.Bitmap
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.FONT_BACKGROUND
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL
import com.zaltalio.pm_hrl_bussinesscmp.model.OsdPoint

/** Draws the measurement overlay (texts, cursors, rules, backgrounds, the logo) in its styles. */
interface OsdDrawer {
    fun drawText(text: String, point: OsdPoint, style: FONT_SHOW_CONTROL)
    fun drawCursor(point: OsdPoint, style: SHAPE_SHOW_CONTROL)
    /**
     * The box is given by two opposite corners, in the same way as drawRect; the logo, by
     * contrast, is placed by its top-left corner only.
     */
    fun drawBackground(leftTop: OsdPoint, rightBottom: OsdPoint, style: FONT_BACKGROUND)
    fun drawRect(leftTop: OsdPoint, rightBottom: OsdPoint, style: SHAPE_SHOW_CONTROL)
    fun drawLine(start: OsdPoint, end: OsdPoint, style: SHAPE_SHOW_CONTROL)
    fun drawLogo(leftTop: OsdPoint, bitmap: Bitmap)
}

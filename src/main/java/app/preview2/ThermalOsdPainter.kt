/*
 * Renders the thermal overlay for the frame held in header: global temperature labels and cursors,
 * then each measured region as a rectangle, line or point, then stacked label blocks and an
 * optional logo. drawFrame runs these steps in a fixed order. The global and region passes draw
 * shapes at once but queue their corner labels in pendingLabels. flushLabels then draws those
 * labels downward, using the shared cursor point. Font sizes and alarm colors are written into the
 * frame's style objects for one draw and restored afterwards.
 */
package app.preview2

import android.graphics.Bitmap
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.FONT_BACKGROUND
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.IFR_GLOBLE_INFO_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.IFR_GLOBLE_OUTCOME_INFO
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.IFR_POINT
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.IFR_UPLOAD_INFO
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.IFR_UPLOAD_INFO_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.SHAPE_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.TEMP_INFO_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.TEMP_INFO_SINGLE_SHOW_CONTROL
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO
import com.zaltalio.pm_hrl_bussinesscmp.model.OsdPoint
import osd.MeasureLayer
import osd.OsdDrawer
import app.util.BitmapUtils
import app.util.OsdFormatter

/**
 * 热像 OSD 绘制协调器：统筹标尺、文字、光标与框选目标的渲染流程。
 */
class ThermalOsdPainter(
    private val osd: OsdDrawer,
    private val measure: MeasureLayer,
    private val header: THERMAL_PRIVATE_INFO,
) {
    /**
     * Only ever raised through maxOf and never reset, so each later label background is at least
     * as wide as the widest block measured before it, across blocks and across frames.
     */
    private var maxLabelWidth = 0f

    /**
     * Drawn last by drawBitmap when non-null; origin gives its position, and a null origin falls
     * back to (10, 990).
     */
    private var bitmap: Bitmap? = null
    private var origin: IFR_POINT? = null
    /**
     * Both alarms start off, so the default thresholds of 30 and 10 have no effect until a setter
     * enables them.
     */
    private var highAlarmEnabled = false
    private var lowAlarmEnabled = false
    /**
     * fontScale sizes the label blocks and drawText, while scale sizes region names; both go
     * through toInt, so 1.9 becomes 1.
     */
    private var fontScale = 1.0
    private var scale = 1.0
    private var highThreshold = 30.0f
    private var lowThreshold = 10.0f

    /**
     * The order matters: labels are queued by the global and region passes, flushed only after
     * every shape is drawn, and the logo goes last.
     */
    private fun drawFrame(frame: THERMAL_PRIVATE_INFO) {
        pendingLabels.clear()
        // A cursor at (0,0) marks that no block has been drawn yet, so the first flushed block
        // starts at its own pos.
        cursor.x = 0; cursor.y = 0
        val globalInfo = frame.temp_Info.GlobalInfo
        val globalStyle = frame.temp_show.Global_SC
        drawGlobal(globalInfo, globalStyle)
        val uploadInfo = frame.temp_Info.Upload
        val uploadStyle = frame.temp_show.Upload_SC
        drawOutcomes(uploadInfo, uploadStyle)
        // Because the flush comes after the shapes, label backgrounds are painted over any
        // rectangle, line or cursor beneath them.
        flushLabels()
        drawBitmap()
    }

    //<editor-fold desc="Draw helpers">
    private val pendingLabels = mutableListOf<Pair<List<String>, TEMP_INFO_SHOW_CONTROL>>()
    /**
     * Shared write position for flushLabels; drawText moves its y down line by line, and
     * drawLabelBlock uses it to stack blocks.
     */
    private var cursor = IFR_POINT()

    /**
     * Draws temperature texts next to their measuring points, but only when the style's bShow is 1
     * and both lists have five entries.
     */
    private fun drawLabels(
        contents: List<String>,
        points: List<IFR_POINT>,
        cursorSC: TEMP_INFO_SHOW_CONTROL,
    ) {
        if (cursorSC.bShow.toInt() != 1) return
        if (contents.size != 5 || points.size != 5) return
        osd.drawText(contents[4], measure.toOsdPoint(points[4]), cursorSC.nameSC)
        for (index in cursorSC.tempSC.indices) {
            val p = points[index]
            // Moves the point itself down by two thirds of the font height, converted with
            // toPermille against measure.height. Callers see this shift on their point objects.
            p.y += OsdFormatter.toPermille(measure.getFontHeight(cursorSC.tempSC[index]) / 1.5f, measure.height.toFloat())
            osd.drawText(contents[index], measure.toOsdPoint(points[index]), cursorSC.tempSC[index])
        }
    }

    private fun flushLabels() {
        for ((list, lefTop) in pendingLabels) drawLabelBlock(list, lefTop)
    }

    /**
     * Counts the visible non-blank lines, for example a shown name plus max, min and average gives
     * 1 + 3 = 4. It then paints a background that many font heights tall and writes the lines.
     */
    private fun drawLabelBlock(list: List<String>, leftTopSC: TEMP_INFO_SHOW_CONTROL) {
        if (list.size != 5) return
        var line = if (!list[4].isBlank() && leftTopSC.nameSC.bShow.toInt() == 1) 1 else 0
        for (i in 0..3) if (!list[i].isBlank() && leftTopSC.tempSC[i].bShow.toInt() == 1) line++
        if (cursor.x == 0) { cursor.x = leftTopSC.pos.x; cursor.y = leftTopSC.pos.y }
        else { cursor.y += 10; cursor.x = leftTopSC.pos.x }
        // By now, the first block has been placed at leftTopSC.pos. Each later block starts at its
        // own pos.x, 10 units below where the previous block's text left cursor.y.
        val startShow = measure.toCanvasPoint(cursor)
        // Font size comes from fontScale and not from the style, matching the size drawText uses
        // for these lines.
        val nc = FONT_SHOW_CONTROL(); nc.fontSize = fontScale.toInt()
        maxLabelWidth = maxOf(maxLabelWidth, measure.measureTextList(list, nc))
        // Bottom right is the widest width so far, times line-count font heights, for example 4
        // lines at 20 px high give 80 px.
        val p2 = OsdPoint(startShow.x + maxLabelWidth, startShow.y + measure.getFontHeight(nc) * line)
        val bgc = FONT_BACKGROUND(); bgc.bShow = 1
        // The background takes the name style's color and alpha but is always shown, whether or
        // not the name is.
        val bg = leftTopSC.nameSC.background; bgc.colorRGBA = bg.colorRGBA; bgc.fAlpha = bg.fAlpha
        osd.drawBackground(startShow, p2, bgc)
        // Indents the text 20 units for a CanvasOsdRenderer and 10 units otherwise, relative to
        // the background's left edge.
        if (osd is CanvasOsdRenderer) cursor.x += 20 else cursor.x += 10
        // Written in the order name, slot 1, slot 2, slot 0, slot 3; drawText skips blank or
        // hidden entries without moving the cursor.
        drawText(list[4], cursor, leftTopSC.nameSC)
        drawText(list[1], cursor, leftTopSC.tempSC[1])
        drawText(list[2], cursor, leftTopSC.tempSC[2])
        drawText(list[0], cursor, leftTopSC.tempSC[0])
        drawText(list[3], cursor, leftTopSC.tempSC[3])
    }

    private fun drawBitmap() {
        val p = IFR_POINT(); p.x = 10; p.y = 990
        val actual = measure.toCanvasPoint(origin ?: p)
        bitmap?.let { osd.drawLogo(actual, it) }
    }

    /**
     * Temporarily sets the control's font size to fontScale, moves start up by the font top,
     * draws, then moves start down by the font bottom. A following call therefore writes on the
     * next line.
     */
    private fun drawText(text: String, start: IFR_POINT, control: FONT_SHOW_CONTROL) {
        if (text.isBlank() || control.bShow.toInt() != 1) return
        val size = control.fontSize
        control.fontSize = fontScale.toInt()
        measure.measureText(text, control)
        val d = measure.getFontBottom(control)
        val a = measure.getFontTop(control)
        start.y -= OsdFormatter.toPermille(a, measure.height.toFloat())
        osd.drawText(text, measure.toCanvasPoint(start), control)
        start.y += OsdFormatter.toPermille(d, measure.height.toFloat())
        // The original size is restored so the frame's style object keeps its own value.
        control.fontSize = size
    }
    //</editor-fold>

    //<editor-fold desc="Global info">
    private fun drawGlobal(
        globleTempInfo: IFR_GLOBLE_OUTCOME_INFO,
        osdStyle: IFR_GLOBLE_INFO_SHOW_CONTROL,
    ) {
        // Converted before drawLabels shifts these same point objects, so the cursors sit at the
        // unshifted positions.
        val centerTemp = measure.toOsdPoint(globleTempInfo.points[0])
        val hottestTemp = measure.toOsdPoint(globleTempInfo.points[1])
        val container = measure.getOrigin()

        val unit = OsdFormatter.getUnitSymbol(globleTempInfo.tempUnit)
        val max = OsdFormatter.formatTemp(globleTempInfo.maxTmp, globleTempInfo.tempUnit)
        val min = OsdFormatter.formatTemp(globleTempInfo.minTmp, globleTempInfo.tempUnit)
        val center = OsdFormatter.formatTemp(globleTempInfo.centerTmp, globleTempInfo.tempUnit)

        // Slots are center, max and min for the around-rule labels; slots 3 and 4 are empty, so no
        // name is drawn.
        val list = listOf(center + unit, max + unit, min + unit, "", "")
        val p = IFR_POINT(); p.x = 500; p.y = 500
        // The same point objects are shared, so the label offsets applied in drawLabels accumulate on them
        val pointList = listOf(
            globleTempInfo.points[0],
            globleTempInfo.points[1],
            p,
            p,
            p,
        )
        drawLabels(list, pointList, osdStyle.tempListSC.ruleAroundSC)
        // The first cursor marks the layer's origin, the next two mark the center and hottest
        // points.
        drawCursor(container, osdStyle.cursorSC[0])
        drawCursor(centerTemp, osdStyle.cursorSC[1])
        drawCursor(hottestTemp, osdStyle.cursorSC[2])

        val show = osdStyle.tempListSC.lefTopSC
        // The corner block puts center in slot 0, max in 1 and min in 2. drawLabelBlock's order
        // therefore prints max, min, then center.
        val contents = Array(5) { "" }
        contents[0] = OsdFormatter.getBufferString(show.tempSC[0].preBuf) +
            OsdFormatter.getTempAccuracySymbol(show.tempSC[0]) + center + unit
        contents[1] = OsdFormatter.getBufferString(show.tempSC[1].preBuf) +
            OsdFormatter.getTempAccuracySymbol(show.tempSC[1]) + max + unit
        contents[2] = OsdFormatter.getBufferString(show.tempSC[2].preBuf) +
            OsdFormatter.getTempAccuracySymbol(show.tempSC[2]) + min + unit
        contents[3] = ""
        contents[4] = ""
        pendingLabels.add(contents.asList() to show)

        // Max and min are also drawn at fixed positions given by the pseudo styles, without unit
        // or prefix.
        drawSingleTemp(max, osdStyle.pseudoSC[0])
        drawSingleTemp(min, osdStyle.pseudoSC[1])
    }
    //</editor-fold>

    //<editor-fold desc="Region outcomes">
    private fun drawOutcomes(
        tempUploadObject: IFR_UPLOAD_INFO,
        osdStyle: IFR_UPLOAD_INFO_SHOW_CONTROL,
    ) {
        // Caps the loop by both the reported region count and the array size, for example a total
        // of 7 with 5 entries draws 5.
        val bounds = minOf(tempUploadObject.ifrOutcomeList.regionNum.total.toInt(), tempUploadObject.ifrOutcomeList.ifrOutcome.size)
        for (i in 0 until bounds) {
            val outcome = tempUploadObject.ifrOutcomeList.ifrOutcome[i]
            val shows = osdStyle.ifrOutcomeList_SC.ifrOutcome_SC[i]
            // A style without exactly two cursor entries ends the whole loop, so no later region
            // is drawn.
            if (shows.cursorSC.size != 2) return
            val lefTop = shows.tempListSC.lefTopSC
            // Type 1 is drawn as a rectangle, 2 as a line and 3 as a point; any other type is
            // skipped.
            when (outcome.regiontype) {
                1 -> {
                    val osdPoints = outcome.points.map { measure.toOsdPoint(it) }
                    val p1 = osdPoints[0]
                    val p2 = osdPoints[1]
                    drawCursor(p1, shows.cursorSC[0]); drawCursor(p2, shows.cursorSC[1])
                    // Polygon points 3 and 1 serve as the opposite corners of the drawn rectangle.
                    val renderBottomRight = measure.toOsdPoint(outcome.polygon.pointList[3])
                    val renderTopLeft = measure.toOsdPoint(outcome.polygon.pointList[1])
                    // Takes the first two decoded characters of the name bytes; a decoded name
                    // shorter than two characters would throw here.
                    val name = String(outcome.name, Charsets.UTF_8).substring(0,2)
                    // Only the region named R1 is checked, in Celsius. The color is written into
                    // the style objects for this frame and restored after drawing. If both alarms trip,
                    // the low-alarm color below wins.
                    val savedRuleColor = shows.ruleSC.colorRGBA
                    val savedNameColor = shows.tempListSC.ruleAroundSC.nameSC.colorRGBA
                    if (name == "R1") if (highAlarmEnabled && OsdFormatter.toCelsius((outcome.maxTmp), tempUploadObject.tempUnit) > highThreshold) { shows.ruleSC.colorRGBA = BitmapUtils.packRgb(255,104,115); shows.tempListSC.ruleAroundSC.nameSC.colorRGBA = BitmapUtils.packRgb(255,104,115) }
                    if (name == "R1") if (lowAlarmEnabled && OsdFormatter.toCelsius((outcome.minTmp), tempUploadObject.tempUnit) < lowThreshold) { shows.ruleSC.colorRGBA = BitmapUtils.packRgb(255,224,19); shows.tempListSC.ruleAroundSC.nameSC.colorRGBA = BitmapUtils.packRgb(255,224,19) }
                    val max = OsdFormatter.getBufferString(lefTop.tempSC[1].preBuf) + OsdFormatter.getTempAccuracySymbol(lefTop.tempSC[1]) + OsdFormatter.getTempString((outcome.maxTmp), tempUploadObject.tempUnit)
                    val min = OsdFormatter.getBufferString(lefTop.tempSC[2].preBuf) + OsdFormatter.getTempAccuracySymbol(lefTop.tempSC[2]) + OsdFormatter.getTempString((outcome.minTmp), tempUploadObject.tempUnit)
                    val avg = OsdFormatter.getBufferString(lefTop.tempSC[3].preBuf) + OsdFormatter.getTempAccuracySymbol(lefTop.tempSC[3]) + OsdFormatter.getTempString((outcome.avrTmp), tempUploadObject.tempUnit)
                    // Slot 0 stays empty, so the block prints name, max, min and average.
                    pendingLabels.add(listOf("", max, min, avg, name) to lefTop)
                    osd.drawRect(renderBottomRight, renderTopLeft, shows.ruleSC)
                    val ruleFont = shows.tempListSC.ruleAroundSC.nameSC
                    val saved = ruleFont.fontSize
                    // The region name is drawn at scale size, then the size and both alarm colors
                    // are put back so the next frame starts from the frame's own styles.
                    ruleFont.fontSize = scale.toInt()
                    val nameP = topLeftOf(outcome.polygon.pointList)
                    osd.drawText(name, measure.toOsdPoint(nameP), ruleFont)
                    ruleFont.fontSize = saved
                    shows.ruleSC.colorRGBA = savedRuleColor
                    ruleFont.colorRGBA = savedNameColor
                }
                2 -> {
                    val osdPoints = outcome.points.map { measure.toOsdPoint(it) }
                    drawCursor(osdPoints[0], shows.cursorSC[0])
                    drawCursor(osdPoints[1], shows.cursorSC[1])
                    // Polygon points 0 and 1 are the line's ends; this type has no alarm check.
                    val lineStart = measure.toOsdPoint( outcome.polygon.pointList[0])
                    val lineEnd = measure.toOsdPoint( outcome.polygon.pointList[1])
                    val name = String(outcome.name, Charsets.UTF_8).substring(0,2)
                    val max = OsdFormatter.getBufferString(lefTop.tempSC[1].preBuf) + OsdFormatter.getTempAccuracySymbol(lefTop.tempSC[1]) + OsdFormatter.getTempString((outcome.maxTmp), tempUploadObject.tempUnit)
                    val min = OsdFormatter.getBufferString(lefTop.tempSC[2].preBuf) + OsdFormatter.getTempAccuracySymbol(lefTop.tempSC[2]) + OsdFormatter.getTempString((outcome.minTmp), tempUploadObject.tempUnit)
                    val avg = OsdFormatter.getBufferString(lefTop.tempSC[3].preBuf) + OsdFormatter.getTempAccuracySymbol(lefTop.tempSC[3]) + OsdFormatter.getTempString((outcome.avrTmp), tempUploadObject.tempUnit)
                    pendingLabels.add(listOf("", max, min, avg, name) to lefTop)
                    osd.drawLine(lineStart, lineEnd, shows.ruleSC)
                    val nameFont = shows.tempListSC.ruleAroundSC.nameSC
                    // Integer midpoint of the two ends, then shifted, for example (100,200) and
                    // (301,400) give (200,300), then (210,340).
                    val mid = IFR_POINT(); mid.x = (outcome.polygon.pointList[0].x + outcome.polygon.pointList[1].x)/2; mid.y = (outcome.polygon.pointList[0].y + outcome.polygon.pointList[1].y)/2; offsetCenter(mid)
                    val saved = nameFont.fontSize
                    nameFont.fontSize = scale.toInt()
                    osd.drawText(name, measure.toOsdPoint(mid), nameFont)
                    nameFont.fontSize = saved
                }
                3 -> {
                    val midSrc = outcome.polygon.pointList[0]
                    // A copy is made so offsetCenter does not move the frame's own polygon point.
                    val midChk = IFR_POINT(); midChk.x = midSrc.x; midChk.y = midSrc.y
                    val mid = measure.toOsdPoint( midChk)
                    // Size 400 is written into the frame's ruleSC and is not put back afterwards.
                    val cursor = shows.ruleSC; cursor.size = 400
                    drawCursor(mid, cursor)
                    val show = shows.tempListSC.ruleAroundSC.tempSC[0]
                    // Shows only the maximum, using the accuracy symbol of the corner block's max
                    // slot and the font of the around-rule's slot 0.
                    val text = OsdFormatter.getTempAccuracySymbol(shows.tempListSC.lefTopSC.tempSC[1]) + OsdFormatter.getTempString((outcome.maxTmp), tempUploadObject.tempUnit)
                    offsetCenter(midChk)
                    val saved = show.fontSize
                    show.fontSize = scale.toInt()
                    osd.drawText(text, measure.toOsdPoint(midChk), show)
                    show.fontSize = saved
                }
            }
        }
    }

    // Smallest non-zero x and y of the polygon, raised by 5 for the region name
    private fun topLeftOf(list: Array<IFR_POINT>): IFR_POINT {
        var minX = Int.MAX_VALUE; var minY = Int.MAX_VALUE
        // Zero coordinates are skipped, for example (0,0), (120,80) and (300,240) give (120,75).
        // All-zero input leaves both values at Int.MAX_VALUE before the shift.
        for (it in list) { if (it.x != 0) minX = minOf(minX, it.x); if (it.y != 0) minY = minOf(minY, it.y) }
        return IFR_POINT().also { it.x = minX; it.y = minY - 5 }
    }
    //</editor-fold>

    //<editor-fold desc="Utility helpers">
    fun setHighAlarm(isEnable: Boolean, temp: Float) {
        // Disabling leaves the stored threshold unchanged, and it is read again only after a later
        // enable call.
        if (isEnable) { highAlarmEnabled = true; highThreshold = temp } else { highAlarmEnabled = false }
    }

    fun setLowAlarm(isEnable: Boolean, temp: Float) {
        if (isEnable) { lowAlarmEnabled = true; lowThreshold = temp } else { lowAlarmEnabled = false }
    }

    private fun drawCursor(point: OsdPoint, shape: SHAPE_SHOW_CONTROL) =
        osd.drawCursor(point, shape)

    /**
     * Draws at the style's own pos with its tempSC font and no offset.
     */
    private fun drawSingleTemp(temp: String, style: TEMP_INFO_SINGLE_SHOW_CONTROL) {
        osd.drawText(temp, measure.toCanvasPoint(style.pos), style.tempSC)
    }

    //</editor-fold>

    //<editor-fold desc="Entry points">
    fun render() {
        // Draws whatever the header object holds at the time of the call.
        drawFrame(header)
    }

    fun setScale(size: Double) { scale = size }
    fun setFontScale(size: Double) { fontScale = size }

    private fun offsetCenter(center: IFR_POINT) {
        // Moves the point 10 units right and 40 down, so a name or value sits beside its line
        // midpoint or point marker.
        center.x += 10; center.y += 40
    }


    //</editor-fold>

    companion object
}

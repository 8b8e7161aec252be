/*
 * Converts 0–1 percent positions and rectangles into pixel or matrix coordinates for a view or a
 * matrix that may be shown turned by 90, 180 or 270 degrees. Each method is a stateless switch on
 * rotation, with the unrotated mapping as the fallback, so any other value (including negatives or
 * 360) is treated as no rotation. toPoint and toRect map onto the UI. toMatrixPoint, toMatrixRect
 * and toCoordinates apply the opposite turn for 90 and 270, so a percent point sent through
 * toPoint, divided by the UI size and passed to toMatrixPoint returns to its original percent. No
 * input is clamped.
 */
package app.rotation

import android.graphics.Rect
import android.graphics.RectF
import com.ixrania.microsensorsdk.microsmartsensordata.Coordinate2D
import hik.common.yyrj.uicommon.widget.songoku.ThermalPointPosition
import kotlin.math.roundToInt

/**
 * 旋转坐标映射工具类
 * 
 * 按旋转角度将百分比坐标和区域换算为像素坐标和区域
 */
object RotationMapper {

    /**
     * 百分比坐标按旋转角度换算为UI坐标（Point）
     * 
     * @param rotation 旋转角度
     * @param percentX X 坐标百分比（0-1）
     * @param uiWidth UI View 宽度
     * @param percentY Y 坐标百分比（0-1）
     * @param uiHeight UI View 高度
     * @return ThermalPointPosition，旋转后的UI坐标
     */
    fun toPoint(
        rotation: Int,
        percentX: Float,
        uiWidth: Int,
        percentY: Float,
        uiHeight: Int
    ): ThermalPointPosition {
        // With percentX 0.2, percentY 0.3 and a 1000x500 view, rotation 90 gives x = (1 - 0.3) *
        // 1000 = 700 and y = 0.2 * 500 = 100, so the input y axis becomes the reversed output x
        // axis; results stay unrounded Float.
        return when (rotation) {
            90 -> {
                // 顺时针转 90 度
                ThermalPointPosition(
                    x = (1 - percentY) * uiWidth,
                    y = percentX * uiHeight
                )
            }
            // Both axes are mirrored: the same input lands at ((1 - 0.2) * 1000, (1 - 0.3) * 500)
            // = (800, 350).
            180 -> {
                // 顺时针转 180 度
                ThermalPointPosition(
                    x = (1 - percentX) * uiWidth,
                    y = (1 - percentY) * uiHeight
                )
            }
            // The reverse turn of 90: the same input gives (0.3 * 1000, 0.8 * 500) = (300, 400).
            270 -> {
                // 顺时针转 270 度
                ThermalPointPosition(
                    x = percentY * uiWidth,
                    y = (1 - percentX) * uiHeight
                )
            }
            else -> {
                // Reached for 0 and for every rotation value not listed above.
                ThermalPointPosition(
                    x = percentX * uiWidth,
                    y = percentY * uiHeight
                )
            }
        }
    }

    /**
     * 百分比区域按旋转角度换算为UI区域（Rect）
     * 
     * @param rotation 旋转角度
     * @param percent 区域百分比（RectF，0-1）
     * @param uiWidth UI View 宽度
     * @param uiHeight UI View 高度
     * @return Rect，旋转后的UI区域
     */
    fun toRect(
        rotation: Int,
        percent: RectF,
        uiWidth: Int,
        uiHeight: Int
    ): Rect {
        // Each edge is scaled and then rounded with roundToInt, which rounds halves upward and
        // throws for NaN; percents outside 0–1 give edges outside the view.
        return when (rotation) {
            // The percent bottom edge becomes the new left and top becomes right, which keeps left
            // <= right whenever top <= bottom; percent (0.1, 0.2, 0.4, 0.6) in a 1000x500 view
            // becomes Rect(400, 50, 800, 200).
            90 -> {
                // 顺时针转 90 度
                Rect(
                    ((1 - percent.bottom) * uiWidth).roundToInt(),
                    (percent.left * uiHeight).roundToInt(),
                    ((1 - percent.top) * uiWidth).roundToInt(),
                    (percent.right * uiHeight).roundToInt()
                )
            }
            // Far edges become near edges on both axes; the same percent gives Rect(600, 200, 900,
            // 400).
            180 -> {
                // 顺时针转 180 度
                Rect(
                    ((1 - percent.right) * uiWidth).roundToInt(),
                    ((1 - percent.bottom) * uiHeight).roundToInt(),
                    ((1 - percent.left) * uiWidth).roundToInt(),
                    ((1 - percent.top) * uiHeight).roundToInt()
                )
            }
            // The same percent gives Rect(0.2 * 1000, 0.6 * 500, 0.6 * 1000, 0.9 * 500) =
            // Rect(200, 300, 600, 450).
            270 -> {
                // 顺时针转 270 度
                Rect(
                    (percent.top * uiWidth).roundToInt(),
                    ((1 - percent.right) * uiHeight).roundToInt(),
                    (percent.bottom * uiWidth).roundToInt(),
                    ((1 - percent.left) * uiHeight).roundToInt()
                )
            }
            else -> {
                // 不旋转
                Rect(
                    (percent.left * uiWidth).roundToInt(),
                    (percent.top * uiHeight).roundToInt(),
                    (percent.right * uiWidth).roundToInt(),
                    (percent.bottom * uiHeight).roundToInt()
                )
            }
        }
    }

    /**
     * 百分比区域按旋转角度换算为矩阵坐标数组
     * 
     * @param rotation 旋转角度
     * @param percent 区域百分比（RectF，0-1）
     * @param matrixWidth 矩阵宽度
     * @param matrixHeight 矩阵高度
     * @return Array<Coordinate2D?>，包含两个坐标点（左上和右下）
     */
    fun toCoordinates(
        rotation: Int,
        percent: RectF,
        matrixWidth: Int,
        matrixHeight: Int
    ): Array<Coordinate2D?> {
        // Every when branch assigns all four, so they are definitely set before the array is
        // built.
        var left: Int
        var top: Int
        var right: Int
        var bottom: Int

        when (rotation) {
            // Uses the opposite turn to toRect and the same formulas as toMatrixRect: percent
            // (0.1, 0.2, 0.4, 0.6) on a 160x120 matrix gives left 32, top 72, right 96, bottom
            // 108.
            90 -> {
                left = (percent.top * matrixWidth).roundToInt()
                top = ((1 - percent.right) * matrixHeight).roundToInt()
                right = (percent.bottom * matrixWidth).roundToInt()
                bottom = ((1 - percent.left) * matrixHeight).roundToInt()
                "旋转90 left: $left"
                "旋转90 top: $top"
                "旋转90 right: $right"
                "旋转90 bottom: $bottom"
            }
            180 -> {
                // 顺时针转 180 度
                left = ((1 - percent.right) * matrixWidth).roundToInt()
                top = ((1 - percent.bottom) * matrixHeight).roundToInt()
                right = ((1 - percent.left) * matrixWidth).roundToInt()
                bottom = ((1 - percent.top) * matrixHeight).roundToInt()
                "旋转180 left: $left"
                "旋转180 top: $top"
                "旋转180 right: $right"
                "旋转180 bottom: $bottom"
            }
            // Same formulas as toRect's 90 case; the example percent gives left 64, top 12, right
            // 128, bottom 48.
            270 -> {
                left = ((1 - percent.bottom) * matrixWidth).roundToInt()
                top = (percent.left * matrixHeight).roundToInt()
                right = ((1 - percent.top) * matrixWidth).roundToInt()
                bottom = (percent.right * matrixHeight).roundToInt()
                "旋转270 left: $left"
                "旋转270 top: $top"
                "旋转270 right: $right"
                "旋转270 bottom: $bottom"
            }
            else -> {
                // 不旋转
                left = (percent.left * matrixWidth).roundToInt()
                top = (percent.top * matrixHeight).roundToInt()
                right = (percent.right * matrixWidth).roundToInt()
                bottom = (percent.bottom * matrixHeight).roundToInt()
                "旋转 left: $left"
                "旋转 top: $top"
                "旋转 right: $right"
                "旋转 bottom: $bottom"
            }
        }
        // Both slots are filled below, so neither entry is null despite the nullable element type;
        // index 0 is the left-top corner and index 1 the right-bottom corner.
        val coordinates = arrayOfNulls<Coordinate2D>(2)
        coordinates[0] = Coordinate2D().apply {
            this.setU32X(left.toLong())
            this.setU32Y(top.toLong())
        }
        coordinates[1] = Coordinate2D().apply {
            this.setU32X(right.toLong())
            this.setU32Y(bottom.toLong())
        }

        return coordinates
    }

    /**
     * 百分比坐标按旋转角度换算为矩阵坐标
     * 
     * @param rotation 旋转角度
     * @param percentX X 坐标百分比（0-1）
     * @param matrixWidth 矩阵宽度
     * @param percentY Y 坐标百分比（0-1）
     * @param matrixHeight 矩阵高度
     * @return ThermalPointPosition，旋转后的矩阵坐标
     */
    fun toMatrixPoint(
        rotation: Int,
        percentX: Float,
        matrixWidth: Int,
        percentY: Float,
        matrixHeight: Int
    ): ThermalPointPosition {
        // Opposite turn to toPoint: percentX 0.2, percentY 0.3 on a 160x120 matrix gives (0.3 *
        // 160, 0.8 * 120) = (48, 96).
        return when (rotation) {
            90 -> {
                ThermalPointPosition(
                    x = percentY * matrixWidth,
                    y = (1 - percentX) * matrixHeight
                )
            }
            180 -> {
                ThermalPointPosition(
                    x = (1 - percentX) * matrixWidth,
                    y = (1 - percentY) * matrixHeight
                )
            }
            // The same input gives (0.7 * 160, 0.2 * 120) = (112, 24).
            270 -> {
                ThermalPointPosition(
                    x = (1 - percentY) * matrixWidth,
                    y = percentX * matrixHeight
                )
            }
            else -> {
                ThermalPointPosition(
                    x = percentX * matrixWidth,
                    y = percentY * matrixHeight
                )
            }
        }
    }

    /**
     * 百分比区域按旋转角度换算为矩阵区域
     * 
     * @param rotation 旋转角度
     * @param percent 区域百分比（RectF，0-1）
     * @param matrixWidth 矩阵宽度
     * @param matrixHeight 矩阵高度
     * @return Rect，旋转后的矩阵区域
     */
    fun toMatrixRect(
        rotation: Int,
        percent: RectF,
        matrixWidth: Int,
        matrixHeight: Int
    ): Rect {
        // Uses the same corner formulas as toCoordinates but returns a Rect; for 90 and 270 it
        // turns a UI-oriented percent rectangle back into matrix orientation.
        return when (rotation) {
            90 -> {
                Rect(
                    (percent.top * matrixWidth).roundToInt(),
                    ((1 - percent.right) * matrixHeight).roundToInt(),
                    (percent.bottom * matrixWidth).roundToInt(),
                    ((1 - percent.left) * matrixHeight).roundToInt()
                )
            }
            180 -> {
                Rect(
                    ((1 - percent.right) * matrixWidth).roundToInt(),
                    ((1 - percent.bottom) * matrixHeight).roundToInt(),
                    ((1 - percent.left) * matrixWidth).roundToInt(),
                    ((1 - percent.top) * matrixHeight).roundToInt()
                )
            }
            270 -> {
                Rect(
                    ((1 - percent.bottom) * matrixWidth).roundToInt(),
                    (percent.left * matrixHeight).roundToInt(),
                    ((1 - percent.top) * matrixWidth).roundToInt(),
                    (percent.right * matrixHeight).roundToInt()
                )
            }
            else -> {
                Rect(
                    (percent.left * matrixWidth).roundToInt(),
                    (percent.top * matrixHeight).roundToInt(),
                    (percent.right * matrixWidth).roundToInt(),
                    (percent.bottom * matrixHeight).roundToInt()
                )
            }
        }
    }
}

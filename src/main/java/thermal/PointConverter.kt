/*
 * Converts points between a 0 to 1000 normalised scale and pixel positions within a given display
 * size, using integer maths.
 */
package thermal

import android.graphics.Point
import android.util.Size

//坐标转换
object PointConverter {
    /**
     * 将归一化点坐标转换为实际坐标
     */
    fun ratioToPixelPoint(
        ratioPoint: Point,
        showSize: Size
    ): Point {
        // Integer division truncates: x 500 on a 1920 px width gives 960.
        return Point(
            ratioPoint.x * showSize.width / 1000,
            ratioPoint.y * showSize.height / 1000
        )
    }

    /*
     * 将实际坐标进行归一化
     */
    fun pixelToRatioPoint(
        realPoint: Point,
        showSize: Size
    ): Point {
        // A zero width or height throws ArithmeticException here.
        return Point(
            realPoint.x * 1000 / showSize.width,
            realPoint.y * 1000 / showSize.height
        )
    }


}

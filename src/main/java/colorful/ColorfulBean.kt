/*
 * Holds one gradient bar's grid row and column, its rectangle and its fill color.
 */
package colorful

import android.graphics.RectF

data class ColorfulBean(var rowIndex:Int = 0,//渐变行的索引
                        var colIndex:Int = 0,//渐变列的索引
                        var rectF:RectF = RectF(), //规划的渐变柱矩形
                        var colorData: Int = 0,//渐变柱矩形对应的颜色（渐变柱矩形部分区域是单色）
                        )

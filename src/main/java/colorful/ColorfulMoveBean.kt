/*
 * Describes a movable line: its position as a ratio of 0–255, its rectangle, its color, and its
 * selection and movability flags.
 */
package colorful

import android.graphics.RectF

data class ColorfulMoveBean(var ratio:Float = 0.0f,//移动线所在位置的比例(相对于0--255的比例)
                            var rectF:RectF = RectF(),
                            var colorData:Int = 0,
                            var selected:Boolean = false,//是否被选中
                            var canMove:Boolean = true//是否可以被移动
                            )

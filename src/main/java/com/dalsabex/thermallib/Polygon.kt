/*
 * Holds pointNum beside a VcaPoint array; nothing checks that pointNum matches pos.size.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class Polygon(val pointNum: Int, val pos:Array<VcaPoint>)

/*
 * Holds status and navigation bar colors, a fit flag and light-appearance flags for both bars; the
 * presets give white bars with light flags set, or black bars with them cleared.
 */
package hik.common.yyrj.businesscommon.data

import android.graphics.Color

data class SystemUI(val statusBarColor : Int , val navigationBarColor : Int ,val fitSystemUI : Boolean , val lightStatusBars : Boolean,val lightNavigationBars : Boolean) {
    companion object {
        @JvmStatic
        fun defaultWhite() : SystemUI = SystemUI(Color.WHITE, Color.WHITE, true, true, true)
        @JvmStatic
        fun defaultBlack() : SystemUI = SystemUI(Color.BLACK, Color.BLACK, true, false, false)
    }
}

package hik.common.yyrj.uicommon.widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Outline of the AGC palette bar: a rectangle whose short sides are fully rounded. */
internal class RoundedOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = minOf(view.width, view.height) / 2f
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}

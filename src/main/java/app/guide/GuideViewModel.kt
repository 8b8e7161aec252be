/*
 * As a ViewModel, this keeps guide state across configuration changes. Positions start at 0 and
 * -1, both lists start empty, and auto-play starts on.
 */
package app.guide

import androidx.lifecycle.ViewModel

import com.guardExpert.thgStart.R

import app.listener.GuideListener

class GuideViewModel : ViewModel() {
    var currentPosition = 0
    var callback: GuideListener? = null
    var texts = emptyList<GuideText>()
    var images =  emptyList<Int>()
    var selectedIndex = -1
    val animations = listOf(R.array.guide_ble_guide_anim1, R.array.guide_ble_guide_anim2)
    var isAutoPlay = true
}

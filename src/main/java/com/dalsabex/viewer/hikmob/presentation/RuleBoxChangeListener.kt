/*
 * Receives a rule box's inset rectangle on each change, and a call when a gesture ends.
 */
package com.dalsabex.viewer.hikmob.presentation

import android.graphics.RectF

interface RuleBoxChangeListener {
    fun onBoxReleased()
    fun onBoxChanged(rectangleBoxPosition: RectF)
}

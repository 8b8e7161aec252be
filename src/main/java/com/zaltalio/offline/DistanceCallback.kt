/*
 * Receives a distance, converts it from feet to meters for the imperial unit type, writes it to
 * both view-model distance fields, then calls loadImage.
 */
package com.zaltalio.offline

import app.thermal3.feetToMeters

internal class DistanceCallback(
    private val unitType: String,
    private val fragment: OfflineFragment
) : (Float) -> Unit {

    override fun invoke(previous: Float) {
        // Only the exact string "1" counts as imperial; any other unitType stores the number
        // unchanged.
        val isImperial = unitType == "1"
        if (isImperial) {
            fragment.viewModel.distance = feetToMeters(previous)
            fragment.viewModel.analyzerInfoPic.distance = feetToMeters(previous)
        } else {
            fragment.viewModel.distance = previous
            fragment.viewModel.analyzerInfoPic.distance = previous
        }
        fragment.loadImage()
    }
}

package com.zaltalio.offline

import app.thermal3.feetToMeters

internal class DistanceCallback(
    private val unitType: String,
    private val fragment: OfflineFragment
) : (Float) -> Unit {

    override fun invoke(previous: Float) {
        // Only "1" counts as imperial. Any other value, including empty, is stored unchanged as
        // meters.
        val isImperial = unitType == "1"
        if (isImperial) {
            fragment.viewModel.setDistance(feetToMeters(previous))
            fragment.viewModel.analyzerInfoPic.setDistance(feetToMeters(previous))
        } else {
            fragment.viewModel.setDistance(previous)
            fragment.viewModel.analyzerInfoPic.setDistance(previous)
        }
        // This reload runs after both distances are set, so it sees the new value.
        fragment.loadImage()
    }
}

/*
 * Raises camera zoom in steps, calling setZoomRatio once every 100 ms.
 */
package com.hikvision.thermal.ui.device

import androidx.camera.core.CameraControl
import kotlinx.coroutines.delay

/**
 * 在协程中分步延迟调整相机缩放倍数
 */
internal class ZoomCameraJob(
    private val steps: Int,
    private val cameraControl: CameraControl,
    private val base: Float,
    private val increment: Float
) {
    suspend fun run() {
        for(i in 1..steps) {
            delay(100)
            // For example, with base 1.0, increment 0.5 and 3 steps, this sets 1.5, 2.0 and then
            // 2.5; base itself is never set, and steps below 1 make no calls.
            cameraControl.setZoomRatio(base + i * increment)
        }
    }
}

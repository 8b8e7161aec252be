/*
 * Keeps an ImageProxy open for 200 ms, then closes it to release the frame.
 */
package com.hikvision.thermal.ui.device

import androidx.camera.core.ImageProxy
import kotlinx.coroutines.delay

/**
 * 延迟关闭ImageProxy
 */
internal class CloseImageProxyJob(
    private val imageProxy: ImageProxy
) {
    suspend fun run() {
        delay(200)
        imageProxy.close()
    }
}

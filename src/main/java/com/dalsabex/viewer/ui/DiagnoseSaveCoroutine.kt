/*
 * Writes one diagnostic sample to the log folder, with the branch chosen by bean.count. For counts
 * up to 20, it saves each of the yuy2, nv12 and header buffers that is non-null, plus a screenshot
 * from the preview manager, and logs each file's name and path. Above 20, it saves system
 * diagnosed data while zoomLevel is 0. In capture mode it also saves pseudo data until
 * captureCount reaches 5.
 */
package com.dalsabex.viewer.ui

import app.diagnostics.UvcLogFiles
import app.media.BIOTool
import app.usb.CameraConfig
import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.viewer.bean.DiagnoseBean

internal class DiagnoseSaveCoroutine(
    private val bean: DiagnoseBean,
    private val fragment: PreviewFragment
) {
    suspend fun run() {
        // Counts 0 through 20 take the image branch, so count 21 is the first to fall through to
        // the else branch.
        if (bean.count<= 20) {

            // File names embed the current frame size and count, e.g. width 256, height 192 and
            // count 3 give yuy2_w256_h192_3.yuv.
            CameraConfig.provider.frameSize
                .let { cameraConsts ->
                    val w = cameraConsts.width
                    val h = cameraConsts.height
                    bean.src?.let {
                        val src = "yuy2_w${w}_h${h}_${bean.count}.yuv"
                        val srcName = UvcLogFiles.saveYuvFile(it, src, true)
                        UvcLogFiles.writeLogAndRotate("save a yuy2 image successfully",true)
                        UvcLogFiles.writeLogAndRotate("yuy2 image file name: $src",true)
                        UvcLogFiles.writeLogAndRotate("yuy2 image file path: $srcName",true)
                    }
                    bean.dst?.let {
                        val dst = "nv12_w${w}_h${h}_${bean.count}.yuv"
                        val dstName = UvcLogFiles.saveYuvFile(it, dst, true)
                        UvcLogFiles.writeLogAndRotate("save a nv12 image successfully",true)
                        UvcLogFiles.writeLogAndRotate("nv12 image file name: $dst",true)
                        UvcLogFiles.writeLogAndRotate("nv12 image file path: $dstName",true)
                    }
                    bean.head?.let {
                        val head = "header_${bean.count}"
                        val headName = UvcLogFiles.saveYuvFile(it, head, true)
                        UvcLogFiles.writeLogAndRotate("save a header successfully",true)
                        UvcLogFiles.writeLogAndRotate("header file name: $head",true)
                        UvcLogFiles.writeLogAndRotate("header file path: $headName",true)
                    }
                    // The screenshot is taken at fragment.previewSize and skipped when
                    // getPhotoData returns null; it is written with the same saveYuvFile call
                    // under a jpg name.
                    with(fragment.previewManager) {
                        getPhotoData(fragment.previewSize)?.let { bytes ->
                            val screenShotName = "screenShot_${bean.count}.jpg"
                            val screenShotPath = UvcLogFiles.saveYuvFile(bytes, screenShotName, true)
                            UvcLogFiles.writeLogAndRotate("save a bitmap successfully",true)
                            UvcLogFiles.writeLogAndRotate("bitmap file name: $screenShotName",true)
                            UvcLogFiles.writeLogAndRotate("bitmap file path: $screenShotPath",true)
                        }
                    }
                }
        } else { // 伪数据
            // Only runs while zoomLevel is 0. The data is written only when
            // USB_GetSystemDiagnosedData returns non-null, and the log line records the result of
            // writeBytes.
            if (fragment.zoomLevel == 0) {
                val filePath = UvcLogFiles.diagnosticsFilePath()
                F2UsbModuleHelper.USB_GetSystemDiagnosedData()
                    ?.let { data ->
                        val bool =  BIOTool.writeBytes(data, filePath)
                        UvcLogFiles.writeLogAndRotate("save a diagnosedData $bool successfully",true)
                    }
                UvcLogFiles.writeLogAndRotate("save a SystemDiagnosedData successfully",true)
                UvcLogFiles.writeLogAndRotate("pseudo data file filePath: $filePath",true)
                fragment.setBlockSize(fragment.zoomLevel + 1)
            }
            // Pseudo data is saved only while captureCount is below 5, so captureCount values 0
            // through 4 each allow one save before the increment below.
            if (fragment.isCaptureModeFlag && fragment.captureCount < 5) {
                "dfg 此时是假图 count: ${bean.count}"
                bean.allData?.let {
                    val pseudoName = "pseudo_${bean.count}.dat"
                    val pseudoPath = UvcLogFiles.saveYuvFile(it, pseudoName, true)
                    UvcLogFiles.writeLogAndRotate("save a pseudo data successfully",true)
                    UvcLogFiles.writeLogAndRotate("pseudo data file name: $pseudoName",true)
                    UvcLogFiles.writeLogAndRotate("pseudo data file path: $pseudoPath",true)
                }
                // The count rises even when allData is null, so a missing buffer still uses up one
                // of the five slots.
                fragment.setCaptureCount(fragment.captureCount +1)
            }
        }
    }
}

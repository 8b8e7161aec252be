/*
 * Reports the end of a preview video recording, sending the device kind and the time as strings to
 * the tracker.
 */
package analytics

import android.os.Bundle

object PreviewEvents {

    private val tracker: EventTracker = TrackerProvider.getTracker()


    /**
     * 预览-录制视频结束
     */
    fun previewVideoRecordOver(deviceKind: String,time: String) {
        tracker.trackEvent("PreView_Video_Record_Over", Bundle().apply {
            putString("DeviceKind", deviceKind)
            putString("Time", time)
        })
    }
}

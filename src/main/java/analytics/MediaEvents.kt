/*
 * Reports album, media detail and report events. Each method builds a fresh Bundle of string
 * parameters, plus one integer in logLocalDownload, and forwards it under a fixed event name to
 * the tracker picked by TrackerProvider.
 */
package analytics

import android.os.Bundle

object MediaEvents {

    /**
     * Fixed at first use of MediaEvents, as in the other event objects, so turning analytics on or
     * off afterwards leaves this choice unchanged.
     */
    private val tracker: EventTracker = TrackerProvider.getTracker()

    /**
     * 远程相册-删除
     */
    fun deleteRemoteAlbum(getIn: String) {
        tracker.trackEvent("FendeTro_Delete", Bundle().apply {
            putString("GetIn", getIn)
        })
    }

    /**
     * 远程相册-下载
     */
    fun downloadRemoteAlbum(getIn: String) {
        tracker.trackEvent("FendeTro_Download", Bundle().apply {
            putString("GetIn", getIn)
        })
    }

    /**
     * 进入远程相册
     */
    fun enterRemoteAlbum() {
        // An empty Bundle is sent, so the event carries no parameters.
        tracker.trackEvent("FendeTro_Enter", Bundle().apply { })
    }

    /**
     * 相册-按媒体类型筛选
     */
    fun selectMediaTypeFilter(getIn: String, selectType: String) {
        // Both values go in as given, and no check is made that they are non-empty.
        tracker.trackEvent("Media_MediaTypeFilter_Select", Bundle().apply {
            putString("GetIn", getIn)
            putString("SelectType", selectType)
        })
    }

    /**
     * 媒体列表-查看照片
     */
    fun viewPhotoDetail(deviceKind: String, getIn: String) {
        tracker.trackEvent("Media_Photo_Detail", Bundle().apply {
            putString("DeviceKind", deviceKind)
            putString("GetIn", getIn)
        })
    }

    /**
     * 报告-编辑
     */
    fun editMediaReport(reportType: String) {
        tracker.trackEvent("Media_Report_Edit", Bundle().apply { putString("ReportType", reportType) })
    }

    /**
     * 报告-分享
     */
    fun shareMediaReport(reportType: String) {
        tracker.trackEvent("Media_Report_Share", Bundle().apply { putString("ReportType", reportType) })
    }

    /**
     * 报告-点击
     */
    fun clickMediaReport(getIn: String, reportType: String) {
        // ReportType uses the same key as the edit and share report events, so all three can be
        // split by report type.
        tracker.trackEvent("Media_Report_Click", Bundle().apply { 
            putString("GetIn", getIn)
            putString("ReportType", reportType)
        })
    }

    /**
     * 媒体详情-编辑
     */
    fun editMediaDetail(getIn: String) {
        tracker.trackEvent("Media_Detail_Edit", Bundle().apply { putString("GetIn", getIn) })
    }

    /**
     * 媒体详情-分享
     */
    fun shareMediaDetail(getIn: String, mediaType: String) {
        tracker.trackEvent("Media_Detail_Share", Bundle().apply {
            putString("GetIn", getIn)
            putString("MediaType", mediaType)
        })
    }

    /**
     * 本地相册-删除
     */
    fun deleteLocalMedia(getIn: String) {
        tracker.trackEvent("Media_Local_Delete", Bundle().apply { putString("GetIn", getIn) })
    }

    /**
     * 本地相册-下载
     * @param downloadNumber 下载的数量
     */
    fun logLocalDownload(downloadStatus: String, downloadNumber: Int) {
        tracker.trackEvent("Media_Local_Download", Bundle().apply {
            putString("DownloadStatus", downloadStatus)
            // Stored with putInt, so the count stays numeric instead of being a string like the
            // other parameters.
            putInt("DownloadNumber", downloadNumber)
        })
    }
}

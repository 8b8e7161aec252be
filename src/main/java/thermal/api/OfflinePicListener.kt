/*
 * Callbacks for preview start, stop and state changes, and for delivering picture bytes made
 * offline.
 */
package thermal.api

interface OfflinePicListener {
    /**
     * 预览开启
     */
    fun onPreviewStart()


    /**
     * 预览停止
     */
    fun onPreviewStop()


    /**
     * 预览状态反应
     */
    fun onPreviewStateChanged(started: Boolean)


    /**
     * 离线算法产生的图片
     */
    fun onOfflinePicReady(picData: ByteArray)
}

package com.hikvision.thermal

import app.device2.DownloadPageLauncher

/**
 * 打开下载页面的动作函数。
 */
private val releaseResourcesAction: () -> Unit = {
    DownloadPageLauncher.openDownloadPage()
}

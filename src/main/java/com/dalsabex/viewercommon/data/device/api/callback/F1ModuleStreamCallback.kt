package com.dalsabex.viewercommon.data.device.api.callback

import com.dalsabex.f1module.hcusbcamerasdk.callback.IStreamCallback
import thermal.api.PreviewCallback

/**
 * 描述：F1预览回调
 */
class F1ModuleStreamCallback(
    var streamCallback: IStreamCallback?
) : PreviewCallback {

}

/*
 * Holds a thermal PreviewCallback's two stream receivers: a replaceable IStreamCallback and a
 * fixed FStreamCallBack, either of which may be null.
 */
package com.dalsabex.viewercommon.data.device.api.callback

import com.dalsabex.f1module.hcusbcamerasdk.callback.IStreamCallback
import com.hcusbsdk.Interface.FStreamCallBack
import thermal.api.PreviewCallback

/**
 * 描述：F2预览回调，F2 模组的码流经 SDK 的 FStreamCallBack 送达
 */
class F2ModuleStreamCallback(
    var streamCallback: IStreamCallback?,
    private val fStreamCallBack: FStreamCallBack?
) : PreviewCallback {

    /**
     * Hands back the FStreamCallBack exactly as passed in.
     */
    fun getFStreamCallBack(): FStreamCallBack? = fStreamCallBack
}

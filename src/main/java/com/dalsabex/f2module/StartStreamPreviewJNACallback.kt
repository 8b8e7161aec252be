/*
 * Preview stream callback for the USB SDK whose invoke ignores every frame handed to it.
 */
package com.dalsabex.f2module

import com.hcusbsdk.Interface.FStreamCallBack
import com.hcusbsdk.Interface.USB_FRAME_INFO

/**
 * 基于jna预览回调
 */
class StartStreamPreviewJNACallback : FStreamCallBack {

    override fun invoke(handle: Int, pFrameInfo: USB_FRAME_INFO?) {
    }

}

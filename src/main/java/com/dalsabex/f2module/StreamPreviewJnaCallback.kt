package com.dalsabex.f2module

import com.hcusbsdk.Interface.FStreamCallBack
import com.hcusbsdk.Interface.USB_FRAME_INFO

/**
 * Java-side callback registered for a JNA stream start: the frames of that stream reach the JNA
 * callback, so this one only holds the user's slot in the SDK's callback table.
 */
class StreamPreviewJnaCallback : FStreamCallBack {
    override fun invoke(handle: Int, frameInfo: USB_FRAME_INFO?) {
    }
}

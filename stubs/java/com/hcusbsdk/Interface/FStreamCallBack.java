// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: receives the frames of a stream.
package com.hcusbsdk.Interface;

public interface FStreamCallBack {
    void invoke(int handle, USB_FRAME_INFO frameInfo);
}

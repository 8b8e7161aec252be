// Stand-in for the HCUSBSDK JNA binding (com.hcusbsdk.jna), which no registry serves: the native-style calls served by the simulated module of the Java interface (com.hcusbsdk.Interface.JavaInterface); each frame goes to the JNA callback (as a USB_FRAME_INFO in native memory) and to the Java callback that the caller put in JavaInterface's table.
package com.hcusbsdk.jna;

import com.hcusbsdk.Interface.JavaInterface;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;

public final class HCUSBSDK {
    private static final HCUSBSDKByJNA INSTANCE = new HCUSBSDKByJNA() {
        @Override
        public int USB_StartStreamCallback(int userId, Pointer param) {
            JavaInterface sdk = JavaInterface.getInstance();
            if (param == null) return sdk.USB_StartStreamCallback(userId, null);
            HCUSBSDKByJNA.USB_STREAM_CALLBACK_PARAM p = new HCUSBSDKByJNA.USB_STREAM_CALLBACK_PARAM(param);
            p.read();
            final HCUSBSDKByJNA.FStreamCallBack jna = p.fnStreamCallBack;
            final Pointer user = p.pUser;
            final com.hcusbsdk.Interface.FStreamCallBack java = userId >= 0 && userId < sdk.m_fnStreamCallBack.length ? sdk.m_fnStreamCallBack[userId] : null;
            com.hcusbsdk.Interface.USB_STREAM_CALLBACK_PARAM jp = new com.hcusbsdk.Interface.USB_STREAM_CALLBACK_PARAM();
            jp.dwStreamType = p.dwStreamType;
            jp.fnStreamCallBack = (int handle, com.hcusbsdk.Interface.USB_FRAME_INFO frame) -> {
                if (jna != null && frame != null && frame.dwBufSize > 0) {
                    Memory buf = new Memory(frame.dwBufSize);
                    buf.write(0, frame.pBuf, 0, frame.dwBufSize);
                    HCUSBSDKByJNA.USB_FRAME_INFO info = new HCUSBSDKByJNA.USB_FRAME_INFO();
                    info.pBuf = buf;
                    info.dwBufSize = frame.dwBufSize;
                    info.write();
                    jna.invoke(handle, info.getPointer(), user);
                }
                if (java != null) java.invoke(handle, frame);
            };
            return sdk.USB_StartStreamCallback(userId, jp);
        }
    };

    private HCUSBSDK() {}

    public static HCUSBSDKByJNA getInstance() {
        return INSTANCE;
    }
}

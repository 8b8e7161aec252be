// Stand-in for the HCUSBSDK JNA binding (com.hcusbsdk.jna), which no registry serves: the native-style stream start, its parameter and frame structures and its callback.
package com.hcusbsdk.jna;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public interface HCUSBSDKByJNA extends Library {
    /** Returns the channel, -1 on failure; param points to a USB_STREAM_CALLBACK_PARAM. */
    int USB_StartStreamCallback(int userId, Pointer param);

    interface FStreamCallBack extends Callback {
        /** frameInfo points to a USB_FRAME_INFO. */
        void invoke(int handle, Pointer frameInfo, Pointer user);
    }

    class USB_STREAM_CALLBACK_PARAM extends Structure {
        public long dwSize;
        public int dwStreamType;
        public FStreamCallBack fnStreamCallBack;
        public Pointer pUser;
        public byte[] byRes = new byte[255];

        public USB_STREAM_CALLBACK_PARAM() {
        }

        public USB_STREAM_CALLBACK_PARAM(Pointer p) {
            super(p);
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwSize", "dwStreamType", "fnStreamCallBack", "pUser", "byRes");
        }
    }

    class USB_FRAME_INFO extends Structure {
        public Pointer pBuf;
        public int dwBufSize;
        public byte[] byRes = new byte[64];

        public USB_FRAME_INFO() {
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("pBuf", "dwBufSize", "byRes");
        }
    }
}

package com.dalsabex.f1module.hcusbcamerasdk.jna;

import com.dalsabex.f1module.hcusbcamerasdk.callback.IAlarmCallback;
import com.dalsabex.f1module.hcusbcamerasdk.callback.IStreamCallback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * JNA binding of the Type-C thermal module library "_thermal_module" (loaded by HCUSBCameraSDK):
 * messages go in and out as a THERMAL_MSG_Config whose devInfo points to the message structure of
 * its type. Only the simple message structures are declared yet; the real-time frame layout
 * (THERMAL_DATA_INFO and its private temperature data) and the temperature show-control tree are
 * still to be written.
 */
public interface HCUSBCameraSDKByJNA extends Library {

    int thermal_init_thermal_module();

    int thermal_function_set_msg(Pointer config);

    int thermal_function_get_msg(Pointer config);

    int thermal_function_alarm_init(IAlarmCallback callback);

    int thermal_function_stream_realtime_init(IStreamCallback callback);

    class THERMAL_MSG_Config extends Structure {
        public int type;
        public int len;
        public Pointer devInfo;

        public THERMAL_MSG_Config() {
        }

        public THERMAL_MSG_Config(Pointer p) {
            super(p);
            read();
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("type", "len", "devInfo");
        }
    }

    class THERMAL_MSG_FOR_FUNC_DEV_INFO extends Structure {
        public byte[] byDeviceName = new byte[32];
        public byte[] byDeviceType = new byte[32];
        public byte[] byFirmwareVersion = new byte[32];
        public byte[] byHardwareVersion = new byte[32];
        public byte[] bySerialNum = new byte[48];
        public int byDevType;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("byDeviceName", "byDeviceType", "byFirmwareVersion", "byHardwareVersion", "bySerialNum", "byDevType");
        }
    }

    class THERMAL_MSG_FOR_FUNC_PALETTE extends Structure {
        public byte paletteMode;
        public byte[] res = new byte[3];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("paletteMode", "res");
        }
    }

    class THERMAL_MSG_FOR_FUNC_SHUTTER extends Structure {
        public int res;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("res");
        }
    }

    class THERMAL_MSG_FOR_FUNC_STREAM_REALTIME_ENABLE extends Structure {
        public int enable;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enable");
        }
    }

    class THERMAL_MSG_FOR_BODY_TEMP_COMP extends Structure {
        public byte enable;
        public byte[] res = new byte[3];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enable", "res");
        }
    }

    class THERMAL_MSG_TYPE_SET_PHONE_FLIP extends Structure {
        public byte phoneFlipStyle;
        public byte[] res = new byte[3];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("phoneFlipStyle", "res");
        }
    }

    class THERMAL_MSG_TYPE_SET_DEV_DETTACH extends Structure {
        public int res;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("res");
        }
    }

    /** Measurement settings: emissivity, distance, reflected temperature, alert / alarm thresholds and the unit. */
    class THERMAL_MSG_FOR_FUNC_TEMP_CTRL extends Structure {
        public int enable;
        public byte tempUnit;
        public byte[] res = new byte[3];
        public float emissionRatio;
        public float distance;
        public int bEnableReflectTemp;
        public float reflectTemp;
        public int alarmkey;
        public float alert;
        public float alarm;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enable", "tempUnit", "res", "emissionRatio", "distance", "bEnableReflectTemp", "reflectTemp",
                    "alarmkey", "alert", "alarm");
        }
    }

    class THERMAL_MSG_FOR_GLOBLE_TEMP_SHOW_CONTROL extends THERMAL_MSG_FOR_FUNC_TEMP_CTRL {
    }

    class USB_CAMERA_FRAME_INFO extends Structure {
        public int nStamp;
        public int nWidth;
        public int nHeight;
        public int nFrameType;

        public USB_CAMERA_FRAME_INFO(Pointer p) {
            super(p);
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("nStamp", "nWidth", "nHeight", "nFrameType");
        }
    }
}

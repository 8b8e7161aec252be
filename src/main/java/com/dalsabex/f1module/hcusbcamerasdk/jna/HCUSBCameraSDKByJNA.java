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
 * its type. Real-time frames come to the stream callback as a THERMAL_DATA_INFO: the YUV picture,
 * then the private data (THERMAL_PRIVATE_INFO: header, temperatures, how they are drawn).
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

    /** Message 9 (24 bytes, as its callers send it): body temperature compensation on or off. */
    class THERMAL_MSG_FOR_BODY_TEMP_COMP extends Structure {
        public byte enable;
        public byte[] res = new byte[23];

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

    /** Measurement settings (48 bytes, as its callers send it): emissivity, distance, reflected temperature, alert / alarm thresholds and the unit. */
    class THERMAL_MSG_FOR_FUNC_TEMP_CTRL extends Structure {
        public int enable;
        public byte tempUnit;
        public byte[] res = new byte[3];
        public float emissionRatio;
        public float distance;
        public int bEnableReflectTemp;
        public float reflectTemp;
        public byte alarmkey;
        public byte[] res2 = new byte[3];
        public float alert;
        public float alarm;
        public byte[] res3 = new byte[12];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enable", "tempUnit", "res", "emissionRatio", "distance", "bEnableReflectTemp", "reflectTemp",
                    "alarmkey", "res2", "alert", "alarm", "res3");
        }
    }

    /** Messages 5 / 10 (28 bytes): which whole-picture temperatures show, 0 centre, 1 max, 2 min. */
    class THERMAL_MSG_FOR_GLOBLE_TEMP_SHOW_CONTROL extends Structure {
        public int[] enable = new int[7];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enable");
        }
    }

    /** Type-C module messages of the preview set-up: ISP algorithm folder, USB device, YUV size, log, MCU package. */
    class THERMAL_MSG_FOR_ISP_ADDR extends Structure {
        public byte[] ispAlgAddr = new byte[128];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ispAlgAddr");
        }
    }

    class THERMAL_MSG_FOR_USB extends Structure {
        public byte[] byUsbfs = new byte[64];
        public int fd;
        public int pid;
        public int busnum;
        public int vid;
        public int devaddr;
        public int usbfsLen;
        public int bReconnect;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("byUsbfs", "fd", "pid", "busnum", "vid", "devaddr", "usbfsLen", "bReconnect");
        }
    }

    class THERMAL_MSG_FOR_YUV_PIC_SIZE extends Structure {
        public int width;
        public int height;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("width", "height");
        }
    }

    class THERMAL_MSG_FOR_FUNC_WRITE_LOG extends Structure {
        public int b_save_log_file;
        public int enable_log;
        public byte[] LogAddr = new byte[128];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("b_save_log_file", "enable_log", "LogAddr");
        }
    }

    class THERMAL_MSG_FOR_MCU_ADDR extends Structure {
        public byte[] uCUPackageAddr = new byte[144];
        public int b_update;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("uCUPackageAddr", "b_update");
        }
    }

    /** Measurement rules kept in the module: up to 10, a point (mode 1) or an area (mode 2) of up to 10 points. */
    class VCA_POINT extends Structure {
        public short x;
        public short y;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("x", "y");
        }
    }

    class EXPERT_RULE_INFO extends Structure {
        public int enable;
        public int mode;
        public int pointNum;
        public byte[] name = new byte[56];
        public VCA_POINT[] pos = (VCA_POINT[]) new VCA_POINT().toArray(10);

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enable", "mode", "pointNum", "name", "pos");
        }
    }

    class THERMAL_MSG_FOR_FUNC_EXPERT_LIST_INFO extends Structure {
        public int ruleNum;
        public EXPERT_RULE_INFO[] rule = (EXPERT_RULE_INFO[]) new EXPERT_RULE_INFO().toArray(10);

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ruleNum", "rule");
        }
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

    /** A point of the picture, in pixels. */
    class IFR_POINT extends Structure {
        public int x;
        public int y;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("x", "y");
        }
    }

    /** How a cursor or rule line is drawn. */
    class SHAPE_SHOW_CONTROL extends Structure {
        public byte bShow;
        public int colorRGBA;
        public int type;
        public int size;
        /** The cursor's resolution: x, y. */
        public int[] res = new int[2];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("bShow", "colorRGBA", "type", "size", "res");
        }
    }

    /** The box behind a text. */
    class FONT_BACKGROUND extends Structure {
        public int bShow;
        public int colorRGBA;
        public float fAlpha;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("bShow", "colorRGBA", "fAlpha");
        }
    }

    /** The label written before a value ("Max", "Min" ...): len bytes of buf. */
    class FONT_PRE_BUF extends Structure {
        public int len;
        public byte[] buf = new byte[32];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("len", "buf");
        }
    }

    /** How a text is drawn: colour, size, its label and its background. */
    class FONT_SHOW_CONTROL extends Structure {
        public byte bShow;
        /** The sign before the value: '+' in range, '<', '>' or '~' outside it. */
        public byte temperature_accuracy;
        public int colorRGBA;
        public int fontSize;
        public FONT_PRE_BUF preBuf = new FONT_PRE_BUF();
        public FONT_BACKGROUND background = new FONT_BACKGROUND();

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("bShow", "temperature_accuracy", "colorRGBA", "fontSize", "preBuf", "background");
        }
    }

    /** A block of temperatures at a position: its name line and up to four values. */
    class TEMP_INFO_SHOW_CONTROL extends Structure {
        public byte bShow;
        public IFR_POINT pos = new IFR_POINT();
        public FONT_SHOW_CONTROL nameSC = new FONT_SHOW_CONTROL();
        public FONT_SHOW_CONTROL[] tempSC = newFonts(4);

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("bShow", "pos", "nameSC", "tempSC");
        }
    }

    /** One temperature value (the palette bar's ends). */
    class TEMP_INFO_SINGLE_SHOW_CONTROL extends Structure {
        public IFR_POINT pos = new IFR_POINT();
        public FONT_SHOW_CONTROL tempSC = new FONT_SHOW_CONTROL();

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("pos", "tempSC");
        }
    }

    /** The temperature list in the top left corner and the values beside the rule. */
    class TEMP_INFO_LIST_SHOW_CONTROL extends Structure {
        public TEMP_INFO_SHOW_CONTROL lefTopSC = new TEMP_INFO_SHOW_CONTROL();
        public TEMP_INFO_SHOW_CONTROL ruleAroundSC = new TEMP_INFO_SHOW_CONTROL();

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("lefTopSC", "ruleAroundSC");
        }
    }

    /** Whole-picture measurement: centre / max / min cursors, their list, the palette bar values. */
    class IFR_GLOBLE_INFO_SHOW_CONTROL extends Structure {
        public SHAPE_SHOW_CONTROL[] cursorSC = newShapes(3);
        public TEMP_INFO_LIST_SHOW_CONTROL tempListSC = new TEMP_INFO_LIST_SHOW_CONTROL();
        public TEMP_INFO_SINGLE_SHOW_CONTROL[] pseudoSC = newSingles(2);

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("cursorSC", "tempListSC", "pseudoSC");
        }
    }

    /** How one point, line or box rule is drawn: the rule, the max / min cursors and their values. */
    class IFR_OUTCOME_INFO_SHOW_CONTROL extends Structure {
        public SHAPE_SHOW_CONTROL ruleSC = new SHAPE_SHOW_CONTROL();
        public SHAPE_SHOW_CONTROL[] cursorSC = newShapes(2);
        public TEMP_INFO_LIST_SHOW_CONTROL tempListSC = new TEMP_INFO_LIST_SHOW_CONTROL();

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ruleSC", "cursorSC", "tempListSC");
        }
    }

    /** Where the top-left lists start and how tall the whole-picture and region parts are. */
    class LEFT_TOP_LIST_SHOW_CONTROL extends Structure {
        public IFR_POINT startPos = new IFR_POINT();
        public int globleHeight;
        public int regionHeight;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("startPos", "globleHeight", "regionHeight");
        }
    }

    /** Message 12: how the module draws its measurement overlay into the stream. */
    class THERMAL_MSG_FOR_TEMP_SHOW_CONTROL extends Structure {
        public IFR_GLOBLE_INFO_SHOW_CONTROL globle = new IFR_GLOBLE_INFO_SHOW_CONTROL();
        public IFR_OUTCOME_INFO_SHOW_CONTROL region = new IFR_OUTCOME_INFO_SHOW_CONTROL();
        public IFR_OUTCOME_INFO_SHOW_CONTROL point = new IFR_OUTCOME_INFO_SHOW_CONTROL();
        public LEFT_TOP_LIST_SHOW_CONTROL leftTopList = new LEFT_TOP_LIST_SHOW_CONTROL();

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("globle", "region", "point", "leftTopList");
        }
    }

    /** The visible-light picture size of an offline picture. */
    class VIS_PIC_INFO extends Structure {
        public int vis_width;
        public int vis_height;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("vis_width", "vis_height");
        }
    }

    /** How the thermal picture lies on the visible one: scale, offsets, processing mode. */
    class FUSION_PARAM extends Structure {
        public int scale_ver;
        public int scale_hor;
        public int offset_ver;
        public int offset_hor;
        public int proc_mode;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("scale_ver", "scale_hor", "offset_ver", "offset_hor", "proc_mode");
        }
    }

    /** Message 9: asks for the thermal and visible pictures of one frame. */
    class THERMAL_MSG_FOR_OFFLINE_PIC extends Structure {
        public int type;
        public VIS_PIC_INFO vis_pic = new VIS_PIC_INFO();
        public FUSION_PARAM fusion_param = new FUSION_PARAM();
        public int dsp_std_stamp;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("type", "vis_pic", "fusion_param", "dsp_std_stamp");
        }
    }

    /** A byte buffer of native memory (the frame blocks ThermalInfoHelper builds). */
    class BYTE_ARRAY extends Structure {
        public byte[] byValue;

        public BYTE_ARRAY(int size) {
            byValue = new byte[size];
            allocateMemory();
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("byValue");
        }
    }

    /** The picture of a real-time frame: NV12 bytes at pYUV, nYUVLen long. */
    class YUV_INFO extends Structure {
        public Pointer pYUV;
        public int nYUVLen;
        public int nWidth;
        public int nHeight;
        public int nFrameTime;

        public YUV_INFO() {
        }

        public YUV_INFO(Pointer p) {
            super(p);
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("pYUV", "nYUVLen", "nWidth", "nHeight", "nFrameTime");
        }
    }

    /** A real-time frame as the stream callback gets it: the picture, then the private data. */
    class THERMAL_DATA_INFO extends Structure {
        public YUV_INFO yuvInfo;
        public THERMAL_PRIVATE_INFO privateInfo;

        public THERMAL_DATA_INFO(Pointer p) {
            super(p);
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("yuvInfo", "privateInfo");
        }
    }

    /** A frame block with its private data as bytes (PRIVATE_INFO_LEN). */
    class THERMAL_DATA_INFO_LITE extends Structure {
        public YUV_INFO yuvInfo;
        public byte[] privateInfo = new byte[PRIVATE_INFO_LEN];

        public THERMAL_DATA_INFO_LITE(Pointer p) {
            super(p);
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("yuvInfo", "privateInfo");
        }
    }

    /** A frame block with the picture only. */
    class THERMAL_DATA_INFO_MINI extends Structure {
        public YUV_INFO yuvInfo;

        public THERMAL_DATA_INFO_MINI(Pointer p) {
            super(p);
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("yuvInfo");
        }
    }

    int PRIVATE_INFO_LEN = 27592;

    /** Where one section of the private data lies. */
    class PRIVATE_LINE_DATA_INFO extends Structure {
        public int private_line_data_len;
        public int private_line_data_offset;
        public int private_line_data_type;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("private_line_data_len", "private_line_data_offset", "private_line_data_type");
        }
    }

    /** Head of the private data: its magic, version, length and the two sections. */
    class PRIVATE_INFO_HEADER extends Structure {
        public int private_data_info_head;
        public int private_data_type;
        public int private_data_version;
        public int has_ext;
        public int total_len;
        public int lib_version;
        public PRIVATE_LINE_DATA_INFO st_temp_param_info = new PRIVATE_LINE_DATA_INFO();
        public PRIVATE_LINE_DATA_INFO st_temp_show_control = new PRIVATE_LINE_DATA_INFO();
        public int dsp_std_stamp;
        /** res[0] is 1 once the module has initialised. */
        public byte[] res = new byte[52];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("private_data_info_head", "private_data_type", "private_data_version", "has_ext",
                    "total_len", "lib_version", "st_temp_param_info", "st_temp_show_control", "dsp_std_stamp", "res");
        }
    }

    /** Whole-picture measurement: unit, readings and the max / min positions. */
    class IFR_GLOBLE_OUTCOME_INFO extends Structure {
        public int tempUnit;
        public byte refTempkey;
        public byte u8maxTmpStat;
        public byte u8minTmpStat;
        public byte u8avrTmpStat;
        public byte u8cenTmpStat;
        public byte[] byRes = new byte[3];
        public float f32Distance;
        public float refTemp;
        public float emissionRate;
        public float centerTmp;
        public float maxTmp;
        public float minTmp;
        public float avrTmp;
        public float diffTmp;
        public IFR_POINT[] points = newPoints(2);

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("tempUnit", "refTempkey", "u8maxTmpStat", "u8minTmpStat", "u8avrTmpStat", "u8cenTmpStat",
                    "byRes", "f32Distance", "refTemp", "emissionRate", "centerTmp", "maxTmp", "minTmp", "avrTmp", "diffTmp", "points");
        }
    }

    /** The points of a line or box rule. */
    class IFR_POLYGON extends Structure {
        public int pointNum;
        public IFR_POINT[] pointList = newPoints(12);

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("pointNum", "pointList");
        }
    }

    /** One point, line or box rule and its readings. */
    class IFR_OUTCOME_INFO extends Structure {
        public int enable;
        public byte regionId;
        public byte u8maxTmpStat;
        public byte u8minTmpStat;
        public byte u8avgTmpStat;
        public byte[] byRes = new byte[3];
        public int regiontype;
        public byte[] name = new byte[32];
        public float emissionRate;
        public float minTmp;
        public float maxTmp;
        public float avrTmp;
        public IFR_POINT[] points = newPoints(2);
        public IFR_POLYGON polygon = new IFR_POLYGON();

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enable", "regionId", "u8maxTmpStat", "u8minTmpStat", "u8avgTmpStat", "byRes",
                    "regiontype", "name", "emissionRate", "minTmp", "maxTmp", "avrTmp", "points", "polygon");
        }
    }

    /** How many rules of each kind there are. */
    class IFR_REGION_NUM extends Structure {
        public byte pointNum;
        public byte boxNum;
        public byte lineNum;
        public byte total;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("pointNum", "boxNum", "lineNum", "total");
        }
    }

    /** The rules' results. */
    class IFR_OUTCOME_LIST extends Structure {
        public IFR_REGION_NUM regionNum = new IFR_REGION_NUM();
        public IFR_OUTCOME_INFO[] ifrOutcome = newOutcomes(21);

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("regionNum", "ifrOutcome");
        }
    }

    /** Rule measurement: how it is shown (colours, fonts, zoom) and the rules' results. */
    class IFR_UPLOAD_INFO extends Structure {
        public byte bFreez;
        public byte update_enable;
        public byte u8TMInfoPosition;
        public byte bShowMaxTemp;
        public byte bShowMinTemp;
        public byte bShowAvgTemp;
        public byte tmProssMode;
        public byte fontSize;
        public int version;
        public short normalRGB;
        public short preAlarmRGB;
        public short alarmRGB;
        public short res;
        public int presetId;
        public int zoomRatio;
        public int digitalZoomRatio;
        public int tempUnit;
        public IFR_OUTCOME_LIST ifrOutcomeList = new IFR_OUTCOME_LIST();

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("bFreez", "update_enable", "u8TMInfoPosition", "bShowMaxTemp", "bShowMinTemp",
                    "bShowAvgTemp", "tmProssMode", "fontSize", "version", "normalRGB", "preAlarmRGB", "alarmRGB", "res",
                    "presetId", "zoomRatio", "digitalZoomRatio", "tempUnit", "ifrOutcomeList");
        }
    }

    /** The temperature section of the private data. */
    class IFR_TEMP_INFO extends Structure {
        public IFR_GLOBLE_OUTCOME_INFO GlobalInfo = new IFR_GLOBLE_OUTCOME_INFO();
        public IFR_UPLOAD_INFO Upload = new IFR_UPLOAD_INFO();
        public byte[] enable = new byte[3];
        public byte enableCnt;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("GlobalInfo", "Upload", "enable", "enableCnt");
        }
    }

    /** How every rule is drawn. */
    class IFR_OUTCOME_LIST_SHOW_CONTROL extends Structure {
        public int regionNum;
        public IFR_OUTCOME_INFO_SHOW_CONTROL[] ifrOutcome_SC = newOutcomeShows(21);

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("regionNum", "ifrOutcome_SC");
        }
    }

    /** Rule measurement drawing of the private data. */
    class IFR_UPLOAD_INFO_SHOW_CONTROL extends Structure {
        public IFR_OUTCOME_LIST_SHOW_CONTROL ifrOutcomeList_SC = new IFR_OUTCOME_LIST_SHOW_CONTROL();

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ifrOutcomeList_SC");
        }
    }

    /** The show-control section of the private data: the whole picture and the rules. */
    class IFR_TEMP_SHOW_CONTROL extends Structure {
        public IFR_GLOBLE_INFO_SHOW_CONTROL Global_SC = new IFR_GLOBLE_INFO_SHOW_CONTROL();
        public IFR_UPLOAD_INFO_SHOW_CONTROL Upload_SC = new IFR_UPLOAD_INFO_SHOW_CONTROL();

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("Global_SC", "Upload_SC");
        }
    }

    /** The private data after a frame's picture: header, temperatures and how they are drawn. */
    class THERMAL_PRIVATE_INFO extends Structure {
        public PRIVATE_INFO_HEADER privateInfo_header = new PRIVATE_INFO_HEADER();
        public IFR_TEMP_INFO temp_Info = new IFR_TEMP_INFO();
        public IFR_TEMP_SHOW_CONTROL temp_show = new IFR_TEMP_SHOW_CONTROL();

        public THERMAL_PRIVATE_INFO() {
        }

        public THERMAL_PRIVATE_INFO(Pointer p) {
            super(p);
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("privateInfo_header", "temp_Info", "temp_show");
        }
    }

    /** Fills an array of structures with new elements, as JNA needs for arrays inside a structure. */
    static <T> T[] filled(T[] a, java.util.function.Supplier<T> make) {
        for (int i = 0; i < a.length; i++) a[i] = make.get();
        return a;
    }

    static IFR_POINT[] newPoints(int n) {
        return filled(new IFR_POINT[n], IFR_POINT::new);
    }

    static IFR_OUTCOME_INFO[] newOutcomes(int n) {
        return filled(new IFR_OUTCOME_INFO[n], IFR_OUTCOME_INFO::new);
    }

    static IFR_OUTCOME_INFO_SHOW_CONTROL[] newOutcomeShows(int n) {
        return filled(new IFR_OUTCOME_INFO_SHOW_CONTROL[n], IFR_OUTCOME_INFO_SHOW_CONTROL::new);
    }

    static SHAPE_SHOW_CONTROL[] newShapes(int n) {
        return filled(new SHAPE_SHOW_CONTROL[n], SHAPE_SHOW_CONTROL::new);
    }

    static FONT_SHOW_CONTROL[] newFonts(int n) {
        return filled(new FONT_SHOW_CONTROL[n], FONT_SHOW_CONTROL::new);
    }

    static TEMP_INFO_SINGLE_SHOW_CONTROL[] newSingles(int n) {
        return filled(new TEMP_INFO_SINGLE_SHOW_CONTROL[n], TEMP_INFO_SINGLE_SHOW_CONTROL::new);
    }
}

/*
 * Declares the Java side of the native network library: each method maps by name to an exported
 * function, and each nested structure mirrors a native record byte for byte through its field
 * order. Calls chain through the int values returned by the login, preview, file download and
 * alarm set-up functions, which later calls take back to query, control, stop or close. Most
 * functions take a raw Pointer, so the caller writes a structure to native memory before the call
 * and reads it back after it. The XML call takes its two structures directly.
 */
package com.dalsabex.hcnetlib;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;

import java.util.Arrays;
import java.util.List;

/**
 * JNA binding of the network SDK library "hcnetsdk" (loaded by HCNetSDKJNAInstance): the functions
 * and structures that the app calls. Structures keep the SDK's field order; fields the app does not
 * read are kept as reserved bytes so the sizes stay those of the SDK.
 */
public interface HCNetSDKByJNA extends Library {

    boolean NET_DVR_Init();

    /**
     * Read right after a call returns false or a negative value, to learn why that call failed.
     */
    int NET_DVR_GetLastError();

    int NET_DVR_GetSDKVersion();

    int NET_DVR_GetSDKBuildVersion();

    /**
     * loginInfo carries a written NET_DVR_USER_LOGIN_INFO and deviceInfo is the block a
     * NET_DVR_DEVICEINFO_V40 is read from; the returned int is the userId that the config,
     * preview, file, alarm and logout functions take.
     */
    int NET_DVR_Login_V40(Pointer loginInfo, Pointer deviceInfo);

    boolean NET_DVR_Logout_V30(int userId);

    /**
     * outBufferSize tells the native side how much memory lies behind outBuffer, so it should be
     * the size of the structure placed there, for example 1028 for NET_DVR_CAMERAPARAMCFG_EX;
     * bytesReturned receives the count written back.
     */
    boolean NET_DVR_GetDVRConfig(int userId, int command, int channel, Pointer outBuffer, int outBufferSize, IntByReference bytesReturned);

    boolean NET_DVR_SetDVRConfig(int userId, int command, int channel, Pointer inBuffer, int inBufferSize);

    /**
     * config points to a NET_DVR_STD_CONFIG whose pointer and size pairs describe the condition,
     * input, output and status buffers for command.
     */
    boolean NET_DVR_GetSTDConfig(int userId, int command, Pointer config);

    boolean NET_DVR_SetSTDConfig(int userId, int command, Pointer config);

    /**
     * Passing Structure objects lets JNA write their fields to native memory before the call and
     * read them back after it, so output.dwReturnedXMLSize is current on return without explicit
     * write() or read().
     */
    boolean NET_DVR_STDXMLConfig(int userId, NET_DVR_XML_CONFIG_INPUT input, NET_DVR_XML_CONFIG_OUTPUT output);

    boolean NET_DVR_RemoteControl(int userId, int command, Pointer inBuffer, int inBufferSize);

    /**
     * The returned handle is what NET_DVR_StopRealPlay takes. callback must stay strongly
     * referenced from Java until then, or JNA may free it while native code still calls it.
     */
    int NET_DVR_RealPlay_V40(int userId, Pointer previewInfo, FRealDataCallBack_V30 callback, Pointer user);

    boolean NET_DVR_StopRealPlay(int realHandle);

    boolean NET_DVR_GetPicture_V30(int userId, Pointer fileName, Pointer buffer, int bufferSize, Pointer pictureSize);

    /**
     * The returned handle is what NET_DVR_GetDownloadPos polls and NET_DVR_StopGetFile releases.
     */
    int NET_DVR_GetFileByName(int userId, Pointer fileName, Pointer savedFileName);

    int NET_DVR_GetDownloadPos(int fileHandle);

    boolean NET_DVR_StopGetFile(int fileHandle);

    boolean NET_DVR_PlayBackControl_V40(int playHandle, int controlCode, Pointer inBuffer, int inLen, Pointer outBuffer, IntByReference outLen);

    /**
     * The returned int is the alarmHandle that NET_DVR_CloseAlarmChan_V30 takes.
     */
    int NET_DVR_SetupAlarmChan_V41(int userId, Pointer setupParam);

    boolean NET_DVR_CloseAlarmChan_V30(int alarmHandle);

    interface FRealDataCallBack_V30 extends Callback {
        /**
         * buffer marks the first of bufferSize native bytes, and
         * buffer.getPointer().getByteArray(0, bufferSize) copies them into Java; user hands back
         * the Pointer given to NET_DVR_RealPlay_V40.
         */
        void invoke(int realHandle, int dataType, ByteByReference buffer, int bufferSize, Pointer user);
    }

    /**
     * A native byte block of a size chosen at run time: BYTE_ARRAY(256).getPointer() refers to 256
     * bytes.
     */
    class BYTE_ARRAY extends Structure {
        public byte[] byValue;

        public BYTE_ARRAY(int size) {
            byValue = new byte[size];
            // The array length is unknown while the Structure superclass constructor runs, so
            // native memory is sized only here, after byValue exists; without this call the
            // structure has no memory behind it.
            allocateMemory();
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("byValue");
        }
    }

    class INT_ARRAY extends Structure {
        public int[] iValue;

        public INT_ARRAY(int size) {
            iValue = new int[size];
            // As in BYTE_ARRAY, but each element takes four bytes, so INT_ARRAY(16) backs 64
            // bytes.
            allocateMemory();
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("iValue");
        }
    }

    /**
     * Laid out as 48 + 8 + 4 bytes, then wDevType at offset 60 needs no padding, and 18 more bytes
     * make 80 in all.
     */
    class NET_DVR_DEVICEINFO_V30 extends Structure {
        public byte[] sSerialNumber = new byte[48];
        public byte byAlarmInPortNum;
        public byte byAlarmOutPortNum;
        public byte byDiskNum;
        public byte byDVRType;
        public byte byChanNum;
        public byte byStartChan;
        public byte byAudioChanNum;
        public byte byIPChanNum;
        public byte[] byRes1 = new byte[4];
        public short wDevType;
        public byte[] byRes2 = new byte[18];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("sSerialNumber", "byAlarmInPortNum", "byAlarmOutPortNum", "byDiskNum", "byDVRType",
                    "byChanNum", "byStartChan", "byAudioChanNum", "byIPChanNum", "byRes1", "wDevType", "byRes2");
        }
    }

    /**
     * Starts with the 80-byte V30 record; four bytes take it to 84, so dwSurplusLockTime needs no
     * padding, and the record ends at 344 bytes after byRes2.
     */
    class NET_DVR_DEVICEINFO_V40 extends Structure {
        public NET_DVR_DEVICEINFO_V30 struDeviceV30 = new NET_DVR_DEVICEINFO_V30();
        public byte bySupportLock;
        public byte byRetryLoginTime;
        public byte byPasswordLevel;
        public byte byProxyType;
        public int dwSurplusLockTime;
        public byte byCharEncodeType;
        public byte bySupportDev5;
        public byte bySupport;
        public byte byLoginMode;
        public int dwOEMCode;
        public int iResidualValidity;
        public byte byResidualValidity;
        public byte[] byRes2 = new byte[243];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("struDeviceV30", "bySupportLock", "byRetryLoginTime", "byPasswordLevel", "byProxyType",
                    "dwSurplusLockTime", "byCharEncodeType", "bySupportDev5", "bySupport", "byLoginMode", "dwOEMCode",
                    "iResidualValidity", "byResidualValidity", "byRes2");
        }
    }

    /**
     * Strings go in as bytes copied into the fixed arrays; the 129-byte address plus
     * byUseTransport put wPort at offset 130, and the two 64-byte names end at 260.
     */
    class NET_DVR_USER_LOGIN_INFO extends Structure {
        public byte[] sDeviceAddress = new byte[129];
        public byte byUseTransport;
        public short wPort;
        public byte[] sUserName = new byte[64];
        public byte[] sPassword = new byte[64];
        /**
         * From here offsets depend on pointer size: on a 64-bit platform cbLoginResult is aligned
         * from 260 to 264, on a 32-bit one it starts at 260.
         */
        public Pointer cbLoginResult;
        public Pointer pUser;
        public int bUseAsynLogin;
        public byte[] byRes3 = new byte[128];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("sDeviceAddress", "byUseTransport", "wPort", "sUserName", "sPassword", "cbLoginResult",
                    "pUser", "bUseAsynLogin", "byRes3");
        }
    }

    /**
     * The request URL and the input body each go as a pointer plus a length, so each length should
     * match the memory its pointer refers to; dwSize is left for the caller to set.
     */
    class NET_DVR_XML_CONFIG_INPUT extends Structure {
        public int dwSize;
        public Pointer lpRequestUrl;
        public int dwRequestUrlLen;
        public Pointer lpInBuffer;
        public int dwInBufferSize;
        public int dwRecvTimeOut;
        public byte[] byRes = new byte[32];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwSize", "lpRequestUrl", "dwRequestUrlLen", "lpInBuffer", "dwInBufferSize", "dwRecvTimeOut", "byRes");
        }
    }

    class NET_DVR_XML_CONFIG_OUTPUT extends Structure {
        public int dwSize;
        public Pointer lpOutBuffer;
        public int dwOutBufferSize;
        /**
         * Read after the call to learn how many of the dwOutBufferSize bytes at lpOutBuffer hold
         * the reply.
         */
        public int dwReturnedXMLSize;
        public Pointer lpStatusBuffer;
        public int dwStatusSize;
        public byte[] byRes = new byte[32];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwSize", "lpOutBuffer", "dwOutBufferSize", "dwReturnedXMLSize", "lpStatusBuffer", "dwStatusSize", "byRes");
        }
    }

    /**
     * Pairs the caller leaves unset reach native code as a null pointer and 0, the Java defaults.
     */
    class NET_DVR_STD_CONFIG extends Structure {
        public Pointer lpCondBuffer;
        public int dwCondSize;
        public Pointer lpInBuffer;
        public int dwInSize;
        public Pointer lpOutBuffer;
        public int dwOutSize;
        public Pointer lpStatusBuffer;
        public int dwStatusSize;
        public Pointer lpXmlBuffer;
        public int dwXmlSize;
        public byte byDataType;
        public byte[] byRes = new byte[23];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("lpCondBuffer", "dwCondSize", "lpInBuffer", "dwInSize", "lpOutBuffer", "dwOutSize",
                    "lpStatusBuffer", "dwStatusSize", "lpXmlBuffer", "dwXmlSize", "byDataType", "byRes");
        }
    }

    /**
     * hWnd starts at offset 12 on a 32-bit platform and 16 on a 64-bit one, so every later offset
     * and the total size differ between the two.
     */
    class NET_DVR_PREVIEWINFO extends Structure {
        public int lChannel;
        public int dwStreamType;
        public int dwLinkMode;
        public Pointer hWnd;
        public int bBlocked;
        public int bPassbackRecord;
        public byte byPreviewMode;
        public byte[] byStreamID = new byte[32];
        public byte byProtoType;
        public byte[] byRes = new byte[222];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("lChannel", "dwStreamType", "dwLinkMode", "hWnd", "bBlocked", "bPassbackRecord",
                    "byPreviewMode", "byStreamID", "byProtoType", "byRes");
        }
    }

    /**
     * Packs to 20 bytes: dwSize, eight single bytes to offset 12, wTaskNo to 14, then six bytes to
     * 20.
     */
    class NET_DVR_SETUPALARM_PARAM extends Structure {
        public int dwSize;
        public byte byLevel;
        public byte byAlarmInfoType;
        public byte byRetAlarmTypeV40;
        public byte byRetDevInfoVersion;
        public byte byRetVQDAlarmType;
        public byte byFaceAlarmDetection;
        public byte bySupport;
        public byte byBrokenNetHttp;
        public short wTaskNo;
        public byte byDeployType;
        public byte[] byRes1 = new byte[3];
        public byte byAlarmTypeURL;
        public byte byCustomCtrl;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwSize", "byLevel", "byAlarmInfoType", "byRetAlarmTypeV40", "byRetDevInfoVersion",
                    "byRetVQDAlarmType", "byFaceAlarmDetection", "bySupport", "byBrokenNetHttp", "wTaskNo", "byDeployType",
                    "byRes1", "byAlarmTypeURL", "byCustomCtrl");
        }
    }

    class NET_VCA_POINT extends Structure {
        public float fX;
        public float fY;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("fX", "fY");
        }
    }

    class NET_VCA_POLYGON extends Structure {
        public int dwPointNum;
        /**
         * toArray(10) places the ten points in one contiguous native block, so the polygon is
         * always 4 + 10 × 8 = 84 bytes, whatever dwPointNum holds.
         */
        public NET_VCA_POINT[] struPos = (NET_VCA_POINT[]) new NET_VCA_POINT().toArray(10);

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwPointNum", "struPos");
        }
    }

    /**
     * byPaletteMode sits at offset 4 + 256 = 260, and the record totals 1028 bytes.
     */
    class NET_DVR_CAMERAPARAMCFG_EX extends Structure {
        public int dwSize;
        public byte[] byRes1 = new byte[256];
        public byte byPaletteMode;
        public byte[] byRes2 = new byte[767];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwSize", "byRes1", "byPaletteMode", "byRes2");
        }
    }

    class NET_DVR_COMPLETE_RESTORE_INFO extends Structure {
        public int dwSize;
        public int dwChannel;
        public byte[] byRes = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwSize", "dwChannel", "byRes");
        }
    }

    class NET_DVR_FFC_MANUAL_INFO extends Structure {
        public int dwSize;
        public int dwChannel;
        public byte[] byRes = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwSize", "dwChannel", "byRes");
        }
    }

    class NET_DVR_IXSAVEL_COND extends Structure {
        public int dwsize;
        public int dwChannel;
        public byte[] byRes = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwsize", "dwChannel", "byRes");
        }
    }

    /**
     * Each field's width follows its Java type, with padding before the int and float fields: it
     * ends at 168 bytes.
     */
    class NET_DVR_IXSAVEL_BASICPARAM extends Structure {
        public int dwsize;
        public byte byEnabled;
        public byte byStreamOverlay;
        public byte byPictureOverlay;
        public byte byIxsavelUnit;
        public short wDistance;
        public byte byDistanceUnit;
        /**
         * After byDistanceUnit ends at 11, one padding byte puts this int at 12; the average flag
         * at 20 is followed by padding to 24 for the centre flag.
         */
        public int byDisplayMaxTemperatureEnabled;
        public int byDisplayMinTemperatureEnabled;
        public byte byDisplayAverageTemperatureEnabled;
        public int byDisplayCentreTemperatureEnabled;
        public byte bySpecialPointThermType;
        public float fEmissivity;
        public int iEnviroTemperature;
        public byte[] byRes = new byte[128];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwsize", "byEnabled", "byStreamOverlay", "byPictureOverlay", "byIxsavelUnit", "wDistance",
                    "byDistanceUnit", "byDisplayMaxTemperatureEnabled", "byDisplayMinTemperatureEnabled",
                    "byDisplayAverageTemperatureEnabled", "byDisplayCentreTemperatureEnabled", "bySpecialPointThermType", "fEmissivity",
                    "iEnviroTemperature", "byRes");
        }
    }

    /**
     * Four bytes, the 84-byte polygon and 16 reserved bytes make 104 per item.
     */
    class NET_DVR_IXSAVEL_PRESET_ITEM extends Structure {
        public byte byEnabled;
        public byte byRuleCalibType;
        public byte[] byRes1 = new byte[2];
        public NET_VCA_POLYGON struRegion = new NET_VCA_POLYGON();
        public byte[] byRes = new byte[16];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("byEnabled", "byRuleCalibType", "byRes1", "struRegion", "byRes");
        }
    }

    class NET_DVR_IXSAVEL_PRESETINFO extends Structure {
        public int dwsize;
        /**
         * Twenty-one contiguous 104-byte items take 2184 bytes, so the record is 4 + 2184 + 64 =
         * 2252 bytes.
         */
        public NET_DVR_IXSAVEL_PRESET_ITEM[] struPresetInfo = (NET_DVR_IXSAVEL_PRESET_ITEM[]) new NET_DVR_IXSAVEL_PRESET_ITEM().toArray(21);
        public byte[] byRes = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwsize", "struPresetInfo", "byRes");
        }
    }

    /**
     * Eight bytes, the 84-byte polygon, fDistance at 92 and 636 reserved bytes give 732 bytes.
     */
    class NET_DVR_THERMAL_PIP extends Structure {
        public int dwsize;
        public byte byEnable;
        public byte byPipMode;
        public byte byOverlapType;
        public byte byTransparency;
        public NET_VCA_POLYGON struPipRegion = new NET_VCA_POLYGON();
        public float fDistance;
        public byte[] byRes = new byte[636];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("dwsize", "byEnable", "byPipMode", "byOverlapType", "byTransparency", "struPipRegion",
                    "fDistance", "byRes");
        }
    }
}

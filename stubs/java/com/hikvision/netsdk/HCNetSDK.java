// Stand-in for the HCNetSDK Java classes (com.hikvision.netsdk), which no registry serves: the Java face of the network SDK, calling the same native library ("hcnetsdk", the C stand-in stubs/hcnetsdk/hcnetsdk.c) that the app's JNA binding uses, so that sessions, handles and errors are shared.
package com.hikvision.netsdk;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

public class HCNetSDK {
    public static final int NET_DVR_GET_DEVICECFG_V40 = 1100;
    /** error when the native library is missing */
    public static final int NET_DVR_LOADPLAYERSDKFAILED = 64;
    public static final int NET_DVR_NOSUPPORT = 23;
    public static final int NET_DVR_PARAMETER_ERROR = 17;

    private static final HCNetSDK INSTANCE = new HCNetSDK();
    private Lib lib;
    private boolean loadTried;
    private int localError;
    private ExceptionCallBack exceptionCallBack;

    /** The native functions used here; the C stand-in exports them under the SDK's names. */
    interface Lib extends Library {
        boolean NET_DVR_Init();
        int NET_DVR_GetLastError();
        int NET_DVR_GetSDKVersion();
        int NET_DVR_GetSDKBuildVersion();
        int NET_DVR_Login_V30(String ip, short port, String user, String password, Pointer deviceInfo);
        boolean NET_DVR_Logout_V30(int userId);
        boolean NET_DVR_GetDVRConfig(int userId, int command, int channel, Pointer out, int outSize, IntByReference returned);
        boolean NET_DVR_GetDeviceAbility(int userId, int type, byte[] in, int inLen, byte[] out, int outLen);
        boolean NET_DVR_RebootDVR(int userId);
        boolean NET_DVR_ActivateDevice(String ip, short port, Pointer activateCfg);
        int NET_DVR_Upgrade(int userId, String file);
        int NET_DVR_GetUpgradeState(int handle);
        int NET_DVR_GetUpgradeProgress(int handle);
        int NET_DVR_GetUpgradeStep(int handle, IntByReference subProgress);
        boolean NET_DVR_CloseUpgradeHandle(int handle);
        int NET_DVR_RealPlay_V30(int userId, Pointer clientInfo, DataCallBack cb, Pointer user, boolean blocked);
        boolean NET_DVR_StopRealPlay(int handle);
        boolean NET_DVR_MakeKeyFrame(int userId, int channel);
        boolean NET_DVR_MakeKeyFrameSub(int userId, int channel);
        boolean NET_DVR_SetExceptionCallBack_V30(int msg, Pointer hWnd, ExceptionCB cb, Pointer user);
        boolean NET_DVR_GetCurrentAudioCompress_V50(int userId, int[] channel, byte[] compression);
        int NET_DVR_StartVoiceCom_MR_V30(int userId, int channel, VoiceCB cb, Pointer user);
        boolean NET_DVR_VoiceComSendData(int handle, byte[] data, int size);
        boolean NET_DVR_StopVoiceCom(int handle);
    }

    interface DataCallBack extends Callback {
        void invoke(int handle, int dataType, Pointer buffer, int size, Pointer user);
    }

    interface VoiceCB extends Callback {
        void invoke(int handle, Pointer buffer, int size, byte flag, Pointer user);
    }

    interface ExceptionCB extends Callback {
        void invoke(int type, int userId, int handle, Pointer user);
    }

    private final ExceptionCB exceptionBridge = (type, userId, handle, user) -> {
        ExceptionCallBack cb = exceptionCallBack;
        if (cb != null) cb.fExceptionCallBack(type, userId, handle);
    };

    public static HCNetSDK getInstance() {
        return INSTANCE;
    }

    private synchronized Lib lib() {
        if (!loadTried) {
            loadTried = true;
            try {
                lib = Native.load("hcnetsdk", Lib.class);
            } catch (Throwable e) {
                lib = null;
                // JNA does not search java.library.path: look there too
                for (String dir : System.getProperty("java.library.path", "").split(java.io.File.pathSeparator)) {
                    java.io.File f = new java.io.File(dir, System.mapLibraryName("hcnetsdk"));
                    if (!f.isFile()) continue;
                    try {
                        lib = Native.load(f.getAbsolutePath(), Lib.class);
                        break;
                    } catch (Throwable ignored) {
                        // try the next folder
                    }
                }
            }
        }
        if (lib == null) localError = NET_DVR_LOADPLAYERSDKFAILED;
        return lib;
    }

    public boolean NET_DVR_Init() {
        Lib l = lib();
        return l != null && l.NET_DVR_Init();
    }

    public int NET_DVR_GetLastError() {
        Lib l = lib();
        if (localError != 0) {
            int e = localError;
            localError = 0;
            return e;
        }
        return l == null ? NET_DVR_LOADPLAYERSDKFAILED : l.NET_DVR_GetLastError();
    }

    public int NET_DVR_GetSDKVersion() {
        Lib l = lib();
        return l == null ? 0 : l.NET_DVR_GetSDKVersion();
    }

    public int NET_DVR_GetSDKBuildVersion() {
        Lib l = lib();
        return l == null ? 0 : l.NET_DVR_GetSDKBuildVersion();
    }

    /** The callers read nothing of info: the device's details are not copied into it. */
    public int NET_DVR_Login_V30(String ip, int port, String user, String password, NET_DVR_DEVICEINFO_V30 info) {
        Lib l = lib();
        return l == null ? -1 : l.NET_DVR_Login_V30(ip, (short) port, user, password, null);
    }

    public boolean NET_DVR_Logout_V30(int userId) {
        Lib l = lib();
        return l != null && l.NET_DVR_Logout_V30(userId);
    }

    /** Only NET_DVR_GET_DEVICECFG_V40 into a NET_DVR_DEVICECFG_V40 is read here. */
    public boolean NET_DVR_GetDVRConfig(int userId, int command, int channel, Object out) {
        Lib l = lib();
        if (l == null) return false;
        // Any other command, or an output that is not a NET_DVR_DEVICECFG_V40, fails here with
        // NET_DVR_NOSUPPORT, whereas the SDK serves many configuration commands through this one
        // call.
        if (command != NET_DVR_GET_DEVICECFG_V40 || !(out instanceof NET_DVR_DEVICECFG_V40)) {
            localError = NET_DVR_NOSUPPORT;
            return false;
        }
        Memory m = new Memory(512);
        m.clear();
        m.setInt(0, 512);
        if (!l.NET_DVR_GetDVRConfig(userId, command, channel, m, 512, new IntByReference())) return false;
        // layout of NET_DVR_DEVICECFG_V40: dwSize, sDVRName[32], dwDVRID, dwRecycleRecord, sSerialNumber[48] at 44,
        // dwSoftwareVersion at 92, dwSoftwareBuildDate at 96, wDevType at 138, byDevTypeName[24] at 140
        NET_DVR_DEVICECFG_V40 cfg = (NET_DVR_DEVICECFG_V40) out;
        m.read(4, cfg.sDVRName, 0, Math.min(32, cfg.sDVRName.length));
        m.read(44, cfg.sSerialNumber, 0, Math.min(48, cfg.sSerialNumber.length));
        cfg.dwSoftwareVersion = m.getInt(92);
        cfg.dwSoftwareBuildDate = m.getInt(96);
        cfg.wDevType = m.getShort(138);
        m.read(140, cfg.byDevTypeName, 0, Math.min(24, cfg.byDevTypeName.length));
        return true;
    }

    public boolean NET_DVR_GetDeviceAbility(int userId, int type, byte[] in, int inLen, byte[] out, int outLen) {
        Lib l = lib();
        return l != null && l.NET_DVR_GetDeviceAbility(userId, type, in, inLen, out, outLen);
    }

    public boolean NET_DVR_RebootDVR(int userId) {
        Lib l = lib();
        return l != null && l.NET_DVR_RebootDVR(userId);
    }

    public boolean NET_DVR_ActivateDevice(String ip, int port, NET_DVR_ACTIVATECFG cfg) {
        Lib l = lib();
        if (l == null) return false;
        // layout of NET_DVR_ACTIVATECFG: dwSize, sPassword[16], byRes[108]
        Memory m = new Memory(128);
        m.clear();
        m.setInt(0, 128);
        m.write(4, cfg.sPassword, 0, Math.min(16, cfg.sPassword.length));
        return l.NET_DVR_ActivateDevice(ip, (short) port, m);
    }

    public int NET_DVR_Upgrade(int userId, String file) {
        Lib l = lib();
        return l == null ? -1 : l.NET_DVR_Upgrade(userId, file);
    }

    public int NET_DVR_GetUpgradeState(int handle) {
        Lib l = lib();
        return l == null ? -1 : l.NET_DVR_GetUpgradeState(handle);
    }

    public int NET_DVR_GetUpgradeProgress(int handle) {
        Lib l = lib();
        return l == null ? -1 : l.NET_DVR_GetUpgradeProgress(handle);
    }

    public int NET_DVR_GetUpgradeStep(int handle, INT_PTR subProgress) {
        Lib l = lib();
        if (l == null) return -1;
        IntByReference sub = new IntByReference();
        int step = l.NET_DVR_GetUpgradeStep(handle, sub);
        if (subProgress != null) subProgress.iValue = sub.getValue();
        return step;
    }

    public boolean NET_DVR_CloseUpgradeHandle(int handle) {
        Lib l = lib();
        return l != null && l.NET_DVR_CloseUpgradeHandle(handle);
    }

    public int NET_DVR_RealPlay_V30(int userId, NET_DVR_CLIENTINFO info, RealPlayCallBack cb, boolean blocked) {
        return realPlay(userId, info, cb, blocked);
    }

    /** Preview of the zero channel: the device's channel given in info. */
    public int NET_DVR_ZeroStartPlay(int userId, NET_DVR_CLIENTINFO info, RealPlayCallBack cb, boolean blocked) {
        return realPlay(userId, info, cb, blocked);
    }

    private final java.util.Map<Integer, DataCallBack> liveCallbacks = new java.util.concurrent.ConcurrentHashMap<>();

    private int realPlay(int userId, NET_DVR_CLIENTINFO info, RealPlayCallBack cb, boolean blocked) {
        Lib l = lib();
        if (l == null) return -1;
        if (info == null) {
            localError = NET_DVR_PARAMETER_ERROR;
            return -1;
        }
        // layout of NET_DVR_CLIENTINFO: lChannel, lLinkMode, hPlayWnd (pointer), sMultiCastIP (pointer)
        Memory m = new Memory(8 + 2L * Native.POINTER_SIZE);
        m.clear();
        m.setInt(0, info.lChannel);
        m.setInt(4, info.lLinkMode);
        DataCallBack bridge = (handle, type, buffer, size, user) -> {
            if (cb != null) cb.fRealDataCallBack(handle, type, size > 0 ? buffer.getByteArray(0, size) : new byte[0], size);
        };
        int handle = l.NET_DVR_RealPlay_V30(userId, m, bridge, null, blocked);
        if (handle >= 0) liveCallbacks.put(handle, bridge);
        return handle;
    }

    public boolean NET_DVR_StopRealPlay(int handle) {
        Lib l = lib();
        if (l == null) return false;
        boolean ok = l.NET_DVR_StopRealPlay(handle);
        if (ok) liveCallbacks.remove(handle);
        return ok;
    }

    /** Stops a zero-channel preview begun by NET_DVR_ZeroStartPlay. */
    public boolean NET_DVR_ZeroStopPlay(int handle) {
        return NET_DVR_StopRealPlay(handle);
    }

    public boolean NET_DVR_MakeKeyFrame(int userId, int channel) {
        Lib l = lib();
        return l != null && l.NET_DVR_MakeKeyFrame(userId, channel);
    }

    public boolean NET_DVR_MakeKeyFrameSub(int userId, int channel) {
        Lib l = lib();
        return l != null && l.NET_DVR_MakeKeyFrameSub(userId, channel);
    }

    public boolean NET_DVR_SetExceptionCallBack(ExceptionCallBack cb) {
        Lib l = lib();
        if (l == null) return false;
        exceptionCallBack = cb;
        return l.NET_DVR_SetExceptionCallBack_V30(0, null, exceptionBridge, null);
    }

    /** The audio format of the device's talk channel 1 (its encoding; the device tells no rates here). */
    public boolean NET_DVR_GetCurrentAudioCompress(int userId, NET_DVR_COMPRESSION_AUDIO audio) {
        return NET_DVR_GetCurrentAudioCompress_V50(userId, null, audio);
    }

    public boolean NET_DVR_GetCurrentAudioCompress_V50(int userId, NET_DVR_AUDIO_CHANNEL channel, NET_DVR_COMPRESSION_AUDIO audio) {
        Lib l = lib();
        byte[] c = new byte[8];
        if (l == null || !l.NET_DVR_GetCurrentAudioCompress_V50(userId, channel == null ? null : new int[] {channel.dwChannelNum}, c)) return false;
        audio.byAudioEncType = c[0];
        audio.byAudioSamplingRate = c[1];
        audio.byAudioBitRate = c[2];
        return true;
    }

    private final java.util.Map<Integer, VoiceCB> voiceCallbacks = new java.util.concurrent.ConcurrentHashMap<>();

    /** Opens the device's talk channel; the device's audio goes to cb while it is open. */
    public int NET_DVR_StartVoiceCom_MR_V30(int userId, int channel, VoiceDataCallBack cb) {
        Lib l = lib();
        if (l == null) return -1;
        VoiceCB bridge = cb == null ? null : (handle, buffer, size, flag, user) -> cb.fVoiceDataCallBack(handle, buffer.getByteArray(0, size), size, flag);
        int handle = l.NET_DVR_StartVoiceCom_MR_V30(userId, channel, bridge, null);
        if (handle >= 0 && bridge != null) voiceCallbacks.put(handle, bridge);
        return handle;
    }

    public boolean NET_DVR_VoiceComSendData(int handle, byte[] data, int size) {
        Lib l = lib();
        return l != null && l.NET_DVR_VoiceComSendData(handle, data, size);
    }

    public boolean NET_DVR_StopVoiceCom(int handle) {
        Lib l = lib();
        boolean ok = l != null && l.NET_DVR_StopVoiceCom(handle);
        voiceCallbacks.remove(handle);
        return ok;
    }
}

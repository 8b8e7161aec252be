// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: a simulated USB thermal module behind the SDK calls. The devices are the ones that UsbManager lists with the module's vendor id (0x2BDF); a login opens a session that keeps every parameter set on it (the Get calls give back what was set, before that the factory values or zero), the module tells its identity (moduleID 0953560101, an F2 module, unless the system properties usbmodule.<field> say otherwise; its device ID the model's name, P20Max or for an F2V2 module P20Max-V2, followed by 21 characters: its firmware's date, a batch and its serial number) and starts with its factory image and measurement settings (palette 1, white hot; ISP AGC mode 1, linear; °C, unit 1; alarm threshold 1800, 80 °C), and a stream sends frames of a synthetic thermal scene, upright (a 192 x 256 picture for the video parameters' 256 x 384), 25 a second: an F2 module the stream header with the measurement result of the whole picture and of each measurement rule set (expert regions), then the YUY2 picture in the palette set (image enhancement V20); an F2V2 module (moduleID 0953060001 / 0953060002) the same header, then its grey NV12 picture, the data on it and the temperatures (Scene.nv12Frame).
package com.hcusbsdk.Interface;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaInterface {
    public static final int VENDOR_ID = 0x2BDF;
    public static final int MAX_USERS = 32;
    // error codes (those of the module: 2 wrong state, 8 invalid parameter, 10 execution error)
    public static final int USB_ERROR_NO_ERROR = 0;
    public static final int USB_ERROR_NOT_INIT = 2;
    public static final int USB_ERROR_PARAM = 8;
    public static final int USB_ERROR_NO_DEVICE = 2;
    public static final int USB_ERROR_USER_ID = 2;
    public static final int USB_ERROR_ORDER = 2;
    public static final int USB_ERROR_FILE = 10;
    // upgrade states
    public static final int USB_UPGRADE_FAILED = 0;
    public static final int USB_UPGRADE_SUCCESS = 1;
    public static final int USB_UPGRADE_TRANS = 2;
    public static final int USB_UPGRADE_WRITE_FLASH = 6;

    private static final JavaInterface INSTANCE = new JavaInterface();

    /** The Java stream callback of each user, also read by the JNA path. */
    public FStreamCallBack[] m_fnStreamCallBack = new FStreamCallBack[MAX_USERS];

    private boolean inited;
    private int lastError;
    private final List<UsbDevice> devices = new ArrayList<>();
    private final Session[] sessions = new Session[MAX_USERS];
    private final Map<Integer, Upgrade> upgrades = new HashMap<>();
    private int nextUpgrade;

    private static final class Session {
        final Map<Class<?>, Object> params = new HashMap<>();
        volatile Thread stream; // the running stream's thread: one stopped and started again leaves the old one
        volatile boolean streaming;
    }

    private static final class Upgrade {
        int state = USB_UPGRADE_TRANS;
        int progress;
    }

    public static JavaInterface getInstance() {
        return INSTANCE;
    }

    public int USB_GetSDKVersion() {
        return 0x01000000;
    }

    public synchronized int USB_GetLastError() {
        return lastError;
    }

    private boolean fail(int error) {
        lastError = error;
        return false;
    }

    public synchronized boolean USB_Init() {
        inited = true;
        lastError = USB_ERROR_NO_ERROR;
        return true;
    }

    public synchronized boolean USB_Cleanup() {
        if (!inited) return fail(USB_ERROR_NOT_INIT);
        for (int i = 0; i < MAX_USERS; i++) if (sessions[i] != null) USB_Logout(i);
        inited = false;
        return true;
    }

    public boolean USB_SetLogToFile(int level, String dir, int autoDelete) {
        if (dir == null || !(new File(dir).isDirectory() || new File(dir).mkdirs())) return fail(USB_ERROR_FILE);
        return true;
    }

    /** The module devices that UsbManager lists now. */
    public synchronized int USB_GetDeviceCount(Context context) {
        if (!inited) {
            fail(USB_ERROR_NOT_INIT);
            return -1;
        }
        devices.clear();
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager != null) {
            for (UsbDevice d : manager.getDeviceList().values()) {
                if (d.getVendorId() == VENDOR_ID) devices.add(d);
            }
        }
        return devices.size();
    }

    public synchronized boolean USB_EnumDevices(int count, USB_DEVICE_INFO[] infos) {
        if (!inited) return fail(USB_ERROR_NOT_INIT);
        if (infos == null || count < 0 || count > infos.length) return fail(USB_ERROR_PARAM);
        if (count > devices.size()) return fail(USB_ERROR_NO_DEVICE);
        for (int i = 0; i < count; i++) {
            UsbDevice d = devices.get(i);
            USB_DEVICE_INFO info = infos[i];
            info.dwIndex = i;
            info.dwVID = d.getVendorId();
            info.dwPID = d.getProductId();
            info.dwFd = d.getDeviceId();
            info.szManufacturer = d.getManufacturerName() != null ? d.getManufacturerName() : "";
            info.szDeviceName = d.getProductName() != null ? d.getProductName() : d.getDeviceName();
            info.szSerialNumber = serialOf(d);
            info.byHaveAudio = 0;
        }
        return true;
    }

    private static String serialOf(UsbDevice d) {
        try {
            String s = d.getSerialNumber();
            return s != null ? s : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    public synchronized int USB_Login(USB_USER_LOGIN_INFO login, USB_DEVICE_REG_RES result) {
        if (!inited) {
            fail(USB_ERROR_NOT_INIT);
            return -1;
        }
        if (login == null || login.dwDevIndex < 0 || login.dwDevIndex >= devices.size()) {
            fail(USB_ERROR_NO_DEVICE);
            return -1;
        }
        UsbDevice d = devices.get(login.dwDevIndex);
        if (d.getVendorId() != login.dwVID || d.getProductId() != login.dwPID) {
            fail(USB_ERROR_NO_DEVICE);
            return -1;
        }
        for (int i = 0; i < MAX_USERS; i++) {
            if (sessions[i] == null) {
                Session s = new Session();
                USB_SYSTEM_DEVICE_INFO info = new USB_SYSTEM_DEVICE_INFO();
                identity(info, d);
                s.params.put(USB_SYSTEM_DEVICE_INFO.class, info);
                USB_SYSTEM_DEVICE_INFO_CAPABILITIES cap = new USB_SYSTEM_DEVICE_INFO_CAPABILITIES();
                identity(cap, d);
                s.params.put(USB_SYSTEM_DEVICE_INFO_CAPABILITIES.class, cap);
                factorySettings(s);
                sessions[i] = s;
                lastError = USB_ERROR_NO_ERROR;
                return i;
            }
        }
        fail(USB_ERROR_USER_ID);
        return -1;
    }

    /** An F2V2 module's IDs (its frames are NV12). */
    private static boolean isF2V2(String moduleId) {
        return "0953060001".equals(moduleId) || "0953060002".equals(moduleId);
    }

    private static void identity(Object info, UsbDevice d) {
        // The device ID: the model's name, then 21 characters, in the form of MainActivity's own
        // fallback ID (P20Max20220912AACHX53579691): the firmware's date, a batch, the serial number.
        String moduleId = System.getProperty("usbmodule.byModuleID", "0953560101");
        String firmware = System.getProperty("usbmodule.byFirmwareVersion", "APP_20020_UVC_20221101");
        String serial = String.format("%9s", serialOf(d)).replace(' ', '0');
        String deviceId = (isF2V2(moduleId) ? "P20Max-V2" : "P20Max") + firmware.substring(Math.max(0, firmware.length() - 8)) + "AACH"
                + serial.substring(serial.length() - 9);
        String[][] values = {
                {"byModuleID", "0953560101"}, {"byDeviceID", deviceId}, {"byFirmwareVersion", "APP_20020_UVC_20221101"},
                {"byHardwareVersion", "FPGA_12102_UVC_0953560101"}, {"bySecondHardwareVersion", "0x1000"}, {"bySecondhardwareVersion", "0x1000"},
                {"byDeviceType", "2"}, {"byDeviceName", d.getProductName() != null ? d.getProductName() : "USB thermal module"},
                {"bySerialNumber", serialOf(d)}, {"byDeviceClass", "1"}, {"byLanguageType", "1"}, {"byProtocolVersion", "1"},
                {"byEncoderVersion", "1"},
        };
        for (String[] v : values) {
            String value = System.getProperty("usbmodule." + v[0], v[1]);
            try {
                Field f = info.getClass().getField(v[0]);
                if (f.getType() == String.class) f.set(info, value);
                else if (f.getType() == byte.class) f.setByte(info, (byte) Integer.parseInt(value));
            } catch (NoSuchFieldException | IllegalAccessException | NumberFormatException ignored) {
                // this structure has no such field
            }
        }
    }

    /**
     * The settings a module leaves the factory with: palette 1 (white hot), ISP AGC mode 1 (linear),
     * brightness and contrast 50; measuring in °C (unit 1; 2 °F, 3 K; its stream's temperatures in
     * the unit set) in its first temperature level (2; 3 the second) at emissivity 0.96 and 1 m
     * (hundredths) with its alarm threshold at 80 °C (tenths of a degree offset by 100: 1800).
     */
    private static void factorySettings(Session s) {
        USB_IMAGE_ENHANCEMENT_EX image = new USB_IMAGE_ENHANCEMENT_EX();
        image.struImageEnhancement.byPaletteMode = 1;
        image.struImageEnhancement.byIspAgcMode = 1;
        s.params.put(USB_IMAGE_ENHANCEMENT_EX.class, image);
        USB_IXSAVEL_BASIC_PARAM basic = new USB_IXSAVEL_BASIC_PARAM();
        basic.byTemperatureUnit = 1;
        basic.byTemperatureRange = 2;
        basic.dwAlarm = 1800;
        basic.dwEmissivity = 96;
        basic.dwDistance = 100;
        s.params.put(USB_IXSAVEL_BASIC_PARAM.class, basic);
        USB_IMAGE_BRIGHTNESS brightness = new USB_IMAGE_BRIGHTNESS();
        brightness.dwBrightness = 50;
        s.params.put(USB_IMAGE_BRIGHTNESS.class, brightness);
        USB_IMAGE_CONTRAST contrast = new USB_IMAGE_CONTRAST();
        contrast.dwContrast = 50;
        s.params.put(USB_IMAGE_CONTRAST.class, contrast);
    }

    public synchronized boolean USB_Logout(int userId) {
        Session s = session(userId);
        if (s == null) return false;
        s.streaming = false;
        sessions[userId] = null;
        m_fnStreamCallBack[userId] = null;
        return true;
    }

    private Session session(int userId) {
        if (!inited) {
            fail(USB_ERROR_NOT_INIT);
            return null;
        }
        if (userId < 0 || userId >= MAX_USERS || sessions[userId] == null) {
            fail(USB_ERROR_USER_ID);
            return null;
        }
        return sessions[userId];
    }

    /** Keeps a copy of what the caller sets. */
    private synchronized boolean set(int userId, Object param) {
        Session s = session(userId);
        if (s == null) return false;
        if (param == null) return fail(USB_ERROR_PARAM);
        s.params.put(param.getClass(), copy(param, newInstance(param.getClass())));
        lastError = USB_ERROR_NO_ERROR;
        return true;
    }

    /** Fills the caller's structure with what was set (zero before). */
    private synchronized boolean get(int userId, Object param) {
        Session s = session(userId);
        if (s == null) return false;
        if (param == null) return fail(USB_ERROR_PARAM);
        Object stored = s.params.get(param.getClass());
        copy(stored != null ? stored : newInstance(param.getClass()), param);
        lastError = USB_ERROR_NO_ERROR;
        return true;
    }

    private static Object newInstance(Class<?> c) {
        try {
            java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deep copy of the public fields (arrays and nested structures too). */
    private static Object copy(Object from, Object to) {
        for (Field f : from.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
            try {
                f.set(to, copyValue(f.get(from)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return to;
    }

    private static Object copyValue(Object v) {
        if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean || v instanceof Character) return v;
        if (v instanceof FStreamCallBack) return v;
        if (v.getClass().isArray()) {
            int n = java.lang.reflect.Array.getLength(v);
            Object a = java.lang.reflect.Array.newInstance(v.getClass().getComponentType(), n);
            for (int i = 0; i < n; i++) java.lang.reflect.Array.set(a, i, copyValue(java.lang.reflect.Array.get(v, i)));
            return a;
        }
        return copy(v, newInstance(v.getClass()));
    }

    public boolean USB_GetSysTemDeviceInfo(int userId, USB_SYSTEM_DEVICE_INFO p) { return get(userId, p); }
    public boolean USB_GetSystemDeviceInfoCapabilities(int userId, USB_SYSTEM_DEVICE_INFO_CAPABILITIES p) { return get(userId, p); }
    public boolean USB_GetSystemDeviceDescInfo(int userId, USB_SYSTEM_DEVICE_DESCRIPTION_INFO p) { return get(userId, p); }
    public boolean USB_GetSystemHardwareServer(int userId, USB_SYSTEM_HARDWARE_SERVER p) { return get(userId, p); }
    /** The module's diagnosed data: a report of the settings kept on the session and its stream state. */
    public synchronized boolean USB_GetSystemDiagnosedData(int userId, USB_SYSTEM_DIAGNOSED_DATA p) {
        Session s = session(userId);
        if (s == null) return false;
        if (p == null) return fail(USB_ERROR_PARAM);
        StringBuilder report = new StringBuilder("streaming=").append(s.streaming).append('\n');
        for (Class<?> c : s.params.keySet()) report.append(c.getSimpleName()).append('\n');
        p.pDiagnosedData = report.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        p.dwDataLenth = p.pDiagnosedData.length;
        lastError = USB_ERROR_NO_ERROR;
        return true;
    }
    public boolean USB_GetSystemIspBinFile(int userId, USB_SYSTEM_ISP_BIN_FILE p) { return get(userId, p); }
    public boolean USB_SetSystemLocalTime(int userId, USB_SYSTEM_LOCALTIME p) { return set(userId, p); }
    public boolean USB_GetTestGyroscope(int userId, USB_TEST_GYROSCOPE p) { return get(userId, p); }
    public boolean USB_GetCommandState(int userId, USB_COMMAND_STATE p) { return get(userId, p); }
    public boolean USB_GetImageBrightNess(int userId, USB_IMAGE_BRIGHTNESS p) { return get(userId, p); }
    public boolean USB_SetImageBrightNess(int userId, USB_IMAGE_BRIGHTNESS p) { return set(userId, p); }
    public boolean USB_GetImageContrast(int userId, USB_IMAGE_CONTRAST p) { return get(userId, p); }
    public boolean USB_SetImageContrast(int userId, USB_IMAGE_CONTRAST p) { return set(userId, p); }
    public boolean USB_GetImageEnhancement(int userId, USB_IMAGE_ENHANCEMENT p) { return get(userId, p); }
    public boolean USB_SetImageEnhancement(int userId, USB_IMAGE_ENHANCEMENT p) { return set(userId, p); }
    public boolean USB_GetImageEnhancementV20(int userId, USB_IMAGE_ENHANCEMENT_EX p) { return get(userId, p); }
    public boolean USB_SetImageEnhancementV20(int userId, USB_IMAGE_ENHANCEMENT_EX p) { return set(userId, p); }
    public boolean USB_GetImageOutputCfg(int userId, USB_IMAGE_OUTPUT_CFG p) { return get(userId, p); }
    public boolean USB_SetImageOutputCfg(int userId, USB_IMAGE_OUTPUT_CFG p) { return set(userId, p); }
    public boolean USB_GetImagePaletteData(int userId, USB_IMAGE_PALETTE_DATA p) { return get(userId, p); }
    public boolean USB_SetImagePaletteData(int userId, USB_IMAGE_PALETTE_DATA p) { return set(userId, p); }
    public boolean USB_GetImageVideoAdjust(int userId, USB_IMAGE_VIDEO_ADJUST p) { return get(userId, p); }
    public boolean USB_SetImageVideoAdjust(int userId, USB_IMAGE_VIDEO_ADJUST p) { return set(userId, p); }
    public boolean USB_GetIxsavelBasicParam(int userId, USB_IXSAVEL_BASIC_PARAM p) { return get(userId, p); }
    public boolean USB_SetIxsavelBasicParam(int userId, USB_IXSAVEL_BASIC_PARAM p) { return set(userId, p); }
    public boolean USB_GetIxsavelCalibrationFile(int userId, USB_IXSAVEL_CALIBRATION_FILE p) { return get(userId, p); }
    public boolean USB_GetIxsavelExpertRegions(int userId, USB_IXSAVEL_EXPERT_REGIONS p) { return get(userId, p); }
    public boolean USB_SetIxsavelExpertRegions(int userId, USB_IXSAVEL_EXPERT_REGIONS p) { return set(userId, p); }
    public boolean USB_GetIxsavelMode(int userId, USB_IXSAVEL_MODE p) { return get(userId, p); }
    public boolean USB_SetIxsavelMode(int userId, USB_IXSAVEL_MODE p) { return set(userId, p); }
    public boolean USB_GetIxsavelRegions(int userId, USB_IXSAVEL_REGIONS p) { return get(userId, p); }
    public boolean USB_SetIxsavelRegions(int userId, USB_IXSAVEL_REGIONS p) { return set(userId, p); }
    public boolean USB_GetP2pParam(int userId, USB_P2P_PARAM p) { return get(userId, p); }
    public boolean USB_SetP2pParam(int userId, USB_P2P_PARAM p) { return set(userId, p); }
    public boolean USB_GetThermalStreamCtrl(int userId, USB_CTRL_THERMAL_STREAM_PARAM p) { return get(userId, p); }
    public boolean USB_SetThermalStreamCtrl(int userId, USB_CTRL_THERMAL_STREAM_PARAM p) { return set(userId, p); }
    public boolean USB_GetThermalStreamParam(int userId, USB_THERMAL_STREAM_PARAM p) { return get(userId, p); }
    public boolean USB_SetThermalStreamParam(int userId, USB_THERMAL_STREAM_PARAM p) { return set(userId, p); }
    public boolean USB_GetVideoCode(int userId, USB_VIDEO_CODE p) { return get(userId, p); }
    public boolean USB_SetVideoCode(int userId, USB_VIDEO_CODE p) { return set(userId, p); }
    public boolean USB_SetVideoParam(int userId, USB_VIDEO_PARAM p) { return set(userId, p); }

    /** A JPEG of the current scene with its temperatures (dwScale 10, iOffset 0: tenths of a kelvin). */
    public synchronized boolean USB_GetJpegpicWithAppendData(int userId, USB_JPEGPIC_WITH_APPENDDATA p) {
        Session s = session(userId);
        if (s == null) return false;
        int[] size = frameSize(s);
        short[] temps = Scene.temperatures(size[0], size[1], System.currentTimeMillis());
        byte[] jpeg = Scene.jpeg(size[0], size[1], temps);
        if (jpeg.length > p.byJpegPic.length || temps.length * 2 > p.byP2pData.length) return fail(USB_ERROR_PARAM);
        System.arraycopy(jpeg, 0, p.byJpegPic, 0, jpeg.length);
        p.dwJpegPicLen = jpeg.length;
        p.dwJpegPicWidth = size[0];
        p.dwJpegPicHeight = size[1];
        for (int i = 0; i < temps.length; i++) {
            p.byP2pData[2 * i] = (byte) temps[i];
            p.byP2pData[2 * i + 1] = (byte) (temps[i] >> 8);
        }
        p.dwP2pDataLen = temps.length * 2;
        p.byTemperatureDataLength = 2;
        p.dwScale = 10;
        p.iOffset = 0;
        p.byIsFreezedata = 0;
        return true;
    }

    /** The hottest point of the whole scene and of each enabled region, in tenths of a kelvin. */
    public synchronized boolean USB_GetROITemperatureSearch(int userId, USB_ROI_MAX_TEMPERATURE_SEARCH cond, USB_ROI_MAX_TEMPERATURE_SEARCH_RESULT r) {
        Session s = session(userId);
        if (s == null) return false;
        int[] size = frameSize(s);
        int w = size[0], h = size[1];
        short[] temps = Scene.temperatures(w, h, System.currentTimeMillis());
        int[] max = Scene.max(temps, w, 0, 0, w, h);
        r.dwMaxP2PTemperature = max[0];
        r.dwThermalP2PMaxTemperaturePointX = max[1];
        r.dwThermalP2PMaxTemperaturePointY = max[2];
        r.dwVisibleP2PMaxTemperaturePointX = max[1];
        r.dwVisibleP2PMaxTemperaturePointY = max[2];
        int n = 0;
        for (int i = 0; i < cond.byROIRegionNum && i < cond.struThermalROIRegion.length; i++) {
            USB_ROI_MAX_TEMPERATURE_SEARCH.ThermalROIRegion c = cond.struThermalROIRegion[i];
            if (c.byROIRegionEnabled == 0 || n >= r.struThermalROIRegionInfo.length) continue;
            int[] m = Scene.max(temps, w, c.dwROIRegionX, c.dwROIRegionY, c.dwROIRegionWidth, c.dwROIRegionHeight);
            USB_ROI_MAX_TEMPERATURE_SEARCH_RESULT.ThermalROIRegionInfo o = r.struThermalROIRegionInfo[n++];
            o.byROIRegionID = c.byROIRegionID;
            o.dwMaxROIRegionTemperature = m[0];
            o.dwThermalROIRegionMaxTemperaturePointX = m[1];
            o.dwThermalROIRegionMaxTemperaturePointY = m[2];
            o.dwVisibleROIRegionMaxTemperaturePointX = m[1];
            o.dwVisibleROIRegionMaxTemperaturePointY = m[2];
        }
        r.byROIRegionNum = (byte) n;
        if (cond.byJpegPicEnabled != 0) {
            byte[] jpeg = Scene.jpeg(w, h, temps);
            if (jpeg.length <= r.byJpegPic.length) {
                System.arraycopy(jpeg, 0, r.byJpegPic, 0, jpeg.length);
                r.dwJpegPicLen = jpeg.length;
            }
        }
        return true;
    }

    public boolean USB_SetImageManualCorrect(int userId) { return session(userId) != null; }

    public synchronized boolean USB_SetSystemReboot(int userId) {
        Session s = session(userId);
        if (s == null) return false;
        s.streaming = false;
        return true;
    }

    /** Back to factory values: everything set is forgotten, the identity stays. */
    public synchronized boolean USB_SetSystemReset(int userId) {
        Session s = session(userId);
        if (s == null) return false;
        Object info = s.params.get(USB_SYSTEM_DEVICE_INFO.class);
        Object cap = s.params.get(USB_SYSTEM_DEVICE_INFO_CAPABILITIES.class);
        s.params.clear();
        s.params.put(USB_SYSTEM_DEVICE_INFO.class, info);
        s.params.put(USB_SYSTEM_DEVICE_INFO_CAPABILITIES.class, cap);
        factorySettings(s);
        return true;
    }

    /**
     * The picture size. The video parameters give the whole frame as a picture of 16-bit pixels,
     * the upper half the picture and the lower half the temperatures, of the sensor as it lies;
     * the module stands upright: 256 x 384 is a 256 x 192 sensor sending a 192 x 256 picture.
     */
    private static int[] frameSize(Session s) {
        Object v = s.params.get(USB_VIDEO_PARAM.class);
        if (v instanceof USB_VIDEO_PARAM && ((USB_VIDEO_PARAM) v).dwWidth > 1 && ((USB_VIDEO_PARAM) v).dwHeight > 3) {
            return new int[] {(((USB_VIDEO_PARAM) v).dwHeight / 2) & ~1, ((USB_VIDEO_PARAM) v).dwWidth & ~1};
        }
        return new int[] {192, 256};
    }

    /** Starts sending frames to the callback; returns the channel. */
    public synchronized int USB_StartStreamCallback(int userId, USB_STREAM_CALLBACK_PARAM param) {
        final Session s = session(userId);
        if (s == null) return -1;
        if (param == null || param.fnStreamCallBack == null) {
            fail(USB_ERROR_PARAM);
            return -1;
        }
        if (s.streaming) {
            fail(USB_ERROR_ORDER);
            return -1;
        }
        m_fnStreamCallBack[userId] = param.fnStreamCallBack;
        s.streaming = true;
        final int channel = userId;
        final int[] size = frameSize(s);
        final boolean nv12 = isF2V2(((USB_SYSTEM_DEVICE_INFO) s.params.get(USB_SYSTEM_DEVICE_INFO.class)).byModuleID);
        s.stream = new Thread(() -> {
            while (s.streaming && s.stream == Thread.currentThread()) {
                FStreamCallBack cb = m_fnStreamCallBack[channel];
                if (cb != null) {
                    Object colours, rules; // the palette, the measurement rules and unit set now
                    int unit;
                    synchronized (JavaInterface.this) {
                        colours = s.params.get(USB_IMAGE_ENHANCEMENT_EX.class);
                        rules = s.params.get(USB_IXSAVEL_EXPERT_REGIONS.class);
                        unit = ((USB_IXSAVEL_BASIC_PARAM) s.params.get(USB_IXSAVEL_BASIC_PARAM.class)).byTemperatureUnit;
                    }
                    int palette = colours == null ? 0 : ((USB_IMAGE_ENHANCEMENT_EX) colours).struImageEnhancement.byPaletteMode;
                    USB_FRAME_INFO frame = new USB_FRAME_INFO();
                    long now = System.currentTimeMillis();
                    frame.pBuf = nv12 ? Scene.nv12Frame(size[0], size[1], now, (USB_IXSAVEL_EXPERT_REGIONS) rules, unit)
                            : Scene.frame(size[0], size[1], now, palette, (USB_IXSAVEL_EXPERT_REGIONS) rules, unit);
                    frame.dwBufSize = frame.pBuf.length;
                    cb.invoke(channel, frame);
                }
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "USB-stream-" + userId);
        s.stream.setDaemon(true);
        s.stream.start();
        return channel;
    }

    public synchronized boolean USB_StopChannel(int userId, int channel) {
        Session s = session(userId);
        if (s == null) return false;
        if (!s.streaming || channel != userId) return fail(USB_ERROR_ORDER);
        s.streaming = false;
        return true;
    }

    /** Takes the firmware file; the transfer runs in the background (state 2 while transferring with its progress, then 6 writing flash, then 1 success; 0 failed). */
    public synchronized int USB_Upgrade(int userId, USB_UPGRADE_INFO info) {
        Session s = session(userId);
        if (s == null) return -1;
        final File f = info == null || info.szFileName == null ? null : new File(info.szFileName);
        if (f == null || !f.isFile()) {
            fail(USB_ERROR_FILE);
            return -1;
        }
        final int handle = nextUpgrade++;
        final Upgrade u = new Upgrade();
        upgrades.put(handle, u);
        Thread t = new Thread(() -> {
            long total = Math.max(1, f.length());
            long done = 0;
            byte[] buf = new byte[64 * 1024];
            try (java.io.InputStream in = new java.io.FileInputStream(f)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    done += n;
                    synchronized (JavaInterface.this) {
                        u.progress = (int) (done * 100 / total);
                    }
                    Thread.sleep(10);
                }
                synchronized (JavaInterface.this) {
                    u.state = USB_UPGRADE_WRITE_FLASH;
                    u.progress = 100;
                }
                Thread.sleep(200);
                synchronized (JavaInterface.this) {
                    u.state = USB_UPGRADE_SUCCESS;
                }
            } catch (Exception e) {
                synchronized (JavaInterface.this) {
                    u.state = USB_UPGRADE_FAILED;
                }
            }
        }, "USB-upgrade");
        t.setDaemon(true);
        t.start();
        return handle;
    }

    public synchronized boolean USB_GetUpgradeState(int handle, USB_UPGRADE_STATE_INFO state) {
        Upgrade u = upgrades.get(handle);
        if (u == null) return fail(USB_ERROR_PARAM);
        state.byState = (byte) u.state;
        state.byProgress = (byte) u.progress;
        return true;
    }

    public synchronized boolean USB_CloseUpgradeHandle(int handle) {
        return upgrades.remove(handle) != null || fail(USB_ERROR_PARAM);
    }
}

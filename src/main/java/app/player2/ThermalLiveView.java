/*
 * Shows a live thermal preview from a camera SDK and feeds it to a player. start() registers an
 * alarm callback and a stream callback with the SDK. The stream callback turns each 120x160 NV12
 * frame into a 240x320 frame with libyuv, optionally combines it with a raw frame stored by
 * feedData() through OlmtLib, writes the result back into the native buffer, and passes the buffer
 * to the player with a logo overlay and a palette colour bar. The preferences fuseSetting, fuseing
 * and fuseModel are read again on every frame to pick the path. stop() nulls the working buffers,
 * and the stream callback allocates them again when the next frame arrives.
 */
package app.player2;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;

import com.dalsabex.f1module.hcusbcamerasdk.callback.IAlarmCallback;
import com.dalsabex.f1module.hcusbcamerasdk.callback.IStreamCallback;
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDK;
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA;
import com.dalsabex.thermallib.OlmtLib;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_CLIENTINFO;
import com.libyuv.util.YuvUtil;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.Thermal.PlayM4.Player;

import app.log3.LogFacade;
import app.media.PrefsUtil;
import client.ClientInfoHolder;
import errors.ErrorCodes;
import liveview.LiveViewConfig;
import liveview.LiveViewParam;
import liveview.PlayerHost;
import logging.Logger;

public class ThermalLiveView extends LiveViewBase {
    /**
     * Both callbacks are built once in initCallbacks2() and handed to the SDK in start().
     */
    private IStreamCallback streamCallback = null;
    private IAlarmCallback alarmCallback = null;
    private Context context;
    /**
     * Raw pixel bytes of the decoded logo bitmap, referenced by thermalOverlayInfo.
     */
    byte[] logoBytes;
    /**
     * Colour bar pixels, 6 x 83 RGBA = 1992 bytes, filled by loadPalette().
     */
    byte[] paletteBytes;
    private Player.PIC_ADD_INFO colorBarInfo;
    private Player.PIC_ADD_INFO thermalOverlayInfo;
    private InputStream is;

    /**
     * Set by alarm type 3; until then the stream callback drops every frame.
     */
    private boolean firstFrameReady = false;
    private final int defaultMode = 0;
    /**
     * Maps a palette mode number to its asset path; the keys are 0, 1 and 9 to 21, so modes 2 to 8
     * have no entry.
     */
    private final SparseArray<String> m_rgba = new SparseArray<String>(15);
    private final int m_colorbar_width = 6;
    private final int m_colorbar_height = 83;

    /**
     * Output frame size after scaling; all scaled buffers are sized from these two values.
     */
    private final int m_width = 240;
    private final int m_height = 320;
    /**
     * NV16 version of the scaled thermal frame, passed to the processor as its thermal input.
     */
    private byte[] m_dataOrg;
    private byte[] m_nv21m_data;
    private byte[] m_dataUV;
    /**
     * I420 copy of the sensor-sized frame, and the first stage of every conversion chain.
     */
    private byte[] m_dataYUV_I420;
    /**
     * Despite its name, this buffer receives planar 4:2:2 output from yuvI420ToYuv422, which is
     * why it is sized at two bytes per pixel.
     */
    private byte[] m_data_nv12;
    private byte[] m_data_i420;

    private boolean isMjpeg = false;
    private final boolean autoStart = true;
    /**
     * Set by feedData(); the fused path at 340 needs this to be non-zero.
     */
    private int m_FrameBufferSize = 240;
    private int m_FrameWidth = 320;
    private int m_FrameHeight = 90;


    // Sensor frames are 120x160; they are scaled up to m_width x m_height.
    private void allocateBuffers() {
        // 4:2:0 formats take 3/2 bytes per pixel and 4:2:2 formats take 2. That gives 120*160*3/2
        // = 28800 bytes at sensor size, 240*320*3/2 = 115200 when scaled, and 240*320*2 = 153600
        // for the 4:2:2 buffers.
        m_dataYUV_I420 = new byte[120 * 160 * 3 / 2];
        m_data_i420 = new byte[m_width * m_height * 3 / 2];
        m_nv21m_data = new byte[120 * 160 * 3 / 2];
        m_data_nv12 = new byte[m_width * m_height * 2];
        m_dataOrg = new byte[m_width * m_height * 2];
        m_dataUV = new byte[120 * 160 * 3 / 2];
        processedNv16 = new byte[m_width * m_height * 2];
        // out1608 holds the final scaled NV12 frame (115200 bytes) that gets written back over the
        // native YUV plane.
        out1608 = new byte[m_width * m_height * 3 / 2];
    }

    private void initResources() {
        // The context must be set first, because loadLogo() and loadPalette() read assets through
        // it.
        context = AppGlobals.getContext();

        // Sets the base class's size fields to the 240x320 output size.
        width = 240;
        height = 320;

        m_rgba.put(0, "rgba/whitehot.rgba");
        m_rgba.put(1, "rgba/blackhot.rgba");
        m_rgba.put(9, "rgba/fusion.rgba");
        m_rgba.put(10, "rgba/rainbow.rgba");
        m_rgba.put(11, "rgba/glowbow.rgba");
        m_rgba.put(12, "rgba/ironbow1.rgba");
        m_rgba.put(13, "rgba/ironbow2.rgba");
        m_rgba.put(14, "rgba/sepia.rgba");
        m_rgba.put(15, "rgba/color1.rgba");
        m_rgba.put(16, "rgba/color2.rgba");
        m_rgba.put(17, "rgba/icefire.rgba");
        m_rgba.put(18, "rgba/rain.rgba");
        m_rgba.put(19, "rgba/redhot.rgba");
        m_rgba.put(20, "rgba/greenhot.rgba");
        m_rgba.put(21, "rgba/hotspot.rgba");

        // The palette map has to be filled before loadPalette() looks up the saved palette mode in
        // it.
        loadLogo();
        loadPalette(AppGlobals.getSettings().getPaletteMode());
    }

    /**
     * The stream callback checks each buffer for null before each conversion, so a frame that
     * arrives after this skips those stages. A null m_dataYUV_I420 also makes the next frame call
     * allocateBuffers(). Nulling m_rawFrameData makes the fused paths wait for a new feedData()
     * call.
     */
    private void releaseBuffers() {
        m_dataYUV_I420 = null;
        m_data_nv12 = null;
        m_dataOrg = null;
        m_dataUV = null;
        out1608 = null;

        m_data_i420 = null;

        processedNv16 = null;
        m_rawFrameData = null;
    }

    private void loadLogo() {
        InputStream logoStream;
        try {
            AssetManager assetManager = context.getResources().getAssets();
            // On an IOException the stream stays null and is handed to decodeStream as is.
            logoStream = assetManager.open("logo_hik_w.png");
        } catch (IOException e) {
            e.printStackTrace();
            logoStream = null;
        }
        Bitmap logo_bit = BitmapFactory.decodeStream(logoStream);
        if (logoStream != null) {
            try {
                logoStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The bytes come out in the bitmap's own pixel layout and are labelled RGBA32 for the
        // player.
        logoBytes = toRawBytes(logo_bit);
        thermalOverlayInfo = new Player.PIC_ADD_INFO();
        thermalOverlayInfo.bPicAdd = 1;
        thermalOverlayInfo.bypDataBuf = logoBytes;
        thermalOverlayInfo.nDataLen = logoBytes.length;
        thermalOverlayInfo.pic_type = Player.PIC_TYPE.PIC_TYPE_EZVIZ_LOGO;
        thermalOverlayInfo.pic_add_type = Player.PIC_ADD_TYPE.PIC_ADD_RGBA32_TYPE;
        thermalOverlayInfo.nPicWidth = logo_bit.getWidth();
        thermalOverlayInfo.nPicHeight = logo_bit.getHeight();
        // Rectangle coordinates are fractions of the picture: the logo fills 24% of the width and
        // 6% of the height at the top-left corner. The same rectangle is also set as both
        // temperature rectangles.
        Player.VRRECTF stPicRect = new Player.VRRECTF();
        stPicRect.fLeft = 0f;
        stPicRect.fTop = 0f;
        stPicRect.fRight = 0.240f;
        stPicRect.fBottom = 0.060f;
        thermalOverlayInfo.stPicRect = stPicRect;
        thermalOverlayInfo.stMaxtemRect = stPicRect;
        thermalOverlayInfo.stMintemRect = stPicRect;
    }

    private static byte[] toRawBytes(Bitmap bitmap) {
        // getByteCount() is rowBytes times height; for example, a 100x25 bitmap at 4 bytes per
        // pixel gives 10000 bytes, which copyPixelsToBuffer fills completely.
        int bytes = bitmap.getByteCount();
        ByteBuffer buf = ByteBuffer.allocate(bytes);
        bitmap.copyPixelsToBuffer(buf);
        byte[] byteArray = buf.array();
        return byteArray;
    }

    private void loadPalette(int type) {
        // A new array each time, so an earlier colorBarInfo keeps its own palette bytes.
        paletteBytes = new byte[m_colorbar_width * m_colorbar_height * 4];
        try {
            is = context.getResources().getAssets().open(m_rgba.get(type));
            // Only a single read call is made; any count other than 1992 is treated as a failed
            // read. The return still runs the finally block, and colorBarInfo is left as it was
            // before the call.
            int nReadNum = is.read(paletteBytes, 0, m_colorbar_width * m_colorbar_height * 4);
            if (nReadNum != m_colorbar_width * m_colorbar_height * 4) {
                Logger.log("COLOR", "COLOR read fail nReadNum:" + nReadNum);
                return;
            }
        } catch (IOException e) {
            // After an IOException, execution falls through and colorBarInfo is built from
            // whatever the array holds at that point.
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        colorBarInfo = new Player.PIC_ADD_INFO();
        colorBarInfo.bPicAdd = 1;
        colorBarInfo.bypDataBuf = paletteBytes;
        colorBarInfo.nDataLen = paletteBytes.length;
        colorBarInfo.pic_type = Player.PIC_TYPE.PIC_TYPE_PSEUDO_COLOR;
        colorBarInfo.pic_add_type = Player.PIC_ADD_TYPE.PIC_ADD_RGBA32_TYPE;
        colorBarInfo.nPicWidth = m_colorbar_width;
        colorBarInfo.nPicHeight = m_colorbar_height;

        Player.VRRECTF stPicRect;
        stPicRect = new Player.VRRECTF();
        // The bar is a thin strip at the right edge, from x 0.954 to 0.980 and y 0.120 to 0.880.
        // The minimum-temperature label sits just below it (0.900 to 0.960) and the maximum label
        // just above it (0.060 to 0.120).
        stPicRect.fTop = 0.120f;
        stPicRect.fBottom = 0.880f;
        stPicRect.fLeft = 0.954f;
        stPicRect.fRight = 0.980f;
        colorBarInfo.stPicRect = stPicRect;

        stPicRect = new Player.VRRECTF();
        stPicRect.fTop = 0.900f;
        stPicRect.fBottom = 0.960f;
        stPicRect.fLeft = 0.850f;
        stPicRect.fRight = 0.980f;
        colorBarInfo.stMintemRect = stPicRect;

        stPicRect = new Player.VRRECTF();
        stPicRect.fTop = 0.060f;
        stPicRect.fBottom = 0.120f;
        stPicRect.fLeft = 0.850f;
        stPicRect.fRight = 0.980f;
        colorBarInfo.stMaxtemRect = stPicRect;
    }

    /**
     * Called from the constructor, so both callbacks exist before start() registers them.
     */
    protected void initCallbacks2() {
        streamCallback = new IStreamCallback() {
            @Override
            public int invoke(Pointer pBuffer, int dwBufSize) {
                if (!firstFrameReady) {
                    return 0;
                }
                // When the surface is not available, a restart broadcast is sent and the frame is
                // dropped.
                if (!waitForSurface()) {
                    LogFacade.logDebug("BaseLiveViewPC", "isSurfaceDestroyed = " + surfaceHidden);
                    sendRestartBroadcast("isSurfaceDestroyed");
                    return 0;
                }
                // Maps the struct onto the native buffer; read() copies the native fields into the
                // Java fields before yuvInfo is used.
                HCUSBCameraSDKByJNA.THERMAL_DATA_INFO thermalDataInfo = new HCUSBCameraSDKByJNA.THERMAL_DATA_INFO(pBuffer);
                thermalDataInfo.read();
                if (pBuffer == null) {
                    LogFacade.logInfo("BaseLiveViewPC", "DrawPreview_Mjpeg out");
                    return 1;
                }
                // Returns 1 instead of the usual 0 when the frame has no YUV plane.
                if (thermalDataInfo.yuvInfo.pYUV == null) {
                    LogFacade.logDebug("BaseLiveViewPC", "DrawPreview_YUV out");
                    return 1;
                }
                // The first frame after the port is reset only opens the player and is not shown;
                // later frames go down one of the paths below.
                if (playPort == -1) {
                    openPlayerLocal();
                } else {
                    // Three cases: fuseSetting and fuseing both set means the frame is broadcast;
                    // fuseSetting set but fuseing empty means a fused frame; fuseSetting empty
                    // means fuseModel decides.
                    if (!TextUtils.isEmpty(PrefsUtil.getString3("fuseSetting",""))) {
                        if (!TextUtils.isEmpty(PrefsUtil.getString3("fuseing",""))) {
                            // Copies nYUVLen bytes out of native memory and broadcasts them with
                            // action "dragzoom"; on this path nothing is passed to the player.
                            fuseFirData = thermalDataInfo.yuvInfo.pYUV.getByteArray(0, thermalDataInfo.yuvInfo.nYUVLen);
                            Intent intent = new Intent();
                            intent.putExtra("firdata", fuseFirData);
                            intent.putExtra("type", "fuse");
                            intent.setAction("dragzoom");
                            context.sendBroadcast(intent);
                        } else {
                            if (m_dataYUV_I420 == null) {
                                allocateBuffers();
                            }
                            fuseFirData = null;
                            // Fusion needs a raw frame from feedData(); without one a "vis_null"
                            // restart broadcast is sent and nothing is shown.
                            if (m_rawFrameData != null && m_FrameBufferSize != 0) {
                                if (m_dataYUV_I420 != null) {
                                    new StringBuilder().append("de1 yuvNV12ToI420: s ").append(m_dataYUV_I420);
                                    // Conversion chain: NV12 at 120x160, then I420, then I420
                                    // scaled to 240x320, then planar 4:2:2, then NV16 in
                                    // m_dataOrg, which is the processor's thermal input.
                                    YuvUtil.yuvNV12ToI420(thermalDataInfo.yuvInfo.pYUV.getByteArray(0,
                                            thermalDataInfo.yuvInfo.nYUVLen),
                                            120, 160, m_dataYUV_I420);
                                    new StringBuilder().append("de1 yuvNV12ToI420: e ").append(m_dataYUV_I420);
                                }
                                if (m_dataYUV_I420 != null && m_data_i420 != null) {
                                    YuvUtil.yuvScaleI420(m_dataYUV_I420, 120, 160, m_data_i420, m_width, m_height, 3);
                                }
                                if (m_data_nv12 != null && m_data_i420 != null) {
                                    YuvUtil.yuvI420ToYuv422(m_data_i420, m_width, m_height, m_data_nv12);
                                }
                                if (m_data_nv12 != null && m_dataOrg != null) {
                                    YuvUtil.yuv422pToNV16(m_data_nv12, m_width, m_height, m_dataOrg);
                                }

                                if (m_rawFrameData != null) {
                                    resetProcessor();
                                    int processResult;
                                    // The locals keep these arrays referenced for the rest of the
                                    // frame even if the fields are nulled in the meantime.
                                    byte[] rawFrame = m_rawFrameData;
                                    byte[] orgData = m_dataOrg;
                                    byte[] nv16 = processedNv16;
                                    byte[] nv12Out = out1608;
                                    if (rawFrame != null && orgData != null && nv16 != null) {
                                        // Checks for STOP right before the native processing call,
                                        // so a stopped view does no more processing.
                                        if (m_playState == LivePlayer.PlayState.STOP) {
                                            return 0;
                                        }
                                        // Combines the raw frame with the NV16 thermal frame into
                                        // nv16. Only a result of 1 leads to a displayed frame; any
                                        // other value drops it.
                                        processResult = OlmtLib.getInstance()
                                                .newOlmtProcess2(rawFrame, orgData, nv16);
                                    } else {
                                        processResult = 0;
                                    }
                                    if (processResult == 1) {
                                        if (nv12Out != null) {
                                            // The 115200-byte NV12 result is written from offset 0
                                            // of the native YUV plane, so that plane must be at
                                            // least that large.
                                            YuvUtil.NV16ToNV12(nv16, m_width, m_height, nv12Out);
                                        }
                                        if (nv12Out == null) {
                                            return 0;
                                        }
                                        thermalDataInfo.yuvInfo.pYUV.write(0, nv12Out, 0, nv12Out.length);
                                        // Reads the whole struct buffer, dwBufSize bytes, through
                                        // the struct's pointer, so the player gets the frame with
                                        // the overwritten plane.
                                        byte[] bytes = thermalDataInfo.getPointer().getByteArray(0, dwBufSize);

                                        new StringBuilder().append("de1 bytesbytes.length: ").append(bytes.length);
                                        new StringBuilder().append("de1 bytes len: ").append(dwBufSize);
                                        Player.getInstance().inputData(playPort, bytes, dwBufSize);
                                        // Both overlays are set again after every input, so a
                                        // palette loaded by setVolume() shows from the next frame
                                        // on.
                                        Player.getInstance().setAddPicInfo(playPort, thermalOverlayInfo);
                                        Player.getInstance().setAddPicInfo(playPort, colorBarInfo);
                                        new StringBuilder().append("de1 nv12out is not null :").append(nv12Out.length);
                                    }
                                }
                            } else {
                                sendRestartBroadcast("vis_null");
                            }
                        }
                    } else {
                        // fuseFirData is non-null only while frames are being broadcast.
                        fuseFirData = null;
                        // Mode "0" shows the thermal frame alone; it also passes an NV21
                        // sensor-sized copy to the listener as data type 1. Any fuseModel value
                        // other than "0" or "1" shows nothing.
                        if("0".equals(PrefsUtil.getString3("fuseModel","0"))){
                            if (m_dataYUV_I420 == null) {
                                allocateBuffers();
                            }
                            if (m_dataYUV_I420 != null) {
                                YuvUtil.yuvNV12ToI420(thermalDataInfo.yuvInfo.pYUV.getByteArray(0,
                                        thermalDataInfo.yuvInfo.nYUVLen), 120, 160, m_dataYUV_I420);
                                YuvUtil.yuvI420ToNV21(m_dataYUV_I420, 120, 160, m_nv21m_data);
                                if (errorListener != null) {
                                    errorListener.onData(1, m_nv21m_data);
                                }
                            }
                            if (m_dataYUV_I420 != null && m_data_i420 != null) {
                                YuvUtil.yuvScaleI420(m_dataYUV_I420, 120, 160, m_data_i420, m_width, m_height, 3);
                            }
                            if (m_data_i420 != null && out1608 != null) {
                                // Plain path: the scaled I420 frame is turned straight into NV12
                                // with no processor step.
                                YuvUtil.yuvI420ToNv12(m_data_i420, m_width, m_height, out1608);
                            }
                            if (out1608 != null) {
                                thermalDataInfo.yuvInfo.pYUV.write(0, out1608, 0, out1608.length);
                                // Passes dwBufSize bytes read from pBuffer, which by now hold the
                                // scaled plane written just above.
                                Player.getInstance().inputData(playPort, pBuffer.getByteArray(0, dwBufSize), dwBufSize);
                                Player.getInstance().setAddPicInfo(playPort, thermalOverlayInfo);
                                Player.getInstance().setAddPicInfo(playPort, colorBarInfo);
                            } else {
                                return 0;
                            }
                        }else if("1".equals(PrefsUtil.getString3("fuseModel","0"))){
                            if (m_dataYUV_I420 == null) {
                                allocateBuffers();
                            }
                            if(m_rawFrameData != null) {
                                if (m_dataYUV_I420 != null) {
                                    YuvUtil.yuvNV12ToI420(thermalDataInfo.yuvInfo.pYUV.getByteArray(0,
                                            thermalDataInfo.yuvInfo.nYUVLen), 120, 160,
                                            m_dataYUV_I420);
                                    YuvUtil.yuvI420ToNV21(m_dataYUV_I420, 120, 160, m_nv21m_data);
                                    if (errorListener != null) {
                                        errorListener.onData(1, m_nv21m_data);
                                    }
                                    YuvUtil.yuvNV12ToI420(thermalDataInfo.yuvInfo.pYUV.getByteArray(0,
                                                    thermalDataInfo.yuvInfo.nYUVLen), 120, 160,
                                            m_dataYUV_I420);
                                }
                                if (m_dataYUV_I420 != null && m_data_i420 != null) {
                                    YuvUtil.yuvScaleI420(m_dataYUV_I420, 120, 160, m_data_i420,
                                            m_width, m_height, 3);
                                }
                                if (m_data_nv12 != null && m_data_i420 != null) {
                                    YuvUtil.yuvI420ToYuv422(m_data_i420, m_width, m_height, m_data_nv12);
                                }
                                if (m_data_nv12 != null && m_dataOrg != null) {
                                    YuvUtil.yuv422pToNV16(m_data_nv12, m_width, m_height, m_dataOrg);
                                }
                                if(TextUtils.isEmpty(PrefsUtil.getString3("fuseSetting",""))){
                                    int processResult;
                                    if (m_rawFrameData != null && m_dataOrg != null && processedNv16 != null) {
                                        if (m_playState == LivePlayer.PlayState.STOP) {
                                            return 0;
                                        }
                                        // The STOP check comes before the processor is reset and
                                        // run.
                                        resetProcessor();
                                        processResult = OlmtLib.getInstance()
                                                .newOlmtProcess2(m_rawFrameData, m_dataOrg, processedNv16);
                                    } else {
                                        processResult = 0;
                                    }
                                    if (processResult == 1) {
                                        if (processedNv16 != null && out1608 != null) {
                                            YuvUtil.NV16ToNV12(processedNv16, m_width, m_height, out1608);
                                        }
                                        if (out1608 == null) {
                                            return 0;
                                        }
                                        thermalDataInfo.yuvInfo.pYUV.write(0, out1608, 0, out1608.length);
                                        Player.getInstance().inputData(playPort, thermalDataInfo.getPointer().getByteArray(0,
                                                dwBufSize), dwBufSize);
                                        Player.getInstance().setAddPicInfo(playPort, thermalOverlayInfo);
                                        Player.getInstance().setAddPicInfo(playPort, colorBarInfo);
                                    }
                                }
                            }else{
                                // In mode "1", a missing raw frame from feedData() sends the
                                // "vis_null" restart broadcast.
                                sendRestartBroadcast("vis_null");
                            }
                        }
                    }
                }
                return 0;
            }
        };

        alarmCallback = new IAlarmCallback() {
            @Override
            public int invoke(int wAlarmType, Pointer pAlarmInfo, int dwBufLen) {
                LogFacade.logInfo("BaseLiveViewPC", "AlarmCallBack " + wAlarmType);
                // Type 5 turns the preview off and, with no return, is also passed on below as
                // event 5.
                if (wAlarmType == 5)
                    setPreviewEnable(false);
                // Type 3 is the only thing that sets firstFrameReady, which opens the stream
                // callback to frames; it is also passed on as event 3.
                if (wAlarmType == 3) {
                    if (!firstFrameReady) {
                        firstFrameReady = true;
                    }
                }

                HCUSBCameraSDKByJNA.USB_CAMERA_FRAME_INFO frameInfo = new HCUSBCameraSDKByJNA.USB_CAMERA_FRAME_INFO(pAlarmInfo);
                frameInfo.read();
                // Freeze alarm: nStamp tells which of the two states is reported.
                if (wAlarmType == 8) {
                    new StringBuilder().append("invoke:ALARM_TYPE_FREEZE_VALUE   ").append(frameInfo.nStamp);
                    if (errorListener != null) {
                        // nStamp 1 becomes event 11; any other value becomes event 12.
                        if (frameInfo.nStamp == 1)
                            errorListener.onEvent(11);
                        else
                            errorListener.onEvent(12);
                    }
                    return 0;
                }
                // Type 6 passes dwBufLen raw bytes to the listener as data type 3 instead of as an
                // event.
                if (wAlarmType == 6) {
                    if (pAlarmInfo == null) {
                        return 1;
                    }
                    byte[] stream = pAlarmInfo.getByteArray(0, dwBufLen);
                    if (errorListener != null) {
                        errorListener.onData(3, stream);
                    }
                    return 0;
                }
                // Every other alarm type is passed on with its own number as the event code.
                if (errorListener != null) {
                    errorListener.onEvent(wAlarmType);
                }
                return 0;
            }
        };
    }

    public ThermalLiveView(PlayerHost host) {
        // Resources are loaded after the base constructor and before the callbacks are built; both
        // need the fields set there.
        super(host);
        initResources();
        initCallbacks2();
    }

    @Override
    protected LiveViewConfig getHost() {
        // The cast throws ClassCastException if the host is not a LiveViewConfig.
        return (LiveViewConfig) super.getHost();
    }

    private byte[] fuseFirData;

    @Override
    public void setVolume(int nMode) {
        super.setVolume(nMode);
        loadPalette(nMode);
        setPreviewEnable(true);
    }

    /**
     * Output of the processor, 240x320 NV16.
     */
    private byte[] processedNv16;
    private byte[] out1608;
    /**
     * The caller's array as stored by feedData(), not a copy.
     */
    private byte[] m_rawFrameData;

    @Override
    public boolean start() {
        // startLock is the same lock stop() takes, so starting and stopping do not overlap.
        synchronized (startLock) {
            // Nothing is set up unless the base start succeeds.
            if (!super.start()) {
                return false;
            }
            LiveViewParam icLiveViewPara = getHost();
            icLiveViewPara.prepare();
            ClientInfoHolder clientInfoInfo = icLiveViewPara.getClientInfo();
            NET_DVR_CLIENTINFO m_strClientInfo = new NET_DVR_CLIENTINFO();
            m_strClientInfo.lChannel = clientInfoInfo.getChannel();
            m_strClientInfo.lLinkMode = (clientInfoInfo.getLinkMode() == 0) ? 0 : 0x80000000;
            m_strClientInfo.sMultiCastIP = null;

            LogFacade.logInfo("BaseLiveViewPC", "thermal_function_alarm_init_start");
            // The alarm callback is registered before the stream callback; the stream callback
            // drops frames until the alarm callback sees type 3.
            HCUSBCameraSDK.getInstance().thermal_function_alarm_init(alarmCallback);
            LogFacade.logInfo("BaseLiveViewPC", "thermal_function_stream_realtime_init_start");
            openState = HCUSBCameraSDK.getInstance().thermal_function_stream_realtime_init(streamCallback);
            LogFacade.logInfo("BaseLiveViewPC", "thermal_init_thermal_module_start");
            HCUSBCameraSDK.getInstance().thermal_init_thermal_module();
            setPreviewEnable(true);
            setAlarmEnable(true);
            // An openState of -1 means stream setup failed; the play state becomes STOP and the
            // last error code is turned into lastError.
            if (-1 == openState) {
                m_playState = LivePlayer.PlayState.STOP;
                int code = HCNetSDK.getInstance().NET_DVR_GetLastError();
                lastError = ErrorCodes.getInstance().getError(code);
                return false;
            } else {
                // If the display is not ready, the stream is torn down, a restart broadcast is
                // sent, and the result comes from restartIfReady().
                boolean ready = awaitDisplayLong();
                if (!ready) {
                    LogFacade.logDebug("BaseLiveViewPC", "isDisplayRemote = false");
                    openState = -1;
                    stopPlayback();
                    sendRestartBroadcast("isDisplayRemote");
                    return restartIfReady(icLiveViewPara);
                }
                m_playState = LivePlayer.PlayState.PLAY;
            }
            return true;
        }
    }

    @Override
    public boolean stop() {
        // The base stop runs before the lock is taken; the rest is done under startLock.
        super.stop();
        synchronized (startLock) {
            // STOP is set first, so a frame still inside the stream callback returns before the
            // native processing call.
            m_playState = LivePlayer.PlayState.STOP;
            if (streamController.isRunning()) {
                boolean bStop = streamController.stopStream(playPort);
                // If stopping the stream fails, event 7 is sent before event 6.
                if (!bStop && errorListener != null) {
                    errorListener.onEvent(7);
                }
                if (errorListener != null) {
                    errorListener.onEvent(6);
                }
            }
            if (-1 != openState) {
                openState = -1;
            }
            stopPlayback();

            // Buffers are released last; the stream callback allocates them again on the next
            // frame.
            releaseBuffers();
        }
        return true;
    }

    @Override
    public void feedData(int nError, byte[] data, int nSize, int nWidth, int nHeight, boolean isMjpeg) {
        // isMjpeg is always recorded. The frame itself is kept only while fuseModel is not "0" or
        // either fusion string is non-empty; otherwise it is ignored.
        this.isMjpeg = isMjpeg;
        if (!"0".equals(PrefsUtil.getString3("fuseModel","0")) || !TextUtils.isEmpty(PrefsUtil.getString3("fuseSetting",""))
                || !TextUtils.isEmpty(PrefsUtil.getString3("fuseing",""))) {
            m_rawFrameData = data;
            m_FrameBufferSize = nSize;
            m_FrameWidth = nWidth;
            m_FrameHeight = nHeight;
        }
    }

    private void resetProcessor() {
    }
}

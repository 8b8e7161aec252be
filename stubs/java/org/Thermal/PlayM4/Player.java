// Stand-in for the thermal PlayM4 player SDK (org.Thermal.PlayM4), which no registry serves: the same play ports (org.MediaPlayer.PlayM4.PlayEngine) with the overlays of the thermal build.
package org.Thermal.PlayM4;

import android.view.SurfaceHolder;
import org.MediaPlayer.PlayM4.PlayEngine;

public class Player {
    private static final Player INSTANCE = new Player();

    public static Player getInstance() {
        return INSTANCE;
    }

    public int getPort() { return PlayEngine.getPort(); }
    public boolean freePort(int port) { return PlayEngine.freePort(port); }
    public int getLastError(int port) { return PlayEngine.getLastError(port); }
    public boolean inputData(int port, byte[] data, int len) { return PlayEngine.inputData(port, data, len); }
    public boolean play(int port, SurfaceHolder holder) { return PlayEngine.play(port, holder); }
    public boolean stop(int port) { return PlayEngine.stop(port); }
    // The OSD font and private-data type and the recording's resolution: the stand-in draws no OSD text and records the stream as it comes, so these are taken on any port in use.
    public boolean setFontPath(int port, String path) { return PlayEngine.port(port) != null; }
    public boolean setFontSize(int port, int width, int height) { return PlayEngine.port(port) != null; }
    public boolean setPrivateDataType(int port, int type) { return PlayEngine.port(port) != null; }
    public boolean setVidRecordResolution(int port, int width, int height) { return PlayEngine.port(port) != null; }
    public boolean startRecord(int port, String path) { return PlayEngine.startRecord(port, path); }
    public boolean stopRecord(int port) { return PlayEngine.stopRecord(port); }
    /** With a null or short buffer only the size needed is told, in jpegSize. */
    public boolean getJPGEx(int port, byte[] buf, int size, MPInteger jpegSize, MPInteger dataSize) { byte[] j = PlayEngine.jpeg(port); if (j == null) return false; jpegSize.value = j.length; dataSize.value = 0; if (buf == null) return true; if (size < j.length || buf.length < j.length) return PlayEngine.fail(PlayEngine.port(port), PlayEngine.PLAYM4_BUF_OVER); System.arraycopy(j, 0, buf, 0, j.length); dataSize.value = j.length; return true; }
    /** Lays the RGBA picture over the video in its rect (fractions of the picture), or takes it off. */
    public boolean setAddPicInfo(int port, PIC_ADD_INFO info) { if (PlayEngine.port(port) == null) return false; if (info == null || info.bPicAdd == 0 || info.bypDataBuf == null) { if (info != null) PlayEngine.setOverlay(port, info.pic_type, null); return true; } android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(info.nPicWidth, info.nPicHeight, android.graphics.Bitmap.Config.ARGB_8888); b.copyPixelsFromBuffer(java.nio.ByteBuffer.wrap(info.bypDataBuf, 0, Math.min(info.nDataLen, info.bypDataBuf.length))); VRRECTF r = info.stPicRect != null ? info.stPicRect : new VRRECTF(); PlayEngine.setOverlay(port, info.pic_type, new PlayEngine.Overlay(b, new android.graphics.RectF(r.fLeft, r.fTop, r.fRight, r.fBottom))); return true; }
    public boolean setVideoFrameCB(int port, PlayerCallBack.IHWVideoFrameCB cb) { PlayEngine.Port p = PlayEngine.port(port); if (p == null) return false; p.hwFrameCB = cb; return true; }

    public static class MPInteger {
        public int value;
    }

    public static class VRRECTF {
        public float fLeft;
        public float fTop;
        public float fRight;
        public float fBottom;
    }

    public static class PIC_TYPE {
        public static final int PIC_TYPE_EZVIZ_LOGO = 1;
        public static final int PIC_TYPE_PSEUDO_COLOR = 2;
    }

    public static class PIC_ADD_TYPE {
        public static final int PIC_ADD_RGBA32_TYPE = 1;
    }

    public static class RECORD_SOURCE_TYPE {
        public static final int RECORD_SOURCE_NV12 = 1;
        public static final int RECORD_SOURCE_I420 = 2;
    }

    /** A picture laid over the video: RGBA pixels placed in a rect given in fractions of the picture. */
    public static class PIC_ADD_INFO {
        public int bPicAdd;
        public byte[] bypDataBuf;
        public int nDataLen;
        public int pic_type;
        public int pic_add_type;
        public int nPicWidth;
        public int nPicHeight;
        public VRRECTF stPicRect;
        public VRRECTF stMaxtemRect;
        public VRRECTF stMintemRect;
    }
}

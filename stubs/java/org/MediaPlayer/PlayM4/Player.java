// Stand-in for the PlayM4 player SDK (org.MediaPlayer.PlayM4), which no registry serves: the player calls on the play ports of PlayEngine.
package org.MediaPlayer.PlayM4;

import android.view.SurfaceHolder;

public class Player {
    private static final Player INSTANCE = new Player();

    public static Player getInstance() {
        return INSTANCE;
    }

    public int getPort() { return PlayEngine.getPort(); }
    public boolean freePort(int port) { return PlayEngine.freePort(port); }
    public int getLastError(int port) { return PlayEngine.getLastError(port); }
    /** version of this stand-in: 7.3.0.0 */
    public int getSdkVersion() { return 0x07030000; }
    // Stream mode, audio, display buffer, private-data rendering, the key of an encrypted stream: the stand-in decodes each frame as it comes, plays no audio, draws no private data and gets no encrypted streams, so these are taken on any port in use.
    public boolean setStreamOpenMode(int port, int mode) { return PlayEngine.port(port) != null; }
    public boolean openStream(int port, byte[] header, int headerLen, int bufSize) { return PlayEngine.openStream(port, header, headerLen, bufSize); }
    public boolean closeStream(int port) { return PlayEngine.closeStream(port); }
    public boolean openFile(int port, String path) { return PlayEngine.openFile(port, path); }
    public boolean closeFile(int port) { return PlayEngine.closeFile(port); }
    public boolean inputData(int port, byte[] data, int len) { return PlayEngine.inputData(port, data, len); }
    public boolean play(int port, SurfaceHolder holder) { return PlayEngine.play(port, holder); }
    public boolean setVideoWindow(int port, int regionNum, SurfaceHolder holder) { return PlayEngine.setVideoWindow(port, holder); }
    /**
     * regionNum and rect are ignored here: with enable set, this stub only puts the whole picture
     * on holder, and with enable 0 it returns true without checking that the port is in use.
     * PlayM4 instead shows only the rect's part of the picture in that display region, which is
     * how it zooms.
     */
    public boolean setDisplayRegion(int port, int regionNum, Object rect, SurfaceHolder holder, int enable) { return enable == 0 || PlayEngine.setVideoWindow(port, holder); }
    public boolean pause(int port, int pause) { return PlayEngine.pause(port, pause != 0); }
    public boolean stop(int port) { return PlayEngine.stop(port); }
    public boolean playSound(int port) { return PlayEngine.port(port) != null; }
    public boolean stopSound() { return true; }
    public boolean adjustWaveAudio(int port, int wave) { return PlayEngine.port(port) != null; }
    public boolean syncToAudio(int port, int sync) { return PlayEngine.port(port) != null; }
    public boolean setHardDecode(int port, int mode) { PlayEngine.setHardDecode(port, mode); return PlayEngine.port(port) != null; }
    public int getDecoderType(int port) { return PlayEngine.getDecoderType(port); }
    /** Turns the picture by rotate quarter turns clockwise. */
    public boolean setRotateEffect(int port, int rotate) { PlayEngine.setRotate(port, rotate); return PlayEngine.port(port) != null; }
    public boolean setDisplayBuf(int port, int frames) { return PlayEngine.port(port) != null; }
    public boolean renderPrivateData(int port, int type, int enable) { return PlayEngine.port(port) != null; }
    public boolean renderPrivateDataEx(int port, int type, int sub, int value) { return PlayEngine.port(port) != null; }
    public boolean setSecretKey(int port, int keyType, byte[] key, int keyBits) { PlayEngine.Port p = PlayEngine.port(port); if (p == null) return false; return key != null && keyBits > 0 || PlayEngine.fail(p, PlayEngine.PLAYM4_PARA_OVER); }
    public boolean setPreRecordFlag(int port, boolean on) { PlayEngine.Port p = PlayEngine.port(port); if (p == null) return false; p.preRecord = on; return true; }
    public int getCurrentFrameNum(int port) { return PlayEngine.frameNum(port); }
    public boolean setCurrentFrameNum(int port, int num) { return PlayEngine.setFrameNum(port, num); }
    public int getCurrentFrameRate(int port) { return PlayEngine.frameRate(port); }
    /** Bytes given but not decoded yet: frames are decoded as they come, so none. */
    public int getSourceBufferRemain(int port) { return PlayEngine.port(port) == null ? -1 : 0; }
    /** Length of the opened file in seconds, at the 25 frames a second it is played at. */
    public long getFileTime(int port) { return PlayEngine.fileFrames(port) / 25; }
    public int getFileTotalFrames(int port) { return PlayEngine.fileFrames(port); }
    /** Seconds played. */
    public int getPlayedTime(int port) { return (int) (PlayEngine.playedTime(port) / 1000); }
    public boolean getPictureSize(int port, MPInteger width, MPInteger height) { int[] s = PlayEngine.pictureSize(port); if (s == null) return false; width.value = s[0]; height.value = s[1]; return true; }
    public boolean getJPEG(int port, byte[] buf, int size, MPInteger jpegSize) { return copyOut(port, PlayEngine.jpeg(port), buf, size, jpegSize); }
    public boolean getBMP(int port, byte[] buf, int size, MPInteger bmpSize) { return copyOut(port, PlayEngine.bmp(port), buf, size, bmpSize); }
    public boolean getSystemTime(int port, MPSystemTime time) { java.util.Calendar c = PlayEngine.frameTime(port); if (c == null) return false; time.year = c.get(java.util.Calendar.YEAR); time.month = c.get(java.util.Calendar.MONTH) + 1; time.day = c.get(java.util.Calendar.DAY_OF_MONTH); time.hour = c.get(java.util.Calendar.HOUR_OF_DAY); time.min = c.get(java.util.Calendar.MINUTE); time.sec = c.get(java.util.Calendar.SECOND); time.ms = c.get(java.util.Calendar.MILLISECOND); return true; }
    /** Without a buffer only the size needed is told (the callers ask for it first). */
    private static boolean copyOut(int port, byte[] data, byte[] buf, int size, MPInteger outSize) { if (data == null) return false; outSize.value = data.length; if (buf == null) return true; if (size < data.length || buf.length < data.length) return PlayEngine.fail(PlayEngine.port(port), PlayEngine.PLAYM4_BUF_OVER); System.arraycopy(data, 0, buf, 0, data.length); return true; }

    public boolean setDisplayCB(int port, PlayerCallBack.PlayerDisplayCB cb) { return cb(port, "displayCB", cb); }
    public boolean setVideoFrameCB(int port, PlayerCallBack.PlayerVideoFrameCB cb) { return cb(port, "videoFrameCB", cb); }
    public boolean setFileEndCB(int port, PlayerCallBack.PlayerPlayEndCB cb) { return cb(port, "fileEndCB", cb); }
    public boolean setFileRefCB(int port, PlayerCallBack.PlayerFileRefCB cb) { boolean ok = cb(port, "fileRefCB", cb); if (ok && cb != null && PlayEngine.fileFrames(port) > 0) cb.onFileRefDone(port); return ok; }
    /** The stand-in's streams carry no intelligent (IVS) data, so this callback is never called. */
    public boolean setIVSDrawFunCallback(int port, PlayerCallBack.PlayerIVSDrawFunCB cb) { return PlayEngine.port(port) != null; }
    public boolean setPreRecordCallBack(int port, PlayerCallBack.PlayerPreRecordCB cb) { return cb(port, "preRecordCB", cb); }

    private static boolean cb(int port, String which, Object cb) {
        PlayEngine.Port p = PlayEngine.port(port);
        if (p == null) return false;
        switch (which) {
            case "displayCB": p.displayCB = cb; break;
            case "videoFrameCB": p.videoFrameCB = cb; break;
            case "fileEndCB": p.fileEndCB = cb; break;
            case "fileRefCB": p.fileRefCB = cb; break;
            default: p.preRecordCB = cb; break;
        }
        return true;
    }

    public static class MPInteger {
        public int value;
    }

    public static class MPSystemTime {
        public int year;
        public int month;
        public int day;
        public int hour;
        public int min;
        public int sec;
        public int ms;
    }
}

// Stand-in for the thermal picture library (com.dalsabex.thermallib.OlmtLib), which no registry serves. Offline pictures are written and read in the stand-in's own layout: the thermal JPEG, the visible JPEG, a JSON text of the device and fusion parameters, then the visible and JSON lengths (4 bytes each, big-endian) and "OLMT"; the thermal JPEG is what comes before, so a caller may put another JPEG in its place. The fusion step (newOlmtProcess2, 1 when done) makes the output picture from the second input, mixing in the first input's luma when it has the same size; olmtInit / olmtProcess only check their order (OlmtInput / OlmtOutput carry nothing; no class calls the repositories' wrappers); the media transform writes the records of the MediaTransform stand-in. The default account and passwords are the stand-in's own.
package com.dalsabex.thermallib;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class OlmtLib {
    private static final int OK = 0;
    private static final int PROCESSED = 1;
    private static final int ERR_PARAM = 0x80000001;
    private static final int ERR_NOT_OFFLINE_PICTURE = 0x80000002;
    private static final int ERR_ORDER = 0x80000003;
    private static final int ERR_FILE = 0x80000004;
    private static final byte[] MAGIC = {'O', 'L', 'M', 'T'};

    private static final OlmtLib INSTANCE = new OlmtLib();
    private final Gson gson = new Gson();
    private OlmtInitData initData;
    private int processWidth;
    private int processHeight;
    private DataOutputStream transform;

    private OlmtLib() {}

    public static OlmtLib getInstance() {
        return INSTANCE;
    }

    public String getAccDefault() {
        return "admin";
    }

    public String getPwdDefault() {
        return "StandIn12345";
    }

    public String getPwd2Default() {
        return "StandIn12345";
    }

    public String getLogPwd() {
        return "standin-log";
    }

    public String getLogPwd2() {
        return "standin-log";
    }

    public synchronized int olmtInit(OlmtInitData data) {
        if (data == null) return ERR_PARAM;
        initData = data;
        return OK;
    }

    public synchronized int olmtProcess(OlmtInput input, OlmtOutput output, boolean needIspProcess, boolean updateMatrix, boolean other) {
        if (initData == null) return ERR_ORDER;
        if (input == null || output == null) return ERR_PARAM;
        return OK;
    }

    public synchronized void olmtRelease() {
        initData = null;
    }

    public synchronized int InitProcess(int width, int height) {
        if (width <= 0 || height <= 0) return ERR_PARAM;
        processWidth = width;
        processHeight = height;
        return OK;
    }

    /** Output picture (NV12 or NV16 by its length) from the second input, with the first input's luma mixed in when it is as big; 1 when done. */
    public synchronized int newOlmtProcess2(byte[] first, byte[] second, byte[] out) {
        int w = processWidth, h = processHeight;
        if (w <= 0 || h <= 0) return ERR_ORDER;
        if (second == null || out == null || second.length < w * h || out.length < w * h) return ERR_PARAM;
        int ys = w * h;
        for (int i = 0; i < ys; i++) {
            int v = second[i] & 0xff;
            if (first != null && first.length >= ys && first.length <= ys * 2) v = (v + (first[i] & 0xff)) / 2;
            out[i] = (byte) v;
        }
        int srcChromaRows = (second.length - ys) / w;
        int dstChromaRows = (out.length - ys) / w;
        for (int r = 0; r < dstChromaRows; r++) {
            int sr = srcChromaRows > 0 ? Math.min(srcChromaRows - 1, r * srcChromaRows / Math.max(1, dstChromaRows)) : -1;
            for (int x = 0; x < w; x++) out[ys + r * w + x] = sr >= 0 ? second[ys + sr * w + x] : (byte) 128;
        }
        return PROCESSED;
    }

    public int offlinePicDecomposeV2(byte[] file, OfflinePicInfo info) {
        if (file == null || info == null) return ERR_PARAM;
        int n = file.length;
        if (n < 12 || !Arrays.equals(Arrays.copyOfRange(file, n - 4, n), MAGIC)) return ERR_NOT_OFFLINE_PICTURE;
        ByteBuffer b = ByteBuffer.wrap(file, n - 12, 8);
        int visibleLen = b.getInt(), jsonLen = b.getInt();
        long thermalLen = (long) n - 12 - visibleLen - jsonLen;
        if (visibleLen < 0 || jsonLen < 0 || thermalLen < 0) return ERR_NOT_OFFLINE_PICTURE;
        int t = (int) thermalLen;
        info.thermalJpeg = new JpegInfo(t, Arrays.copyOfRange(file, 0, t));
        info.visibleJpeg = new JpegInfo(visibleLen, Arrays.copyOfRange(file, t, t + visibleLen));
        JsonObject json = gson.fromJson(new String(file, t + visibleLen, jsonLen, StandardCharsets.UTF_8), JsonObject.class);
        info.deviceInfo = json.has("deviceInfo") ? gson.fromJson(json.get("deviceInfo"), STOfflineDataDeviceInfo.class) : null;
        info.dspFusionParams = json.has("dspFusionParams") ? gson.fromJson(json.get("dspFusionParams"), OfflineDspFusionParamsV0.class) : null;
        return OK;
    }

    public int offlinePicGenerateV2(OfflinePicInfo info, ByteArrayRef out, int oldSize) {
        if (info == null || out == null || info.thermalJpeg == null) return ERR_PARAM;
        byte[] thermal = Arrays.copyOf(info.thermalJpeg.getBuf(), info.thermalJpeg.getLength());
        byte[] visible = info.visibleJpeg != null ? Arrays.copyOf(info.visibleJpeg.getBuf(), info.visibleJpeg.getLength()) : new byte[0];
        JsonObject json = new JsonObject();
        if (info.deviceInfo != null) json.add("deviceInfo", gson.toJsonTree(info.deviceInfo));
        if (info.dspFusionParams != null) json.add("dspFusionParams", gson.toJsonTree(info.dspFusionParams));
        byte[] text = json.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer b = ByteBuffer.allocate(thermal.length + visible.length + text.length + 12);
        b.put(thermal).put(visible).put(text).putInt(visible.length).putInt(text.length).put(MAGIC);
        out.byteArray = b.array();
        return OK;
    }

    public synchronized int transformInit(String path) {
        try {
            if (transform != null) transform.close();
            transform = new DataOutputStream(new FileOutputStream(path));
            return OK;
        } catch (IOException e) {
            transform = null;
            return ERR_FILE;
        }
    }

    public synchronized int startVideoTransform(byte[] data, long time, int length, int width, int height) {
        return record(0, data, time, length, width, height);
    }

    public synchronized int startAudioTransform(byte[] data, long time, int length) {
        return record(1, data, time, length, 0, 0);
    }

    private int record(int type, byte[] data, long time, int length, int width, int height) {
        if (transform == null) return ERR_ORDER;
        if (data == null || length < 0 || length > data.length) return ERR_PARAM;
        try {
            transform.writeByte(type);
            transform.writeLong(time);
            if (type == 0) {
                transform.writeInt(width);
                transform.writeInt(height);
            }
            transform.writeInt(length);
            transform.write(data, 0, length);
            return OK;
        } catch (IOException e) {
            return ERR_FILE;
        }
    }

    public synchronized int stopTransform() {
        if (transform == null) return ERR_ORDER;
        try {
            transform.close();
            return OK;
        } catch (IOException e) {
            return ERR_FILE;
        } finally {
            transform = null;
        }
    }
}

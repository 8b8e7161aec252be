// Stand-in for the StreamConvert SDK (com.dalsabex.streamconvert), which no registry serves: takes a camera stream after its header and writes it to a file as frames, each with its 4-byte big-endian length (the container that the PlayM4 stand-in plays), handing each frame and its size (read from JPEG frames) to the output callback and the length-prefixed frame, as frame data, to the detail callback.
package com.dalsabex.streamconvert;

import android.graphics.BitmapFactory;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class StreamConvert {
    private static final int SC_ERR_HANDLE = 1;
    private static final int SC_ERR_PARAM = 2;
    private static final int SC_ERR_ORDER = 3;
    private static final int SC_ERR_FILE = 4;

    private static final StreamConvert INSTANCE = new StreamConvert();
    private final Map<Integer, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger();
    private volatile int lastError;

    private static final class Session {
        final byte[] header;
        final int streamType;
        boolean started;
        DataOutputStream out;
        StreamConvertCB.OutputDataCB outputCB;
        StreamConvertCB.DetailDataCB detailCB;

        Session(byte[] header, int streamType) {
            this.header = header;
            this.streamType = streamType;
        }
    }

    private StreamConvert() {}

    public static StreamConvert getInstance() {
        return INSTANCE;
    }

    public int getLastError() {
        return lastError;
    }

    private boolean fail(int error) {
        lastError = error;
        return false;
    }

    public int Create(byte[] header, int headerSize, int streamType) {
        if (header == null || headerSize < 0 || headerSize > header.length) {
            lastError = SC_ERR_PARAM;
            return -1;
        }
        int handle = next.getAndIncrement();
        sessions.put(handle, new Session(java.util.Arrays.copyOf(header, headerSize), streamType));
        return handle;
    }

    public boolean RegisterOutputDataCB(int handle, StreamConvertCB.OutputDataCB cb, Object user) {
        Session s = sessions.get(handle);
        if (s == null) return fail(SC_ERR_HANDLE);
        s.outputCB = cb;
        return true;
    }

    public boolean RegisterDetailDataCB(int handle, StreamConvertCB.DetailDataCB cb, Object user) {
        Session s = sessions.get(handle);
        if (s == null) return fail(SC_ERR_HANDLE);
        s.detailCB = cb;
        return true;
    }

    /** Starts the conversion; with a path the frames go to that file, without one only to the callbacks. */
    public boolean Start(int handle, Object param, String path) {
        Session s = sessions.get(handle);
        if (s == null) return fail(SC_ERR_HANDLE);
        if (s.started) return fail(SC_ERR_ORDER);
        if (path != null && !open(s, path)) return false;
        s.started = true;
        return true;
    }

    private boolean open(Session s, String path) {
        try {
            File f = new File(path);
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            s.out = new DataOutputStream(new FileOutputStream(f));
            return true;
        } catch (IOException e) {
            return fail(SC_ERR_FILE);
        }
    }

    public boolean InputData(int handle, int dataType, byte[] data, int size) {
        Session s = sessions.get(handle);
        if (s == null) return fail(SC_ERR_HANDLE);
        if (!s.started) return fail(SC_ERR_ORDER);
        if (data == null || size <= 0 || size > data.length) return fail(SC_ERR_PARAM);
        byte[] frame = java.util.Arrays.copyOf(data, size);
        if (s.out != null) {
            try {
                s.out.writeInt(size);
                s.out.write(frame);
            } catch (IOException e) {
                return fail(SC_ERR_FILE);
            }
        }
        int w = 0, h = 0;
        if (size > 3 && (frame[0] & 0xff) == 0xFF && (frame[1] & 0xff) == 0xD8) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(frame, 0, size, o);
            w = Math.max(0, o.outWidth);
            h = Math.max(0, o.outHeight);
        }
        if (s.outputCB != null) s.outputCB.onOutputData(frame, size, w, h, null);
        if (s.detailCB != null) {
            // detail data: the frame in the file format (length first); detailData[0] 0 = frame data, not the index
            byte[] packed = java.nio.ByteBuffer.allocate(4 + size).putInt(size).put(frame).array();
            s.detailCB.onDetailData(packed, packed.length, (short) dataType, (short) w, h, 0, (short) s.streamType, (short) 8, new int[] {0});
        }
        return true;
    }

    /** Ends the current file and goes on in a new one. */
    public boolean ManualSwitch(int handle, String path) {
        Session s = sessions.get(handle);
        if (s == null) return fail(SC_ERR_HANDLE);
        if (!s.started) return fail(SC_ERR_ORDER);
        close(s);
        return open(s, path);
    }

    public boolean Stop(int handle) {
        Session s = sessions.get(handle);
        if (s == null) return fail(SC_ERR_HANDLE);
        if (!s.started) return fail(SC_ERR_ORDER);
        close(s);
        s.started = false;
        return true;
    }

    public boolean Release(int handle) {
        Session s = sessions.remove(handle);
        if (s == null) return fail(SC_ERR_HANDLE);
        close(s);
        return true;
    }

    private static void close(Session s) {
        if (s.out != null) {
            try {
                s.out.close();
            } catch (IOException ignored) {
                // what was written stays
            }
            s.out = null;
        }
    }
}

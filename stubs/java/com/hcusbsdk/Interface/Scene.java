// Stand-in for the USB thermal module behind HCUSBSDK (com.hcusbsdk), which no registry serves: the scene it looks at, a room at 20 °C with a 36.5 °C warm spot that moves around, as temperatures (tenths of a kelvin), stream frames (header and picture) and JPEG pictures.
package com.hcusbsdk.Interface;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Scene {
    private Scene() {}

    public static short[] temperatures(int w, int h, long timeMs) {
        short[] t = new short[w * h];
        double phase = (timeMs % 10000) / 10000.0 * 2 * Math.PI;
        double cx = w / 2.0 + w / 4.0 * Math.cos(phase);
        double cy = h / 2.0 + h / 4.0 * Math.sin(phase);
        double r = Math.max(4, Math.min(w, h) / 8.0);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double d2 = ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / (r * r);
                t[y * w + x] = (short) Math.round(2931.5 + 165 * Math.exp(-d2));
            }
        }
        return t;
    }

    /** {max, x, y} of the rect; a rect outside the picture is clipped to it. */
    public static int[] max(short[] t, int w, int x0, int y0, int rw, int rh) {
        int h = t.length / w;
        int x1 = Math.min(w, Math.max(0, x0) + Math.max(1, rw));
        int y1 = Math.min(h, Math.max(0, y0) + Math.max(1, rh));
        int[] best = {Integer.MIN_VALUE, 0, 0};
        for (int y = Math.max(0, y0); y < y1; y++) {
            for (int x = Math.max(0, x0); x < x1; x++) {
                if (t[y * w + x] > best[0]) {
                    best[0] = t[y * w + x];
                    best[1] = x;
                    best[2] = y;
                }
            }
        }
        if (best[0] == Integer.MIN_VALUE) best[0] = 0;
        return best;
    }

    private static int luma(short t, int min, int max) {
        return max > min ? (t - min) * 219 / (max - min) + 16 : 16;
    }

    /** Size of the stream header in front of each frame's picture. */
    public static final int HEADER_SIZE = 4640;

    /**
     * One stream frame: the 4640-byte header (little-endian: magic, header size, stream type,
     * stream length, YUV flag; the temperature data info with scale 10 and the freeze flag; the
     * real-time data and YUV info with frame number and size; at 120 the measurement upload: unit
     * 0 (Celsius), emissivity 0.96, distance 1 m, then at 144 the lowest, highest and average
     * temperature in degrees and the hottest point) followed by the NV16 picture (white hot).
     */
    public static byte[] frame(int w, int h, long timeMs) {
        short[] t = temperatures(w, h, timeMs);
        int min = Short.MAX_VALUE, max = Short.MIN_VALUE;
        long sum = 0;
        for (short v : t) {
            min = Math.min(min, v);
            max = Math.max(max, v);
            sum += v;
        }
        int[] hot = max(t, w, 0, 0, w, h);
        ByteBuffer head = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        head.putInt(0, 0).putInt(4, HEADER_SIZE).putInt(8, 0x67).putInt(12, w * h * 2).putInt(16, 1);
        head.putInt(24, 10); // temperature scale
        int frameNum = (int) (timeMs / 40);
        head.putInt(40, frameNum).putInt(68, w).putInt(72, h);
        head.putInt(84, frameNum).putInt(88, w).putInt(92, h).putInt(96, w * h * 2);
        head.putInt(120, 0).putFloat(132, 1f).putFloat(136, 0.96f).putFloat(140, 20f);
        head.putFloat(144, (min - 2731.5f) / 10f).putFloat(148, (max - 2731.5f) / 10f);
        head.putFloat(152, ((float) sum / t.length - 2731.5f) / 10f);
        head.putInt(156, hot[1]).putInt(160, hot[2]);
        byte[] out = new byte[HEADER_SIZE + w * h * 2];
        System.arraycopy(head.array(), 0, out, 0, HEADER_SIZE);
        for (int i = 0; i < t.length; i++) {
            out[HEADER_SIZE + i] = (byte) luma(t[i], min, max);
            out[HEADER_SIZE + w * h + i] = (byte) 128;
        }
        return out;
    }

    public static byte[] jpeg(int w, int h, short[] t) {
        int min = Short.MAX_VALUE, max = Short.MIN_VALUE;
        for (short v : t) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        int[] px = new int[w * h];
        for (int i = 0; i < t.length; i++) {
            int g = max > min ? (t[i] - min) * 255 / (max - min) : 0;
            px[i] = 0xff000000 | g << 16 | g << 8 | g;
        }
        Bitmap b = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, o);
        return o.toByteArray();
    }
}

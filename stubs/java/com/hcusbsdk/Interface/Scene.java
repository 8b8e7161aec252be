// Stand-in for the USB thermal module behind HCUSBSDK (com.hcusbsdk), which no registry serves: the scene it looks at, a room at 20 °C with a 36.5 °C warm spot that moves around, as temperatures (tenths of a kelvin), frames and JPEG pictures.
package com.hcusbsdk.Interface;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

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

    /** NV16 picture (white hot) followed by the 16-bit little-endian temperatures. */
    public static byte[] frame(int w, int h, long timeMs) {
        short[] t = temperatures(w, h, timeMs);
        int min = Short.MAX_VALUE, max = Short.MIN_VALUE;
        for (short v : t) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        byte[] out = new byte[w * h * 2 + w * h * 2];
        for (int i = 0; i < t.length; i++) {
            out[i] = (byte) luma(t[i], min, max);
            out[w * h + i] = (byte) 128;
            out[w * h * 2 + 2 * i] = (byte) t[i];
            out[w * h * 2 + 2 * i + 1] = (byte) (t[i] >> 8);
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

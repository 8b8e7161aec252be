// Stand-in for the USB thermal module behind HCUSBSDK (com.hcusbsdk), which no registry serves: the scene it looks at, a room at 20 °C with a 36.5 °C warm spot that moves around, as temperatures (tenths of a kelvin), stream frames (an F2 module's: header with the measurement of the whole picture and of each rule, picture in the palette set; an F2V2 module's: the same header, the grey NV12 picture, its data and the temperatures) and JPEG pictures.
package com.hcusbsdk.Interface;

import android.graphics.Bitmap;
import android.graphics.Color;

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

    /** {lowest, highest, index of the lowest, index of the highest} of the temperatures. */
    private static int[] range(short[] t) {
        int[] r = {Short.MAX_VALUE, Short.MIN_VALUE, 0, 0};
        for (int i = 0; i < t.length; i++) {
            if (t[i] < r[0]) r[0] = t[r[2] = i];
            if (t[i] > r[1]) r[1] = t[r[3] = i];
        }
        return r;
    }

    /**
     * Pixel [i] of the upright picture as the module gives a point: 0..1000, as the picture stands
     * or, [lying], as the sensor lies (the app turns such a module's points by 90°).
     */
    private static ByteBuffer putPoint(ByteBuffer head, int at, int i, int w, int h, boolean lying) {
        int x = i % w * 1000 / (w - 1), y = i / w * 1000 / (h - 1);
        return head.putInt(at, lying ? y : x).putInt(at + 4, lying ? 1000 - x : y);
    }

    /** Degrees Celsius [c] in the module's unit [unit] (1 °C, 2 °F, 3 K). */
    private static float in(float c, int unit) {
        return unit == 2 ? c * 1.8f + 32 : unit == 3 ? c + 273.15f : c;
    }

    /** The stream header of a frame of [t] whose picture takes [pictureLength] bytes, its temperatures in [unit], its points (the rules' and the hottest / coldest) as the sensor lies when [lying]. */
    private static byte[] header(short[] t, int w, int h, long timeMs, int pictureLength, USB_IXSAVEL_EXPERT_REGIONS regions, int unit, boolean lying) {
        int[] range = range(t);
        int min = range[0], max = range[1];
        long sum = 0;
        for (short v : t) sum += v;
        ByteBuffer head = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        head.putInt(0, 0).putInt(4, HEADER_SIZE).putInt(8, 0x67).putInt(12, pictureLength).putInt(16, 1);
        head.putInt(24, 10); // temperature scale
        int frameNum = (int) (timeMs / 40);
        head.putInt(40, frameNum).putInt(68, w).putInt(72, h);
        head.putInt(84, frameNum).putInt(88, w).putInt(92, h).putInt(96, pictureLength);
        head.putInt(120, unit).putFloat(128, 1f).putFloat(136, 0.96f).putFloat(140, in(20f, unit));
        head.putFloat(144, in((min - 2731.5f) / 10f, unit)).putFloat(148, in((max - 2731.5f) / 10f, unit));
        head.putFloat(152, in(((float) sum / t.length - 2731.5f) / 10f, unit));
        putPoint(putPoint(head, 156, range[3], w, h, lying), 164, range[2], w, h, lying);
        int rules = 0;
        byte[] kinds = new byte[4]; // by rule type: 1 box, 2 line, 3 point
        for (int i = 0; regions != null && i < regions.byRegionNum && i < regions.struExpertRegions.length && rules < 21; i++) {
            USB_IXSAVEL_EXPERT_REGIONS.ExpertRegions r = regions.struExpertRegions[i];
            if (r.byEnabled == 0) continue;
            float[] m = measure(t, w, r, lying);
            int at = 216 + rules++ * 208; // one result: enable, id, ..., type at 36, emissivity, lowest, highest, average, its points
            head.put(at, (byte) 1).put(at + 1, r.byRegionID).putInt(at + 36, r.byType).putFloat(at + 72, r.dwEmissivity / 100f);
            head.putFloat(at + 76, in(m[0], unit)).putFloat(at + 80, in(m[1], unit)).putFloat(at + 84, in(m[2], unit)).putInt(at + 108, r.byPointNum);
            for (int k = 0; k < 2; k++) head.putInt(at + 92 + 8 * k, r.struRegionCoordinate[k].dwPointX).putInt(at + 96 + 8 * k, r.struRegionCoordinate[k].dwPointY);
            if (r.byType >= 1 && r.byType <= 3) kinds[r.byType]++;
        }
        head.put(204, kinds[3]).put(205, kinds[1]).put(206, kinds[2]).put(207, (byte) rules);
        return head.array();
    }

    /**
     * One stream frame of an F2 module: the 4640-byte header (little-endian: magic, header size, stream type,
     * stream length, YUV flag; the temperature data info with scale 10 and the freeze flag; the
     * real-time data and YUV info with frame number and size; at 120 the measurement upload: unit
     * as the module measures ([unit]: 1 °C, 2 °F, 3 K), distance 1 m, emissivity 0.96, then at 144 the
     * lowest, highest and average temperature in that unit, at 156 the hottest and at 164 the coldest point (0..1000); at 204 the number of point, box and line rules
     * and of all rules, from 216 each enabled rule of [regions] with its lowest, highest and
     * average temperature) followed by the YUY2 picture (Y0 U Y1 V) in the colours of [palette].
     */
    public static byte[] frame(int w, int h, long timeMs, int palette, USB_IXSAVEL_EXPERT_REGIONS regions, int unit) {
        short[] t = temperatures(w, h, timeMs);
        int[] range = range(t);
        int min = range[0], max = range[1];
        byte[] out = new byte[HEADER_SIZE + w * h * 2];
        System.arraycopy(header(t, w, h, timeMs, w * h * 2, regions, unit, false), 0, out, 0, HEADER_SIZE);
        int[][] colours = palette(palette);
        for (int i = 0; i < t.length; i += 2) {
            int[] a = colours[luma(t[i], min, max)], b = colours[luma(t[i + 1], min, max)];
            int at = HEADER_SIZE + i * 2;
            out[at] = (byte) a[0];
            out[at + 1] = (byte) ((a[1] + b[1]) / 2);
            out[at + 2] = (byte) b[0];
            out[at + 3] = (byte) ((a[2] + b[2]) / 2);
        }
        return out;
    }

    /** Length of an F2V2 module's frame. */
    public static final int NV12_FRAME_SIZE = 203720;

    /**
     * One stream frame of an F2V2 module (NV12): the stream header (as [frame]'s, but its points, the
     * rules' too, as the sensor lies, as the app gives and reads them for a module of type 12), the NV12 picture
     * in grey (the app colours it), 64 bytes of data on the picture (little-endian: at 4 the frame
     * number; at 26 / 28 the highest and lowest grey level, at 30 / 32 the highest and lowest
     * temperature, in tenths of a kelvin; no colour alarm), the temperatures (16 bits a pixel, in
     * tenths of a kelvin), then zero to the frame's length.
     */
    public static byte[] nv12Frame(int w, int h, long timeMs, USB_IXSAVEL_EXPERT_REGIONS regions, int unit) {
        short[] t = temperatures(w, h, timeMs);
        int[] range = range(t);
        int picture = w * h * 3 / 2;
        ByteBuffer out = ByteBuffer.allocate(NV12_FRAME_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        out.put(header(t, w, h, timeMs, picture, regions, unit, true));
        for (short v : t) out.put((byte) luma(v, range[0], range[1]));
        for (int i = 0; i < w * h / 2; i++) out.put((byte) 128);
        int data = HEADER_SIZE + picture;
        out.putInt(data + 4, (int) (timeMs / 40));
        out.putShort(data + 26, (short) 235).putShort(data + 28, (short) 16);
        out.putShort(data + 30, (short) range[1]).putShort(data + 32, (short) range[0]);
        out.position(data + 64);
        for (short v : t) out.putShort(v);
        return out.array();
    }

    /**
     * {lowest, highest, average} in degrees of a rule whose points are in 0..1000 of the picture
     * (of the sensor as it lies, when [lying]: (x, y) there is (1000 - y, x) in the upright picture):
     * a point (type 3) its first point, a line (2) the pixels from its first to its second point,
     * a box (1) the rectangle around its points.
     */
    static float[] measure(short[] t, int w, USB_IXSAVEL_EXPERT_REGIONS.ExpertRegions r, boolean lying) {
        int h = t.length / w;
        int n = Math.max(1, Math.min(r.byPointNum, r.struRegionCoordinate.length));
        int[] xs = new int[n], ys = new int[n];
        for (int k = 0; k < n; k++) {
            int x = r.struRegionCoordinate[k].dwPointX, y = r.struRegionCoordinate[k].dwPointY;
            xs[k] = Math.max(0, Math.min(w - 1, (lying ? 1000 - y : x) * (w - 1) / 1000));
            ys[k] = Math.max(0, Math.min(h - 1, (lying ? x : y) * (h - 1) / 1000));
        }
        int lo = Integer.MAX_VALUE, hi = Integer.MIN_VALUE, count = 0;
        long sum = 0;
        if (r.byType == 3 || n == 1) {
            lo = hi = t[ys[0] * w + xs[0]];
            sum = lo;
            count = 1;
        } else if (r.byType == 2) {
            int steps = Math.max(Math.abs(xs[1] - xs[0]), Math.abs(ys[1] - ys[0]));
            for (int s = 0; s <= steps; s++) {
                int v = t[(ys[0] + (ys[1] - ys[0]) * s / Math.max(1, steps)) * w + xs[0] + (xs[1] - xs[0]) * s / Math.max(1, steps)];
                lo = Math.min(lo, v);
                hi = Math.max(hi, v);
                sum += v;
                count++;
            }
        } else {
            int x0 = w, y0 = h, x1 = 0, y1 = 0;
            for (int k = 0; k < n; k++) {
                x0 = Math.min(x0, xs[k]);
                y0 = Math.min(y0, ys[k]);
                x1 = Math.max(x1, xs[k]);
                y1 = Math.max(y1, ys[k]);
            }
            for (int y = y0; y <= y1; y++) {
                for (int x = x0; x <= x1; x++) {
                    int v = t[y * w + x];
                    lo = Math.min(lo, v);
                    hi = Math.max(hi, v);
                    sum += v;
                    count++;
                }
            }
        }
        return new float[] {(lo - 2731.5f) / 10f, (hi - 2731.5f) / 10f, ((float) sum / count - 2731.5f) / 10f};
    }

    /**
     * {Y, U, V} of each grey level in a palette: white hot (1, and what is not set), black hot
     * (2), any other a colour ramp of its own, from cold blue to hot red turned by the palette's
     * number around the colour wheel.
     */
    static int[][] palette(int palette) {
        int[][] yuv = new int[256][];
        for (int l = 0; l < 256; l++) {
            if (palette <= 1) {
                yuv[l] = new int[] {l, 128, 128};
            } else if (palette == 2) {
                yuv[l] = new int[] {251 - l, 128, 128};
            } else {
                float f = Math.max(0f, Math.min(1f, (l - 16) / 219f));
                int rgb = Color.HSVToColor(new float[] {((1 - f) * 240 + palette * 47) % 360, 1f, 0.35f + 0.65f * f});
                int r = Color.red(rgb), g = Color.green(rgb), b = Color.blue(rgb);
                yuv[l] = new int[] {
                        Math.round(16 + 0.257f * r + 0.504f * g + 0.098f * b),
                        Math.round(128 - 0.148f * r - 0.291f * g + 0.439f * b),
                        Math.round(128 + 0.439f * r - 0.368f * g - 0.071f * b)};
            }
        }
        return yuv;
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

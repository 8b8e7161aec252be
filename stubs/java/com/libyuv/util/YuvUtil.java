// Stand-in for libyuv's YuvUtil (com.libyuv.util), which no registry serves: the YUV conversions, scaling, cropping and rotation that the callers use, done in Java.
package com.libyuv.util;

public final class YuvUtil {
    private YuvUtil() {}

    /** NV21 to I420, scaled to dstWidth x dstHeight, turned by degree (0, 90, 180, 270) and mirrored if asked; the result's size is the turned size. */
    public static void yuvCompress(byte[] nv21, int width, int height, byte[] i420Dst, int dstWidth, int dstHeight, int mode, int degree, boolean mirror) {
        byte[] i420 = new byte[width * height * 3 / 2];
        nv21ToI420(nv21, width, height, i420);
        byte[] scaled = new byte[dstWidth * dstHeight * 3 / 2];
        yuvScaleI420(i420, width, height, scaled, dstWidth, dstHeight, mode);
        byte[] turned = rotateI420(scaled, dstWidth, dstHeight, ((degree % 360) + 360) % 360);
        int tw = (degree % 180 == 0) ? dstWidth : dstHeight;
        int th = (degree % 180 == 0) ? dstHeight : dstWidth;
        if (mirror) turned = mirrorI420(turned, tw, th);
        System.arraycopy(turned, 0, i420Dst, 0, Math.min(turned.length, i420Dst.length));
    }

    /** Cuts dstWidth x dstHeight out of an I420 picture from (left, top). */
    public static void yuvCropI420(byte[] src, int width, int height, byte[] dst, int dstWidth, int dstHeight, int left, int top) {
        // Left and top are rounded down to even for the luma plane too, so an odd offset such as
        // left 5 reads luma from column 4, while libyuv's crop moves luma by the exact offset and
        // halves it only for chroma.
        left &= ~1;
        top &= ~1;
        for (int y = 0; y < dstHeight; y++) {
            int sy = Math.min(height - 1, Math.max(0, top + y));
            for (int x = 0; x < dstWidth; x++) {
                int sx = Math.min(width - 1, Math.max(0, left + x));
                dst[y * dstWidth + x] = src[sy * width + sx];
            }
        }
        // Chroma sizes round down (width / 2), while libyuv rounds them up ((width + 1) / 2); for
        // a 5 x 3 picture this code takes a 2 x 1 chroma plane where libyuv takes 3 x 2.
        int sw = width / 2, sh = height / 2, dw = dstWidth / 2, dh = dstHeight / 2;
        int su = width * height, sv = su + sw * sh, du = dstWidth * dstHeight, dv = du + dw * dh;
        for (int y = 0; y < dh; y++) {
            int sy = Math.min(sh - 1, Math.max(0, top / 2 + y));
            for (int x = 0; x < dw; x++) {
                int sx = Math.min(sw - 1, Math.max(0, left / 2 + x));
                dst[du + y * dw + x] = src[su + sy * sw + sx];
                dst[dv + y * dw + x] = src[sv + sy * sw + sx];
            }
        }
    }

    /** Scales an I420 picture; mode 0 takes the nearest pixel, any other mode interpolates. */
    public static void yuvScaleI420(byte[] src, int width, int height, byte[] dst, int dstWidth, int dstHeight, int mode) {
        // Every non-zero mode takes the bilinear path, so libyuv's box filter (mode 3), which
        // averages whole source areas when shrinking, is not reproduced.
        scalePlane(src, 0, width, height, dst, 0, dstWidth, dstHeight, mode != 0);
        int sw = width / 2, sh = height / 2, dw = dstWidth / 2, dh = dstHeight / 2;
        scalePlane(src, width * height, sw, sh, dst, dstWidth * dstHeight, dw, dh, mode != 0);
        scalePlane(src, width * height + sw * sh, sw, sh, dst, dstWidth * dstHeight + dw * dh, dw, dh, mode != 0);
    }

    public static void yuvNV12ToI420(byte[] nv12, int width, int height, byte[] i420) {
        semiToPlanar(nv12, width, height, i420, false);
    }

    public static void nv21ToI420(byte[] nv21, int width, int height, byte[] i420) {
        semiToPlanar(nv21, width, height, i420, true);
    }

    public static void yuvI420ToNv12(byte[] i420, int width, int height, byte[] nv12) {
        planarToSemi(i420, width, height, nv12, false);
    }

    public static void yuvI420ToNV21(byte[] i420, int width, int height, byte[] nv21) {
        planarToSemi(i420, width, height, nv21, true);
    }

    /** I420 to planar 4:2:2 (Y, then U and V at half width and full height). */
    public static void yuvI420ToYuv422(byte[] i420, int width, int height, byte[] yuv422p) {
        int ys = width * height, cw = width / 2, ch = height / 2;
        System.arraycopy(i420, 0, yuv422p, 0, ys);
        for (int y = 0; y < height; y++) {
            int sy = Math.min(ch - 1, y / 2);
            System.arraycopy(i420, ys + sy * cw, yuv422p, ys + y * cw, cw);
            System.arraycopy(i420, ys + cw * ch + sy * cw, yuv422p, ys + cw * height + y * cw, cw);
        }
    }

    /** Planar 4:2:2 to NV16 (Y, then U and V interleaved, full height). */
    public static void yuv422pToNV16(byte[] yuv422p, int width, int height, byte[] nv16) {
        int ys = width * height, cw = width / 2;
        System.arraycopy(yuv422p, 0, nv16, 0, ys);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < cw; x++) {
                nv16[ys + y * width + 2 * x] = yuv422p[ys + y * cw + x];
                nv16[ys + y * width + 2 * x + 1] = yuv422p[ys + cw * height + y * cw + x];
            }
        }
    }

    /** NV16 to NV12: every other chroma row is kept. */
    public static void NV16ToNV12(byte[] nv16, int width, int height, byte[] nv12) {
        int ys = width * height;
        System.arraycopy(nv16, 0, nv12, 0, ys);
        for (int y = 0; y < height / 2; y++) {
            System.arraycopy(nv16, ys + (2 * y) * width, nv12, ys + y * width, width);
        }
    }

    private static void semiToPlanar(byte[] src, int width, int height, byte[] dst, boolean vu) {
        int ys = width * height, cs = ys / 4;
        System.arraycopy(src, 0, dst, 0, ys);
        for (int i = 0; i < cs; i++) {
            byte a = src[ys + 2 * i], b = src[ys + 2 * i + 1];
            dst[ys + i] = vu ? b : a;
            dst[ys + cs + i] = vu ? a : b;
        }
    }

    private static void planarToSemi(byte[] src, int width, int height, byte[] dst, boolean vu) {
        int ys = width * height, cs = ys / 4;
        System.arraycopy(src, 0, dst, 0, ys);
        for (int i = 0; i < cs; i++) {
            byte u = src[ys + i], v = src[ys + cs + i];
            dst[ys + 2 * i] = vu ? v : u;
            dst[ys + 2 * i + 1] = vu ? u : v;
        }
    }

    private static void scalePlane(byte[] src, int so, int sw, int sh, byte[] dst, int d0, int dw, int dh, boolean smooth) {
        for (int y = 0; y < dh; y++) {
            float fy = dh > 1 ? (float) y * (sh - 1) / (dh - 1) : 0f;
            int y0 = (int) fy, y1 = Math.min(sh - 1, y0 + 1);
            float wy = fy - y0;
            for (int x = 0; x < dw; x++) {
                float fx = dw > 1 ? (float) x * (sw - 1) / (dw - 1) : 0f;
                int x0 = (int) fx, x1 = Math.min(sw - 1, x0 + 1);
                int v;
                if (smooth) {
                    float wx = fx - x0;
                    float top = (src[so + y0 * sw + x0] & 0xff) * (1 - wx) + (src[so + y0 * sw + x1] & 0xff) * wx;
                    float bottom = (src[so + y1 * sw + x0] & 0xff) * (1 - wx) + (src[so + y1 * sw + x1] & 0xff) * wx;
                    v = Math.round(top * (1 - wy) + bottom * wy);
                } else {
                    v = src[so + Math.round(fy) * sw + Math.round(fx)] & 0xff;
                }
                dst[d0 + y * dw + x] = (byte) v;
            }
        }
    }

    static byte[] rotateI420(byte[] src, int w, int h, int degree) {
        if (degree == 0) return src;
        byte[] out = new byte[src.length];
        rotatePlane(src, 0, w, h, out, 0, degree);
        int cw = w / 2, ch = h / 2;
        rotatePlane(src, w * h, cw, ch, out, w * h, degree);
        rotatePlane(src, w * h + cw * ch, cw, ch, out, w * h + cw * ch, degree);
        return out;
    }

    private static void rotatePlane(byte[] s, int so, int w, int h, byte[] d, int d0, int degree) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                byte v = s[so + y * w + x];
                switch (degree) {
                    case 90: d[d0 + x * h + (h - 1 - y)] = v; break;
                    case 180: d[d0 + (h - 1 - y) * w + (w - 1 - x)] = v; break;
                    // Any degree other than 0, 90 or 180 lands here and is turned as 270, so 45
                    // gives a 270 turn, whereas libyuv's I420Rotate accepts only 0, 90, 180 and
                    // 270.
                    default: d[d0 + (w - 1 - x) * h + y] = v; break;
                }
            }
        }
    }

    static byte[] mirrorI420(byte[] src, int w, int h) {
        byte[] out = new byte[src.length];
        mirrorPlane(src, 0, w, h, out);
        int cw = w / 2, ch = h / 2;
        mirrorPlane(src, w * h, cw, ch, out);
        mirrorPlane(src, w * h + cw * ch, cw, ch, out);
        return out;
    }

    private static void mirrorPlane(byte[] s, int o, int w, int h, byte[] d) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) d[o + y * w + x] = s[o + y * w + (w - 1 - x)];
        }
    }
}

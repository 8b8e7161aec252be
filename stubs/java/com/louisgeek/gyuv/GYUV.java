// Stand-in for GYUV (com.louisgeek.gyuv), which no registry serves: YUV conversions, scaling and cropping, done in Java by the YuvUtil stand-in; the field name "a" is that of the minified library that the callers use (its instance).
package com.louisgeek.gyuv;

import com.libyuv.util.YuvUtil;

public final class GYUV {
    public static final GYUV a = new GYUV();

    private GYUV() {}

    public void gyuvNV12ToI420(byte[] nv12, int width, int height, byte[] i420) {
        YuvUtil.yuvNV12ToI420(nv12, width, height, i420);
    }

    public void gyuvNV21ToI420(byte[] nv21, int width, int height, byte[] i420) {
        YuvUtil.nv21ToI420(nv21, width, height, i420);
    }

    public void gyuvI420Scale(byte[] src, int width, int height, byte[] dst, int dstWidth, int dstHeight, int mode) {
        YuvUtil.yuvScaleI420(src, width, height, dst, dstWidth, dstHeight, mode);
    }

    public void gyuvI420Crop(byte[] src, int width, int height, byte[] dst, int dstWidth, int dstHeight, int left, int top) {
        YuvUtil.yuvCropI420(src, width, height, dst, dstWidth, dstHeight, left, top);
    }

    public void gyuvNV16ToNV12(byte[] nv16, int width, int height, byte[] nv12) {
        YuvUtil.NV16ToNV12(nv16, width, height, nv12);
    }
}

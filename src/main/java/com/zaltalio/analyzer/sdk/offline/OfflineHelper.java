/*
 * Converts between Android Bitmaps and packed byte arrays, either three bytes per pixel in R, G, B
 * order or one grey byte per pixel. Pixels are stored row by row, so pixel (x, y) starts at byte
 * (y * width + x) * 3. The bitmap-to-bytes methods recycle their input, so callers must not use
 * that Bitmap afterwards.
 */
package com.zaltalio.analyzer.sdk.offline;

import android.graphics.Bitmap;

public class OfflineHelper {

    public static final String TAG = "OfflineHelper";

    public static byte[] bitmap2Grey(Bitmap bitmap) {
        byte[] rgb = bitmap2rgb888(bitmap);
        // The grey value is the red byte of each pixel, so a 2x2 bitmap yields a 12-byte RGB array
        // and a 4-byte result.
        byte[] grey = new byte[rgb.length / 3];
        for (int i = 0; i < grey.length; i++) {
            grey[i] = rgb[i * 3];
        }

        bitmap.recycle();

        return grey;
    }

    public static byte[] bitmap2rgb888(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();

        byte[] rgb888 = new byte[width * height * 3];
        int index_8;
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int index = y * width + x;
                int color = bitmap.getPixel(x, y);

                index_8 = index * 3;
                // Alpha is dropped; e.g. for the color 0x80C86432 the bytes written are 0xC8, 0x64
                // and 0x32.
                rgb888[index_8++] = (byte) ((color & 0x00FF0000) >> 16);    //R
                rgb888[index_8++] = (byte) ((color & 0x0000FF00) >> 8);        //G
                rgb888[index_8++] = (byte) (color & 0x000000FF);
            }
        }
        bitmap.recycle();

        return rgb888;
    }

    public static Bitmap grey2Bitmap(byte[] grey, int width, int length) {
        if (width * length != grey.length) {
            throw new IllegalArgumentException("Data length is not correct!");
        }

        byte[] rgb888 = new byte[grey.length * 3];
        for (int i = 0; i < grey.length; i++) {
            int zoom = i * 3;
            // Copying one grey value into all three channels gives a neutral grey pixel.
            rgb888[zoom] = grey[i];
            rgb888[zoom + 1] = grey[i];
            rgb888[zoom + 2] = grey[i];
        }

        return rgb888ToBitmap(rgb888, width, length);
    }

    public static Bitmap rgb888ToBitmap(byte[] rgb888, int width, int height) {
        new StringBuilder().append("rgb888ToBitmap: rgb888.length ").append(rgb888.length).append(" width ").append(width).append(" height ").append(height);
        if (width * height * 3 != rgb888.length) {
            throw new IllegalArgumentException("Data length is not correct!");
        }

        int[] colors = new int[width * height];
        int index_8;
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int index = y * width + x;
                index_8 = index * 3;

                // Java bytes are signed, so each byte is sign-extended before the mask strips the
                // extra bits; e.g. byte 0xC8 shifted left by 16 is 0xFFC80000, and the mask keeps
                // 0x00C80000. Alpha is always set to opaque.
                colors[index] = 0xFF000000
                        | (rgb888[index_8] << 16 & 0x00FF0000)
                        | (rgb888[index_8 + 1] << 8 & 0x0000FF00)
                        | (rgb888[index_8 + 2] & 0x000000FF);
            }
        }

        return Bitmap.createBitmap(colors, 0, width, width, height, Bitmap.Config.ARGB_8888);
    }
}

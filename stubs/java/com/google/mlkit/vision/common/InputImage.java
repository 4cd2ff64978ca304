// Stand-in for ML Kit barcode scanning (its bundled model is native code that does not run here): only the members this app calls; decoding is handed to ZXing.
package com.google.mlkit.vision.common;

import android.media.Image;

public class InputImage {
    /** The picture's luminance, one byte per pixel (empty when the image's format is not RGBA_8888). */
    public final byte[] luminance;
    public final int width;
    public final int height;

    private InputImage(byte[] luminance, int width, int height) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image.getFormat() != android.graphics.PixelFormat.RGBA_8888) {
            return new InputImage(new byte[0], 0, 0);
        }
        int w = image.getWidth();
        int h = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        java.nio.ByteBuffer b = plane.getBuffer().duplicate();
        byte[] lum = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * plane.getRowStride() + x * plane.getPixelStride();
                int r = b.get(i) & 0xff, g = b.get(i + 1) & 0xff, bl = b.get(i + 2) & 0xff;
                lum[y * w + x] = (byte) ((r * 299 + g * 587 + bl * 114) / 1000);
            }
        }
        return new InputImage(lum, w, h);
    }
}

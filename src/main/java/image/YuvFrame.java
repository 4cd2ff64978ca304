package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * Holds a YUV image buffer together with its size, format, rotation and crop rect.
 */
public class YuvFrame {

    /**
     * Must hold at least width * height bytes; the constructor checks nothing beyond that, so any
     * chroma plane size is the caller's concern.
     */
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
    public int format;
    /**
     * Must be set through setCropRect before toLuminanceSource or toBitmap, both of which read it
     * without a null check.
     */
    public Rect cropRect;

    public YuvFrame(byte[] data, int width, int height, int format, int rotation) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;

        // Only the luma plane size is enforced. For example, a 640x480 frame needs at least 307200
        // bytes.
        if (width * height > data.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. " +
                    width + "x" + height + " > " +
                    data.length);
        }
    }

    /**
     * Rotate the first {@code width * height} bytes of an image buffer by 180 degrees.
     *
     * @param inputBuffer image input color buffer
     * @param width input image's width
     * @param height input image's height
     * @return rotated buffer
     */
    public static byte[] rotate180(byte[] inputBuffer, int width, int height) {

        // The output holds only width * height bytes, so any chroma that follows in the input is
        // dropped.
        int totalSrcPixel = width * height;
        byte[] lastRotatedBuffer = new byte[totalSrcPixel];
        int lastIndex = 0;

        // Reading back to front reverses both row and column order, which gives a 180 degree turn.
        for(int i=(totalSrcPixel-1); i>=0; i--){
            lastRotatedBuffer[lastIndex] = inputBuffer[i];
            lastIndex++;
        }

        return lastRotatedBuffer;
    }

    /**
     * Rotate the first {@code width * height} bytes of an image buffer by 270 degrees.
     *
     * @param inputBuffer image input color buffer
     * @param width input image's width
     * @param height input image's height
     * @return rotated buffer
     */
    public static byte[] rotate270(byte[] inputBuffer, int width, int height) {

        int totalSrcPixel = width * height;
        byte[] lastRotatedBuffer = new byte[totalSrcPixel];
        int lastIndex = totalSrcPixel-1;

        // This is the same traversal as rotate90 but written from the end, so the result is
        // rotate90's output reversed.
        for(int i=0; i<width; i++){
            for(int j=(height-1); j>=0; j--){
                lastRotatedBuffer[lastIndex] = inputBuffer[width * j + i];
                lastIndex--;
            }
        }

        return lastRotatedBuffer;
    }

    /**
     * Rotate the first {@code width * height} bytes of an image buffer by 90 degrees.
     *
     * @param inputBuffer image input color buffer
     * @param width input image's width
     * @param height input image's height
     * @return rotated buffer
     */
    public static byte[] rotate90(byte[] inputBuffer, int width, int height) {

        int totalSrcPixel = width * height;
        byte[] lastRotatedBuffer = new byte[totalSrcPixel];
        int lastIndex = 0;

        // Columns are taken left to right, each read bottom up, and become output rows of length
        // height. For width 3 and height 2 the output starts input[3], input[0], input[4].
        for(int i=0; i<width; i++){
            for(int j=(height-1); j>=0; j--){
                lastRotatedBuffer[lastIndex] = inputBuffer[width * j + i];
                lastIndex++;
            }
        }

        return lastRotatedBuffer;
    }

    /**
     * Rotate an image buffer. Only 90, 180 and 270 degrees are rotated;
     * any other value returns the input buffer unchanged.
     *
     * @param rotationDegrees rotation degrees
     * @param inputBuffer input color buffer
     * @param width input image's width
     * @param height input image's height
     * @return rotated buffer
     */
    public static byte[] rotate(int rotationDegrees, byte[] inputBuffer, int width, int height) {
        // Any other angle returns the same array instance, not a copy.
        byte[] rotatedData = inputBuffer;
        switch (rotationDegrees) {
            case 90:
                rotatedData = rotate90(inputBuffer, width, height);
                break;
            case 180:
                rotatedData = rotate180(inputBuffer, width, height);
                break;
            case 270:
                rotatedData = rotate270(inputBuffer, width, height);
                break;
            default:
                break;
        }
        return rotatedData;
    }

    /**
     * Convert this to a {@link PlanarYUVLuminanceSource} instance.
     * Crop rect inside this frame will be used for the source image.
     *
     * @return luminance source of the rotated buffer
     */
    public PlanarYUVLuminanceSource toLuminanceSource() {
        // For 90 and 270 the rotated data has width and height swapped, so cropRect must be in
        // rotated coordinates here.
        byte[] rotatedData = rotate(rotation, data, width, height);
        if (isRotated()) {
            //rotation is 90 or 270 so need to swap width and height value
            return new PlanarYUVLuminanceSource(rotatedData, height, width,
                    cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), false);
        } else {
            return new PlanarYUVLuminanceSource(rotatedData, width, height,
                    cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), false);
        }
    }

    public Bitmap toBitmap(int inSampleSize) {
        return cropToBitmap(cropRect, inSampleSize);
    }

    /**
     * Get bitmap based on given crop rect.
     *
     * @param boundingBox rect area to get the bitmap data from
     * @param inSampleSize inSampleSize
     * @return cropped bitmap, rotated by this frame's rotation
     */
    public final Bitmap cropToBitmap(Rect boundingBox, int inSampleSize) {
        Bitmap bitmap;
        Rect resizedRect;
        // The crop rect is in displayed coordinates, and the swap maps it back onto the unrotated
        // buffer: (10, 20, 110, 220) becomes (20, 10, 220, 110).
        if (isRotated()) {
            //rotation is 90 or 270 so need to swap coordinate
            resizedRect = new Rect(boundingBox.top, boundingBox.left,
                    boundingBox.bottom, boundingBox.right);
        } else {
            resizedRect = boundingBox;
        }

        // Encodes from the unrotated data, so the crop must already be in buffer coordinates. The
        // null strides let YuvImage derive them from width.
        YuvImage yuvImage = new YuvImage(data, format,
                width, height, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(resizedRect, 90, byteArrayOutputStream);

        byte[] croppedJpegData = byteArrayOutputStream.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        bitmap = BitmapFactory.decodeByteArray(croppedJpegData,
                0, croppedJpegData.length, options);

        // Rotation is applied after decoding, so the bitmap comes out upright even though the crop
        // was taken on the raw buffer.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }

        return bitmap;
    }

    public boolean isRotated() {
        // True for 90 and 270, false for 0 and 180.
        return rotation % 180 != 0;
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }
}

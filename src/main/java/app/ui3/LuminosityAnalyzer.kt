package app.ui3

import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

/**
 * Logs the average luma at most once per second; other frames are closed without work.
 */
class LuminosityAnalyzer : ImageAnalysis.Analyzer {

    /**
     * Starts at 0, so the first frame is always analysed.
     */
    private var lastAnalyzedTimestamp = 0L

    /**
     * Helper extension function used to extract a byte array from an
     * image plane buffer
     */
    private fun ByteBuffer.toByteArray(): ByteArray {
        // remaining() is limit minus position; rewinding first copies the whole plane even if it
        // was read before.
        rewind()    // Rewind the buffer to zero
        val data = ByteArray(remaining())
        get(data)   // Copy the buffer into a byte array
        return data // Return the byte array
    }

    override fun analyze(image: ImageProxy) {
        // Frame metadata is read but not used
        image.imageInfo.timestamp
        // Wall clock: if it moves backwards, the difference is negative and analysis pauses until
        // it catches up.
        val currentTimestamp = System.currentTimeMillis()
        // Calculate the average luma no more often than every second
        if (currentTimestamp - lastAnalyzedTimestamp >=
            TimeUnit.SECONDS.toMillis(1)) {

            // Since format in ImageAnalysis is YUV, image.planes[0]
            // contains the Y (luminance) plane
            val buffer = image.planes[0].buffer
            // Extract image data from callback object
            val data = buffer.toByteArray()
            // Convert the data into an array of pixel values
            val pixels = data.map { it.toInt() and 0xFF }
            // Compute average luminance for the image
            val luma = pixels.average()
            // Log the new luma value
            Log.d("CameraXApp", "Average luminosity: $luma")
            // Update timestamp of last analyzed frame
            lastAnalyzedTimestamp = currentTimestamp
        }
        // Must call close() on the [ImageProxy] object obtained along with the
        // [ImageAnalysis.Analyzer.analyze] function, or else
        // [ImageAnalysis.setAnalyzer] will stop delivering new images.
        image.close()
    }

}

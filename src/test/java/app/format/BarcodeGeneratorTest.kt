package app.format

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J51/J52: the drop-off's STT is shown to the agent as a CODE_128 barcode of 400 x 150 pixels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarcodeGeneratorTest {

    @Test
    fun drawsTheSttAsABlackAndWhiteBarcode() {
        val bitmap = BarcodeGenerator.generateBarcode("11AA000123")
        assertNotNull(bitmap)
        assertEquals(400, bitmap!!.width)
        assertEquals(150, bitmap.height)
        val row = IntArray(bitmap.width)
        bitmap.getPixels(row, 0, bitmap.width, 0, bitmap.height / 2, bitmap.width, 1)
        // The quiet zone at the left edge is white, and bars are drawn in black.
        assertEquals(Color.WHITE, row[0])
        assertTrue(row.any { it == Color.BLACK })
        assertTrue(row.all { it == Color.BLACK || it == Color.WHITE })
    }
}

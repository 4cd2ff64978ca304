/*
 * Encodes a string as a Code 128 barcode into a 400 by 150 bit matrix and turns that into a
 * Bitmap.
 */
package app.format

import android.graphics.Bitmap
import com.google.zxing.MultiFormatWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import image.MatrixBitmapConverter

object BarcodeGenerator {

  fun generateBarcode(value: String): Bitmap? {
    var bmBarbar: Bitmap? = null
    try {
      val bitMatrix =
        MultiFormatWriter().encode(
          value,
          BarcodeFormat.CODE_128,
          400,
          150
        )
      bmBarbar = MatrixBitmapConverter().toBitmap(bitMatrix)
    } catch (e: WriterException) {
      e.printStackTrace()
    }
    return bmBarbar
  }

}

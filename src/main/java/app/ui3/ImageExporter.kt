/*
 * Turns bitmaps and views into image files. compressToFile shrinks a JPEG to a size limit and
 * writes it to app storage. saveToMediaStore draws a view through captureViewBitmap and saves it
 * as a public picture, using MediaStore on Android Q and later and the public Pictures folder
 * before that. createImageFile and getImageUri give a dated path and its FileProvider link for a
 * photo still to be taken.
 */
package app.ui3

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.quavivik.services.consumer.R
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageExporter {
    /**
     * maxSize is in KB and measured by whole kilobytes, so 500.9 KB counts as 500 and passes a
     * limit of 500.
     */
    fun compressToFile(activity: Activity, bitmap: Bitmap, maxSize: Int = 500): File {
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}_image.jpg")
        var quality = 90
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        // The first pass is at quality 100, then 90, 80 and so on down to 10. Once quality reaches
        // 0, the image is scaled once and written without checking the size again.
        while (stream.toByteArray().size / 1024 > maxSize) {
            stream.reset()
            when {
                quality > 0 -> {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                    quality -= 10
                }
                else -> {
                    val width = bitmap.width
                    val height = bitmap.height
                    // Integer division makes the longer side about 1000px: 4000x3000 gives ratio 4
                    // and a 1000x750 image, and 2500x1000 gives ratio 2 and 1250x500.
                    val ratio = if (width > height) width / 1000 else height / 1000
                    val newWidth = width / ratio
                    val newHeight = height / ratio
                    val newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    break
                }
            }
        }
        val bytes = stream.toByteArray()
        // A write error is only printed, and the file is still returned even if nothing was
        // written to it.
        try {
            FileOutputStream(file).use {
                it.write(bytes)
                it.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }



    /**
     * The background is filled before the view is drawn, so transparent parts of the view show
     * color. The bitmap takes the view's current size, so the view must already be laid out.
     */
    fun captureViewBitmap(context: Context, view: View, color: Int = R.color.interpack7): Bitmap{
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(ContextCompat.getColor(context, color))
        view.draw(canvas)
        return bitmap
    }

    /**
     * Returns only a path under the app's Pictures/ExampleApp folder; the file itself is not
     * created. It returns null if the folder cannot be made.
     */
    fun createImageFile(activity: Activity, name: String): File? {
        // Create an image file name
        val storageDir = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),"ExampleApp")
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            return File(storageDir.path + File.separator + "IMG_" + name + "_" + timeStamp + ".jpg")
        }else{
            return null
        }
    }

    fun getImageUri(activity: Activity, name: String): Uri?{
        val file: File? = createImageFile(activity, name)
        return file?.let{
            // The provider with this authority must cover the ExampleApp folder, or FileProvider
            // throws IllegalArgumentException.
            FileProvider.getUriForFile(
                activity,
                "com.quavivik.services.consumer.provider",
                it)

        }
    }

    @Throws(FileNotFoundException::class)
    fun saveToMediaStore(
        context: Context,
        view: View,
        fileName: String,
        color: Int = R.color.interpack7
    ){
        var fos: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                // If the insert or openOutputStream returns null, fos stays null and the !! below
                // throws NullPointerException.
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let {
                    resolver.openOutputStream(it)
                }
            }
            fos!!.use { outputStream ->
                val image = captureViewBitmap(context, view, color)
                image.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
        } else {
            // Before Q there is no MediaStore path, so the view is written straight to the public
            // Pictures folder.
            saveToExternalStorage(context, view, fileName, color)
        }
    }

    fun saveToExternalStorage(
        context: Context,
        view: View,
        fileName: String,
        color: Int
    ){
        // fileName is used as given, with no extension added, and a write failure is only printed.
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(path, fileName)
        val image = captureViewBitmap(context, view, color)
        try {
            file.createNewFile()
            FileOutputStream(file).use { fos ->
                image.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

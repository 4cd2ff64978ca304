/*
 * Creates JPEG files under the app's external pictures directory, either writing a given bitmap at
 * once or preparing a timestamped path that getImageUri exposes as a content Uri through
 * FileProvider. getImageUri builds on createImageFile, so a subfolder that cannot be made leaves
 * both returning null.
 */
package app.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileHelper {
    /**
     * Save image to private folder
     *
     * @param bitmap : Bitmap
     *
     */

    fun saveBitmap(activity: Activity, bitmap: Bitmap): File {
        val photoFile = File(
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "${System.currentTimeMillis()}_image.jpg"
        )

        val bos = ByteArrayOutputStream()
        // The bitmap is compressed at quality 50 into memory first, so the whole JPEG exists
        // before the file is opened.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
        val bitmapData = bos.toByteArray()

        //write the bytes in file
        try {
            FileOutputStream(photoFile).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return photoFile
    }

    /**
     * Create file with current timestamp name
     * @param name : String
     * @return File
     */
    fun createImageFile(activity: Activity, name: String): File? {
        val mediaStorageDir = File(
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CourierApp"

        )
        // The subfolder is created on first use, and a failed mkdirs returns null instead of a
        // path.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }
        @SuppressLint("SimpleDateFormat")
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // This only builds the path and creates nothing on disk; for example, the name "front"
        // gives IMG_front_<yyyyMMdd_HHmmss>.jpg inside the subfolder.
        return File(
            mediaStorageDir.path + File.separator
                    + "IMG_" + name + "_" + timeStamp + ".jpg"
        )
    }

    /**
     * Get URI
     * @param name : String
     * @return Uri
     */
    fun getImageUri(activity: Activity, name: String): Uri? {
        val file = createImageFile(activity, name)
        // The authority string must match a FileProvider declared for the app, otherwise
        // getUriForFile throws.
        val photoUri =
            file?.let { FileProvider.getUriForFile(activity, "common.provider", it) }
        return photoUri
    }


}

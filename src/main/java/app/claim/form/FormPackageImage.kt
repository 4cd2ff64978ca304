package app.claim.form

import android.graphics.Bitmap
import androidx.annotation.StringRes
import com.quavivik.services.consumer.R
import java.io.File

/**
 * One photo slot of the claim form: the label shown under it, and the picked file and its bitmap
 * once a photo is taken or chosen.
 */
data class FormPackageImage(
    @StringRes val descriptionStringRes: Int,
    val packageImage: File? = null,
    val imageBitmap: Bitmap? = null
) {

    object PackageImageDefaults {
        // The front photo comes first, then the back photo; both start empty.
        fun defaultPackageImages(): List<FormPackageImage> = listOf(
            FormPackageImage(R.string.form_claim_damaged_package_image_front_desc_label),
            FormPackageImage(R.string.form_claim_damaged_package_image_back_desc_label)
        )
    }

    companion object {
        fun getDefaultPackageImages(): List<FormPackageImage> =
            PackageImageDefaults.defaultPackageImages()

        // Otopack claims use the same front and back slots, in a list the adapter may change.
        fun getOtopackPackageImages(): MutableList<FormPackageImage> =
            PackageImageDefaults.defaultPackageImages().toMutableList()
    }
}

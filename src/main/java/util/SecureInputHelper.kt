package util

import android.content.Context
import android.os.Build

/**
 * Settings for text fields that take personal data.
 */
object SecureInputHelper {

    /**
     * Whether a field may keep its long press, and with it the copy and paste menu: only on devices
     * from the given API level up.
     */
    @Suppress("UNUSED_PARAMETER")
    fun secureEt(context: Context, minSdkForLongClick: Int): Boolean =
        Build.VERSION.SDK_INT >= minSdkForLongClick
}

package app.ui3

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

object NotificationNavigator {

    /**
     * When Glide delivers the bitmap, it is passed through saveBitmapToUri with sourceActivity as
     * EXTRA_STREAM. A share chooser is started from targetActivity.
     */
    class ShareImageTarget(
        private val sourceActivity: Activity,
        private val targetActivity: Activity
    ) : SimpleTarget<Bitmap>(){

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val send = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(resource, sourceActivity))
            }
            targetActivity.startActivity(
                Intent.createChooser(send, "Share Image")
            )
        }

    }
}

/*
 * Receives the bitmap decoded by Glide and sets it on the menu icon view. Any exception from the
 * view is printed and not thrown.
 */
package app.membership

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.ui.binding.MenuItemBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MenuIconTarget(
    val binding: MenuItemBinding
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        try {
            binding.ivMenu.setImageBitmap(resource)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clearing does nothing, so the last bitmap stays in the view.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit

}

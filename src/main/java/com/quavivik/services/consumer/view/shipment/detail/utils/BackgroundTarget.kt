/*
 * Glide target that paints a loaded image as the background of the pickup-late section's
 * container. It falls back to the bundled booster background both when a load starts and when the
 * loaded drawable is cleared. The helper supplies only the context used to resolve that bundled
 * drawable.
 */
package com.quavivik.services.consumer.view.shipment.detail.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.ui.binding.IxnoToPickupLateSectionBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R

class BackgroundTarget(
    private val binding: IxnoToPickupLateSectionBinding,
    private val helper: IxnoToSectionHelper
) : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        with(binding) {
            clContainer.background = resource
        }
    }

    /**
     * Puts back the bundled background, so the container no longer draws the released image.
     */
    override fun onLoadCleared(
        placeholder: Drawable?
    ) {
        binding.clContainer.background =
            ContextCompat.getDrawable(helper.context, R.drawable.ill_pickup_booster_background)
    }

    /**
     * Shows the bundled background while the image is still loading.
     */
    override fun onLoadStarted(placeholder: Drawable?) {
        binding.clContainer.background =
            ContextCompat.getDrawable(helper.context, R.drawable.ill_pickup_booster_background)
    }
}

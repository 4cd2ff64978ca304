/*
 * Glide target that manages the invitee rank screen's header image. A shimmer starts when the load
 * begins, then is hidden and stopped when the bitmap arrives or the load fails. A loaded banner is
 * centre-cropped, while a failed load shows a fallback drawable centred inside the view.
 */
package com.quavivik.services.consumer.view.referral.invitee

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import app.ui.binding.DradaNexTransactionBinding

class HeaderImageTarget(private val binding: DradaNexTransactionBinding) : CustomTarget<Bitmap>() {
  override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
    // Any exception thrown while applying the bitmap is printed and swallowed, so it never
    // propagates out of this callback.
    try {
      binding.shimmerHeader.visibility = View.GONE
      binding.header.stopShimmer()
      binding.referralIllustration.setImageBitmap(resource)
      binding.referralIllustration.scaleType = ImageView.ScaleType.CENTER_CROP
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Left empty, so the illustration keeps whatever image it last showed.
   */
  override fun onLoadCleared(placeholder: Drawable?) {

  }

  override fun onLoadFailed(errorDrawable: Drawable?) {
    binding.shimmerHeader.visibility = View.GONE
    binding.header.stopShimmer()
    // The fallback drawable uses CENTER_INSIDE so that it is not cropped the way a loaded banner
    // is.
    binding.referralIllustration.scaleType = ImageView.ScaleType.CENTER_INSIDE
    binding.referralIllustration.setImageResource(R.drawable.image_empty)
  }

  override fun onLoadStarted(placeholder: Drawable?) {
    binding.shimmerHeader.visibility = View.VISIBLE
    binding.header.startShimmer()
  }
}

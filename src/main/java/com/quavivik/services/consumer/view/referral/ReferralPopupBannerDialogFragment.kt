/*
 * Shows a dialog with a banner image loaded from a URL, plus a close button. newInstance stores
 * the URL and a close callback on the new instance. onCreateView clears the window background and
 * inflates the binding, and initViews then loads the image and wires the clicks. A null or empty
 * URL dismisses the dialog at once.
 */
package com.quavivik.services.consumer.view.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ReferralPopupBannerBinding
import com.quavivik.services.consumer.R
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import app.di2.GlideHelper

open class ReferralPopupBannerDialogFragment : BaseDialogFragment(),
    ViewBindingProvider<ReferralPopupBannerBinding> {

    /**
     * Assigned in inflateBinding. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: ReferralPopupBannerBinding
    private var imageUrl: String? = null
    /**
     * Defaults to a no-op, so an instance not made through newInstance does nothing when clicked.
     */
    private var onClosePopUpListener: () -> Unit = {}

    companion object {
        fun newInstance(
            imageUrl: String,
            onClosePopUpListener: () -> Unit
        ): ReferralPopupBannerDialogFragment {
            return ReferralPopupBannerDialogFragment().apply {
                this.imageUrl = imageUrl
                this.onClosePopUpListener = onClosePopUpListener
            }
        }
    }

    override fun getLayoutResId() = R.layout.referral_popup_banner_fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the window background transparent, so only the inflated layout itself is visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflateBinding(inflater, container).root
    }

    override fun initViews() {
        super.initViews()

        // Returning here skips the image load and the click wiring, so nothing is bound.
        if (imageUrl.isNullOrEmpty()) {
            dismiss()
            return
        }
        GlideHelper.with(requireContext())
            .load(imageUrl)
            .into(binding.popupBanner)

        // The close button and the image tap both call the same callback. Neither handler
        // dismisses the dialog, so closing it is left to the callback.
        binding.close.setOnClickListener(::handleCloseClick)
        binding.popupBanner.setOnClickListener(::handleImageClick)

        // Touches outside the dialog do not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReferralPopupBannerBinding {
        // The view is not attached to the container here. It is returned to onCreateView, and the
        // instance is kept in binding.
        return ReferralPopupBannerBinding
            .inflate(inflater, container, false)
            .also {
                binding = it
            }
    }

    private fun handleCloseClick(view: View) {
        onClosePopUpListener()
    }

    private fun handleImageClick(view: View) {
        onClosePopUpListener()
    }
}

/*
 * Shows a confirmation pop-up at a set width with a title, a message and two buttons, and only the
 * positive button carries a callback. newInstance puts the texts and the outside-touch flag in the
 * arguments and the callback in a field. initViews binds the inflated view, fills it and wires
 * both buttons, each of which ends in dismiss.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.View
import app.ui4.BaseDialogFragment
import app.ui.binding.ConfirmationPopUpV3DialogBinding
import app.util.orFalse
import com.quavivik.services.consumer.R

class ConfirmationV3DialogFragment : BaseDialogFragment() {

    companion object {

        fun newInstance(
            title: String,
            message: String,
            negativeLabel: String,
            positiveLabel: String,
            onPositiveButtonClick: () -> Unit,
            isCanceledOnTouchOutside: Boolean = false
        ): ConfirmationV3DialogFragment {
            // Only the positive callback is stored, and the negative button just dismisses. The
            // callback is not in the Bundle, so on an instance not built here the positive click
            // only dismisses.
            val fragment = ConfirmationV3DialogFragment().apply {
                onPositiveButtonClicked = onPositiveButtonClick
                arguments = Bundle().apply {
                    putString("TITTLE", title)
                    putString("MESSAGE", message)
                    putString("NEGATIVE_BUTTON_LABEL", negativeLabel)
                    putString("POSITIVE_BUTTON_LABEL", positiveLabel)
                    putBoolean("CANCEL_ON_TOUCH_OUTSIDE", isCanceledOnTouchOutside)
                }
            }

            return fragment
        }
    }

    /**
     * Binds to the existing view on first read and caches the result. requireView throws if the
     * view is not yet created, so the first read must come after the view exists.
     */
    private val _binding: ConfirmationPopUpV3DialogBinding by lazy { ConfirmationPopUpV3DialogBinding.bind(requireView()) }
    private lateinit var onPositiveButtonClicked: () -> Unit

    override fun getLayoutResId(): Int = R.layout.confirmation_pop_up_v3_dialog

    override fun initViews() {
        super.initViews()
        setWidthPercentage(88)

        _binding.txtTittle.text = arguments?.getString("TITTLE")
        _binding.txtMessage.text = arguments?.getString("MESSAGE")
        _binding.btnNegative.text = arguments?.getString("NEGATIVE_BUTTON_LABEL")
        _binding.btnPositive.text = arguments?.getString("POSITIVE_BUTTON_LABEL")

        // There are three cases: newInstance stores false by default, a missing key reads as true,
        // and null arguments give null, which orFalse resolves.
        dialog?.setCanceledOnTouchOutside(
            arguments?.getBoolean("CANCEL_ON_TOUCH_OUTSIDE", true).orFalse()
        )

        _binding.btnNegative.setOnClickListener { handleCloseClick(it) }
        _binding.btnPositive.setOnClickListener { handlePositiveClick(it) }
    }

    private fun handleCloseClick(view: View) {
        closeDialog()
    }

    private fun handlePositiveClick(view: View) {
        // The isInitialized check keeps the lateinit read from throwing when newInstance did not
        // set the callback.
        if (::onPositiveButtonClicked.isInitialized) onPositiveButtonClicked()
        closeDialog()
    }

    private fun closeDialog() {
        dismiss()
    }
}

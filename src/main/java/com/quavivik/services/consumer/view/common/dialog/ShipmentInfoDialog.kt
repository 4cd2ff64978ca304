/*
 * Builds a confirmation dialog whose title, message, button labels and display flags travel in the
 * fragment arguments Bundle, while callbacks and a styled message sit in plain properties. create
 * fills both, and setupViews later reads the Bundle keys back to fill the ConfirmDialogBinding
 * views and wire the buttons. A button click sets clickedButton before dismissing, so onDismiss
 * runs onDialogDismiss only for other dismissals, such as back press or an outside touch when
 * those are allowed.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import app.ui.binding.ConfirmDialogBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class ShipmentInfoDialog : BaseSheetDialogFragment() {

    /**
     * Binds to requireView, so it must first be touched only after the view exists, as setupViews
     * does.
     */
    private val binding: ConfirmDialogBinding by lazy {
        ConfirmDialogBinding.bind(requireView())
    }

    var onPositiveClick: (() -> Unit)? = null
    var onNegativeClick: (() -> Unit)? = null
    var spannableMessage: SpannableStringBuilder? = null
    var onDialogDismiss: (() -> Unit)? = null
    /**
     * Set by either button before it dismisses; onDismiss reads it to tell button dismissals from
     * the rest.
     */
    var clickedButton: Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.pickup_regular_info_dialog
    }

    override fun setupViews() {
        super.setupViews()
        // A missing key reads as false, so the dialog stays open on outside touches and back press
        // unless create passed true.
        dialog?.setCanceledOnTouchOutside(arguments?.getBoolean(CANCEL_ON_TOUCH_OUTSIDE, false) == true)
        isCancelable = arguments?.getBoolean(CANCELABLE, false) == true

        binding.txtTittle.text = arguments?.getString(TITTLE)
        binding.txtMessage.text = arguments?.getString(MESSAGE)

        // When both are given, the styled message replaces the plain MESSAGE text set just above.
        spannableMessage?.let {
            binding.txtMessage.text = it
        }

        if (arguments?.getBoolean(IS_USE_H5_TITLE, false) == true) {
            binding.txtTittle.setTextSize(20f)
        }
        if (arguments?.getBoolean(IS_TEXT_CENTER, false) == true) {
            binding.txtTittle.gravity = Gravity.CENTER
            binding.txtMessage.gravity = Gravity.CENTER
        }

        binding.btnPositive.text = arguments?.getString(POSITIVE_BUTTON_LABEL)

        binding.btnPositive.setOnClickListener {
            clickedButton = true
            // The flag is set before dismiss, so onDismiss sees true and skips onDialogDismiss;
            // the click callback still runs after dismiss.
            dismiss()
            onPositiveClick?.invoke()
        }

        // An absent key reads as false, so the button becomes GONE, takes no space and gets no
        // click listener.
        val isNegativeBtnVisible = arguments?.getBoolean(NEGATIVE_BUTTON_VISIBILITY) == true
        binding.btnNegative.visibility = if (isNegativeBtnVisible) View.VISIBLE else View.GONE

        if (isNegativeBtnVisible) {
            binding.btnNegative.text = arguments?.getString(NEGATIVE_BUTTON_LABEL)

            binding.btnNegative.setOnClickListener {
                clickedButton = true
                dismiss()
                onNegativeClick?.invoke()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Example: back press with cancelable true leaves clickedButton false, so onDialogDismiss
        // runs; a positive click sets it true, so it is skipped.
        if (!clickedButton) onDialogDismiss?.invoke()
    }

    companion object {
        private const val MESSAGE = "MESSAGE"
        private const val TITTLE = "TITTLE"
        private const val POSITIVE_BUTTON_LABEL = "POSITIVE_BUTTON_LABEL"
        private const val NEGATIVE_BUTTON_LABEL = "NEGATIVE_BUTTON_LABEL"
        private const val NEGATIVE_BUTTON_VISIBILITY = "NEGATIVE_BUTTON_VISIBILITY"
        private const val CANCELABLE = "CANCELABLE"
        private const val CANCEL_ON_TOUCH_OUTSIDE = "CANCEL_ON_TOUCH_OUTSIDE"
        private const val IS_TEXT_CENTER = "IS_TEXT_CENTER"
        private const val IS_USE_H5_TITLE = "IS_USE_H5_TITLE"

        /**
         * Null message or negativeButtonLabel is stored as null and shows as empty text; a
         * non-null spannableMessage wins over message.
         */
        fun create(
            tittle: String,
            message: String? = null,
            spannableMessage: SpannableStringBuilder? = null,
            positiveButtonLabel: String,
            onPositiveButtonClick: () -> Unit,
            negativeButtonVisible: Boolean = false,
            negativeButtonLabel: String? = null,
            onNegativeButtonClick: (() -> Unit)? = null,
            cancelable: Boolean = false,
            cancelOnTouchOutside: Boolean = false,
            onDialogDismiss: (() -> Unit)? = null,
            isTextCenter: Boolean = false,
            isUseH5Title: Boolean = false
        ): ShipmentInfoDialog {
            val dialog = ShipmentInfoDialog()
            dialog.onPositiveClick = onPositiveButtonClick
            dialog.onNegativeClick = onNegativeButtonClick
            dialog.spannableMessage = spannableMessage
            dialog.onDialogDismiss = onDialogDismiss

            val bundle = Bundle()
            bundle.putString(TITTLE, tittle)
            bundle.putString(MESSAGE, message)
            bundle.putString(POSITIVE_BUTTON_LABEL, positiveButtonLabel)
            bundle.putString(NEGATIVE_BUTTON_LABEL, negativeButtonLabel)
            bundle.putBoolean(NEGATIVE_BUTTON_VISIBILITY, negativeButtonVisible)
            bundle.putBoolean(CANCELABLE, cancelable)
            bundle.putBoolean(CANCEL_ON_TOUCH_OUTSIDE, cancelOnTouchOutside)
            bundle.putBoolean(IS_TEXT_CENTER, isTextCenter)
            bundle.putBoolean(IS_USE_H5_TITLE, isUseH5Title)

            // setupViews reads these arguments once the view is built, so they are attached before
            // the dialog is returned.
            dialog.arguments = bundle
            return dialog
        }
    }
}

/*
 * Shows a confirmation pop-up with a title, a message, negative and positive buttons, and an
 * optional close icon. newInstance puts the texts and two flags in the fragment arguments, and
 * puts the two click callbacks in plain fields. onCreateView inflates the binding, then initViews
 * copies the arguments into the views and wires the clicks. Each of the three buttons ends in
 * dismiss, and the negative and positive buttons run their callback first.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import app.ui.binding.ConfirmationPopUpDialogBinding
import app.util.orTrue
import com.quavivik.services.consumer.R

class ConfirmationDialog : BaseDialogFragment(), ViewBindingProvider<ConfirmationPopUpDialogBinding> {

    companion object {

        fun newInstance(
            tittle: String,
            message: String,
            negativeLabel: String,
            positiveLabel: String,
            isCanceledOnTouchOutside: Boolean = true,
            isUsingCloseButton: Boolean = true,
            onNegativeButtonClick: () -> Unit = {},
            onPositiveButtonClick: () -> Unit
        ): ConfirmationDialog {
            // The callbacks go into fields rather than the Bundle. An instance the framework
            // recreates from its arguments therefore keeps the empty default lambdas, and its
            // buttons only dismiss.
            return ConfirmationDialog().also {
                it.onPositiveButtonClicked = onPositiveButtonClick
                it.onNegativeButtonClick = onNegativeButtonClick
                it.arguments = Bundle().apply {
                    putString("TITTLE", tittle)
                    putString("MESSAGE", message)
                    putString("NEGATIVE_BUTTON_LABEL", negativeLabel)
                    putString("POSITIVE_BUTTON_LABEL", positiveLabel)
                    putBoolean("CANCEL_ON_TOUCH_OUTSIDE", isCanceledOnTouchOutside)
                    putBoolean("IS_CLOSE_VISIBLE", isUsingCloseButton)
                }
            }
        }
    }

    override lateinit var binding: ConfirmationPopUpDialogBinding
    private var onPositiveButtonClicked: () -> Unit = {}
    private var onNegativeButtonClick: () -> Unit = {}

    override fun getLayoutResId(): Int = R.layout.confirmation_pop_up_dialog

    /**
     * This is the only place binding is assigned, so reading it before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmationPopUpDialogBinding {
        binding = ConfirmationPopUpDialogBinding.inflate(inflater, container, false)

        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through inflateBinding so the lateinit binding gets assigned; initViews reads
        // it and would throw if it were unset.
        val root = inflateBinding(inflater, container).root
        makeWindowTransparent()
        return root
    }

    override fun initViews() {
        super.initViews()

        binding.txtTittle.text = arguments?.getString("TITTLE")
        binding.txtMessage.text = arguments?.getString("MESSAGE")
        binding.btnNegative.text = arguments?.getString("NEGATIVE_BUTTON_LABEL")
        binding.btnPositive.text = arguments?.getString("POSITIVE_BUTTON_LABEL")

        // With null arguments the call yields null and orTrue decides the value, while a missing
        // key reads as true.
        dialog?.setCanceledOnTouchOutside(
            arguments?.getBoolean("CANCEL_ON_TOUCH_OUTSIDE", true).orTrue()
        )

        // The icon is hidden only when the flag is false: isUsingCloseButton = false gives false,
        // not() turns it to true, and isGone becomes true. The default true leaves the icon shown.
        binding.ivCloseDialog.isGone = arguments?.getBoolean("IS_CLOSE_VISIBLE", true).orTrue().not()

        binding.ivCloseDialog.setOnClickListener { handleCloseClick(it) }
        binding.btnNegative.setOnClickListener { handleNegativeClick(it) }
        binding.btnPositive.setOnClickListener { handlePositiveClick(it) }
    }

    /**
     * Both this and handlePositiveClick run the callback before dismiss, so the callback executes
     * while the dialog is still showing.
     */
    private fun handleNegativeClick(view: View) {
        onNegativeButtonClick()
        closeDialog()
    }

    private fun handlePositiveClick(view: View) {
        onPositiveButtonClicked()
        closeDialog()
    }

    private fun handleCloseClick(view: View) {
        closeDialog()
    }

    private fun closeDialog() {
        dismiss()
    }
}

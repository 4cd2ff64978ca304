/*
 * Shows a warning dialog that lets the user confirm through a positive callback or back out
 * through a negative one. newInstance stores every option in private fields on the new instance
 * rather than in arguments. setupViews reads those fields to set the description and negative
 * label, the button and close-icon visibility, the click handlers, and whether the dialog can be
 * cancelled.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui.binding.OverweightWarningDialogBinding
import app.ui4.ViewBindingProvider

class OverweightWarningDialog : BaseSheetDialogFragment(),
    ViewBindingProvider<OverweightWarningDialogBinding> {

    companion object {
        /**
         * With the defaults, the positive button is shown, the layout's negative label and
         * description are kept, dismissal is allowed and the close icon is hidden.
         */
        fun newInstance(
            onPositiveButtonClicked: () -> Unit,
            onNegativeButtonClicked: () -> Unit,
            shouldShowButtonPositive: Boolean = true,
            negativeButtonLabel: String? = null,
            description: String? = null,
            dismissible: Boolean = true,
            useCloseButton: Boolean = false
        ) = OverweightWarningDialog()
            .also { dialog ->
                dialog.onPositiveButtonClicked = onPositiveButtonClicked
                dialog.onNegativeButtonClicked = onNegativeButtonClicked
                dialog.shouldShowButtonPositive = shouldShowButtonPositive
                dialog.negativeButtonLabel = negativeButtonLabel
                dialog.description = description
                dialog.isDismissible = dismissible
                dialog.useCloseButton = useCloseButton
            }
    }

    /**
     * Both callbacks default to no-ops, so a button still dismisses the dialog even when nothing
     * was passed for it.
     */
    private var onPositiveButtonClicked: () -> Unit = {}

    private var onNegativeButtonClicked: () -> Unit = {}

    private var shouldShowButtonPositive = true

    private var negativeButtonLabel: String? = null

    private var description: String? = null

    /**
     * Drives both the swipe area's visibility and whether back or a tap outside cancels the
     * dialog.
     */
    private var isDismissible: Boolean = true

    private var useCloseButton = false

    override lateinit var binding: OverweightWarningDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateBinding(inflater, container).root

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OverweightWarningDialogBinding {
        binding = OverweightWarningDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        super.setupViews()
        binding.apply {
            // The layout's text is replaced only when a description was given.
            description?.let {
                descriptionText.text = it
            }

            positiveButton.apply {
                isVisible = shouldShowButtonPositive
                // Runs the callback first and then dismisses; the negative button below keeps the
                // same order.
                setOnClickListener {
                    onPositiveButtonClicked()
                    dialog?.dismiss()
                }
            }

            negativeButtonLabel?.let {
                negativeButton.text = it
            }

            negativeButton.setOnClickListener {
                onNegativeButtonClicked()
                dialog?.dismiss()
            }

            closeIcon.apply {
                isVisible = useCloseButton
                // Dismisses without calling either callback.
                setOnClickListener { dialog?.dismiss() }
            }

            swipeSpace.isVisible = isDismissible

            // Set on the Dialog itself, so with isDismissible false neither back nor an outside
            // tap closes it. Only the buttons or the close icon do.
            dialog?.setCancelable(isDismissible)
            dialog?.setCanceledOnTouchOutside(isDismissible)
        }
    }
}

package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.View
import app.ui.binding.WarningDialogFragmentBinding
import app.ui4.BaseDialogFragment
import com.quavivik.services.consumer.R

open class WarningDialogFragment(
    private val onPositiveButtonClicked: (WarningDialogFragment) -> Unit,
    private val positiveButtonText: String,
    private val onNegativeButtonClicked: (WarningDialogFragment) -> Unit,
    private val negativeButtonText: String,
    private val title: String,
    private val message: String
) : BaseDialogFragment() {
    companion object Factory {
        fun create(
            onPositiveButtonClicked: (WarningDialogFragment) -> Unit,
            positiveButtonText: String,
            onNegativeButtonClicked: (WarningDialogFragment) -> Unit,
            negativeButtonText: String,
            title: String,
            message: String
        ) = WarningDialogFragment(
            onPositiveButtonClicked, positiveButtonText,
            onNegativeButtonClicked, negativeButtonText,
            title, message
        )
    }

    /**
     * The framework rebuilds a shown dialog through this constructor when the activity is
     * recreated. The texts and callbacks given to create are gone then, so onCreate closes the
     * rebuilt dialog.
     */
    constructor() : this({}, "", {}, "", "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The binding is only available once the view exists, so it can't be used before initViews.
     */
    private val binding by lazy { WarningDialogFragmentBinding.bind(requireView()) }

    /**
     * The dialog never dismisses itself, unless rebuilt (see onCreate). Each callback gets this
     * fragment, so the caller decides whether to dismiss it.
     */
    private fun onPositiveClick(@Suppress("UNUSED_PARAMETER") it: View) {
        onPositiveButtonClicked(this)
    }

    private fun onNegativeClick(@Suppress("UNUSED_PARAMETER") it: View) {
        onNegativeButtonClicked(this)
    }

    override fun initViews() {
        super.initViews()
        binding.apply {
            btnPositive.apply {
                setOnClickListener(::onPositiveClick)
                text = positiveButtonText
            }
            btnNegative.apply {
                setOnClickListener(::onNegativeClick)
                text = negativeButtonText
            }
            txtTitle.text = title
            txtMessage.text = message
        }

        // The dialog can't be cancelled, so it can only close through one of the two button
        // callbacks.
        if (dialog != null) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    override fun getLayoutResId(): Int = R.layout.warning_dialog_fragment
}

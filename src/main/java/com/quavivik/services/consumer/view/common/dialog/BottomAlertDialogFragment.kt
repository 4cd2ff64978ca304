/*
 * Shows a bottom sheet alert with an optional icon, a message, a positive button, an optional
 * negative button and an optional close button. newInstance puts the texts and flags into the
 * fragment's arguments and keeps the three click handlers in fields. setupViews later reads the
 * arguments back into the views that inflateBinding created and wires each button to its handler.
 * Binding is a lateinit property set only in inflateBinding, so inflateBinding must run before
 * setupViews. Each handler receives the fragment itself, so it can dismiss the sheet.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.ui.binding.BottomAlertDialogFragmentBinding
import app.ui4.ViewBindingProvider
import app.util.orFalse
import app.util.orTrue
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

open class BottomAlertDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<BottomAlertDialogFragmentBinding> {

    override lateinit var binding: BottomAlertDialogFragmentBinding

    /**
     * Handlers are kept in these fields, not in the arguments, so only newInstance or a direct
     * assignment sets them. A null handler makes its button do nothing when tapped.
     */
    var onPositiveCallback: ((BottomAlertDialogFragment) -> Unit)? = null
    var onNegativeCallback: ((BottomAlertDialogFragment) -> Unit)? = null
    var onCloseCallback: ((BottomAlertDialogFragment) -> Unit)? = null

    override fun getLayoutResId(): Int {
        return R.layout.bottom_alert_dialog_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    override fun setupViews() {
        super.setupViews()

        binding.also { binding ->
            // Only read the icon when one was passed, so a missing icon hides the view
            val iconId: Int? = arguments?.takeIf { it.containsKey(ICON_KEY) }?.getInt(ICON_KEY)

            // Glide loads the drawable resource id into imgIcon, and nothing is loaded while the
            // fragment has no context. A null iconId skips the load and sets the view to GONE.
            iconId?.let { drawableId ->
                context?.let { context ->
                    Glide.with(context)
                        ?.load(drawableId)
                        ?.into(binding.imgIcon)
                }
            } ?: run { binding.imgIcon.visibility = View.GONE }

            binding.txtMessage.text = arguments?.getString(MESSAGE_KEY)

            // Back can close the sheet only when the cancelable flag is true. The next line stops
            // taps outside from closing it in every case.
            val isCancelable = arguments?.getBoolean(CANCELABLE_KEY).orFalse()
            this.dialog?.setCancelable(isCancelable)
            this.dialog?.setCanceledOnTouchOutside(false)

            binding.btnPositive.text = arguments?.getString(POSITIVE_BUTTON_LABEL_KEY)
            binding.btnPositive.setOnClickListener {
                onPositiveCallback?.invoke(this)
            }

            val negativeButtonLabel = arguments?.getString(NEGATIVE_BUTTON_LABEL_KEY)
            binding.btnNegative.text = negativeButtonLabel
            binding.btnNegative.setOnClickListener {
                onNegativeCallback?.invoke(this)
            }
            // newInstance stores a null negative label when none is passed. A null label hides
            // both the negative button and the divider, which leaves a single positive button.
            binding.btnNegative.isVisible = negativeButtonLabel != null
            binding.buttonsDividerView.isVisible = negativeButtonLabel != null

            // The fallback only matters when there are no arguments at all. When arguments exist,
            // Bundle.getBoolean already returns false for a missing key, which hides the close
            // button.
            val isCloseVisible = arguments?.getBoolean(IS_CLOSE_VISIBLE).orTrue()
            binding.btnClose.isVisible = isCloseVisible
            binding.btnClose.setOnClickListener {
                onCloseCallback?.invoke(this)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomAlertDialogFragmentBinding {
        this.binding = BottomAlertDialogFragmentBinding.inflate(inflater, container, false)
        return this.binding
    }

    companion object {
        private const val ICON_KEY = "ICON"
        private const val MESSAGE_KEY = "MESSAGE"
        private const val POSITIVE_BUTTON_LABEL_KEY = "POSITIVE_BUTTON_LABEL"
        private const val NEGATIVE_BUTTON_LABEL_KEY = "NEGATIVE_BUTTON_LABEL"
        private const val CANCELABLE_KEY = "CANCELABLE"
        private const val IS_CLOSE_VISIBLE = "IS_CLOSE_VISIBLE"

        /**
         * A null iconRes or message is left out of the bundle, while a null negative label is
         * still stored as null. The positive handler defaults to dismissing the sheet.
         * onCloseCallback has no default, so every caller must decide what closing does.
         */
        fun newInstance(
            @DrawableRes iconRes: Int?,
            message: String?,
            cancelable: Boolean = false,
            isCloseVisible: Boolean = true,
            positiveButtonLabel: String,
            onPositiveButtonClicked: (BottomAlertDialogFragment) -> Unit = { dialog -> dialog.dismiss() },
            negativeButtonLabel: String? = null,
            onNegativeButtonClicked: ((BottomAlertDialogFragment) -> Unit)? = null,
            onCloseCallback: (BottomAlertDialogFragment) -> Unit
        ): BottomAlertDialogFragment {
            return BottomAlertDialogFragment().apply {
                this.onPositiveCallback = onPositiveButtonClicked
                this.onNegativeCallback = onNegativeButtonClicked
                this.onCloseCallback = onCloseCallback

                val bundle = Bundle().apply {
                    iconRes?.let { resId -> putInt(ICON_KEY, resId) }
                    message?.let { string -> putString(MESSAGE_KEY, string) }
                    putString(POSITIVE_BUTTON_LABEL_KEY, positiveButtonLabel)
                    putString(NEGATIVE_BUTTON_LABEL_KEY, negativeButtonLabel)
                    putBoolean(CANCELABLE_KEY, cancelable)
                    putBoolean(IS_CLOSE_VISIBLE, isCloseVisible)
                }

                arguments = bundle
            }
        }
    }
}

/*
 * Shows a configurable confirmation bottom sheet: newInstance copies every option into private
 * fields, and setupViews later pushes them into the view-binding layout, choosing the
 * illustration, the message form, the close icon and which buttons appear. Button taps run caller
 * lambdas with this fragment as receiver, so a caller can dismiss or inspect the dialog from
 * inside the callback. When the optional input field is on, a text-change subscription, a focus
 * listener and an optional keyboard-visibility LiveData work together to keep the positive button
 * enabled only for input of at least three characters, and to show a helper error when the field
 * loses focus.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import app.ui.binding.BottomConfirmationV3DialogFragmentBinding
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.util.orZero
import app.ui3.HtmlFormatter
import com.jakewharton.rxbinding2.widget.RxTextView

class BottomConfirmationV3DialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<BottomConfirmationV3DialogFragmentBinding> {

    /**
     * Assigned in inflateBinding during onCreateView. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: BottomConfirmationV3DialogFragmentBinding

    /**
     * Wins over imageUrl: setupViews loads imageUrl only when this is null, and leaves the image
     * view untouched when both are null.
     */
    private var illustrationRes: Int? = null
    private var title: String = ""
    private var message: String = ""
    private var negativeButtonText: String? = null
    private var positiveButtonText: String = ""
    private var otherButtonText: String? = null
    private var onPositiveButtonClick: (BottomConfirmationV3DialogFragment.(String) -> Unit)? = null
    private var onNegativeButtonClick: (BottomConfirmationV3DialogFragment.() -> Unit)? = null
    private var onOtherButtonClick: (BottomConfirmationV3DialogFragment.() -> Unit)? = null
    private var messageCenter: Boolean = true
    private var titleCenter: Boolean = true
    private var useInputField: Boolean = false
    private var usingCloseButton: Boolean = true

    private var imageUrl: String? = null
    /**
     * When non-null, replaces message as the HTML source for txtMessage.
     */
    private var headerMessage: String? = null
    private var footerMessage: String? = null
    /**
     * Shown in txtList only when non-null; otherwise txtList keeps its layout visibility.
     */
    private var contentList: String? = null
    /**
     * Supplied by the caller; a false value clears focus from the input field, which runs the blur
     * validation.
     */
    private var keyboardVisibilityLiveData: LiveData<Boolean>? = null
    private var otherCommodities: String? = null
    /**
     * When set, replaces the HTML-formatted message entirely and makes links in it clickable.
     */
    private var messageSpan: SpannableStringBuilder? = null

    private var closeButtonClickListener: (() -> Unit)? = null
    private var onDialogDismiss: (() -> Unit)? = null
    /**
     * Drives both touch-outside and back-press cancelling; the false default applies only to
     * instances not built through newInstance, whose default is true.
     */
    private var cancelOnTouchOutside: Boolean = false
    private var showSwipeImage: Boolean = true
    private var useCloseButtonSideTitle: Boolean = false

    /**
     * Returns the outline for the input field: shades2 when valid, interpack7 when invalid, or
     * null while the fragment has no context.
     */
    private fun getInputBackground(isValid: Boolean): Drawable? {
        return context?.let {
            ContextCompat.getDrawable(
                it,
                if (isValid) {
                    R.drawable.bg_rounded_outlined_shades2_4
                } else {
                    R.drawable.bg_rounded_outlined_interpack7_4
                }
            )
        }
    }

    /**
     * Maps the input length to helper text, for example 0 gives the must-fill message, 2 gives the
     * minimum-length message filled with 3, and 5 gives an empty string that clears any earlier
     * error.
     */
    private fun getCommodityErrorMessage(length: Int): String {
        val minLength = 3
        return when (length) {
            0 -> getString(R.string.category_package_commodities_must_filled)
            in 1..2 -> getString(R.string.category_package_other_commodities_min_length_template, minLength)
            else -> ""
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomConfirmationV3DialogFragmentBinding {
        // Stores the result in binding, which setupViews and every listener read later.
        binding = BottomConfirmationV3DialogFragmentBinding.inflate(layoutInflater, container, false)
        return binding
    }

    private fun initListener(binding: BottomConfirmationV3DialogFragmentBinding) {
        // Starts disabled so the button stays off until the text-change stream reports a long
        // enough value.
        binding.btnPositive.isEnabled = false
        binding.edtOtherCommodities.setOnFocusChangeListener { view, hasFocus ->
            onEditTextFocusChanged(binding, view, hasFocus)
        }
        // The subscription is handed to the base class so it is disposed with the dialog
        addDisposable(
            RxTextView.textChanges(binding.edtOtherCommodities)
                .safeSubscribe {
                    // Typing "ab" disables the button and typing "abc" enables it; this runs on
                    // every edit, while the helper text changes only on blur.
                    binding.btnPositive.isEnabled = it.length >= 3
                }
        )
    }

    private fun onEditTextFocusChanged(binding: BottomConfirmationV3DialogFragmentBinding, view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // orZero turns a null text length into 0, so an empty field counts as invalid.
            val isValid = (binding.edtOtherCommodities.text?.length.orZero() >= 3)
            binding.btnPositive.isEnabled = isValid
            binding.tlOtherCommodities.helperText = getCommodityErrorMessage(
                binding.edtOtherCommodities.text?.length.orZero()
            )
            binding.tlOtherCommodities.editText?.background = getInputBackground(isValid)
        }
    }

    private fun initLiveDataObserver(binding: BottomConfirmationV3DialogFragmentBinding) {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed; it needs
        // the view to exist when setupViews runs.
        keyboardVisibilityLiveData?.observe(viewLifecycleOwner) {
            onKeyboardVisibilityChanged(binding, it)
        }
    }

    private fun onKeyboardVisibilityChanged(binding: BottomConfirmationV3DialogFragmentBinding, it: Boolean) {
        if (!it) {
            // Clearing focus fires onEditTextFocusChanged with hasFocus false, so hiding the
            // keyboard shows the validation result.
            binding.edtOtherCommodities.clearFocus()
        }
    }

    private fun onOtherButtonClicked(view: View) {
        onOtherButtonClick?.invoke(this)
    }

    private fun onCloseButtonClicked(view: View) {
        // Dismisses first and then calls the close listener; onDismiss also runs onDialogDismiss,
        // so both callbacks fire for a close-icon tap.
        dismiss()
        closeButtonClickListener?.invoke()
    }

    private fun onSecondCloseButtonClicked(view: View) {
        dismiss()
        closeButtonClickListener?.invoke()
    }

    private fun onPositiveButtonClicked(binding: BottomConfirmationV3DialogFragmentBinding, view: View) {
        // Passes the current input text, which is empty unless the input field was filled or
        // preset through otherCommodities.
        onPositiveButtonClick?.invoke(this, binding.edtOtherCommodities.text.toString())
    }

    private fun onNegativeButtonClicked(view: View) {
        onNegativeButtonClick?.invoke(this)
    }

    override fun setupViews() {
        super.setupViews()

        initLiveDataObserver(binding)

        if (illustrationRes != null) {
            Glide.with(this)
                .load(illustrationRes)
                .into(binding.imgIllustration)
        } else if (imageUrl != null) {
            Glide.with(this)
                .load(imageUrl)
                .into(binding.imgIllustration)
        }

        binding.txtTitle.text = title

        // headerMessage takes precedence over message, and either one is parsed as HTML.
        binding.txtMessage.text = HtmlFormatter.toSpanned(headerMessage ?: message)
        messageSpan?.let {
            binding.txtMessage.movementMethod = LinkMovementMethod.getInstance()
            // Overwrites the HTML text set just above whenever a span was supplied.
            binding.txtMessage.setText(it, TextView.BufferType.SPANNABLE)
        }

        contentList?.let{
            binding.txtList.visibility = View.VISIBLE
            binding.txtList.text = it
        }

        footerMessage?.let{
            binding.txtFooterMessage.visibility = View.VISIBLE
            binding.txtFooterMessage.text = it
        }

        // With the close button on, exactly one icon shows: imgClose normally, or imgClose2 beside
        // the title when useCloseButtonSideTitle is true. With it off, both are hidden.
        binding.imgClose.visibility = if (usingCloseButton && !useCloseButtonSideTitle) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.imgClose2.visibility = if (usingCloseButton && useCloseButtonSideTitle) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Only the non-centred case is applied; centring is left to the layout.
        if (!titleCenter) {
            binding.txtTitle.gravity = Gravity.START
        }
        if (!messageCenter) {
            binding.txtMessage.gravity = Gravity.START
        }
        binding.btnPositive.text = positiveButtonText
        binding.btnPositive.setOnClickListener {
            onPositiveButtonClicked(binding, it)
        }
        binding.btnNegative.visibility = if (onNegativeButtonClick != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // This final assignment decides the visibility, so the negative button shows whenever
        // negativeButtonText is non-null.
        binding.btnNegative.visibility = if (negativeButtonText != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        negativeButtonText?.let {
            binding.btnNegative.text = it
        }
        binding.btnNegative.setOnClickListener { onNegativeButtonClicked(it) }

        // Needs both a label and a callback; either one alone keeps the button hidden.
        binding.btnOtherOption.visibility = if (otherButtonText != null && onOtherButtonClick != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        otherButtonText?.let {
            binding.btnOtherOption.text = it
        }
        binding.btnOtherOption.setOnClickListener { onOtherButtonClicked(it) }

        binding.imgClose.setOnClickListener { onCloseButtonClicked(it) }
        binding.imgClose2.setOnClickListener { onSecondCloseButtonClicked(it) }

        binding.txtOtherCommoditiesLabel.isVisible = useInputField
        binding.tlOtherCommodities.isVisible = useInputField
        if (useInputField) {
            // The listener is attached before the preset text is applied, so setText also flows
            // through the text-change check.
            initListener(binding)
            binding.edtOtherCommodities.setText(otherCommodities)
            // Sets the button state directly from the preset text, for example "tv" (length 2)
            // leaves it disabled.
            binding.btnPositive.isEnabled = otherCommodities?.length.orZero() >= 3
        }
        // Painting the swipe area white hides its indicator when showSwipeImage is false.
        if (!showSwipeImage) {
            context?.let {
                binding.vSwipe.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
            }
        }
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        // Both flags take the same value, so an instance that cannot be cancelled by an outside
        // tap also ignores the back button.
        dialog?.setCancelable(cancelOnTouchOutside)
        expandBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Building the view through inflateBinding is what assigns binding; any code reading
        // binding depends on this having run.
        return inflateBinding(inflater, container).root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close icons, a caller callback, or cancelling.
        onDialogDismiss?.invoke()
    }

    // No layout resource; the view is created through view binding
    override fun getLayoutResId(): Int {
        return -1
    }

    companion object {
        /**
         * Only title, message, positiveButtonText and onPositiveButtonClick are required; each
         * other option falls back to the defaults below.
         */
        fun newInstance(
            title: String,
            message: String,
            illustrationRes: Int? = null,
            imageUrl: String? = null,
            positiveButtonText: String,
            negativeButtonText: String? = null,
            otherButtonText: String? = null,
            onPositiveButtonClick: BottomConfirmationV3DialogFragment.(String) -> Unit,
            onNegativeButtonClick: (BottomConfirmationV3DialogFragment.() -> Unit)? = null,
            onOtherButtonClick: (BottomConfirmationV3DialogFragment.() -> Unit)? = null,
            isMessageCenter: Boolean = true,
            isTitleCenter: Boolean = true,
            headerMessage: String? = null,
            contentList: String? = null,
            footerMessage: String? = null,
            isUseInputField: Boolean = false,
            keyBoardVisibilityLiveData: LiveData<Boolean>? = null,
            otherCommodities: String? = null,
            messageSpan: SpannableStringBuilder? = null,
            isUsingCloseButton: Boolean = true,
            closeButtonClickListener: (() -> Unit)? = null,
            onDialogDismiss: (() -> Unit)? = null,
            isCancelOnTouchOutside: Boolean = true,
            showSwipeImage: Boolean = true,
            useCloseButtonSideTitle: Boolean = false
        ): BottomConfirmationV3DialogFragment {
            // The options are kept only in fields of this instance and are not written to an
            // arguments bundle.
            return BottomConfirmationV3DialogFragment().apply {
                this.title = title
                this.message = message
                this.illustrationRes = illustrationRes
                this.positiveButtonText = positiveButtonText
                this.onPositiveButtonClick = onPositiveButtonClick
                this.messageCenter = isMessageCenter
                this.useInputField = isUseInputField
                this.negativeButtonText = negativeButtonText
                this.onNegativeButtonClick = onNegativeButtonClick
                this.imageUrl = imageUrl
                this.headerMessage = headerMessage
                this.footerMessage = footerMessage
                this.contentList = contentList
                this.keyboardVisibilityLiveData = keyBoardVisibilityLiveData
                this.otherCommodities = otherCommodities
                this.messageSpan = messageSpan
                this.titleCenter = isTitleCenter
                this.usingCloseButton = isUsingCloseButton
                this.closeButtonClickListener = closeButtonClickListener
                this.onDialogDismiss = onDialogDismiss
                this.cancelOnTouchOutside = isCancelOnTouchOutside
                this.showSwipeImage = showSwipeImage
                this.useCloseButtonSideTitle = useCloseButtonSideTitle

                this.otherButtonText = otherButtonText
                this.onOtherButtonClick = onOtherButtonClick
            }
        }
    }
}

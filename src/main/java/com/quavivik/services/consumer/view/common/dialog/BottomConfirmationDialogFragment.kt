/*
 * Shows a confirmation bottom sheet with a title, a plain or linked message, an optional image,
 * and one or two buttons whose look and layout can be adjusted. setupViews copies the bundled
 * values and the fields into the views that inflateBinding created, and it applies each style
 * option only when that option is set. Both button listeners mark buttonClicked before they call
 * their handlers. onDismiss checks that flag, so the dismiss callback runs only for closes that no
 * button caused. Binding is lateinit and set only in inflateBinding, so inflateBinding must run
 * before setupViews.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding.BottomConfirmationDialogFragmentBinding
import androidx.core.content.ContextCompat
import app.ui4.ViewBindingProvider
import app.util.orFalse
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

/**
 * Confirmation bottom sheet. Title, message, labels and flags travel in the arguments; image,
 * spanned message, styling and callbacks live in fields that newInstance sets. A sheet that the
 * framework rebuilds after the activity is recreated has lost those fields, so it closes itself.
 */
open class BottomConfirmationDialogFragment :
    BaseSheetDialogFragment(),
    ViewBindingProvider<BottomConfirmationDialogFragmentBinding> {

    override lateinit var binding: BottomConfirmationDialogFragmentBinding

    var onPositiveCallback: ((BottomConfirmationDialogFragment) -> Unit)? = null
    var onNegativeCallback: ((BottomConfirmationDialogFragment) -> Unit)? = null
    var messageSpan: SpannableStringBuilder? = null
    var imageRes: Int? = null
    var isRoundedButton: Boolean = false
    var addTopLine: Boolean = false
    var titleTextSize: Float? = null
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Set before a button handler runs, so a dismiss that the handler triggers, such as the
     * default positive handler's, is not reported to onDismissCallback. Nothing resets the flag,
     * so after one button press no later dismissal of this instance reaches the callback.
     */
    private var buttonClicked: Boolean = false
    /**
     * The true default holds only for an instance built without newInstance. newInstance passes
     * isCenteredContent, whose default is false, so sheets built through it are not centered
     * unless the caller asks for that.
     */
    var centeredContent: Boolean = true

    override fun getLayoutResId(): Int {
        return R.layout.bottom_confirmation_dialog_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    override fun setupViews() {
        super.setupViews()

        binding.also { binding ->
            imageRes?.let { image ->
                binding.imgConfirmation.visibility = View.VISIBLE
                // The image view is made visible and filled only when imageRes is set. Otherwise
                // the layout decides its visibility.
                binding.imgConfirmation.setImageResource(image)
            }

            binding.txtTitle.text = arguments?.getString(TITLE_KEY).orEmpty()

            // The plain message from the arguments is set first, and messageSpan replaces it when
            // one exists. LinkMovementMethod lets clickable spans in the message respond to taps.
            binding.txtMessage.text = arguments?.getString(MESSAGE_KEY)
            messageSpan?.let { spannable ->
                binding.txtMessage.movementMethod = LinkMovementMethod.getInstance()
                binding.txtMessage.setText(spannable, TextView.BufferType.SPANNABLE)
            }

            // Back can close the sheet only when the cancelable flag is true. Taps outside the
            // sheet never close it.
            val isCancelable = arguments?.getBoolean(CANCELABLE_KEY).orFalse()
            dialog?.setCancelable(isCancelable)
            dialog?.setCanceledOnTouchOutside(false)

            binding.btnPositive.text = arguments?.getString(POSITIVE_BUTTON_LABEL_KEY)
            binding.btnPositive.setOnClickListener {
                // Marked before the handler runs, because the handler may dismiss the sheet and
                // onDismiss must see the flag by then.
                buttonClicked = true
                onPositiveCallback?.invoke(this)
            }

            val negativeButtonLabel = arguments?.getString(NEGATIVE_BUTTON_LABEL_KEY)
            binding.btnNegative.text = negativeButtonLabel
            binding.btnNegative.setOnClickListener {
                buttonClicked = true
                onNegativeCallback?.invoke(this)
            }
            // newInstance stores a null negative label when none is passed. A null label hides
            // both the negative button and the divider.
            binding.btnNegative.isVisible = negativeButtonLabel != null
            binding.buttonsDivider.isVisible = negativeButtonLabel != null

            // Rounded interpack7 button
            if (isRoundedButton) {
                // Replaces both button backgrounds with the rounded drawables.
                binding.btnNegative.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_text_white_rounded_interpack7_outline
                )
                binding.btnPositive.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_button_interpack7_rounded
                )
            }

            val isSingleButtonPositive = arguments?.getBoolean(SINGLE_BUTTON_POSITIVE).orFalse()
            if (isSingleButtonPositive) {
                // Gives the positive button a fixed width from the dp_156 dimension. getDimension
                // returns that width in pixels as a Float, and toInt truncates it. Height wraps
                // the content, and weight 0 stops the row from stretching the button.
                val params = LinearLayout.LayoutParams(
                    resources.getDimension(R.dimen.dp_156).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    0f
                )
                binding.btnPositive.layoutParams = params
            }
            // The line is shown only when addTopLine is true.
            binding.vLine.isVisible = addTopLine

            // Text centered content
            if (!centeredContent) {
                // MATCH_PARENT is -1, the same value ConstraintLayout uses for an unset
                // constraint. Each of the three views therefore loses its end-to-end link, and the
                // message text is aligned to its start.
                val imageLayoutParams = binding.imgConfirmation.layoutParams as ConstraintLayout.LayoutParams
                imageLayoutParams.endToEnd = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.imgConfirmation.layoutParams = imageLayoutParams
                val titleLayoutParams = binding.txtTitle.layoutParams as ConstraintLayout.LayoutParams
                titleLayoutParams.endToEnd = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.txtTitle.layoutParams = titleLayoutParams
                val messageLayoutParams = binding.txtMessage.layoutParams as ConstraintLayout.LayoutParams
                messageLayoutParams.endToEnd = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.txtMessage.layoutParams = messageLayoutParams
                binding.txtMessage.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
            }

            // Title size
            titleTextSize?.let {
                // The size is taken as raw pixels, not sp. Passing 48f gives 48 pixels on every
                // screen, whatever the density or the user's font scale.
                binding.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only dismissals not caused by a button, such as back, reach onDismissCallback. Not the one
        // that closes the window while the activity stops with its state saved: a dismiss that the
        // callback asks for could no longer be committed.
        if (!buttonClicked && !isStateSaved) {
            onDismissCallback?.invoke()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomConfirmationDialogFragmentBinding {
        this.binding = BottomConfirmationDialogFragmentBinding.inflate(inflater, container, false)
        return this.binding
    }

    companion object {
        private const val TITLE_KEY = "TITLE"
        private const val MESSAGE_KEY = "MESSAGE"
        private const val POSITIVE_BUTTON_LABEL_KEY = "POSITIVE_BUTTON_LABEL"
        private const val NEGATIVE_BUTTON_LABEL_KEY = "NEGATIVE_BUTTON_LABEL"
        private const val CANCELABLE_KEY = "CANCELABLE"
        private const val SINGLE_BUTTON_POSITIVE = "SINGLE_BUTTON_POSITIVE"

        /**
         * A null message is left out of the bundle, while a null negative label is still stored as
         * null, and setupViews reads both back as null. The positive handler defaults to
         * dismissing the sheet. That dismiss goes through a button, so it does not reach
         * onDismissCallback.
         */
        fun newInstance(
            title: String,
            message: String? = null,
            messageSpan: SpannableStringBuilder? = null,
            cancelable: Boolean = false,
            positiveButtonLabel: String,
            onPositiveButtonClicked: (BottomConfirmationDialogFragment) -> Unit = { dialog -> dialog.dismiss() },
            negativeButtonLabel: String? = null,
            onNegativeButtonClicked: ((BottomConfirmationDialogFragment) -> Unit)? = null,
            isSinglePositiveButton: Boolean = false,
            @DrawableRes image: Int? = null,
            isRoundedButton: Boolean = false,
            addTopLine: Boolean = false,
            titleTextSize: Float? = null,
            isCenteredContent: Boolean = false,
            onDismiss: (() -> Unit)? = null
        ): BottomConfirmationDialogFragment {
            return BottomConfirmationDialogFragment().apply {
                this.onPositiveCallback = onPositiveButtonClicked
                this.onNegativeCallback = onNegativeButtonClicked
                this.imageRes = image
                this.messageSpan = messageSpan
                this.isRoundedButton = isRoundedButton
                this.addTopLine = addTopLine
                this.titleTextSize = titleTextSize
                this.onDismissCallback = onDismiss
                this.centeredContent = isCenteredContent

                val bundle = Bundle().apply {
                    putString(TITLE_KEY, title)
                    message?.let { string -> putString(MESSAGE_KEY, string) }
                    putString(POSITIVE_BUTTON_LABEL_KEY, positiveButtonLabel)
                    putString(NEGATIVE_BUTTON_LABEL_KEY, negativeButtonLabel)
                    putBoolean(CANCELABLE_KEY, cancelable)
                    putBoolean(SINGLE_BUTTON_POSITIVE, isSinglePositiveButton)
                }

                arguments = bundle
            }
        }
    }
}

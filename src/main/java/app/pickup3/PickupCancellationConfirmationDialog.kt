/*
 * Builds a two-button bottom sheet whose title, message, image, alignment and button backgrounds
 * are picked by the caller. newInstance fills the arguments and fields that setupViews later reads
 * to fill the views and wire the buttons; only the negative button dismisses the sheet itself.
 */
package app.pickup3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.ui.binding.PickupCancellationDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import androidx.appcompat.content.res.AppCompatResources

/**
 * Bottom-sheet confirmation with two buttons. The four texts are stored in arguments, while the
 * callbacks, drawable ids and centering flag are plain fields that newInstance sets. A dialog that
 * the framework rebuilds after the activity is recreated has lost those fields, so it closes itself.
 */
open class PickupCancellationConfirmationDialog :
    BaseSheetDialogFragment(),
    ViewBindingProvider<PickupCancellationDialogBinding> {

    companion object DialogFactory {
        /**
         * Defaulted parameters sit between required ones, so a positional call must also pass
         * onNegativeButtonClick to reach the button texts.
         */
        fun newInstance(
            title: String,
            message: String,
            onPositiveButtonClick: () -> Unit,
            onNegativeButtonClick: (() -> Unit)? = null,
            positiveButtonMessage: String,
            negativeButtonMessage: String,
            @DrawableRes imgStateCancel: Int? = null,
            @DrawableRes positiveButtonBackground: Int? = null,
            @DrawableRes negativeButtonBackground: Int? = null,
            isCenteredContent: Boolean = false
        ) = PickupCancellationConfirmationDialog().apply {
            this.onPositiveButtonClick = onPositiveButtonClick
            this.onNegativeButtonClick = onNegativeButtonClick
            this.isCenteredContent = isCenteredContent

            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE_BUTTON_MESSAGE, positiveButtonMessage)
                putString(ARG_NEGATIVE_BUTTON_MESSAGE, negativeButtonMessage)
            }
            this.imgStateCancel = imgStateCancel
            this.positiveButtonBackground = positiveButtonBackground
            this.negativeButtonBackground = negativeButtonBackground
        }

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_POSITIVE_BUTTON_MESSAGE = "ARG_POSITIVE_BUTTON_MESSAGE"
        private const val ARG_NEGATIVE_BUTTON_MESSAGE = "ARG_NEGATIVE_BUTTON_MESSAGE"
    }

    /**
     * Assigned in inflateBinding; reading it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: PickupCancellationDialogBinding
    var onPositiveButtonClick: (() -> Unit)? = null
    var onNegativeButtonClick: (() -> Unit)? = null
    var imgStateCancel: Int? = null
    var positiveButtonBackground: Int? = null
    var negativeButtonBackground: Int? = null
    var isCenteredContent: Boolean = false
    override fun getLayoutResId(): Int = R.layout.pickup_cancellation_confirmation_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation every field that newInstance set is back to its default, e.g.
        // onPositiveButtonClick is null, so the positive button would do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container).root


    override fun setupViews() {
        super.setupViews()

        with(binding) {
            // Visibility changes only when an id was given; otherwise the image keeps the
            // visibility set in the layout.
            imgStateCancel?.let {
                imgCancelState.visibility = View.VISIBLE
                imgCancelState.setImageResource(it)
            }
            // arguments is null when the dialog is made without newInstance; getString then yields
            // null, and a null text leaves the view empty.
            txtTitle.text = arguments?.getString(ARG_TITLE)
            txtSubTitle.text = arguments?.getString(ARG_MESSAGE)

            val positiveBtnText = arguments?.getString(ARG_POSITIVE_BUTTON_MESSAGE)
            btnPositive.text = positiveBtnText
            val negativeBtnText = arguments?.getString(ARG_NEGATIVE_BUTTON_MESSAGE)
            btnNegative.text = negativeBtnText

            // Runs only the callback; the tap does nothing if the field was never set, as after
            // recreation.
            btnPositive.setOnClickListener {
                onPositiveButtonClick?.invoke()
            }

            // Dismisses before the callback, so the callback runs while the sheet is already
            // closing.
            btnNegative.setOnClickListener {
                dismiss()
                onNegativeButtonClick?.invoke()
            }

            // With isCenteredContent true, the alignment stays as set in the layout; only false
            // forces start alignment.
            if (!isCenteredContent) {
                txtTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                txtSubTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }

            // Stops taps outside from closing the sheet; when dialog is null, nothing is set.
            dialog?.setCanceledOnTouchOutside(false)

            // AppCompatResources loads the drawable so vector resources work on older API levels;
            // the layout's background stays when no id was given.
            positiveButtonBackground?.let {
                btnPositive.background = AppCompatResources.getDrawable(requireContext(), it)
            }
            negativeButtonBackground?.let {
                btnNegative.background = AppCompatResources.getDrawable(requireContext(), it)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupCancellationDialogBinding {
        binding = PickupCancellationDialogBinding.inflate(inflater, container, false)
        return binding
    }
}

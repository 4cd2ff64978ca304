/*
 * Builds a confirmation-style bottom sheet from values that newInstance keeps in fields of the
 * instance, and applies them to the views in setupViews. The primary callback receives the dialog
 * itself, while the secondary one gets nothing. A back press cancels only when isCancelable is
 * true, and a touch outside never cancels.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.ui.binding.ImageActionDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

/**
 * Bottom sheet with an image, a title, an optional subtitle, a message, a primary button, an
 * optional secondary button and a close button. The buttons do not dismiss on their own; the close
 * button dismisses and then runs onClose.
 */
class ImageActionDialog : BaseSheetDialogFragment(), ViewBindingProvider<ImageActionDialogBinding> {

    override lateinit var binding: ImageActionDialogBinding

    private var title: String? = null
    private var subtitle: String? = null
    private var message: CharSequence? = null
    /**
     * Nullable so that setupViews keeps the layout's own image when no resource was stored.
     */
    private var imageRes: Int? = null
    private var primaryButtonLabel: String? = null
    private var onPrimaryButtonClicked: ((ImageActionDialog) -> Unit)? = null
    private var secondaryButtonLabel: String? = null
    private var onSecondaryButtonClicked: (() -> Unit)? = null
    /**
     * Stays false unless newInstance is given isCancelable = true.
     */
    private var cancelableDialog: Boolean = false
    private var onClose: (() -> Unit)? = null

    companion object {
        fun newInstance(
            title: String,
            subtitle: String,
            message: CharSequence,
            @DrawableRes imageRes: Int,
            primaryButtonLabel: String,
            onPrimaryButtonClicked: (ImageActionDialog) -> Unit,
            secondaryButtonLabel: String? = null,
            onSecondaryButtonClicked: (() -> Unit)? = null,
            isCancelable: Boolean = false,
            onClose: (() -> Unit)? = null
        ) = ImageActionDialog().apply {
            this.title = title
            // The subtitle must not be null but may be empty; an empty one hides its view in
            // setupViews.
            this.subtitle = subtitle
            this.message = message
            this.imageRes = imageRes
            this.primaryButtonLabel = primaryButtonLabel
            this.onPrimaryButtonClicked = onPrimaryButtonClicked
            this.secondaryButtonLabel = secondaryButtonLabel
            this.onSecondaryButtonClicked = onSecondaryButtonClicked
            this.cancelableDialog = isCancelable
            this.onClose = onClose
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ImageActionDialogBinding.inflate(inflater, container, false).also { binding = it }

    override fun setupViews() {
        super.setupViews()
        dialog?.setCancelable(cancelableDialog)
        // A touch outside never cancels, whatever cancelableDialog holds.
        dialog?.setCanceledOnTouchOutside(false)

        imageRes?.let { binding.imgIcon.setImageResource(it) }
        binding.txtTitle.text = title
        binding.txtSubtitle.text = subtitle
        // Hidden for both null and empty text; for example, a subtitle of "" leaves the view gone.
        binding.txtSubtitle.isVisible = !subtitle.isNullOrEmpty()
        binding.txtMessage.text = message

        binding.btnPositive.text = primaryButtonLabel
        // The callback gets this dialog; the sheet stays open unless the callback closes it.
        binding.btnPositive.setOnClickListener { onPrimaryButtonClicked?.invoke(this) }

        binding.btnNegative.text = secondaryButtonLabel
        // Only null hides the secondary button; an empty label still shows an empty button.
        binding.btnNegative.isVisible = secondaryButtonLabel != null
        binding.btnNegative.setOnClickListener { onSecondaryButtonClicked?.invoke() }

        binding.btnClose.setOnClickListener {
            // Dismiss runs before onClose, so onClose runs with the sheet already closing.
            dismiss()
            onClose?.invoke()
        }
    }
}

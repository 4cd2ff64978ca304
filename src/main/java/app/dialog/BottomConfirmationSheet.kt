/*
 * Shows a bottom sheet with a title, an optional message or styled message, an optional icon and
 * two labelled buttons. The companion create stores every setting in private fields, and
 * setupViews later reads them to set text alignment, the close-image layout, the swipe line,
 * texts, visibility and click listeners. Clicks go to the stored lambdas. None of these handlers
 * dismisses the sheet, so button callbacks receive the sheet and close it themselves.
 */
package app.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.BottomConfirmationDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import util.DimensionUtils

/**
 * Bottom confirmation sheet. All settings are plain fields that only create assigns, so build it
 * through create. A sheet that the framework rebuilds after the activity is recreated has lost
 * them, so it closes itself.
 */
open class BottomConfirmationSheet : BaseSheetDialogFragment(), ViewBindingProvider<BottomConfirmationDialogBinding> {

    /**
     * Assigned in inflateBinding, which onCreateView calls, so reading it before the view exists
     * throws.
     */
    override lateinit var binding: BottomConfirmationDialogBinding

    private var title: String = ""

    private var message: String = ""

    /**
     * When non-null, this replaces message as the shown text.
     */
    private var messageSpan: SpannableStringBuilder? = null

    /**
     * Null hides the icon and also changes where the close image sits; see setupViews.
     */
    private var imageRes: Int? = null

    private var negativeButtonMessage: String = ""

    /**
     * Both button callbacks get the sheet so they can dismiss it or read its state.
     */
    private var negativeButtonOnClick: ((BottomConfirmationSheet) -> Unit)? = null

    private var positiveButtonMessage: String = ""

    private var positiveButtonOnClick: ((BottomConfirmationSheet) -> Unit)? = null

    private var centeredGravity: Boolean = true

    private var useImageClose: Boolean = false

    /**
     * Only a click on the close image runs this; other ways of closing the sheet do not.
     */
    private var onDismiss: (() -> Unit)? = null

    /**
     * Only passed to setCanceledOnTouchOutside at the end of setupViews.
     */
    private var cancelable: Boolean = false

    private var useSwipeIcon: Boolean = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomConfirmationDialogBinding =
        BottomConfirmationDialogBinding.inflate(inflater, container, false).also { binding = it }

    /**
     * The layout comes from inflateBinding through the onCreateView override, not from a resource
     * id.
     */
    override fun getLayoutResId(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun setupViews() {
        super.setupViews()

        binding.apply {
            // Centered alignment is left to the layout, so only the non-centered case changes
            // gravity.
            if (!centeredGravity) {
                txtTitle.gravity = Gravity.START
                txtMessage.gravity = Gravity.START
            }

            if (useImageClose) {
                imgClose.visibility = View.VISIBLE
                imgClose.setOnClickListener(::onImageCloseClick)
                // With no icon above the title, the close image moves up to the title's top with
                // zero margins, and the title ends 16dp before it so long titles don't run under
                // it.
                if (imageRes == null) {
                    // This cast assumes the parent is a ConstraintLayout; assigning the params
                    // back makes the change take effect.
                    imgClose.layoutParams = (imgClose.layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                        topToTop = txtTitle.id
                    }

                    txtTitle.layoutParams = (txtTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginEnd = DimensionUtils.dpToPx(16)
                        endToStart = imgClose.id
                    }
                }
            }

            vLine.visibility = when (useSwipeIcon) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            txtTitle.text = title
            // A span takes priority, so if both are given, message is only used by the visibility
            // check below.
            messageSpan?.let {
                txtMessage.text = it
            } ?: run {
                txtMessage.text = message
            }
            // The message row shows if either source has content; for example, an empty message
            // with a non-null span still shows the span.
            txtMessage.visibility = if (message.isNotEmpty() || messageSpan != null) View.VISIBLE else View.GONE
            imgIconDialog.visibility = if (imageRes == null) View.GONE else View.VISIBLE
            imageRes?.let { imgIconDialog.setImageResource(it) }

            btnNegative.setOnClickListener(::onNegativeButtonClick)
            lbNegative.text = negativeButtonMessage

            btnPositive.setOnClickListener(::onPositiveButtonClick)
            lbPositive.text = positiveButtonMessage
        }

        // Before the dialog exists, dialog is null and this call is skipped.
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    /**
     * Inflating here sets binding, which setupViews needs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(inflater, container).root

    private fun onImageCloseClick(@Suppress("UNUSED_PARAMETER") v: View) {
        onDismiss?.invoke()
    }

    private fun onNegativeButtonClick(@Suppress("UNUSED_PARAMETER") v: View) {
        negativeButtonOnClick?.invoke(this)
    }

    private fun onPositiveButtonClick(@Suppress("UNUSED_PARAMETER") v: View) {
        positiveButtonOnClick?.invoke(this)
    }

    companion object AlertDialogBuilder {
        /**
         * Title, both button labels and both callbacks are required. onDismiss only matters with
         * isUseImageClose true, because only the close image calls it.
         */
        fun create(
            title: String,
            message: String = "",
            messageSpan: SpannableStringBuilder? = null,
            imageRes: Int? = null,
            negativeButtonMessage: String,
            negativeButtonOnClick: ((BottomConfirmationSheet) -> Unit),
            positiveButtonMessage: String,
            positiveButtonOnClick: ((BottomConfirmationSheet) -> Unit),
            isCenteredGravity: Boolean = true,
            isUseImageClose: Boolean = false,
            onDismiss: (() -> Unit)? = null,
            isCancelable: Boolean = false,
            useSwipeIcon: Boolean = true,
        ): BottomConfirmationSheet =
            BottomConfirmationSheet().apply {
                this.title = title
                this.message = message
                this.messageSpan = messageSpan
                this.imageRes = imageRes
                this.negativeButtonMessage = negativeButtonMessage
                this.negativeButtonOnClick = negativeButtonOnClick
                this.positiveButtonMessage = positiveButtonMessage
                this.positiveButtonOnClick = positiveButtonOnClick
                centeredGravity = isCenteredGravity
                useImageClose = isUseImageClose
                this.onDismiss = onDismiss
                cancelable = isCancelable
                this.useSwipeIcon = useSwipeIcon
            }
    }
}

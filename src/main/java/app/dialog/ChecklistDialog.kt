/*
 * Shows a bottom sheet with the title and subtitle of a FavoriteCodNeedToKnow and, on closing,
 * reports whether the not-show-again checkbox is ticked. newInstance stores the content and
 * callback in fields, and setupViews fills the views from them. The OK button, like any other
 * dismissal, ends in onDismiss, which passes the checkbox state to the callback.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.FavoriteCodNeedToKnow
import app.format.TextSpanHelper
import app.ui.binding.FavoriteCodNeedToKnowDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags

open class ChecklistDialog : BaseSheetDialogFragment(),
    ViewBindingProvider<FavoriteCodNeedToKnowDialogBinding> {

    companion object {
        fun newInstance(onDialogDismiss: (isNotShowAgainChecked: Boolean) -> Unit, data: FavoriteCodNeedToKnow): ChecklistDialog {
            return ChecklistDialog().apply {
                onDismissListener = onDialogDismiss
                this.data = data
            }
        }
    }

    override lateinit var binding: FavoriteCodNeedToKnowDialogBinding
    private var onDismissListener: ((isNotShowAgainChecked: Boolean) -> Unit)? = null
    private var data: FavoriteCodNeedToKnow? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun setupViews() {
        super.setupViews()
        val context = binding.root.context
        // When data is null the elvis returns early, leaving the texts unset and btnOk without a
        // click listener; otherwise let yields Unit, so the return is not taken.
        data?.let {
            val boldTexts = it.subtitle.extractSemiBoldTexts()
            binding.txtTitle.text = it.title
            // If the subtitle yields any semi-bold fragments, the tag-stripped subtitle is shown
            // with each fragment mapped to a bold span colored shades4; with none, the raw
            // subtitle string is set unchanged.
            if (boldTexts.isNotEmpty()) {
                binding.txtSubtitle.text = TextSpanHelper.buildSpannableText(
                    context = context,
                    fullString = it.subtitle.stripHtmlTags(),
                    listSpanString = boldTexts.map { boldText ->
                        boldText.createBoldSpanMap(colorRes = R.color.shades4)
                    },
                )
            } else {
                binding.txtSubtitle.text = it.subtitle
            }
        } ?: return
        binding.btnOk.setOnClickListener(::onCloseClick)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reads the checkbox at the moment of dismissal, so the callback sees the state the user
        // last left it in.
        onDismissListener?.invoke(binding.cbNotShowAgain.isChecked)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FavoriteCodNeedToKnowDialogBinding {
        binding = FavoriteCodNeedToKnowDialogBinding.inflate(inflater, container, false)
        return binding
    }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }
}

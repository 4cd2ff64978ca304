/*
 * Shows a two-button confirmation sheet. Its text comes from fragment arguments, and its callback
 * and styling come from fields that newInstance sets. setupViews reads the three argument keys,
 * wires both buttons, and applies the top-line, rounded-button and outside-cancel flags. The
 * positive button runs onPositiveAction and the negative button dismisses. Views can be touched
 * only after onCreateView has inflated the binding.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ConfirmationDialogBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui4.ViewBindingProvider

/**
 * Title, message and button label travel in arguments; the callback and style flags are plain
 * fields set by newInstance. A sheet that the framework rebuilds after the activity is recreated
 * has lost those fields, so it closes itself.
 */
open class ConfirmationSheet : BaseSheetDialogFragment(), ViewBindingProvider<ConfirmationDialogBinding> {
    /**
     * Assigned only in inflateBinding, so reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: ConfirmationDialogBinding

    override fun getLayoutResId(): Int = R.layout.confirmation_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Run by the positive button. That click does not call dismiss, so the sheet stays open unless
     * something else closes it.
     */
    var onPositiveAction: (() -> Unit)? = null

    /**
     * Read in setupViews. A false isRoundedButton or addTopLine leaves the layout's backgrounds,
     * and hides the top line.
     */
    var isRoundedButton = false
    var addTopLine = false
    var isCanceledOutside = false

    companion object ConfirmationFactory {
        fun newInstance(
            title: String,
            message: String,
            positiveButtonLabel: String,
            onPositiveAction: () -> Unit,
            isRoundedButton: Boolean,
            addTopLine: Boolean,
            // if true, window from outside popup can be dismissed
            isCanceledOutside: Boolean
        ): ConfirmationSheet {
            val fragment = ConfirmationSheet()
            // These keys must match the ones setupViews reads. If a key differs, that view keeps
            // its layout text.
            fragment.arguments = Bundle().apply {
                putString("TITLE", title)
                putString("MESSAGE", message)
                putString("POSITIVE_BUTTON_LABEL", positiveButtonLabel)
            }
            fragment.onPositiveAction = onPositiveAction
            fragment.isRoundedButton = isRoundedButton
            fragment.addTopLine = addTopLine
            fragment.isCanceledOutside = isCanceledOutside

            return fragment
        }
    }

    private fun onPositiveClicked(view: View) {
        onPositiveAction?.invoke()
    }

    private fun onNegativeClicked(view: View) {
        dismiss()
    }

    override fun setupViews() {
        super.setupViews()
        // Each text is set only when its argument is present. A missing key keeps whatever the
        // layout defines.
        arguments?.getString("TITLE")?.let { binding.txtTitle.text = it }
        arguments?.getString("MESSAGE")?.let { binding.txtMessage.text = it }
        arguments?.getString("POSITIVE_BUTTON_LABEL")?.let { binding.btnPositive.text = it }
        binding.btnPositive.setOnClickListener { onPositiveClicked(it) }
        binding.btnNegative.setOnClickListener { onNegativeClicked(it) }
        // GONE rather than INVISIBLE, so the line takes no space when addTopLine is false.
        binding.vLine.visibility = if (addTopLine) View.VISIBLE else View.GONE
        // Both buttons get their rounded drawables together. When the flag is false, neither
        // background is touched.
        if (isRoundedButton) {
            binding.btnNegative.background =
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_text_white_rounded_interpack7_outline)
            binding.btnPositive.background =
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_interpack7_rounded)
        }
        // Applied from the field every time, so false explicitly stops a tap outside from
        // cancelling the sheet.
        dialog?.setCanceledOnTouchOutside(isCanceledOutside)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmationDialogBinding {
        binding = ConfirmationDialogBinding.inflate(inflater, container, false)
        return binding
    }
}

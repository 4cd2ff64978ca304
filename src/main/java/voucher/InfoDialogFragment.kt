/*
 * Shows a dialog with an optional title and message and one button that runs a callback and then
 * closes the dialog. newInstance stores those values in fields. onCreateView inflates the binding.
 * initViews copies the values into it and blocks back-press and outside-touch dismissal.
 */
package voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ParcelPointInsufficientDialogBinding
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider

class InfoDialogFragment: BaseDialogFragment(), ViewBindingProvider<ParcelPointInsufficientDialogBinding> {
    override lateinit var binding: ParcelPointInsufficientDialogBinding

    private var title: String? = null
    private var message: String? = null
    private var onBackClicked: (() -> Unit)? = null

    /**
     * -1 is returned here because the view comes from inflateBinding in onCreateView.
     */
    override fun getLayoutResId(): Int = -1

    /**
     * Assigns binding as a side effect, so initViews can only read binding after this has run.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ParcelPointInsufficientDialogBinding =
        ParcelPointInsufficientDialogBinding.inflate(inflater, container, false).also { binding = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    override fun initViews() {
        super.initViews()
        // A null title or message leaves the layout's own text in place.
        title?.let{
            binding.txtTitle.text = it
        }
        message?.let{
            binding.txtDescription.text = message
        }
        // With both off, the button is the only way to close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        binding.btnNegative.setOnClickListener(::handleBackClick)
    }

    private fun handleBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The callback runs before the dismiss.
        onBackClicked?.invoke()
        dialog?.dismiss()
    }

    companion object {
        fun newInstance(title: String?, message: String?, onBackClicked: () -> Unit): InfoDialogFragment {
            return InfoDialogFragment().apply {
                this.title = title
                this.message = message
                this.onBackClicked = onBackClicked
            }
        }
    }
}

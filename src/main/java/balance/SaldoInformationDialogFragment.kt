/*
 * Shows a sheet dialog built from an inflated view binding. Its confirm button, its close icon and
 * its dismissal all go to one caller-supplied callback, which is given through newInstance.
 */
package balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SaldoInformationDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class SaldoInformationDialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<SaldoInformationDialogBinding> {

    override lateinit var binding: SaldoInformationDialogBinding
    /**
     * Set only by newInstance and not saved in arguments. A fragment that the system recreates
     * through the default constructor therefore has it null, and the safe calls then do nothing.
     */
    private var onButtonClicked: (() -> Unit)? = null

    companion object {

        fun newInstance(onButtonClicked: () -> Unit): SaldoInformationDialogFragment =
            SaldoInformationDialogFragment().apply {
                this.onButtonClicked = onButtonClicked
            }
    }

    override fun setupViews() {
        super.setupViews()

        binding.btnUnderstand.setOnClickListener {
            onButtonClicked?.invoke()
        }

        binding.imgClose.setOnClickListener {
            onButtonClicked?.invoke()
        }

        // Dismissing the dialog by any route runs the same callback as the two clicks.
        dialog?.setOnDismissListener {
            onButtonClicked?.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SaldoInformationDialogBinding {
        // Stores the binding in the field before returning it, so that setupViews and the click
        // handlers can read binding once the view is created.
        binding = SaldoInformationDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutResId(): Int {
        return R.layout.saldo_information_dialog_fragment
    }
}

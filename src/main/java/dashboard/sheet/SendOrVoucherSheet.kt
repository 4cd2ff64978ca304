/*
 * Bottom sheet offering two choices, sending a package or exchanging a voucher, and each choice
 * runs a callback supplied at construction. The close icon dismisses the sheet. onCreateView
 * returns the root of the binding built by inflateBinding, and setupViews attaches the three click
 * listeners to that binding, so it depends on inflateBinding having run first.
 */
package dashboard.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.UseParcelPointDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

/**
 * Both callbacks default to no-ops, so on a sheet built without them the two cards do nothing and
 * only the close icon acts.
 */
class SendOrVoucherSheet(
    private val onSendPackageClicked: () -> Unit = {},
    private val onExchangeVoucherClicked: () -> Unit = {}
) : BaseSheetDialogFragment(), ViewBindingProvider<UseParcelPointDialogBinding> {
    override lateinit var binding: UseParcelPointDialogBinding

    override fun getLayoutResId(): Int {
        return -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): UseParcelPointDialogBinding {
        binding = UseParcelPointDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        super.setupViews()
        binding.ivClose.setOnClickListener { handleDismissClick(it) }
        binding.cvExchangeVoucher.setOnClickListener { handleExchangeVoucherClick(it) }
        binding.cvSendPackage.setOnClickListener { handleSendPackageClick(it) }
    }

    // The sheet stays open after the callback runs unless something else dismisses it.
    private fun handleSendPackageClick(view: View?) {
        onSendPackageClicked()
    }

    private fun handleDismissClick(view: View?) {
        dismiss()
    }

    private fun handleExchangeVoucherClick(view: View?) {
        onExchangeVoucherClicked()
    }

    companion object Factory {
        fun newInstance(
            onSendPackageClicked: () -> Unit,
            onExchangeVoucherClicked: () -> Unit
        ) = SendOrVoucherSheet(onSendPackageClicked, onExchangeVoucherClicked)
    }
}

/*
 * Fills a confirmation sheet from one CompareShipmentData. Points and balance each have a section
 * with its own formatted value, and the combined poinAndSaldo text is set whatever the two parts
 * are. newInstance stores the data and the confirm callback in fields of the instance; setupViews
 * reads them once.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.format.CurrencyFormatter
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentData
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import databinding.UseSaldoAndPoinDialogBinding

/**
 * Bottom sheet that asks to confirm paying an edited shipment with the points and balance shown.
 * A section is shown only for a value above zero. Confirming closes the sheet, then runs the
 * callback given to newInstance.
 */
class UseSaldoAndPoinDialog : BaseSheetDialogFragment(), ViewBindingProvider<UseSaldoAndPoinDialogBinding> {
    override lateinit var binding: UseSaldoAndPoinDialogBinding

    private var compareShipmentData: CompareShipmentData? = null

    private var onConfirm: (() -> Unit)? = null

    companion object {
        fun newInstance(
            compareShipmentData: CompareShipmentData,
            onConfirm: () -> Unit
        ) = UseSaldoAndPoinDialog().apply {
            this.compareShipmentData = compareShipmentData
            this.onConfirm = onConfirm
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        UseSaldoAndPoinDialogBinding.inflate(inflater, container, false).also { binding = it }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun setupViews() {
        super.setupViews()
        // Fetched once and used by all three formatted values.
        val currencySymbol = getString(R.string.general_rupiah_symbol)
        // With no data the value texts stay as the layout has them, but both buttons are still
        // wired below.
        compareShipmentData?.let { data ->
            with(binding) {
                // A zero or negative value hides its section; for example, poin 0 with saldo 15000
                // shows only the balance section.
                llPoinSection.isVisible = data.poin > 0
                llSaldoSection.isVisible = data.saldo > 0
                // Text is written only for a shown section, so a hidden one keeps its layout text.
                if (data.poin > 0) txtPoinValue.text = CurrencyFormatter.formatCurrency(currencySymbol, data.poin)
                if (data.saldo > 0) txtSaldoValue.text = CurrencyFormatter.formatCurrency(currencySymbol, data.saldo)
                // Uses poinAndSaldo as given, with no sum worked out here, and sets it even when
                // both parts are zero.
                txtPoinAndSaldo.text = CurrencyFormatter.formatCurrency(currencySymbol, data.poinAndSaldo)
            }
        }
        binding.btnConfirm.setOnClickListener {
            // Dismiss comes before onConfirm; the close icon only dismisses.
            dismiss()
            onConfirm?.invoke()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}

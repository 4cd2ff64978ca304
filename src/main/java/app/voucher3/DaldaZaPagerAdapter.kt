/*
 * Supplies a tab pager with four tabs at positions 0 to 3, each backed by a DaldaZaFragment.
 * getPageTitle gives each tab its label, createView reuses that label for the custom tab header,
 * and getItem maps the same positions to fragments. getCount fixes the range at four tabs, and any
 * position outside it ends in throwInvalidPosition.
 */
package app.voucher3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.DaldaZaTabLayoutBinding
import app.ui4.BasePagerAdapter
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.view.voucher.home.promo.DaldaZaFragment

/**
 * Four fixed tabs, each a DaldaZaFragment with the same invoice, shipment, voucher and
 * callback arguments. Only the leading category argument differs between tabs.
 */
class DaldaZaPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val daldaZaType: String? = null,
    private val invoiceId: String? = null,
    private val shipmentType: String? = null,
    private val voucherId: Long? = null,
    private val onSelectedVoucher: ((Boolean, CalculateInvoiceUsingVoucher?) -> Unit)? = null
) : BasePagerAdapter(fragmentManager, 1) {

    /**
     * The labels are fixed display strings; for example, position 0 (HOME) shows "Semua".
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        HOME -> "Semua"
        CLAIM -> "Klaim Parcel Poin"
        DISCOUNT -> "Diskon Spesial"
        CASHBACK -> "Cashback Untukmu"
        else -> throwInvalidPosition(position)
    }

    override fun getItem(position: Int): Fragment = when (position) {
        // HOME names its arguments and leaves out the leading category, so the default for that
        // parameter in DaldaZaFragment.create applies.
        HOME -> DaldaZaFragment.create(
            daldaZaType = daldaZaType,
            invoiceId = invoiceId,
            shipmentType = shipmentType,
            voucherId = voucherId,
            onSelectedVoucher = onSelectedVoucher
        )
        // The other tabs pass their category string positionally, ahead of the shared arguments.
        CLAIM -> DaldaZaFragment.create("Klaim Poin", daldaZaType, invoiceId, shipmentType, voucherId, onSelectedVoucher)
        DISCOUNT -> DaldaZaFragment.create("Diskon", daldaZaType, invoiceId, shipmentType, voucherId, onSelectedVoucher)
        CASHBACK -> DaldaZaFragment.create("Cashback", daldaZaType, invoiceId, shipmentType, voucherId, onSelectedVoucher)
        else -> throwInvalidPosition(position)
    }

    override fun createView(position: Int, container: ViewGroup): View {
        // The view is inflated without attaching it to the container, so the caller must attach
        // it.
        val tabLayoutBinding = DaldaZaTabLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        tabLayoutBinding.txtTitle.text = getPageTitle(position)
        return tabLayoutBinding.root
    }

    /**
     * Must stay equal to the number of when branches; a larger count would make getItem and
     * getPageTitle throw for the extra positions.
     */
    override fun getCount(): Int = TAB_SIZE

    /**
     * Its Nothing return type lets it serve as the else branch in both the CharSequence and the
     * Fragment when expressions.
     */
    private fun throwInvalidPosition(position: Int): Nothing {
        throw IndexOutOfBoundsException("Tab position is $position when the tabs count is $count")
    }

    companion object {
        const val TAB_SIZE = 4

        /**
         * Public, while the other three positions are private to this class.
         */
        const val HOME = 0
        private const val CLAIM = 1
        private const val DISCOUNT = 2
        private const val CASHBACK = 3
    }
}

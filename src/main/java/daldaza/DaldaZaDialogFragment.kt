/*
 * Shows a bottom sheet with a title, a redeem button, a close icon and a tab layout over a view
 * pager. create fills every field of a new instance, and the later hooks only read them.
 * onCreateView inflates the binding, onContentReady wires the views, and createViewPagerAdapter
 * gives the type, ids and selection callback to DaldaZaPagerAdapter. onPageSelected restyles the
 * tab titles on each page change.
 */
package daldaza

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.binding.BottomChooseVoucherDialogBinding
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.view.common.base.BaseSheetPagerDialogFragment
import androidx.core.content.res.ResourcesCompat
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import app.voucher3.DaldaZaPagerAdapter

/**
 * Bottom sheet holding a tab layout and a pager built by DaldaZaPagerAdapter. Everything
 * passed to create is kept only in fields of this instance.
 */
class DaldaZaDialogFragment : BaseSheetPagerDialogFragment(), ViewBindingProvider<BottomChooseVoucherDialogBinding> {

    /**
     * Used only as the tab spacing through getTabSpacing.
     */
    private val cornerRadius = 8f

    private var title: String? = null
    private var daldaZaType: String? = null
    private var invoiceId: String? = null
    private var shipmentType: String? = null
    private var voucherId: Long? = null
    private var onUsePublicVoucher: (() -> Unit)? = null
    /**
     * Never invoked here; it is handed unchanged to the pager adapter, which reports the chosen
     * voucher through it.
     */
    private var onSelectedVoucher: ((usePublicVoucher: Boolean, referralItem: CalculateInvoiceUsingVoucher?) -> Unit)? =
        null
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Set in inflateBinding, so any hook that reads it before onCreateView has run throws, as
     * lateinit does.
     */
    override lateinit var binding: BottomChooseVoucherDialogBinding

    companion object {
        fun create(
            title: String,
            daldaZaType: String,
            invoiceId: String,
            shipmentType: String?,
            voucherId: Long?,
            onUsePublicVoucher: (() -> Unit),
            onSelectedVoucher: ((usePublicVoucher: Boolean, referralItem: CalculateInvoiceUsingVoucher?) -> Unit),
            onDismissListener: (() -> Unit)
        ): DaldaZaDialogFragment {
            // apply assigns the arguments to the new instance's fields before it is returned, so
            // they are in place before any view is built.
            return DaldaZaDialogFragment().apply {
                this.onDismissListener = onDismissListener
                this.title = title
                this.daldaZaType = daldaZaType
                this.invoiceId = invoiceId
                this.shipmentType = shipmentType
                this.voucherId = voucherId
                this.onUsePublicVoucher = onUsePublicVoucher
                this.onSelectedVoucher = onSelectedVoucher
            }
        }
    }

    override fun getLayoutId(): Int = -1

    override fun getTabLayout(): TabLayout = binding.tabLayout

    override fun getViewPager(): ViewPager = binding.viewPager

    override fun getTabSpacing(): Float = cornerRadius

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after the base dismissal. It is the same callback that the close icon calls
        // directly.
        onDismissListener?.invoke()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomChooseVoucherDialogBinding {
        binding = BottomChooseVoucherDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onContentReady() {
        super.onContentReady()

        // Let the sheet open at almost the full screen height
        val height = (Resources.getSystem().displayMetrics.heightPixels * 0.99f).toInt()
        // With a screen height of 2000 px, this sets the peek height to 1980 px.
        getBottomSheetBehavior().peekHeight = height

        with(binding) {
            // Inside with(binding), a plain title refers to the binding's TextView, so the
            // fragment's string field needs the qualified this.
            title.text = this@DaldaZaDialogFragment.title
            redeemButton.setOnClickListener { onUsePublicVoucher?.invoke() }
            // The click only invokes the dismiss callback, the same one onDismiss runs.
            closeIcon.setOnClickListener { onDismissListener?.invoke() }
        }
    }

    override fun createViewPagerAdapter(): BasePagerAdapter {
        // Passes the stored fields as they are. Any field still null when create was not used
        // reaches the adapter as null.
        return DaldaZaPagerAdapter(
            childFragmentManager,
            requireContext(),
            daldaZaType,
            invoiceId,
            shipmentType,
            voucherId,
            onSelectedVoucher
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, container).root
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Asks the pager to measure and lay out again for the newly shown page.
        getViewPager().requestLayout()

        // Every tab gets size 12 and the same font, so only the colour marks the selection. With
        // three tabs and position 1, tab 1 turns blue3 and tabs 0 and 2 turn shades5. Tabs with no
        // custom view or no txtTitle are skipped.
        for (i in 0 until getTabLayout().tabCount) {
            val tab = getTabLayout().getTabAt(i) ?: continue
            val tabView = tab.customView ?: continue
            val title = tabView.findViewById<TextView>(R.id.txtTitle) ?: continue

            title.setTextSize(12f)

            if (i == position) {
                title.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.montserrat_semi_bold
                )

                title.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue3))
            } else {
                title.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.montserrat_semi_bold
                )

                title.setTextColor(ContextCompat.getColor(requireContext(), R.color.shades5))
            }
        }
    }
}

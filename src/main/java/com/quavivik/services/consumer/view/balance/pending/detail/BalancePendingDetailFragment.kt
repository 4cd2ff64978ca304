/*
 * Shows the detail of one pending balance entry and a tooltip about its COD fee. createViewModel
 * builds the view model from the navigation argument, and the view model fetches the detail.
 * initLiveDataObservers then routes each loaded value to handleBalanceHistoryPendingDetail, which
 * fills the bound views. onCreateView must assign binding before any method that reads it runs.
 * The base class switches between the loading, error and content views supplied here.
 */
package com.quavivik.services.consumer.view.balance.pending.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.balance.pending.BalancePendingDetailFragmentArgs
import app.balance.pending.BalancePendingDetailViewModelFactory
import app.di.injector.BalanceStatusBinder
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.BalanceStatusType
import app.balance2.BalanceHistoryPendingDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import app.format.CurrencyFormatter
import app.ui.binding.BalancePendingDetailBinding
import datetime.DateFormatter
import app.util.observeLiveData as observeData
import app.ui4.ViewBindingProvider

class BalancePendingDetailFragment : BaseSimpleFragment<BalancePendingDetailViewModel>(),
    ViewBindingProvider<BalancePendingDetailBinding> {

    /**
     * No layout resource is used; the view tree comes from inflateBinding, which onCreateView
     * calls.
     */
    override fun getLayoutId(): Int =
        -1

    /**
     * Assigned only in inflateBinding, so reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: BalancePendingDetailBinding

    /**
     * These three getters give the base class the views it toggles between the error, loading and
     * content states.
     */
    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun getContentView(): View = binding.pageContentView

    /**
     * Runs the base error display first, then the shared generic error handling with no extra
     * argument.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)

        handleGenericPageError(pageErrorView, throwable, null)
    }

    /**
     * requireArguments throws if the fragment was opened without arguments. The factory hands the
     * argument item to the view model, which keeps it as balanceHistorySaldoItem.
     */
    override fun createViewModel(): BalancePendingDetailViewModel {
        val balanceHistorySaldoItem =
            BalancePendingDetailFragmentArgs.fromBundle(requireArguments()).balanceHistorySaldoItem
        return ViewModelProvider(
            this,
            BalancePendingDetailViewModelFactory(balanceHistorySaldoItem)
        )[BalancePendingDetailViewModel::class.java]
    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated refreshes do not stack click
     * handlers.
     */
    override fun onRefresh() {
        super.onRefresh()

        setupToolbar(binding.toolbarLayout.toolbar, false, true)
        binding.toolbarLayout.toolbar.title = getString(R.string.balance_pending_detail_title)

        binding.tvCtaToFaq.setOnClickListener {
            startActivity(Intent(requireContext(), HelpCenterActivity::class.java))
        }

        binding.imgTooltip.setOnClickListener { onTooltipIconClick() }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed while the
        // fragment lives on.
        viewModel.pendingDetail.observeData(viewLifecycleOwner, ::handleBalanceHistoryPendingDetail)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BalancePendingDetailBinding {
        binding = BalancePendingDetailBinding.inflate(inflater, container, false)

        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is registered with the base class so getRootView returns the same inflated
        // tree.
        setRootView(inflateBinding(inflater, container).root)

        return getRootView()
    }

    /**
     * Matches the fetched invoiceType against each PaymentInvoiceType value. If none matches,
     * paymentInvoiceType is null, and the icon and label fall back to icp_paket_circle and the
     * drop-package COD label.
     */
    private fun handleBalanceHistoryPendingDetail(pendingDetail: BalanceHistoryPendingDetail) {
        val paymentInvoiceType = PaymentInvoiceType.values().firstOrNull {
            it.value == pendingDetail.invoiceType
        }

        binding.imgIcon.setImageResource(
            paymentInvoiceType?.getInvoiceTypeIconRes()
                ?: R.drawable.icp_paket_circle
        )
        binding.txtShipmentType.text = getString(
            paymentInvoiceType?.getInvoiceTypeCategoryStringRes()
                ?: R.string.drop_package_cod_shipment_type_label
        )

        // The status comes from the navigation argument, not the fetched detail. A missing status
        // is drawn as PENDING, and a pending status shows the "process" label.
        BalanceStatusBinder.bindStatus(
            binding = binding.incStatus,
            status = viewModel.balanceHistorySaldoItem.balanceStatusType?.value
                ?: BalanceStatusType.PENDING.value,
            pendingLabel = getString(R.string.balance_history_process_label)
        )

        // The package id fills the placeholder of the STT title string.
        binding.txtStt.text = getString(R.string.balance_pending_stt_title, pendingDetail.packageId)
        binding.txtRecipientName.text = pendingDetail.packageData.recipientName
        binding.txtDestinationAddress.text = pendingDetail.packageData.destination
        // Pattern gives day, short month name and year, then a middle dot and 24-hour time.
        binding.txtCreatedAt.text =
            DateFormatter.formatDate(pendingDetail.packageData.createdAt, "dd MMM yyyy · HH:mm")
        binding.txtQuantity.text =
            getString(
                R.string.balance_pending_quantity_label,
                pendingDetail.packageData.quantity.toString()
            )
        binding.txtGoodValue.text = CurrencyFormatter.formatWithCurrency(
            getString(R.string.general_rupiah_symbol),
            pendingDetail.packageData.goodsValue
        )
        binding.txtShippingFee.text = CurrencyFormatter.formatWithCurrency(
            getString(R.string.general_rupiah_symbol),
            pendingDetail.packageData.shippingPrice
        )
        // A minus sign is prefixed to the formatted fee text, so the fee is displayed as a
        // negative amount.
        binding.txtCodFee.text = "-${
            CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol),
                pendingDetail.packageData.codFee
            )
        }"
        // Both total income fields show the same codValue.
        binding.txtTotalIncome.text = CurrencyFormatter.formatWithCurrency(
            getString(R.string.general_rupiah_symbol),
            pendingDetail.packageData.codValue
        )
        binding.txtTotalIncome2.text = CurrencyFormatter.formatWithCurrency(
            getString(R.string.general_rupiah_symbol),
            pendingDetail.packageData.codValue
        )
        // Visible only when the argument status equals PENDING. A null status hides it, while the
        // status binder above draws null as PENDING.
        binding.txtBalancePendingInfo.isVisible =
            viewModel.balanceHistorySaldoItem.balanceStatusType?.value == BalanceStatusType.PENDING.value
    }

    /**
     * Does nothing until the detail has loaded, because the LiveData value is null before then.
     */
    private fun onTooltipIconClick() {
        viewModel.pendingDetail.value?.packageData?.let { packageData ->
            Balloon.Builder(requireContext())
                .setArrowSize(10)
                .setArrowPosition(8.0f)
                .setWidth(BalloonSizeSpec.WRAP)
                .setHeight(BalloonSizeSpec.WRAP)
                .setPadding(16)
                .setMarginHorizontal(8)
                .apply {
                    // getFont can return null; the balloon then keeps its default typeface.
                    ResourcesCompat.getFont(
                        requireContext(),
                        R.font.montserrat_regular
                    )?.let {
                        this.setTextTypeface(it)
                    }
                }
                .setText(
                    getString(
                        R.string.balance_pending_tooltip_cod_fee_message,
                        "${packageData.percentageCodFee}%",
                        CurrencyFormatter.formatWithCurrency(
                            getString(R.string.general_rupiah_symbol),
                            packageData.minCodFee
                        )
                    )
                )
                .setTextColorResource(R.color.white)
                .setBackgroundColorResource(R.color.shades5)
                .setDismissWhenTouchOutside(true)
                .build()
                .apply { showAlignBottom(binding.imgTooltip, 0, 0) }
        }
    }
}

package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import app.payment5.PaymentNavigation
import app.ui.binding.ChoosePaymentMethodBinding
import app.util.orFalse
import app.util.orZero
import app.util.setStrikeThrough
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import app.format.CurrencyFormatter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError445Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError446Exception
import com.quavivik.services.consumer.view.ovo.OVOWebViewActivity
import com.quavivik.services.consumer.view.ovo.OVOWebViewType
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import java.net.ConnectException
import java.net.UnknownHostException

class ChoosePaymentMethodFragment : BaseSimpleFragment<ChoosePaymentMethodViewModel>(),
    ViewBindingProvider<ChoosePaymentMethodBinding> {

    lateinit var mixpanelTracker: MixpanelTracker

    var balance: Double? = null

    var parcelPoint: Double? = null

    override fun initViews() {
        super.initViews()
        with(binding) {
            initHeader()
            // The add-voucher action is hidden while a voucher is applied; tapping the
            // zero-voucher badge clears it.
            imgActionVoucher.isVisible = !payment.isVoucherApplied

            txtInvoiceType.text = getString(
                payment.invoiceType.getInvoiceTypeCategoryStringRes(payment.productItem?.productType)
            )

            // When the icon is hidden, the image view keeps whatever the layout set.
            if (!payment.isIconHidden) {
                imgInvoiceIcon.setImageResource(payment.invoiceType.getInvoiceTypeIconRes(payment.productItem?.productType))
            }

            imgCodBadge.isVisible = payment.isCodBadgeVisible

            txtInvoiceTotalPay.text =
                CurrencyFormatter.formatCurrency(getString(R.string.general_rupiah_symbol), payment.totalAmount)
            if (payment.isVoucherApplied) {
                // The voucher row appears only when the selected payment method carries a voucher,
                // even though a voucher is marked as applied.
                clDaldaZa.isVisible = payment.selectedPaymentMethod?.voucher != null
                payment.selectedPaymentMethod?.voucher?.let {
                    // Cashback vouchers carry their cashback amount in the discount field
                    if (it.voucherPurpose == VoucherPurposeType.CASHBACK.value) {
                        it.copy(totalDiscountSave = it.cashbackAmount)
                    } else {
                        it
                    }
                }?.let { applyVoucher(it) }
            }

            switchBalance.setOnCheckedChangeListener { _, isChecked ->
                onBalanceSwitchChanged(isChecked)
            }

            clDaldaZa.setOnClickListener {
                navigateToChoosePaymentVoucher()
            }

            bottomBar.cvZeroVoucherBadge.setOnClickListener {
                clearAddVoucher()
            }

            clBalanceUsedHeader.setOnClickListener {
                toggleBalanceDetail()
            }

            imgTooltipBalancePoint.setOnClickListener {
                showBalancePointTooltip()
            }

            imgTooltipPotencyCashback.setOnClickListener {
                showPotencyCashbackTooltip()
            }

            paymentMethodView.setActionPaymentMethodCallback {
                checkPaymentPage()
            }
            paymentMethodView.setGotoHowToPayPageCallback {
                navigateToHowToPayPage()
            }
            txtSeeDetail.setOnClickListener {
                checkPurchaseDetail()
            }

            // The two checkboxes are linked both ways so that each one is aware of the other's
            // state.
            cbBalancePoint.linkWith(cbBalanceCash)
            cbBalanceCash.linkWith(cbBalancePoint)

            bindInvoiceDetail()
            bindProductDetails()
        }
    }

    override fun showContentPage(pageContentView: View) {
        super.showContentPage(pageContentView)
        with(binding) {
            clPageContainer.isVisible = true
            sflLoading.stopShimmer()
            // The bottom-bar shimmer is both hidden and stopped, and the rest-of-bill text takes
            // its place.
            bottomBar.shimmer.run {
                isVisible = false
                stopShimmer()
            }
            bottomBar.txtRestOfBill.isVisible = true
            onPageContentShown()
        }
    }

    fun handleBindingDana(resource: Resource<String>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                clearErrorPage()
                resource.data?.run {
                    // The payment ID is passed empty; the binding page is driven by the returned
                    // URL and the DANA payment type.
                    findNavController().navigate(
                        PaymentNavigation.toPaymentDetail("")
                            .withPaymentType(PaymentMethodType.DANA.type)
                            .withPageType(PaymentMethodPageType.E_WALLET_BINDING)
                            .withUrl(this)
                    )
                }
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.run {
                    // Retrying a failed binding requests the DANA binding again rather than
                    // reloading the payment.
                    handleErrorPage(this, viewModel::requestBindingDana)
                }
            }
        }
    }

    fun handleVoucherResource(resource: Resource<Pair<CalculateInvoiceUsingVoucher, Long>>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resource.data?.let {
                applyVoucherResult(it)
            }
            Status.ERROR -> resource.data?.let {
                resource.error?.run {
                    dismissDialog("CHOOSE_VOUCHER_PROMO_DIALOG")
                    hideLoading()
                    showError(this)
                }
            }
        }
    }

    fun openOvoWebView(url: String) {
        launchIntent(
            OVOWebViewActivity.createIntent(
                requireContext(),
                url,
                OVOWebViewType.PAYMENT.value
            )
        )
    }

    fun applyVoucherResult(pairs: Pair<CalculateInvoiceUsingVoucher, Long>) {
        hideLoading()
        // The voucher dialog is closed before the redeem result is shown, so the result is not
        // drawn behind it.
        dismissDialog("CHOOSE_VOUCHER_PROMO_DIALOG")
        showVoucherRedeemResult(true, pairs.first)
    }

    fun openDeeplinkRedirect(payment: PaymentCharge) {
        // The first action named "deeplink-redirect" supplies the URL that the view intent opens.
        val deeplink = payment.action?.find { action ->
            action.name == "deeplink-redirect"
        }?.url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        launchIntent(intent)
    }

    fun handleErrorPage(
        throwable: Throwable,
        callbackBtnRetry: () -> Unit
    ) {
        // Network failures retry through the caller's callback. The 445 and 446 balance errors
        // ignore that callback and reload the whole payment on either retry or dismiss, because
        // the balance state has to be fetched again.
        when (throwable) {
            is NoNetworkException,
            is UnknownHostException,
            is ConnectException -> showNetworkError(callbackBtnRetry)
            is AlgoError445Exception -> showTechnicalErrorDialog(
                title = getString(R.string.choose_payment_balance_insufficient_error_title),
                message = getString(R.string.choose_payment_balance_insufficient_error_message),
                imageRes = R.drawable.ics_something_wrong,
                onDismissListener = { viewModel.reloadPayment() },
                callbackBtnRetry = { viewModel.reloadPayment() }
            )
            is AlgoError446Exception -> showTechnicalErrorDialog(
                title =
                getString(R.string.choose_payment_balance_expired_error_title),
                message = getString(R.string.choose_payment_balance_expired_error_message),
                imageRes = R.drawable.ics_poin_expired,
                onDismissListener = { viewModel.reloadPayment() },
                callbackBtnRetry = { viewModel.reloadPayment() }
            )
            else -> showTechnicalErrorDialog(
                callbackBtnRetry = { callbackBtnRetry() }
            )
        }
    }

    /**
     * Both pending amounts go back to null, meaning nothing is pending.
     */
    fun clearPendingPrices() {
        balance = null
        parcelPoint = null
    }

    fun bindProductDetails() {
        with(binding) {
            // Top-up invoices hide the detail link and show the product rows instead; every
            // product row below follows this one visibility.
            txtSeeDetail.isVisible = payment.invoiceType != PaymentInvoiceType.TOP_UP

            txtProductName.isVisible = txtSeeDetail.isVisible.not()
            txtProductName.text = payment.productItem?.getDisplayName(requireContext())
            // The crossed-out base price shows when the item is flagged discounted or its base
            // price exceeds the selling price. Missing values count as zero, so a base of 50000
            // against a price of 45000 shows it, and a missing base never does.
            txtPriceDiscount.isVisible = payment.productItem?.isDiscounted.orFalse() ||
                payment.productItem?.priceBase.orZero() > payment.productItem?.price.orZero()
            txtPriceDiscount.text =
                payment.productItem?.priceBase?.let {
                    CurrencyFormatter.formatCurrency(getString(R.string.general_rupiah_symbol), it)
                }
            txtPriceDiscount.setStrikeThrough(true)
            txtPhoneNumberLabel.isVisible = txtProductName.isVisible
            txtPhoneNumberLabel.text = getString(
                if (payment.productItem?.productType == ProductTypeName.LISTRIK_PLN.value) {
                    R.string.ppob_pln_meter_label
                } else {
                    R.string.pickup_detail_set_phonenumber_receiver
                }
            )
            txtPriceLabel.isVisible = txtPhoneNumberLabel.isVisible
            vLineProductDetail.isVisible = txtPriceLabel.isVisible
            // The customer name row is shown only for PLN products, whatever the top-up visibility
            // is.
            txtNameLabel.isVisible = payment.productItem?.productType == ProductTypeName.LISTRIK_PLN.value
            txtName.isVisible = txtNameLabel.isVisible
            txtName.text = payment.productItem?.customerAccountName
            txtPhoneNumber.text = payment.productItem?.accountNumber
            txtPhoneNumber.isVisible = txtPhoneNumberLabel.isVisible
            txtPrice.text = payment.productItem?.price?.let {
                CurrencyFormatter.formatCurrency(getString(R.string.general_rupiah_symbol), it)
            }
            txtPrice.isVisible = txtPhoneNumberLabel.isVisible
        }
    }

    fun bindVoucherSection() {
        // The applied invoice is cleared before the total is reset, so the balance check below
        // reads the plain invoice total rather than a voucher-adjusted one.
        viewModel.setAppliedInvoice(null)

        viewModel.setInvoiceTotal(payment.totalAmount)
        // Balance is offered only when something is left to pay and balance data reports a
        // balance. A zero total or balance data not yet loaded disables it.
        viewModel.availableBalanceAndPoint.value?.data?.hasBalance().orFalse().let { hasBalance ->
            updateBalanceAvailability(viewModel.invoiceTotal > 0.0 && hasBalance)
        }

        with(binding) {
            imgLine.isVisible = true
            imgIconVoucher.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
        }
        showVoucherType(
            rightIcon = R.drawable.ics_o_chevron_right,
            text = getString(R.string.choose_payment_method_add_voucher_label),
            textColor = R.color.white,
            leftIcon = R.drawable.ics_o_voucher,
            background = R.drawable.bg_add_voucher
        )
    }

    fun handleUrlResource(resource: Resource<String>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resource.data?.let {
                openUrl(it)
            }
            Status.ERROR -> resource.error?.run {
                handleGenericError(this)
            }
        }
    }
}

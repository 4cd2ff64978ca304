package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.format.CurrencyFormatter
import app.payment2.MidtransColorTheme
import app.ui.binding.ChoosePaymentMethodBinding
import app.ui3.Resource
import app.ui4.ViewBindingProvider
import app.util.orFalse
import app.util.orZero
import app.util.showIconCloseSnackbar as showIconCloseSnackbarWithDefaults
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.dana.DanaWebViewActivity
import com.quavivik.services.consumer.view.dana.DanaWebViewType
import com.midtrans.sdk.corekit.core.MidtransSDK
import java.net.ConnectException
import java.net.UnknownHostException

class ChoosePaymentMethodFragment :
    BaseSimpleFragment<ChoosePaymentMethodViewModel>(),
    ViewBindingProvider<ChoosePaymentMethodBinding> {
    // Set after a voucher is applied automatically; the next balance result then re-evaluates the balance switch.
    private var isFirstLoad: Boolean = false
    private val featureEnabledLazy = lazy { isFeatureEnabled(FeatureKey.VOUCHER_01_VF) }
    /**
     * This is scoped to the host activity, so fragments of the same activity share one instance.
     * First access needs the fragment attached.
     */
    private val lazyVoucherVm = lazy {
        ViewModelProvider(requireActivity())[VoucherV2ViewModel::class.java]
    }
    private val isFeatureEnabled: Boolean by featureEnabledLazy
    private val voucherVm: VoucherV2ViewModel by lazyVoucherVm

    private fun trackDaldaZa() {
        val shipments = viewModel.payment.shipments
        // Shop shipments, with null or empty shipments, take their type from the shop. Otherwise
        // the first shipment's type is used.
        val shipmentType = if (shipments.isNullOrEmpty()) {
            viewModel.payment.shop?.shipmentType?.shipmentTypeMixpanelEventValue
        } else {
            shipments.firstOrNull()?.shipmentType?.shipmentTypeMixpanelEventValue
        }
        trackDaldaZaEvent(
            daldaZaType = "VOUCHER_PROMO_PAYMENT_TYPE",
            invoiceId = viewModel.payment.invoiceId,
            shipmentType = shipmentType,
            voucherId = viewModel.appliedInvoice?.voucherId
        )
    }

    private fun applyVoucher(voucherResult: CalculateInvoiceUsingVoucher) {
        viewModel.setAppliedInvoice(voucherResult)
        viewModel.setInvoiceTotal(voucherResult.totalPay)
        // With nothing left to pay (total below 1), balance use is switched off.
        if (viewModel.invoiceTotal < 1 && binding.switchBalance.isChecked) {
            binding.switchBalance.isChecked = false
        }
        updateBalanceAvailability(
            isHigherThanZero = voucherResult.totalPay > 0 && viewModel.availableBalanceAndPoint.value?.data?.hasBalance.orFalse()
        )
        viewModel.updateRemainingAmount()
        updateVoucherView()
    }

    /**
     * Points must be strictly greater than the payment total, and cash balance above zero. For
     * example, 50,000 points against a total of 50,000 gives false.
     */
    private fun isBalanceUsable(): Boolean =
        viewModel.availableBalanceAndPoint.value?.data?.parcelPointTotalAvailableAmount.orZero() > payment.totalAmount &&
            viewModel.availableBalanceAndPoint.value?.data?.balanceTotalAmount.orZero() > 0.0

    private fun handleVoucherResult(voucherResult: Resource<CalculateInvoiceUsingVoucher>) {
        when (voucherResult.status) {
            Status.SUCCESS -> {
                voucherResult.data?.let {
                    onVoucherApplied(it)
                }
            }

            Status.ERROR -> {
                voucherResult.error?.let {
                    handleVoucherError(it)
                }
            }

            else -> Unit
        }
    }

    private fun updateVoucherView() {
        viewModel.appliedInvoice?.let {
            binding.apply {
                imgIconVoucher.imageTintList = null
                imgLine.isVisible = false
                imgActionVoucher.setImageResource(R.drawable.ics_o_chevron_right)
                if (it.cashbackPercentage > 0) {
                    setVoucherTypeView(
                        imgResActionVoucher = R.drawable.ics_o_chevron_right,
                        imgActionVoucherColorFilter = R.color.blue3,
                        voucherTypeString = it.wordingTitle,
                        voucherTypeColor = R.color.blue3,
                        imgResIconVoucher = R.drawable.ics_f_coin,
                        backgroundVoucher = R.drawable.bg_voucher_cashback
                    )
                } else {
                    setVoucherTypeView(
                        imgResActionVoucher = R.drawable.ics_o_chevron_right,
                        imgActionVoucherColorFilter = R.color.green5,
                        voucherTypeString = it.wordingTitle,
                        voucherTypeColor = R.color.green5,
                        imgResIconVoucher = R.drawable.ic_filled_checklist_circle,
                        backgroundVoucher = R.drawable.bg_voucher_disc
                    )
                }
            }
        }
    }

    /**
     * NoSuchElementException is handled as no voucher: the section is rebound and the remainder
     * recomputed. BadRequestAlgoErrorException is ignored.
     */
    private fun handleVoucherError(throwable: Throwable) {
        when (throwable) {
            is NoSuchElementException -> {
                bindVoucherSection()
                viewModel.updateRemainingAmount()
            }
            is BadRequestAlgoErrorException -> Unit
            else -> handleThrowable(throwable)
        }
    }

    /**
     * The listener goes on this box and passes the other box along with each change.
     */
    private fun CheckBox.linkCheckBoxes(anotherCheckBox: CheckBox) {
        this.setOnCheckedChangeListener { checkBox, isChecked ->
            onAnotherCheckBoxChanged(anotherCheckBox, checkBox, isChecked)
        }
    }

    private fun onVoucherApplied(it: CalculateInvoiceUsingVoucher) {
        // This must be set before the balance reload so the coming balance result re-evaluates the
        // switch.
        isFirstLoad = true
        viewModel.loadAvailableBalance()
        applyVoucher(
            if (it.purpose == VoucherPurposeType.CASHBACK.value) {
                it.copy(totalAmount = it.totalAmount)
            } else {
                it
            }
        )
        context?.showIconCloseSnackbarWithDefaults(
            message = getString(R.string.voucher_successfully_redeemed_automatically),
            drawable = R.drawable.ics_f_check_circle,
            viewGroup = getContentView() as ViewGroup
        )
    }

    /**
     * Loading states are ignored; only success and error change the view.
     */
    private fun handleBalanceResult(availableBalanceAndPointResult: Resource<AvailableBalanceAndPoint>) {
        when (availableBalanceAndPointResult.status) {
            Status.SUCCESS -> {
                availableBalanceAndPointResult.data?.let { item ->
                    updateBalanceView(item)
                }
            }
            Status.ERROR -> {
                availableBalanceAndPointResult.error?.let { throwable ->
                    showBalanceError(throwable)
                }
            }
            else -> Unit
        }
    }

    private fun onPayClicked() {
        clearPendingPrices()
        // Kept disabled while the chosen flow runs, so a repeated tap cannot dispatch it twice.
        binding.bottomBar.payButton.isEnabled = false

        val request = paymentMethodRequest
        // Balance or point use counts as unchanged only if the selected method's payment type
        // already equals its type built with these balance and point flags. With neither flag set,
        // this is always true.
        val isSelectedWithUseBalance = !request.balance && !request.point ||
            payment.selectedMethod()?.buildPaymentType().orEmpty() ==
            payment.selectedMethod()?.buildPaymentTypeWithBalance(request.balance, request.point).orEmpty()

        // Only a new method, a changed method or a changed balance/point combination starts a new
        // charge flow. Otherwise the existing payment is returned as is.
        if (!payment.hasSelectedMethod() ||
            payment.selectedMethod()?.method != request.paymentMethodType ||
            !isSelectedWithUseBalance
        ) {
            when {
                // A voucher with no method chosen yet first reloads the voucher detail instead of
                // charging.
                request.voucherId != null && !payment.hasSelectedMethod() -> {
                    viewModel.loadRemainingVoucherDetail()
                }
                // Balance plus Midtrans needs the permission check first, then the PIN status.
                request.balance && request.midtrans -> {
                    checkPermissionBeforePay(request) {
                        viewModel.loadPinStatus()
                    }
                }
                request.balance -> {
                    viewModel.loadPinStatus()
                }
                request.midtrans -> {
                    checkPermissionBeforePay(request)
                }
                else -> {
                    viewModel.submitPaymentCharge(request)
                }
            }
        } else {
            finishWithPaymentResult()
        }

        // This reads paymentMethodRequest again rather than the local request, so both checks use
        // its current value.
        if (payment.hasSelectedMethod() &&
            payment.selectedMethod()?.method != paymentMethodRequest.paymentMethodType
        ) {
            publishPaymentEvent()
        } else {
            publishVoucherEvent()
        }
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        binding.clPageContainer.isVisible = false
        // Network-type failures get the message page; every other failure shows the technical
        // error state.
        when (throwable) {
            is NoNetworkException,
            is UnknownHostException,
            is ConnectException -> {
                this.showErrorPageWithMessage(pageErrorView, throwable, "")
            }
            else -> {
                showTechnicalErrorState()
            }
        }
    }

    private fun showBalanceError(throwable: Throwable) {
        showErrorPage(errorView, throwable)
    }

    private fun finishWithPaymentResult() {
        // The current payment is handed back with RESULT_OK. Nothing happens if the fragment is
        // detached.
        val data = Intent().putExtra("PAYMENT_IN_PROGRESS", payment)
        activity?.apply {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun updateBalanceView(item: AvailableBalanceAndPoint) {
        with(binding) {
            // Null when the master list is not loaded yet; that counts as not disabled below.
            val statusBalanceCash = viewModel.masterPaymentMethods.value?.find {
                it.type == PaymentMethodType.SALDO.type
            }?.status
            val statusBalancePoint = viewModel.masterPaymentMethods.value?.find {
                it.type == PaymentMethodType.PARCEL_POINT.type
            }?.status

            val balance = getString(
                R.string.balance_value,
                CurrencyFormatter.formatFloorPrice(item.balanceTotalAmount)
            )
            txtBalanceCash.text = balance

            val point = CurrencyFormatter.formatFloorPrice(item.parcelPointTotalAvailableAmount)
            txtBalancePoint.text = point

            val hasBalance = item.balanceTotalAmount + item.parcelPointTotalAvailableAmount > 0.0
            // This is true only after an automatic voucher. The switch is then reset from the
            // fresh totals, and the flag goes back to false. A checked switch pushes its state
            // first so the old balance/point choice is released before being recomputed.
            if (isFirstLoad) {
                if (switchBalance.isChecked) {
                    updateBalanceAndPointState(switchBalance.isChecked)
                }
                // This turns on only with some balance or points and an invoice total of at least
                // 1. A total of 0 leaves it off.
                switchBalance.isChecked = hasBalance && viewModel.invoiceTotal >= 1
                isFirstLoad = !isFirstLoad
            } else {
                viewModel.updateRemainingAmount()
            }

            llChevron.isEnabled = switchBalance.isChecked
            clPoinAndSaldo.isVisible = hasBalance
            updateBalanceAvailability(isHigherThanZero = hasBalance && viewModel.invoiceTotal >= 1)
            updateBalanceUsedState()
            setBalancePointEnabled(
                isEnable = item.parcelPointTotalAvailableAmount > 0 && statusBalancePoint != MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
            )
            setBalanceCashEnabled(
                isEnable = item.balanceTotalAmount > 0 &&
                    statusBalanceCash != MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
            )
        }
    }

    private fun openDanaWebView(baseUrl: String) {
        launchActivity(
            DanaWebViewActivity.createIntent(
                requireContext(),
                DanaWebViewType.PAYMENT,
                baseUrl
            )
        )
    }

    override fun showLoadingPage() {
        super.showLoadingPage()
        with(binding) {
            bottomBar.payButton.isEnabled = false
            clPageContainer.isVisible = true
            sflLoading.startShimmer()
            bottomBar.shimmer.apply {
                isVisible = true
                c()
            }
            // Invisible rather than gone, so the bar keeps its height while the shimmer shows.
            bottomBar.bottomBarContent.isInvisible = true
        }
    }

    private fun updatePaymentMethodsView(item: List<MasterPaymentMethod>) {
        val availableBalanceAndPoint = viewModel.availableBalanceAndPoint.value?.data
        val hasBalanceAndPoint = availableBalanceAndPoint?.balanceTotalAmount.orZero() +
            availableBalanceAndPoint?.parcelPointTotalAvailableAmount.orZero() > 0
        val unavailableBalance = item.find {
            it.type == PaymentMethodType.SALDO.type
        }
        val unavailablePoint = item.find {
            it.type == PaymentMethodType.PARCEL_POINT.type
        }

        val isBalanceUnavailable = unavailableBalance?.status ==
            MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        val isPointUnavailable = unavailablePoint?.status ==
            MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        with(binding) {
            // The general error appears only when both balance and points are disabled. It uses
            // the point detail text and hides the balance-used section.
            llGeneralError.isVisible = isBalanceUnavailable && isPointUnavailable
            txtGeneralError.text = unavailablePoint?.detail
            clBalanceUsed.isVisible = llGeneralError.isGone

            llParcelPointError.isVisible =
                isPointUnavailable
            llBalanceError.isVisible =
                isBalanceUnavailable
            txtParcelPointError.text = unavailablePoint?.detail
            txtBalanceError.text = unavailableBalance?.detail

            updateBalanceAvailability(isHigherThanZero = hasBalanceAndPoint && viewModel.invoiceTotal >= 1)
            updateBalanceUsedState()

            // Each source is enabled only with a positive amount and a status other than DISABLED.
            setBalancePointEnabled(
                isEnable = availableBalanceAndPoint?.parcelPointTotalAvailableAmount
                    .orZero() > 0 && !isPointUnavailable
            )
            setBalanceCashEnabled(
                isEnable = availableBalanceAndPoint?.balanceTotalAmount.orZero() > 0 &&
                    !isBalanceUnavailable
            )
        }
    }

    private fun startMidtransPayment(paymentCharge: PaymentCharge) {
        // A theme is set only if none exists, so an existing one is kept.
        if (MidtransSDK.getInstance().colorTheme == null) {
            MidtransSDK.getInstance().colorTheme = MidtransColorTheme()
        }

        // The callback is registered before the UI flow starts, so the result reaches
        // onMidtransResult together with this charge.
        MidtransSDK.getInstance().setTransactionFinishedCallback { result ->
            onMidtransResult(paymentCharge, result)
        }

        MidtransSDK.getInstance().startPaymentUiFlow(
            requireContext(), paymentCharge.token
        )
    }

}

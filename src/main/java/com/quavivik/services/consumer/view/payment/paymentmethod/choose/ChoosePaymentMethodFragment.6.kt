package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import app.analytics4.MixpanelTracker
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.ChoosePaymentMethodBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.PaymentInfo
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.extractTextBetween
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import com.quavivik.services.consumer.view.payment.pager.PaymentSuccessSubject
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup
import com.quavivik.services.consumer.view.voucher.home.promo.VoucherRedeemResultDialogFragment
import androidx.core.content.ContextCompat
import app.ui3.NotificationNavigator
import app.ui3.StatusResult
import app.dialog.BottomInfoDialogFragment
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.ui4.ViewBindingProvider
import app.util.orFalse
import app.domain.voucher.RedeemVoucher

class ChoosePaymentMethodFragment : BaseSimpleFragment<ChoosePaymentMethodViewModel>(),
    ViewBindingProvider<ChoosePaymentMethodBinding> {

    lateinit var paymentMethodAdapter: MixpanelTracker
    var selectedMethod: MasterPaymentMethod? = null
    /**
     * `registerForActivityResult` must be called before the fragment is created, which is why it
     * runs in a property initializer and not later.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handlePinResult(result.data)
        }
    override val viewModel: ChoosePaymentMethodViewModel by viewModels()

    fun showTechnicalErrorDialog(
        title: String?,
        message: String?,
        imageRes: Int?,
        onDismissListener: () -> Unit,
        callbackBtnRetry: () -> Unit
    ) {
        val descText = TextSpanHelper.buildSpannableText(
            requireContext(),
            getString(R.string.choose_payment_method_technical_error_message),
            listOf(
                mapOf(
                    "SPAN_STRING" to getString(R.string.choose_payment_method_technical_error_span_message),
                    "SPAN_COLOR" to R.color.shades4,
                    "SPAN_FACE" to R.font.montserrat_bold
                )
            )
        )

        showDialog(
            "ERROR_TECHNICAL_DIALOG",
            BottomInfoDialogFragment.create(
                title = title ?: getString(R.string.choose_payment_method_technical_error_title),
                description = message,
                spannedDescription = if (message != null) null else descText,
                button1Text = getString(R.string.general_reload),
                imageRes = imageRes ?: R.drawable.ics_something_wrong,
                isCancelable = true,
                onDismissListener = { onDismissListener() },
                isCloseVisible = true,
                isButtonBigStyle = true,
                isAutoDismiss = true,
                button1Action = { dialog ->
                    dialog.dismiss()
                    callbackBtnRetry()
                }
            )
        )
    }

    fun refreshVoucherDiscount() {
        // This is hidden when no invoice is applied or the invoice has no discount.
        binding.llDiscountVoucher.visibility = if (
            viewModel.appliedInvoice?.hasDiscount().orFalse()
        ) View.VISIBLE else View.GONE

        viewModel.appliedInvoice?.let { request ->
            binding.txtVoucherCut.text = "-" + CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol),
                request.voucherTotalDiscount
            )
        }
    }

    fun handlePaymentChargeError(throwable: Throwable) {
        hideLoading()
        handleErrorPage(
            throwable = throwable,
            callbackBtnRetry = {
                viewModel.submitPaymentCharge(selectedPaymentMethodRequest)
            }
        )
        // The pay button is enabled again so the user can retry after a failed charge.
        binding.bottomBar.btnPay.isEnabled = true
    }

    fun updateBalanceAvailability(isHigherThanZero: Boolean) {
        val listPaymentMethod = viewModel.paymentMethodLiveData.value
        val saldoPayment = listPaymentMethod?.find { it.method == PaymentMethodType.SALDO.type }
        val poinPayment =
            listPaymentMethod?.find { it.method == PaymentMethodType.PARCEL_POINT.type }

        val disabledStatus = MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        // Balance counts as disabled only when both saldo and poin are DISABLED. If just one is
        // disabled, the switch stays usable.
        val isPaymentDisabled = (saldoPayment?.status == disabledStatus) &&
            poinPayment?.status == disabledStatus

        binding.switchBalance.apply {
            this.isEnabled = isHigherThanZero && !isPaymentDisabled
            // This turns off a switch the user can no longer change, so a stale "on" state is not
            // kept.
            if (!this.isEnabled && this.isChecked) this.isChecked = false
        }
        // This reads `isChecked` after the reset above, so the header is disabled whenever the
        // switch was forced off.
        binding.clBalanceUsedHeader.isEnabled = isHigherThanZero && binding.switchBalance.isChecked

        if (!isHigherThanZero && !isPaymentDisabled) {
            // The toggle flips state, so it is called only while the detail is shown. That
            // collapses it and never opens it.
            if (binding.clBalanceAvailableDetail.isVisible) toggleBalanceDetail()
            // Dimming applies only for a zero balance. When the payment itself is disabled, full
            // opacity is kept.
            binding.clPoinAndSaldo.alpha = 0.5f
        } else {
            binding.clPoinAndSaldo.alpha = 1f
        }
    }

    fun handlePaymentCharge(item: PaymentCharge) {
        // The request is built before the loading state changes, and its `ovo` flag is read below.
        val paymentMethodRequest = buildPaymentMethodRequest()

        sendInvoiceEvent()
        hideLoading()
        showLoading()

        when {
            // Branch order decides the flow, and the first match wins. A redirect URL with no
            // token opens a web view. The request's `ovo` flag picks OVO, and any other method
            // goes to DANA.
            item.redirectUrl.isNullOrEmpty().not() && item.token.isNullOrEmpty() -> if (paymentMethodRequest.ovo) openOvoWebView(item.redirectUrl.orEmpty()) else openDanaWebView(item.redirectUrl.orEmpty())
            // This needs a token and no action. A charge with both a token and an action falls
            // through to the deeplink branch.
            item.token.isNullOrEmpty().not() && item.action.isNullOrEmpty() -> startMidtransPayment(item)
            // Any action wins over a virtual account number, so a charge carrying both opens the
            // deeplink.
            item.action.isNullOrEmpty().not() -> openDeeplinkRedirect(item)
            item.vaNumber.isNullOrEmpty().not() -> showVirtualAccount(item)
            // This is reached only when there is no redirect, token, action or VA number. A blank
            // group id then shows the payment info error instead of opening the shipment.
            item.groupId.isNullOrBlank() -> showPaymentInfoError()
            else -> {
                NotificationNavigator.openPaidGuestShipment(
                    requireActivity(),
                    item.invoiceId.orEmpty(),
                    item.groupId.orEmpty(),
                    item.shipmentType.orEmpty()
                )
                // Success is emitted only after the paid-shipment screen is opened.
                PaymentSuccessSubject.emit(viewModel.payment.isSuccessAsBoolean)
            }
        }
    }

    fun showUnbindDanaFailedDialog() {
        showDialog(
            "DANA_UNBIND_FAILED_DIALOG",
            BottomInfoDialogFragment.create(
                title = getString(R.string.ewallet_dana_deactivation_failed_title),
                description = getString(R.string.ewallet_dana_deactivation_failed_message),
                button1Text = getString(R.string.general_button_bayar),
                isCancelable = true,
                onDismissListener = { onRetryPayment() },
                isButtonBigStyle = true,
                isAutoDismiss = true,
                button1Action = { handlePinResult() }
            )
        )
    }

    fun changeStateViewBalanceUsed() {
        val listPaymentMethod = viewModel.paymentMethodLiveData.value
        val saldoPayment = listPaymentMethod?.find { it.method == PaymentMethodType.SALDO.type }
        val isDisabled =
            saldoPayment?.status == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value

        val saldo = calculateTotalBalance()
        // This caps the shown amount at the clamped total with the voucher counted, so it can be
        // lower than `saldo`.
        val maxBalance = clampTotalBalance(totalBalance = saldo, isCountWithVoucher = true)
        val totalBalanceFiltered: String

        // With only cash checked, or saldo disabled, amounts are shown without the rupiah symbol.
        // Otherwise both amounts carry it.
        if ((binding.cbBalanceCash.isChecked && !binding.cbBalancePoint.isChecked) || isDisabled) {
            binding.txtBalanceUsed.text = CurrencyFormatter.formatPrice(maxBalance)
            totalBalanceFiltered = CurrencyFormatter.formatPrice(saldo)
        } else {
            binding.txtBalanceUsed.text = CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol),
                maxBalance
            )
            totalBalanceFiltered = CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol),
                saldo
            )
        }

        binding.txtBalanceUsedLabel.text =
            getString(R.string.choose_payment_method_balance_used_label, getFormattedBalance())

        binding.txtUseBalance.text = TextSpanHelper.buildSpannableText(
            requireContext(),
            getString(R.string.choose_payment_method_use_balance,
                getFormattedBalance(),
                totalBalanceFiltered),
            listOf(
                mapOf(
                    "SPAN_STRING" to "($totalBalanceFiltered)",
                    "SPAN_COLOR" to R.color.shades5,
                    "SPAN_FACE" to R.font.montserrat_bold,
                    "SPAN_ONCLICK" to {},
                )
            )
        )
    }

    fun handlePaymentInfoResource(resource: StatusResult<PaymentInfo>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val response = resource.data
                if (response != null) {
                    showPointCashbackAlert(response)
                }
            }

            else -> {}
        }
    }

    fun showVoucherRedeemResult(redeemVoucherResponse: RedeemVoucher) {
        showDialog(
            "VOUCHER_REDEEM_RESULT_DIALOG",
            VoucherRedeemResultDialogFragment(
                redeemVoucherResponse,
                "VOUCHER_PROMO_PAYMENT_TYPE",
                null,
                {},
                { voucher ->
                    if (voucher?.voucherPurpose == VoucherPurposeType.DISCOUNT_BY_PERCENTAGE) {
                        val invoiceId = viewModel.payment.invoiceId
                        voucher.voucherId?.let { voucherId ->
                            viewModel.calculateInvoiceUsingVoucher(
                                invoiceId = invoiceId,
                                voucherId = voucherId
                            )
                        }
                    }
                    showBottomDialog("VOUCHER_REDEEM_RESULT_DIALOG")
                }
            )
        )
    }

    fun setVoucherTypeView(
        @DrawableRes imgResActionVoucher: Int,
        @ColorRes imgActionVoucherColorFilter: Int?,
        voucherTypeString: String,
        @ColorRes voucherTypeColor: Int,
        @DrawableRes imgResIconVoucher: Int,
        @DrawableRes backgroundVoucher: Int,
    ) {
        binding.apply {
            imgActionVoucher.setImageResource(imgResActionVoucher)
            if (imgActionVoucherColorFilter != null) {
                imgActionVoucher.setColorFilter(
                    ContextCompat.getColor(requireContext(), imgActionVoucherColorFilter)
                )
            } else {
                // The old tint is cleared so a previous color filter does not carry over to the
                // new image.
                imgActionVoucher.clearColorFilter()
            }
            txtVoucherType.text = voucherTypeString
            txtVoucherType.setTextColor(
                ContextCompat.getColor(requireContext(), voucherTypeColor)
            )
            imgIconVoucher.setImageResource(imgResIconVoucher)
            clDaldaZa.background =
                ContextCompat.getDrawable(requireContext(), backgroundVoucher)
        }
    }

    fun showPointCashbackAlert(item: PaymentInfo) {
        binding.llPointCashbackAlert.apply {
            isVisible = item.status
        }

        // The span text is built only when the alert is visible, since `isVisible` was just set
        // from `item.status`.
        if (binding.llPointCashbackAlert.isVisible) {
            val desc = item.description?.stripHtmlTags().orEmpty()
            // The text between tags is highlighted inside the tag-stripped description.
            val textHighlighted = item.description?.extractTextBetween().orEmpty()
            binding.txtPointCashbackAlert.text = TextSpanHelper.buildSpannableText(
                requireContext(),
                desc,
                listOf(
                    mapOf(
                        "SPAN_STRING" to textHighlighted,
                        "SPAN_COLOR" to R.color.shades5,
                        "SPAN_FACE" to R.font.montserrat_bold,
                    )
                )
            )
        }
    }

    fun handlePaymentMethodMaster(resource: StatusResult<List<PaymentMethodGroup>>) {
        val hidePaymentDialog: () -> Unit = {
            if (hasDialogTag("PAYMENT_METHOD_DIALOG")) {
                showBottomDialog("PAYMENT_METHOD_DIALOG")
            }
        }
        when (resource.status) {
            Status.SUCCESS -> {
                val response = resource.data
                if (response != null) {
                    // An empty list clears the selection so no method from an earlier list stays
                    // chosen.
                    if (response.isEmpty()) {
                        selectedMethod = null
                        hidePaymentDialog()
                    }
                    binding.paymentMethodView.isVisible = response.isNotEmpty()
                    refreshPaymentSummary()
                }
            }
            // On error the selection and visibility are left unchanged, and only the dialog lambda
            // runs.
            Status.ERROR -> hidePaymentDialog()
            else -> {}
        }
    }

    companion object
}

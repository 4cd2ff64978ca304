package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.ui.binding.ChoosePaymentMethodBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodDialogFragment
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import androidx.core.content.ContextCompat
import app.dialog.BottomInfoDialogFragment
import app.util.orZero
import app.format.CurrencyFormatter
import app.payment5.PaymentNavigation
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider

class ChoosePaymentMethodFragment : BaseSimpleFragment<ChoosePaymentMethodViewModel>(), ViewBindingProvider<ChoosePaymentMethodBinding> {

    var selectedMethod: MasterPaymentMethod? = null

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    lateinit var secondaryResultLauncher: ActivityResultLauncher<Intent>

    fun updateBalanceAndPointState(isChecked: Boolean) {
        // Determine status of each payment method
        val isSaldoDisabled = viewModel.masterPaymentMethods.value?.find { it.method == PaymentMethodType.SALDO.type }?.status ==
                MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value

        // A missing list or missing method compares unequal to DISABLED, so it counts as enabled.
        val isPointDisabled = viewModel.masterPaymentMethods.value?.find { it.method == PaymentMethodType.PARCEL_POINT.type }?.status ==
                MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value

        // Missing balance data counts as zero, which leaves both checkboxes unchecked and
        // disabled.
        val balanceInfo = viewModel.availableBalanceAndPoint.value?.data
        val balance = balanceInfo?.balanceTotalAmount ?: 0.0
        val point = balanceInfo?.parcelPointTotalAvailableAmount ?: 0.0

        // Header: disable tap saat OFF
        binding.clBalanceUsedHeader.isEnabled = isChecked

        if (isChecked) {
            // Balance is on -> normal state
            updateHeaderColor(ContextCompat.getColor(requireContext(), R.color.shades5))

            // 1) Point: auto-guard untuk METHOD disabled
            val shouldEnablePoint = (point > 0.0) && !isPointDisabled
            // Points are ticked and enabled together, only when some are available and the method
            // is allowed.
            binding.cbBalancePoint.isChecked = shouldEnablePoint
            binding.cbBalancePoint.isEnabled = shouldEnablePoint

            // 2) Cash: auto-guard untuk METHOD disabled
            val shouldEnableCash = (balance > 0.0) && !isSaldoDisabled
            // Cash is enabled whenever the balance is positive and the method is not disabled, but
            // it starts ticked only when isBalanceUsable() returns false.
            binding.cbBalanceCash.isChecked = shouldEnableCash && !isBalanceUsable()
            binding.cbBalanceCash.isEnabled = shouldEnableCash

            // 3) Buka panel kalau masih tertutup
            if (!binding.clBalanceAvailableDetail.isVisible) {
                // Same flip; it is only called when the panel is closed, so it never collapses an
                // open panel.
                toggleBalanceDetail()
            }
        } else {
            // Balance use OFF -> reset the used amounts
            updateHeaderColor(ContextCompat.getColor(requireContext(), R.color.shades3))

            // The used amounts are cleared before updateRemainingAmount() below, so the total is
            // recalculated without them.
            viewModel.balanceUsed = 0.0
            viewModel.voucherDiscount = 0.0

            binding.cbBalanceCash.isChecked = false
            binding.cbBalanceCash.isEnabled = false
            binding.cbBalancePoint.isChecked = false
            binding.cbBalancePoint.isEnabled = false

            // toggleBalanceDetail() flips the panel, so it is only called when the panel is open.
            if (binding.clBalanceAvailableDetail.isVisible) toggleBalanceDetail()
        }

        // Recalculate the remaining amount
        viewModel.updateRemainingAmount()
        // The chevron follows the switch and cannot be tapped while balance use is off.
        binding.llChevron.isEnabled = isChecked
    }

    fun showLimitVoucherDialog(
        title: String,
        message: String,
        imageRes: Int
    ) {
        // Both the OK button and dismissal reset the payment, recompute the remaining amount and
        // reload applicable vouchers.
        showDialogFragment(
            tag = "LIMIT_VOUCHER_DIALOG",
            dialog = BottomInfoDialogFragment.create(
                title = title,
                message = message,
                positiveButtonText = getString(R.string.general_button_ok),
                imageIndex = imageRes,
                isCloseable = true,
                onPositiveButtonClick = {
                    showBottomDialog("LIMIT_VOUCHER_DIALOG")
                    onPaymentReset()
                    viewModel.updateRemainingAmount()
                    viewModel.loadApplicableVoucher()
                },
                isCancelable = true,
                onDismiss = {
                    it.dismiss()
                    onPaymentReset()
                    viewModel.updateRemainingAmount()
                    viewModel.loadApplicableVoucher()
                },
            ),
        )
    }

    /**
     * These updates run first so the separator is decided from the rows' current visibility.
     */
    fun updateSeparatorVisibility() {
        updateDiscountAmounts()
        refreshVoucherDiscount()
        updateCashbackInfo()
        binding.vSeparatorDetailPrice.visibility = when {
            binding.llDiscountSaldo.isVisible ||
            binding.llDiscountPoin.isVisible ||
            binding.llDiscountVoucher.isVisible -> View.VISIBLE

            else -> View.GONE
        }
    }

    fun showTechnicalErrorState() {
        binding.pageErrorView.apply {
            txtErrorPageMessageTitle.isVisible = true
            btnReload.isVisible = true
            // Only the reload button is offered here; the retry button stays hidden.
            btnErrorPageRetry.isVisible = false
            txtErrorPageMessageTitle.text = getString(R.string.choose_payment_method_technical_error_title)
            txtErrorPageMessage.text = getString(R.string.choose_payment_method_technical_error_message)
            btnReload.setOnClickListener { onRefreshClick(it) }
            // Skips the image when the fragment has no context.
            context?.let {
                Glide.with(it)
                    .load(R.drawable.ics_something_wrong)
                    .into(imgErrorPage)
            }
        }
    }

    fun showPaymentMethodDialog() {
        showDialogFragment(
            "PAYMENT_METHOD_DIALOG",
            PaymentMethodDialogFragment.newInstance(
                paymentMethodGroups = viewModel.masterPaymentMethodGroups,
                e2Methods = viewModel.paymentMethodMap,
                checkStatus = viewModel.paymentMethodSelectionLiveData,
                onItemSelected = { viewModel.paymentMethodSelection = null },
                requestMiniDana = { viewModel.callRequestMiniDana() },
                requestBalanceDana = { index, e2HeaderItem ->
                    viewModel.callRequestDanaBalance(index, e2HeaderItem)
                },
                requestBalanceDanaNotAvailable = { viewModel.loadBindingDana() },
                navigateToE2Binding = {
                    findNavController().navigate(
                        PaymentNavigation.toPaymentDetail(paymentCode = "")
                            .withPaymentType(PaymentMethodType.OVO.type)
                            .withPageType(PaymentMethodPageType.E_WALLET_BINDING)
                    )
                },
                releasePinCodeOvo = { onPinRequestFinished() },
                minimumPrice = viewModel.remainingAmount.value ?: 0.0,
                paymentSelectedFromPreviousScreen = selectedMethod
            ) { e2HeaderItem ->
                val appInstalledCallback = {
                    e2HeaderItem?.let { e2 ->
                        activityLauncher.run(e2)
                    }
                }
                // Only ShopeePay and GoPay go through checkPermissionAndRun(). Every other method
                // launches directly.
                val isShouldCheckPermission = e2HeaderItem?.method == PaymentMethodType.SHOPEEPAY.type ||
                        e2HeaderItem?.method == PaymentMethodType.GOPAY.type
                val forGopay = e2HeaderItem?.method == PaymentMethodType.GOPAY.type

                if (isShouldCheckPermission) {
                    checkPermissionAndRun(appInstalledCallback, forGopay)
                } else {
                    appInstalledCallback()
                }
            }
        )
    }

    fun updateDiscountAmounts() {
        val balanceInfo = viewModel.availableBalanceAndPoint.value?.data
        val point = balanceInfo?.parcelPointTotalAvailableAmount
        // Remaining stays at the invoice total unless the point row is shown, so cash then applies
        // against the full total.
        var remaining = viewModel.invoiceTotal

        val isBalanceChecked = binding.switchBalance.isChecked
        val isPoinChecked = binding.cbBalancePoint.isChecked
        val isSaldoChecked = binding.cbBalanceCash.isChecked

        var pointDiscount: Double? = null

        point?.let { activePoint ->
            pointDiscount = activePoint.toDouble()

            // The point row needs both the balance switch and the point checkbox on. When it is
            // hidden, no point discount is applied.
            binding.llDiscountPoin.isVisible = isBalanceChecked && isPoinChecked
            pointDiscount = if (binding.llDiscountPoin.isVisible) pointDiscount else null

            pointDiscount?.let {
                remaining = viewModel.invoiceTotal - it
                // True when the points fit inside the invoice. Example: invoice 50,000 and 60,000
                // points gives remaining -10,000, so the row shows -50,000. With 20,000 points,
                // remaining is 30,000 and the row shows -20,000.
                val isOverFlow = remaining >= 0.0
                CurrencyFormatter.formatWithCurrency(
                    currencySymbol = getString(R.string.general_rupiah_symbol),
                    value = if (!isOverFlow) viewModel.invoiceTotal else it
                )?.let { formatted ->
                    binding.txtPoinUsed.text = "-$formatted"
                }
            }
        }

        // Update saldo visibility and amount
        balanceInfo?.let { activeBalance ->

            binding.llDiscountSaldo.isVisible = isBalanceChecked && isSaldoChecked && remaining > 0.0

            // Calculate saldo discount
            val saldoDiscount = if (binding.llDiscountSaldo.isVisible) activeBalance else null

            saldoDiscount?.let { _ ->
                val isOverFlow = remaining - activeBalance.balanceTotalAmount >= 0.0

                CurrencyFormatter.formatWithCurrency(
                    currencySymbol = getString(R.string.general_rupiah_symbol),
                    value = if (isOverFlow) activeBalance.balanceTotalAmount else remaining
                )?.let { formatted ->
                    binding.txtSaldoUsed.text = "-$formatted"
                }
            }
        }
    }

    fun showPotencyCashbackDialog() {
        viewModel.appliedInvoice?.let { voucher ->
            showDialogFragment(
                tag = "POTENCY_CASHBACK_DIALOG",
                dialog = BottomInfoDialogFragment.create(
                    title = getString(R.string.choose_payment_potency_cashback_dialog_title),
                    message = getString(R.string.choose_payment_voucher_cashback_alert,
                        CurrencyFormatter.formatPrice(voucher.amountCashback)
                    ),
                    isCloseable = true,
                    onCloseClick = {
                        showBottomDialog("POTENCY_CASHBACK_DIALOG")
                    },
                    isButtonHidden = true,
                    isImageHidden = true
                )
            )

        }
    }

    fun updateCashbackInfo () {
        // Show Cashback if have
        binding.llCashbackInfo.isVisible = viewModel.appliedInvoice?.cashbackPercentage.orZero() > 0
        viewModel.appliedInvoice?.let { voucher ->
            val cashbackStr = getString(
                R.string.choose_payment_potency_cashback,
                CurrencyFormatter.formatPrice(voucher.amountCashback)
            )
            // The text is set whenever a voucher is applied, even when the row is hidden.
            binding.txtPotencyCashback.text = cashbackStr
        }
    }

    fun handleChargeResource(resource: StatusResult<PaymentCharge>) {
        when (resource.status) {
            Status.LOADING -> showLoadingState()
            // A success without data, or an error without an error value, is ignored.
            Status.SUCCESS -> resource.data?.let { handlePaymentCharge(it) }
            Status.ERROR -> resource.error?.let { handlePaymentChargeError(it) }
            else -> {}
        }
    }

    companion object
}

package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import app.dialog.BottomInfoDialogFragment
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.util.highlightTextColors
import app.util.observeNonNull as observeNotNull
import app.util.orZero
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.dana.DanaWebViewActivity
import com.quavivik.services.consumer.view.dana.DanaWebViewType
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.EWalletActivateSuccessSubject
import com.quavivik.services.consumer.view.voucher.home.AddPublicVoucherBottomDialogFragment
import app.payment5.ChoosePaymentMethodViewModelFactory
import daldaza.DaldaZaDialogFragment
import app.ui.binding.ChoosePaymentMethodBinding
import app.analytics4.MixpanelTracker
import app.format.CurrencyFormatter
import app.ui4.ViewBindingProvider
@Suppress("LargeClass", "TooManyFunctions")
class ChoosePaymentMethodFragment :
    BaseSimpleFragment<ChoosePaymentMethodViewModel>(),
    ViewBindingProvider<ChoosePaymentMethodBinding> {

    /**
     * Tags given to showDialog and hideDialog. Each must be distinct so that hiding one dialog
     * never closes another.
     */
    companion object {
        private const val TAG_VOUCHER_PROMO_DIALOG = "CHOOSE_VOUCHER_PROMO_DIALOG"

        private const val CHOOSE_PAYMENT_APP_IS_NOT_INSTALLED_DIALOG =
            "APP_NOT_INSTALLED_DIALOG"

        private const val BALANCE_POINT_INFO = "BALANCE_POINT_INFO"

        private const val ADD_PUBLIC_VOUCHER_DIALOG = "ADD_PUBLIC_VOUCHER_DIALOG"
    }

    override lateinit var binding: ChoosePaymentMethodBinding

    lateinit var mixpanelTracker: MixpanelTracker

    var selectedMethod: MasterPaymentMethod? = null

    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    private lateinit var paymentLauncher: ActivityResultLauncher<Intent>

    private lateinit var addPublicVoucherDialog: AddPublicVoucherBottomDialogFragment

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // A new remaining amount affects both the point estimate and whether Continue is allowed.
        viewModel.remainingAmount.observeNotNull(viewLifecycleOwner) {
            updateEstimatePoint()
            updateContinueButtonState()
        }

        viewModel.availableBalanceAndPoint.observeNotNull(viewLifecycleOwner) {
            updateEstimatePoint()
        }

        // Binding and mini DANA both open the same BIND web view through paymentLauncher.
        viewModel.bindingDana.observeNotNull(viewLifecycleOwner) { sign ->
            openDanaBind(sign.urlBind)
        }

        viewModel.miniDana.observeNotNull(viewLifecycleOwner) { sign ->
            openDanaBind(sign.urlBind)
        }

        viewModel.remainingVoucherEvent.observeNotNull(viewLifecycleOwner) { voucherPromotions ->
            updateVoucherCalculation(
                voucherPromotions.isSuccess,
                voucherPromotions.voucher
            )
        }

        viewModel.paymentChargeLiveData.observeNotNull(viewLifecycleOwner) { isChecked ->
            binding.bottomBar.checkbox.isChecked =
                isChecked
        }

        viewModel.balancePointDialog.observeNotNull(viewLifecycleOwner) { balancePointDialog ->
            binding.imgTooltipBalancePoint.isVisible = balancePointDialog.status
        }

        viewModel.paymentInfo.observeNotNull(viewLifecycleOwner) { payment ->
            if (payment.isFreeDelivery()) {
                // Nothing here enables the checkbox again, so it stays disabled once a
                // free-delivery payment has been seen.
                binding.bottomBar.checkbox.isEnabled = false
            }
        }

        viewModel.paymentMethodGroups.observeNotNull(viewLifecycleOwner) { paymentMethodGroups ->
            binding.paymentMethodView.setPaymentDisplayListItems(paymentMethodGroups)
        }

        // A true setupPin status opens PaymentPinActivity; otherwise the PIN screen validates 2FA
        // for the payment. Both results return through activityLauncher.
        viewModel.pinStatus.observeNotNull(viewLifecycleOwner) { responsePinStatus ->
            if (responsePinStatus.setupPin.status) {
                activityLauncher.launch(
                    PaymentPinActivity.startIntent(requireContext()),
                )
            } else {
                activityLauncher.launch(
                    PinActivity.startIntent(
                        requireContext(),
                        PinState.VALIDATE_PIN_2FA_PAYMENT
                    )
                )
            }
        }

        // Tied to the fragment's lifecycle rather than viewLifecycleOwner. Only the first two
        // values of the triple are passed to the bottom bar.
        EWalletActivateSuccessSubject.subscribe(lifecycle) { triple ->
            binding.bottomBar.updateVoucherState(triple.first, triple.second)
        }

        viewModel.masterPaymentMethods.observeNotNull(viewLifecycleOwner) { masterPaymentMethods ->
            binding.paymentMethodView.setPaymentMethod(masterPaymentMethods)
        }

        // Voucher state is updated before the invoice, and the same success flag is passed to
        // both.
        viewModel.calculatedInvoice.observeNotNull(viewLifecycleOwner) { paymentCharge ->
            updateVoucherCalculation(
                paymentCharge.isSuccess,
                paymentCharge.voucher
            )
            binding.bottomBar.setVoucherInvoice(
                paymentCharge.data.voucherInvoice,
                paymentCharge.isSuccess,
            )
        }

        // Uses `observe`, not `observeNotNull`, so null values also reach
        // handleRedeemVoucherResult.
        viewModel.redeemedVoucher.observe(viewLifecycleOwner) { resource ->
            handleRedeemVoucherResult(resource)
        }

        viewModel.voucherInvoice.observeNotNull(viewLifecycleOwner) { voucherInvoice ->
            binding.bottomBar.setVoucherInvoice(voucherInvoice)
        }

        viewModel.subscriptionIcon.observeNotNull(viewLifecycleOwner) { url ->
            binding.paymentMethodView.loadSubscriptionIcon(url)
        }
    }

    private fun setBalanceUsedEnabled(isEnable: Boolean) {
        binding.paymentMethodView.setEnabledState(isEnable)

        if (isEnable) {
            binding.paymentMethodView.alpha = 1.0F
        } else {
            // The view is dimmed to half opacity when disabled, matching the Continue button.
            binding.paymentMethodView.alpha = 0.5F
        }
    }

    private fun showAddPublicVoucherDialog() {
        showDialog(ADD_PUBLIC_VOUCHER_DIALOG, addPublicVoucherDialog)
    }

    override fun createViewModel(): ChoosePaymentMethodViewModel {
        val factory = ChoosePaymentMethodViewModelFactory(payment)
        return ViewModelProvider(this, factory)[ChoosePaymentMethodViewModel::class.java]
    }

    private fun openDanaBind(url: String) {
        // Content is shown and loading cleared before the web view opens, so returning from it
        // leaves no spinner.
        showContent()
        hideLoading()
        paymentLauncher.launch(
            DanaWebViewActivity.createIntent(
                requireContext(),
                DanaWebViewType.BIND,
                url
            )
        )
    }

    private fun showChooseDaldaZaDialog(
        daldaZaType: String,
        invoiceId: String,
        shipmentType: String,
        voucherId: Long?
    ) {
        showDialog(
            TAG_VOUCHER_PROMO_DIALOG,
            DaldaZaDialogFragment.create(
                getString(R.string.voucher_promo_title),
                daldaZaType,
                invoiceId,
                shipmentType,
                voucherId,
                {
                    // The promo dialog is hidden before the add-voucher dialog opens, so only one
                    // of the two is on screen.
                    hideDialog(TAG_VOUCHER_PROMO_DIALOG)
                    showAddPublicVoucherDialog()
                },
                { isSuccess, voucher ->
                    updateVoucherCalculation(isSuccess, voucher)
                    hideDialog(TAG_VOUCHER_PROMO_DIALOG)
                },
                {
                    hideDialog(TAG_VOUCHER_PROMO_DIALOG)
                }
            )
        )
    }

    private fun updateContinueButtonState() {
        // A missing remaining amount counts as 0.0, so Continue is enabled with no method chosen
        // whenever nothing is left to pay. The check is exact equality with 0.0.
        val remainingAmount = viewModel.remainingAmount.value ?: 0.0
        binding.bottomBar.btnContinue.isEnabled =
            remainingAmount == 0.0 || selectedMethod != null

        if (binding.bottomBar.btnContinue.isEnabled) {
            binding.bottomBar.btnContinue.alpha = 1.0f
        } else {
            binding.bottomBar.btnContinue.alpha = 0.5f
        }
    }

    private fun showNoInternetError(callbackBtnRetry: () -> Unit) {
        with(binding.pageErrorView) {
            root.isVisible = true
            // The error page replaces the whole content container until retry.
            binding.clPageContainer.isVisible = false

            txtErrorPageMessageTitle.isVisible = true
            txtErrorPageMessageTitle.text =
                getString(R.string.general_no_internet_error_title)
            btnReload.isVisible = true
            // Only btnReload is wired to the retry callback, so the other retry button stays
            // hidden.
            btnErrorPageRetry.isVisible = false
            txtErrorPageMessage.text =
                getString(R.string.general_no_internet_error_message)

            btnReload.setOnClickListener {
                callbackBtnRetry()
            }

            // `with` is inline, so this `return` leaves the whole function when the fragment has
            // no context. Texts, visibility and the retry listener are already set; only the image
            // is skipped.
            Glide.with(context ?: return)
                ?.load(R.drawable.ic_no_connection)
                ?.into(imgErrorPage)
        }
    }

    private fun showDialogAppIsNotInstalled() {
        val title =
            getString(R.string.choose_payment_app_is_not_installed_title)
        val description =
            getString(R.string.choose_payment_app_is_not_installed_description)
        val textButton =
            getString(R.string.choose_payment_back_to_payment_page)

        // Click, dismiss and button callbacks all hide the same tag, so every exit removes the
        // dialog.
        val dialog = BottomInfoDialogFragment.create(
            title = title,
            description = description,
            textButton = textButton,
            imageIcon = R.drawable.ics_apps_not_found,
            cancelable = true,
            callbackOnClick = {
                hideDialog(CHOOSE_PAYMENT_APP_IS_NOT_INSTALLED_DIALOG)
            },
            shouldDismissOnButtonClick = true,
            isHtml = true,
            isInteractable = true,
            callbackOnDismiss = {
                hideDialog(CHOOSE_PAYMENT_APP_IS_NOT_INSTALLED_DIALOG)
            },
            isButtonClick = true,
            callbackOnButtonClick = {
                hideDialog(CHOOSE_PAYMENT_APP_IS_NOT_INSTALLED_DIALOG)
            }
        )

        showDialog(CHOOSE_PAYMENT_APP_IS_NOT_INSTALLED_DIALOG, dialog)
        // Sets Continue enabled directly, bypassing the remaining-amount and selection rules in
        // updateContinueButtonState and leaving its alpha as it was.
        binding.bottomBar.btnContinue.isEnabled = true
    }

    private fun updateEstimatePoint() {
        with(binding.bottomBar) {
            // Null estimation point and null cashback both count as 0. For example, 150 points
            // plus 50 cashback shows 200, and a total of 0 hides the row.
            val parcelPoint = viewModel.estimationPoint.value.orZero()
            val cashback =
                viewModel.appliedInvoice?.amountCashback.orZero()
            val totalEstimatePoint = parcelPoint + cashback
            llEstimatePoint.isVisible = totalEstimatePoint > 0
            if (totalEstimatePoint > 0) {
                // The whole label and the highlighted span use the same total, so the point figure
                // in the label gets the interpack7 colour.
                txtEstimateParcelPoint.highlightTextColors(
                    getString(
                        R.string.choose_payment_estimate_point_label,
                        CurrencyFormatter.formatToString(totalEstimatePoint)
                    ),
                    Pair(
                        getString(
                            R.string.parcel_point,
                            CurrencyFormatter.formatToString(totalEstimatePoint)
                        ),
                        R.color.interpack7
                    )
                )
            }
        }
    }

    private fun showDialogBalancePointInfo() {
        // The dialog shows only when status is true, the same flag that shows the tooltip icon. A
        // null title or description is shown as empty text.
        viewModel.balancePointDialog.value?.also { balancePointDialog ->
            if (balancePointDialog.status) {
                showDialog(
                    BALANCE_POINT_INFO,
                    BottomInfoDialogFragment.create(
                        title = balancePointDialog.title.orEmpty(),
                        description = balancePointDialog.description.orEmpty(),
                        cancelable = true,
                        callbackOnClick = { hideDialog(BALANCE_POINT_INFO) },
                        isHtml = true,
                    )
                )
            }
        }
    }

    private fun handleMiniDanaError(throwable: Throwable) {
        hideLoading()
        // Retry repeats the mini DANA request.
        showErrorPage(throwable, viewModel::requestMiniDana)
    }
}

package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import analytics.AnalyticsTracker
import app.payment.event.PaymentMethodChangedEvent
import app.payment.event.PaymentSelectedEvent
import app.ui.binding.ChoosePaymentMethodBinding
import app.analytics.events.PurchaseEvent
import app.payment10.toLookupKey
import app.ui3.StatusResult
import app.util.isPackageInstalled
import app.util.orFalse
import app.ui4.ViewBindingProvider
import app.domain.voucher.RedeemVoucher
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.config.entity.PinStatus
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.voucher.home.AddPublicVoucherBottomDialogFragment
import com.quavivik.services.consumer.view.voucher.home.promo.VoucherRedeemResultDialogFragment
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlin.math.floor

class ChoosePaymentMethodFragment : BaseSimpleFragment<ChoosePaymentMethodViewModel>(ChoosePaymentMethodViewModel::class),
  ViewBindingProvider<ChoosePaymentMethodBinding> {

  lateinit var analyticsTracker: AnalyticsTracker

  lateinit var selectedMethod: MasterPaymentMethod

  var customBalance: Double? = null

  var customParcelPoint: Double? = null

  val addPublicVoucherDialog: AddPublicVoucherBottomDialogFragment = AddPublicVoucherBottomDialogFragment()

  fun trackPaymentMethodChanged() {
    val request = paymentMethodRequest
    analyticsTracker.track(
      PaymentMethodChangedEvent(
        payment,
        payment.paymentMethod?.type,
        request.methodType,
        getUsedBalanceAndPoint()
      )
    )
  }

  /**
   * A non-null callback replaces the charge call, whether or not the permission had to be
   * requested first.
   */
  fun checkPermissionBeforeGotoMidTrans(
    paymentMethod: PaymentChargeRequest.PaymentMethodRequest,
    permissionCallback: (() -> Unit)?
  ) {
    if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
      permissionHelper.request(arrayOf("android.permission.READ_PHONE_STATE"), {
        if (permissionCallback != null) {
          permissionCallback()
        } else {
          viewModel.chargePayment(paymentMethod)
        }
      })
    } else {
      if (permissionCallback != null) {
        permissionCallback()
      } else {
        viewModel.chargePayment(paymentMethod)
      }
    }
  }

  fun submitPayment() {
    showLoading()
    viewModel.chargePayment(paymentMethodRequest)
    // The button is enabled again here so the user can retry after the charge result.
    binding.bottomBar.button.isEnabled = true
  }

  fun trackPaymentSelected() {
    val request = paymentMethodRequest
    analyticsTracker.track(
      PaymentSelectedEvent(
        payment,
        request.methodType,
        viewModel.appliedInvoice,
        getUsedBalanceAndPoint()
      )
    )
  }

  fun handlePinStatus(resource: StatusResult<PinStatus>) {
    // Loading is hidden first so that each state starts clean. LOADING then shows it again.
    hideLoading()
    when (resource.status) {
      Status.LOADING -> showLoading()
      Status.SUCCESS -> {
        resource.data?.let { handlePinStatusSuccess(it) }
      }
      Status.ERROR -> {
        resource.error?.let { e ->
          showPaymentError(e, viewModel::checkPinStatus)
          binding.bottomBar.button.isEnabled = true
        }
      }
      else -> {}
    }
  }

  fun trackPurchase() {
    val request = paymentMethodRequest
    // A shop payment sends its shop id, or an empty id if it is missing. A pickup booster sends a
    // single empty id. Everything else sends one id per shipment.
    val ids = when (payment.invoiceType) {
      PaymentInvoiceType.SHOP -> listOf(payment.shop?.shopId ?: "")
      PaymentInvoiceType.PICKUP_BOOSTER -> listOf("")
      else -> payment.shipments.map { it.shipmentId }
    }
    mixpanelTracker.track(
      PurchaseEvent(
        payment.totalAmount,
        request.methodType.toLookupKey() ?: "",
        payment.invoiceType.invoiceTypeMixpanelEventValue,
        ids,
        viewModel.appliedInvoice,
        customBalance ?: getUsedBalanceAndPoint().balance,
        customParcelPoint ?: getUsedBalanceAndPoint().parcelPoint,
        payment
      )
    )
    // The purchase is tracked before the payment proceeds, so the event carries the amounts chosen
    // at this point.
    proceedPayment()
  }

  fun checkEWalletAppInstalled(function: () -> Unit, isGopay: Boolean) {
    // A null context counts as the app not being installed. Either package name counts as
    // installed.
    val isAppInstalled = if (isGopay) {
      context?.isPackageInstalled("com.gojek.gopay").orFalse() ||
        context?.isPackageInstalled("com.gojek.app").orFalse()
    } else {
      context?.isPackageInstalled("com.shopee.id").orFalse() ||
        context?.isPackageInstalled("com.shopeepay.id").orFalse()
    }
    if (isAppInstalled) {
      function()
    } else {
      showAppNotInstalledDialog()
    }
  }

  fun handlePinStatusSuccess(pinStatus: PinStatus) {
    // Without a current account the PIN flow stops silently.
    val account = viewModel.currentAccount ?: return
    if (!pinStatus.isPinRequired) {
      submitPayment()
    } else if (!account.isPinCreated) {
      showDialog(
        "CREATE_PIN_DIALOG",
        DialogUtils.createPinDialog(
          requireContext(),
          { requestPin(PinRequestType.CREATE_PIN) },
          if (!pinStatus.isMandatory) { dialog: BottomConfirmationV3DialogFragment ->
            dialog.dismiss()
            continuePaymentWithoutPin()
          } else null,
          { onDialogDismissed("CREATE_PIN_DIALOG") },
          pinStatus.isMandatory,
          { binding.bottomBar.button.isEnabled = true }
        )
      )
    } else {
      openPinPage(PinRequestType.ENTER_PIN)
    }
  }

  /**
   * Balance above the voucher-adjusted total is capped. Without the voucher the cap is the
   * original invoice total, though the comparison always uses the adjusted total.
   */
  fun getUsableBalance(totalBalance: Double, isCountWithVoucher: Boolean): Double {
    var balance = totalBalance
    if (balance > viewModel.totalPayment) {
      balance = if (isCountWithVoucher) {
        viewModel.totalPayment
      } else {
        viewModel.originalInvoice.totalPayment
      }
    }
    return balance
  }

  fun handleRedeemVoucherError(throwable: Throwable, voucherCode: String) {
    // Network failures close both voucher dialogs and go to the generic error handling instead of
    // showing inline.
    if (throwable is NoNetworkException || throwable is SocketTimeoutException || throwable is ConnectException) {
      addPublicVoucherDialog.dismiss()
      dismissDialog("CHOOSE_VOUCHER_PROMO_DIALOG")
      hideLoading()
      handleError(throwable)
    } else {
      hideLoading()
      // A non-network error without a message only hides the loading indicator.
      throwable.message?.let { message ->
        if (addPublicVoucherDialog.dialog == null) {
          showDialog("ADD_PUBLIC_VOUCHER_DIALOG", addPublicVoucherDialog)
        }
        // Wait for the voucher dialog to be shown before passing the error to it
        Handler(Looper.getMainLooper()).postDelayed({ addPublicVoucherDialog.showError(message) }, 100L)
      }
    }
  }

  fun toggleBalanceDetail() {
    with(binding) {
      clBalanceAvailableDetail.visibility =
        if (clBalanceAvailableDetail.visibility == View.VISIBLE) View.GONE else View.VISIBLE
      // The arrow points up while the detail is open and returns to 0 degrees when it is closed.
      if (clBalanceAvailableDetail.visibility != View.VISIBLE) {
        ivBalanceAvailableArrow.animate().rotation(0.0F).start()
      } else {
        ivBalanceAvailableArrow.animate().rotation(180.0F).start()
      }
    }
  }

  fun handleRedeemVoucherResult(resource: StatusResult<Pair<String, RedeemVoucher>>) {
    hideLoading()
    when (resource.status) {
      Status.LOADING -> showLoading()
      Status.SUCCESS -> {
        resource.data?.let { pair ->
          addPublicVoucherDialog.dismiss()
          showRedeemVoucherSuccess(pair.second)
        }
      }
      Status.ERROR -> {
        resource.error?.let { e ->
          resource.data?.first?.let { voucherCode -> handleRedeemVoucherError(e, voucherCode) }
        }
      }
      else -> {}
    }
  }

  // Balance and parcel point actually used, limited by the selected checkboxes and the amount to pay
  fun getUsedBalanceAndPoint(): AvailableBalanceAndPoint {
    var usedBalanceAndPoint = AvailableBalanceAndPoint(0.0, 0.0, 0.0)
    viewModel.availableBalanceAndPoint.value?.data?.let { available ->
      val isBalanceChecked = binding.cbBalance.isChecked
      val isParcelPointChecked = binding.cbParcelPoint.isChecked
      // Each source alone is capped at the amount to pay before they are combined.
      val parcelPoint = available.parcelPoint.coerceAtMost(viewModel.totalPayment)
      val balance = available.balance.coerceAtMost(viewModel.totalPayment)
      // Nothing is used unless the view model reports a positive used balance or parcel point,
      // whatever the boxes say.
      usedBalanceAndPoint = if (!(viewModel.usedBalance > 0.0) && !(viewModel.usedParcelPoint > 0.0)) {
        usedBalanceAndPoint
      } else if (!isBalanceChecked && isParcelPointChecked) {
        available.copy(balance = 0.0, parcelPoint = parcelPoint)
      } else if (isBalanceChecked && !isParcelPointChecked) {
        available.copy(balance = balance, parcelPoint = 0.0)
      } else {
        // Else covers both boxes checked, and also both unchecked while the view model reports
        // usage. Balance is cut so balance plus point never exceeds the total, e.g. total 100,
        // point 30, balance 90 gives balance 70 and point 30.
        available.copy(
          balance = if (balance + parcelPoint >= viewModel.totalPayment) viewModel.totalPayment - parcelPoint else balance,
          parcelPoint = parcelPoint
        )
      }
    }
    return usedBalanceAndPoint
  }

  fun handleRemainingVoucherDetailState(resource: StatusResult<Unit>) {
    when (resource.status) {
      Status.LOADING -> showLoading()
      Status.SUCCESS -> handleRemainingVoucherDetailSuccess()
      Status.ERROR -> {
        resource.error?.let { handleRemainingVoucherDetailError(it) }
      }
      else -> {}
    }
  }

  // Total of balance and parcel point, depending on the checked options and disabled payment methods
  fun getAvailableBalanceAndPointTotal(): Double {
    val balanceStatus = viewModel.masterPaymentMethods.value
      ?.firstOrNull { it.type == PaymentMethodType.SALDO.type }
      ?.status
    val isBalanceDisabled = balanceStatus == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
    val parcelPointStatus = viewModel.masterPaymentMethods.value
      ?.firstOrNull { it.type == PaymentMethodType.PARCEL_POINT.type }
      ?.status
    val isParcelPointDisabled = parcelPointStatus == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
    val isAllDisabled = isBalanceDisabled && isParcelPointDisabled
    var total = 0.0
    val balance = viewModel.availableBalanceAndPoint.value?.data?.balance ?: 0.0
    // With no data loaded, both sources count as zero.
    viewModel.availableBalanceAndPoint.value?.data?.let {
      total = it.parcelPoint
    }
    val isParcelPointChecked = binding.cbParcelPoint.isChecked
    val isBalanceChecked = binding.cbBalance.isChecked
    // Balance counts only if its box is checked or the parcel point box is unchecked, and only if
    // balance is not disabled, unless both methods are disabled.
    if ((!isParcelPointChecked || isBalanceChecked) && (!isBalanceDisabled || isAllDisabled)) {
      // Here balance replaces the parcel point total: only balance is checked, or parcel point
      // alone is disabled.
      if (!isParcelPointChecked && isBalanceChecked || isParcelPointDisabled && !isAllDisabled) {
        total = floor(balance)
      } else {
        // Only the balance is floored. Point 20 and balance 50.7 give 70.
        total += floor(balance)
      }
    }
    return total
  }

  fun handleRemainingVoucherDetailError(throwable: Throwable) {
    hideLoading()
    // The callbacks handle expired vouchers, a reached redemption limit, and any other error,
    // which offers a retry of the remaining-voucher request.
    VoucherRedeemResultDialogFragment.handleRedeemError(
      throwable,
      {
        showVoucherErrorDialog(
          getString(R.string.voucher_payment_redeem_expired_error_title),
          getString(R.string.voucher_redeem_expired_error_description),
          R.drawable.claim_voucher_expired
        )
      },
      {
        showVoucherErrorDialog(
          getString(R.string.voucher_payment_redeem_limit_error_title),
          getString(R.string.voucher_payment_redeem_limit_error_description),
          R.drawable.claim_voucher_failed
        )
      },
      {
        showRetryableError(throwable, viewModel::getRemainingVoucherDetail)
      }
    )
    // The button is enabled again after every error path so payment can be attempted again.
    binding.bottomBar.button.isEnabled = true
  }

}

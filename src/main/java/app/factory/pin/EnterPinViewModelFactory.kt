/*
 * Builds EnterPinViewModel for a ViewModelProvider from twelve use cases covering PIN, OTP,
 * account, logout, payment charge, balance withdrawal, shipment overview and voucher redemption.
 * The base factory's component fills every injected field when the init block runs, so all fields
 * are set before create can be called. create ignores which class is requested and casts the new
 * view model to it.
 */
package app.factory.pin

import androidx.lifecycle.ViewModel
import account2.GetMyAccountUseCase
import app.payment.usecase.ChargePaymentUseCase
import app.auth2.Logout
import app.auth2.RequestOtp
import app.auth2.RequestPinUseCase
import app.auth2.ResendOtp
import app.auth2.ResetPinUseCase
import app.auth2.ValidatePinUseCase
import app.balance.usecase.CheckWithdrawal
import app.balance.usecase.WithdrawBalanceUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pin.enter.EnterPinViewModel
import shipment.usecase.GetShipmentOverview
import shipment.usecase.RedeemVoucherRequest
import javax.inject.Inject

class EnterPinViewModelFactory : BaseViewModelFactory() {

  @Inject
  lateinit var validatePinUseCase: ResetPinUseCase

  @Inject
  lateinit var checkPinAvailabilityUseCase: RequestPinUseCase

  @Inject
  lateinit var getMyAccountUseCase: GetMyAccountUseCase

  @Inject
  lateinit var requestOtpUseCase: RequestOtp

  @Inject
  lateinit var logoutUseCase: Logout

  @Inject
  lateinit var getPaymentChargeUseCase: ChargePaymentUseCase

  @Inject
  lateinit var createBalanceWithdrawalUseCase: WithdrawBalanceUseCase

  @Inject
  lateinit var getWithdrawalValidateUseCase: CheckWithdrawal

  @Inject
  lateinit var requestOtpWithdrawUseCase: ResendOtp

  @Inject
  lateinit var validatePinAppUseCase: ValidatePinUseCase

  @Inject
  lateinit var getRedeemVoucherConfigUseCase: GetShipmentOverview

  @Inject
  lateinit var redeemExternalVoucherUseCase: RedeemVoucherRequest

  init {
    // Injection must finish during construction, because create reads all twelve lateinit fields
    // and any unset one throws on access.
    component.inject(this)
  }

  /**
   * Arguments are passed by position, so their order must match the EnterPinViewModel constructor.
   * If the requested class can't hold an EnterPinViewModel, cast throws ClassCastException.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
    EnterPinViewModel(validatePinUseCase, checkPinAvailabilityUseCase, getMyAccountUseCase,
      requestOtpUseCase, logoutUseCase, getPaymentChargeUseCase, createBalanceWithdrawalUseCase,
      getWithdrawalValidateUseCase, requestOtpWithdrawUseCase, validatePinAppUseCase,
      getRedeemVoucherConfigUseCase, redeemExternalVoucherUseCase)
  )
}

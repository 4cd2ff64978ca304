/*
 * Backs a screen where the user enters a phone number for OVO. It can check that number, bind it,
 * and load the current account. Each action sets its SingleLiveEvent to a LOADING StatusResult,
 * then subscribes to a use case. The private callbacks turn the outcome into SUCCESS with the
 * response or ERROR with the throwable. Every subscription is handed to addDisposable, and
 * onInitialLoad starts the account request.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.ovo

import androidx.lifecycle.LiveData
import app.payment.usecase.BindingOvoUseCase
import app.payment.usecase.CheckPhoneNumberOvoUseCase
import account2.GetMyAccountUseCase
import com.quavivik.services.consumer.data.payment.entity.BindingOVORequest
import com.quavivik.services.consumer.data.payment.entity.BindingOVOResponse
import com.quavivik.services.consumer.data.payment.entity.CheckPhoneNumberOVOResponse
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeTo
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult

class InputPhoneNumberOVOViewModel(
  private val checkPhoneNumberOVOUseCase: CheckPhoneNumberOvoUseCase,
  private val bindingOVOUseCase: BindingOvoUseCase,
  private val getMyAccountUseCase: GetMyAccountUseCase
): BaseViewModel() {

  /**
   * Mutable holders stay private; the getters below expose them only as read-only LiveData, so
   * only this view model writes results.
   */
  private val checkPhoneNumberResult: SingleLiveEvent<StatusResult<CheckPhoneNumberOVOResponse>> = SingleLiveEvent()
  private val bindingResult: SingleLiveEvent<StatusResult<BindingOVOResponse>> = SingleLiveEvent()
  private val myAccount = SingleLiveEvent<Account>()

  override fun onInitialLoad() {
    super.onInitialLoad()
    requestMyAccount()
  }

  fun bindOVO(phoneNumber: String) {
    // LOADING is published before the request is built, so an observer sees the pending state even
    // if the call fails at once.
    bindingResult.value = StatusResult(status = Status.LOADING)
    // The number travels wrapped in a BindingOVORequest inside a parameter map under the
    // BINDING_OVO_REQUEST key, not as a plain argument.
    addDisposable(
      bindingOVOUseCase.execute(mapOf(
        "BINDING_OVO_REQUEST" to BindingOVORequest(phoneNumber)
      )).subscribe(::onBindingSuccess, ::onBindingError)
    )
  }

  fun checkPhoneNumber(phoneNumber: String) {
    checkPhoneNumberResult.value = StatusResult(status = Status.LOADING)
    // Unlike binding, the check passes the raw string under the PHONE_NUMBER key.
    addDisposable(
      checkPhoneNumberOVOUseCase.execute(mapOf(
        "PHONE_NUMBER" to phoneNumber
      )).subscribe(::onCheckPhoneSuccess, ::onCheckPhoneError)
    )
  }

  fun getBindingResult(): LiveData<StatusResult<BindingOVOResponse>> = bindingResult
  fun getCheckPhoneNumberResult(): LiveData<StatusResult<CheckPhoneNumberOVOResponse>> = checkPhoneNumberResult
  fun getMyAccount(): LiveData<Account> = myAccount

  /**
   * A later call to bindOVO overwrites this result with LOADING again, so observers see one status
   * at a time per action.
   */
  private fun onBindingSuccess(response: BindingOVOResponse) {
    bindingResult.value = StatusResult(
      status = Status.SUCCESS,
      data = response
    )
  }

  private fun onBindingError(exception: Throwable) {
    bindingResult.value = StatusResult(
      status = Status.ERROR,
      throwable = exception
    )
  }

  private fun onCheckPhoneSuccess(response: CheckPhoneNumberOVOResponse) {
    checkPhoneNumberResult.value = StatusResult(
      status = Status.SUCCESS,
      data = response
    )
  }

  private fun onCheckPhoneError(exception: Throwable) {
    checkPhoneNumberResult.value = StatusResult(
      status = Status.ERROR,
      throwable = exception
    )
  }

  /**
   * Public so the screen can reload the account; only values reaching subscribeTo's callback are
   * stored, and no LOADING or ERROR state is kept for the account here.
   */
  fun requestMyAccount() {
    addDisposable(
      getMyAccountUseCase
        .execute()
        .asPageLoadEventSource()
        .subscribeTo {
          myAccount.value = it
        }
    )
  }
}

/*
 * Runs a password reset and a session check through injected use cases and reports each outcome to
 * observers as a one-shot event. resetPassword emits LOADING and sends the token, phone number and
 * password as a keyed map. On success it stores the password, logs out and emits SUCCESS; on
 * failure it emits ERROR with the throwable. forceLogin publishes the check's Boolean. Each
 * subscription is passed to addDisposable.
 */
package app.resetpassword

import androidx.lifecycle.LiveData
import app.auth2.CheckSessionValidity
import app.auth2.UpdatePhoneNumber
import app.home.preference.GetDraftDetailUseCase
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult

class ResetPasswordViewModel(
    private val resetPasswordUseCase: UpdatePhoneNumber,
    private val getForceLoginUseCase: CheckSessionValidity,
    private val getUserSessionUseCase: GetDraftDetailUseCase,
    private val token: String,
    val phoneNumber: PhoneNumber
) : BaseViewModel() {

    private val _resetResult = SingleLiveEvent<StatusResult<Unit>>()
    val resetResult: LiveData<StatusResult<Unit>>
        get() = _resetResult

    private val _forceLoginResult = SingleLiveEvent<Boolean>()
    val forceLoginResult: LiveData<Boolean>
        get() = _forceLoginResult

    /**
     * Holds the last password that was reset successfully and stays empty until then.
     */
    var password: String = ""
        private set

    fun forceLogin() {
        addDisposable(
            getForceLoginUseCase.execute()
                .subscribe(::onForceLoginResult, ::onForceLoginError)
        )
    }

    private fun onForceLoginResult(result: Boolean) {
        _forceLoginResult.setValue(result)
    }

    /**
     * A failed check is reported as true, a value a successful check can also return.
     */
    private fun onForceLoginError(error: Throwable) {
        _forceLoginResult.setValue(true)
    }

    fun resetPassword(password: String) {
        _resetResult.setValue(StatusResult(Status.LOADING))

        val params = mapOf(
            "TOKEN" to token,
            "PHONE_NUMBER" to phoneNumber,
            "PASSWORD" to password
        )

        addDisposable(
            resetPasswordUseCase.execute(params)
                .subscribe(
                    { onResetPasswordSuccess(password) },
                    { onResetPasswordError(it) }
                )
        )
    }

    /**
     * The password is stored before SUCCESS is emitted, so an observer reading it on that event
     * sees the new value.
     */
    private fun onResetPasswordSuccess(password: String) {
        this.password = password

        getUserSessionUseCase.logout()

        _resetResult.setValue(StatusResult(Status.SUCCESS))
    }

    private fun onResetPasswordError(error: Throwable) {
        _resetResult.setValue(StatusResult(Status.ERROR, error))
    }
}

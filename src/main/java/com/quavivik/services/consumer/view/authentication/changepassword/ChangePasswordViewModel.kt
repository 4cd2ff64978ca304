/*
 * Backs the change-password screen: on first load it fetches the user's account, and
 * changePassword sends the current and new passwords through the use case. Progress is reported on
 * changePasswordResult as LOADING, then SUCCESS or ERROR. After a successful change it keeps the
 * new password and calls logout on the session use case before reporting success.
 * requestForceLogin separately checks the session and posts the answer to forceLoginResult, and
 * every subscription is handed to addDisposable.
 */
package com.quavivik.services.consumer.view.authentication.changepassword

import account2.GetMyAccountUseCase
import androidx.lifecycle.LiveData
import app.auth2.ChangePasswordUseCase
import app.auth2.CheckSessionValidity
import app.auth2.Logout
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.home.preference.GetDraftDetailUseCase
import app.ui4.ResourceViewModel

class ChangePasswordViewModel(
    logoutUseCase: Logout,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val getForceLoginUseCase: CheckSessionValidity,
    private val getUserSessionUseCase: GetDraftDetailUseCase
) : ResourceViewModel(logoutUseCase) {

    private val resultLiveData = SingleLiveEvent<StatusResult<Unit>>()
    private val forceLoginLiveData = SingleLiveEvent<Boolean>()
    /**
     * Empty until a change succeeds, then holds the new password; only this class can write it.
     */
    var password: String = ""
        private set
    var account: Account? = null

    init {
        setRetryEnabled(false)
    }

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestMyAccount()
    }

    fun requestMyAccount() {
        addDisposable(
            getMyAccountUseCase.execute()
                .asPageLoadEventSource()
                .subscribeOnSuccess { account = it }
        )
    }

    val changePasswordResult: LiveData<StatusResult<Unit>>
        get() = resultLiveData

    val forceLoginResult: LiveData<Boolean>
        get() = forceLoginLiveData

    fun requestForceLogin() {
        addDisposable(
            getForceLoginUseCase.execute()
                .subscribeOnSuccess { forceLoginLiveData.setValue(it) }
        )
    }

    /**
     * Function to change password.
     *
     * @param currentPassword                   current password.
     * @param password                          new password.
     */
    fun changePassword(currentPassword: String, password: String) {
        // Posted before the request starts so observers can show progress; a later SUCCESS or
        // ERROR replaces it.
        resultLiveData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            changePasswordUseCase.execute(mapOf("CURRENT_PASSWORD" to currentPassword, "PASSWORD" to password))
                .subscribe(
                    { onPasswordChanged(password) },
                    ::onPasswordChangeError
                )
        )
    }

    /**
     * Function that executed on change password success.
     */
    private fun onPasswordChanged(newPassword: String) {
        this.password = newPassword
        // Called before SUCCESS is posted, so observers hear of success only after logout has been
        // requested.
        getUserSessionUseCase.logout()
        resultLiveData.setValue(StatusResult(Status.SUCCESS))
    }

    /**
     * Function that executed on change password failed.
     */
    private fun onPasswordChangeError(e: Throwable) {
        // The throwable travels with the ERROR status so the screen can decide how to present the
        // failure.
        resultLiveData.setValue(StatusResult(Status.ERROR, e))
    }
}

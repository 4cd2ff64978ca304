/*
 * Loads the terms content and the user's account and exposes each one to the fragment as LiveData.
 * Both requests start on the initial load, and the terms can be requested again later, each
 * success replacing the stored value. Every subscription is passed to addDisposable so the base
 * class keeps track of it.
 */
package com.quavivik.services.consumer.view.cod.termsandconditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.GetCodTermsAndConditions
import app.home.preference.GetDraftDetailUseCase
import app.ui3.StatusResult
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

class CodTermsAndConditionsViewModel(
    private val getCodTermsAndConditionsUseCase: GetCodTermsAndConditions,
    private val getUserSessionUseCase: GetDraftDetailUseCase
) : BaseViewModel() {

    /**
     * Holds only successful results, so a failed request leaves the previous terms in place.
     */
    private val codTermsAndConditionsData = MutableLiveData<CodTermsAndConditions>()
    /**
     * Wraps the account in a status so observers can tell loading, success and failure apart.
     */
    private val accountData = MutableLiveData<StatusResult<Account>>()

    override fun onInitialLoad() {
        super.onInitialLoad()

        requestCodTermsAndConditions()
        loadUserSession()
    }

    fun getAccountLiveData(): LiveData<StatusResult<Account>> = accountData

    fun getCodTermsAndConditionsLiveData(): LiveData<CodTermsAndConditions> = codTermsAndConditionsData

    fun requestCodTermsAndConditions() {
        // Only success is handled here, and each call starts a new subscription.
        getCodTermsAndConditionsUseCase.execute()
            .applySchedulers()
            .subscribeSuccess { response ->
                codTermsAndConditionsData.setValue(response)
            }
            .also(::addDisposable)
    }

    private fun loadUserSession() {
        // LOADING is published first, so observers see it before SUCCESS or ERROR replaces it.
        accountData.setValue(StatusResult(Status.LOADING))

        getUserSessionUseCase.execute()
            .applySchedulers()
            .subscribe(
                { session ->
                    accountData.setValue(StatusResult(Status.SUCCESS, session.account))
                },
                {
                    // The failure is stored as ERROR together with the throwable, with no account
                    // data.
                    accountData.setValue(StatusResult(Status.ERROR, it))
                }
            )
            .also(::addDisposable)
    }
}

/*
 * Loads the current account and the account deletion reasons through two use cases and exposes
 * each result as read-only live data. Both requests start in onInitialLoad.
 * requestAccountDeletionReasons is also public, so the fragment can reload the reasons after a
 * remote config update.
 */
package com.quavivik.services.consumer.view.profile.deleteaccountreasons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import account2.GetMyAccountUseCase
import app.config.GetAccountDeletionReasons
import com.quavivik.services.consumer.data.config.entity.AccountDeletionReasons
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

class DeleteAccountReasonsViewModel(
    private val getAccountDeletionReasonsUseCase: GetAccountDeletionReasons,
    private val getMyAccountUseCase: GetMyAccountUseCase
) : BaseViewModel() {

    private val accountDeletionReasons = MutableLiveData<AccountDeletionReasons>()

    private val myAccount = MutableLiveData<Account>()

    val accountDeletionReasonsLiveData: LiveData<AccountDeletionReasons>
        get() = accountDeletionReasons

    val myAccountLiveData: LiveData<Account>
        get() = myAccount

    override fun onInitialLoad() {
        super.onInitialLoad()

        requestMyAccount()
        requestAccountDeletionReasons()
    }

    fun requestAccountDeletionReasons() {
        // Adding the subscription with addDisposable lets the base view model dispose of it, and
        // only the success callback is handled here.
        addDisposable(
            getAccountDeletionReasonsUseCase.execute().subscribeSuccess {
                // setValue must be called on the main thread, so the use case's stream has to
                // deliver its result there.
                accountDeletionReasons.setValue(it)
            }
        )
    }

    fun requestMyAccount() {
        addDisposable(
            getMyAccountUseCase.execute().subscribeSuccess {
                myAccount.setValue(it)
            }
        )
    }
}

/*
 * Backs the help screen with login state, the account, FAQ categories, starred FAQs and
 * account-deletion state. The mutable LiveData fields are exposed through read-only LiveData
 * getters. Categories, starred FAQs, deletion availability and account deletion each publish
 * LOADING first, then SUCCESS or ERROR wrapped in StatusResult. Login, account and the
 * deletion-in-FAQ flag publish only through subscribeSuccess handlers. onInitialLoad starts four
 * requests at once; the account is fetched only after login comes back true. Every subscription is
 * handed to addDisposable.
 */
package com.quavivik.services.consumer.view.help.home

import account2.GetMyAccountUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.LogoutUseCase
import app.auth2.RefreshTokenUseCase
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import app.config.GetAccountDeletionInFaqStatusUseCase
import shipment.usecase.GetFaqCategories
import shipment.usecase.GetFaqItems
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.home.preference.IsUserLoggedUseCase

class HelpViewModel(
    val isUserLoggedUseCase: IsUserLoggedUseCase,
    val getMyAccountUseCase: GetMyAccountUseCase,
    val getStarredFaqsUseCase: GetFaqItems,
    val getFaqsUseCase: GetFaqCategories,
    val getAccountDeletionInFaqStatusUseCase: GetAccountDeletionInFaqStatusUseCase,
    val getAccountDeletionAvailabilityUseCase: RefreshTokenUseCase,
    val deleteAccountUseCase: LogoutUseCase
) :
    BaseViewModel() {

    val accountLiveData = MutableLiveData<Account>()
    val faqCategoriesLiveData = MutableLiveData<StatusResult<List<FaqCategory>>>()
    val faqItemsLiveData = MutableLiveData<StatusResult<List<FaqItem>>>()
    val isUserLoggedLiveData = MutableLiveData<Boolean>()
    val accountDeletionInFaqLiveData = MutableLiveData<Boolean>()
    val accountDeletionResult = SingleLiveEvent<StatusResult<Unit>>()
    val deleteAccountResult = SingleLiveEvent<StatusResult<Unit>>()

    val accountDeletionAvailabilityStatus: LiveData<StatusResult<Unit>>
        get() = accountDeletionResult

    val accountDeletionInFaqStatus: LiveData<Boolean>
        get() = accountDeletionInFaqLiveData

    val deleteAccountStatus: LiveData<StatusResult<Unit>>
        get() = deleteAccountResult

    val faqCategories: LiveData<StatusResult<List<FaqCategory>>>
        get() = faqCategoriesLiveData

    val isUserLogged: LiveData<Boolean>
        get() = isUserLoggedLiveData

    val account: LiveData<Account>
        get() = accountLiveData

    val starredFaqs: LiveData<StatusResult<List<FaqItem>>>
        get() = faqItemsLiveData

    init {
        // Runs at construction, so the setting is in place before onInitialLoad starts any
        // request, including the withRetry call in requestIsUserLoggedIn.
        setRetryEnabled(false)
    }

    private fun onFaqCategoriesLoaded(result: List<FaqCategory>) {
        faqCategoriesLiveData.setValue(
            StatusResult(
                Status.SUCCESS, result
            )
        )
    }

    private fun onFaqCategoriesError(error: Throwable) {
        faqCategoriesLiveData.setValue(
            StatusResult(
                Status.ERROR, error
            )
        )
    }

    private fun onStarredFaqsLoaded(result: List<FaqItem>) {
        // Sorts ascending by order; for orders 3, 1, 2 the result is 1, 2, 3. sortedWith is
        // stable, so items with equal order keep their source order, and if order is nullable
        // compareValues places nulls first.
        val sortedData = result.sortedWith(Comparator { item1, item2 ->
            compareValues(item1.order, item2.order)
        })
        faqItemsLiveData.setValue(
            StatusResult(
                Status.SUCCESS,
                sortedData
            )
        )
    }

    private fun onStarredFaqsError(error: Throwable) {
        faqItemsLiveData.setValue(
            StatusResult(
                Status.ERROR, error
            )
        )
    }

    /**
     * SUCCESS is published whatever Boolean arrives, so observers of this event see no value, only
     * the status.
     */
    private fun onAccountDeletionAvailable(result: Boolean) {
        accountDeletionResult.setValue(
            StatusResult(
                Status.SUCCESS
            )
        )
    }

    private fun onAccountDeletionAvailabilityError(error: Throwable) {
        accountDeletionResult.setValue(
            StatusResult(
                Status.ERROR, error
            )
        )
    }

    private fun onAccountDeleted() {
        deleteAccountResult.setValue(
            StatusResult(
                Status.SUCCESS
            )
        )
    }

    private fun onAccountDeleteError(error: Throwable) {
        deleteAccountResult.setValue(
            StatusResult(
                Status.ERROR, error
            )
        )
    }

    fun requestIsUserLoggedIn() {
        // The account request is chained here, so accountLiveData stays unset whenever the user is
        // not logged in.
        withRetry(isUserLoggedUseCase.execute()).subscribeSuccess { isLogged ->
            isUserLoggedLiveData.setValue(isLogged)

            if (isLogged) {
                requestMyAccount()
            }
        }.also(::addDisposable)
    }

    fun requestMyAccount() {
        // Unlike the FAQ requests, no LOADING state is published before this call.
        getMyAccountUseCase.execute().subscribeSuccess {
            accountLiveData.setValue(it)
        }.also(::addDisposable)
    }

    override fun onInitialLoad() {
        super.onInitialLoad()
        // The four requests run independently, so their results can reach the LiveData in any
        // order.
        requestIsUserLoggedIn()
        requestFaqCategories()
        requestStarredFaqs()
        requestAccountDeletionStatus()
    }

    fun requestFaqCategories() {
        faqCategoriesLiveData.setValue(
            StatusResult(
                Status.LOADING
            )
        )
        // LOADING is set before subscribing so observers see it ahead of any result. The callbacks
        // use setValue, which LiveData only accepts on the main thread.
        getFaqsUseCase.execute().subscribe(this::onFaqCategoriesLoaded, this::onFaqCategoriesError).also(::addDisposable)
    }

    fun requestStarredFaqs() {
        faqItemsLiveData.setValue(
            StatusResult(
                Status.LOADING
            )
        )
        getStarredFaqsUseCase.execute().subscribe(this::onStarredFaqsLoaded, this::onStarredFaqsError).also(::addDisposable)
    }

    fun requestAccountDeletionAvailability() {
        accountDeletionResult.setValue(
            StatusResult(
                Status.LOADING
            )
        )
        // The availability check runs through the use case passed in as
        // getAccountDeletionAvailabilityUseCase, and its result feeds accountDeletionResult.
        getAccountDeletionAvailabilityUseCase.execute()
            .subscribe(this::onAccountDeletionAvailable, this::onAccountDeletionAvailabilityError)
            .also(::addDisposable)
    }

    fun requestAccountDeletionStatus() {
        getAccountDeletionInFaqStatusUseCase.execute().subscribeSuccess {
            accountDeletionInFaqLiveData.setValue(it)
        }.also(::addDisposable)
    }

    fun deleteAccount() {
        deleteAccountResult.setValue(
            StatusResult(
                Status.LOADING
            )
        )
        // Each call adds a new subscription, so calling this again while one is still running
        // leaves both active and both publishing to deleteAccountResult.
        deleteAccountUseCase.execute().subscribe(
            this::onAccountDeleted,
            this::onAccountDeleteError
        ).also(::addDisposable)
    }
}

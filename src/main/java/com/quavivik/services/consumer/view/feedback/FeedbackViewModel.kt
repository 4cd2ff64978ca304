/*
 * Backs the feedback form: on first load it requests the category list, the user's account and the
 * login state, and it sends a filled-in form to the submit use case as a key-value map. Results go
 * into private MutableLiveData holders, and the categories and submit status are exposed to the
 * view as read-only LiveData. A submission publishes LOADING first, then SUCCESS or ERROR when the
 * use case finishes, so the view can follow one status stream per submit.
 */
package com.quavivik.services.consumer.view.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import account2.GetMyAccountUseCase
import app.analytics4.MixpanelTracker
import app.home.preference.IsUserLoggedUseCase
import app.master.usecase.GetMasterItemsUseCase
import app.master.usecase.SubmitFeedbackUseCase
import app.pickup4.Category
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

public class FeedbackViewModel(
    private val getFeedbackCategoriesUseCase: GetMasterItemsUseCase,
    private val submitFeedbackUseCase: SubmitFeedbackUseCase,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val mixpanelTracker: MixpanelTracker,
) : BaseViewModel() {

    /**
     * Written only inside this class; views observe it through the read-only getter below.
     */
    private val feedbackCategoriesData: MutableLiveData<List<Category>> = MutableLiveData()
    private val myAccount: MutableLiveData<Account> = MutableLiveData()
    private val submitStatusData: MutableLiveData<StatusResult<Unit>> = MutableLiveData()

    public val feedbackCategories: LiveData<List<Category>>
        get() = feedbackCategoriesData

    public val submitStatus: LiveData<StatusResult<Unit>>
        get() = submitStatusData

    /**
     * The three requests are started one after another without chaining, so none depends on
     * another's result.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        loadFeedbackCategories()
        requestMyAccount()
        requestIsUserLoggedIn()
    }

    /**
     * On error the list is set to empty rather than left unset, so observers still get a value and
     * can show an empty picker instead of waiting for one.
     */
    public fun loadFeedbackCategories() {
        addDisposable(
            getFeedbackCategoriesUseCase.execute()
                .asPageLoadEventSource()
                .subscribe(
                    { categories ->
                        feedbackCategoriesData.setValue(categories)
                    },
                    { throwable ->
                        feedbackCategoriesData.setValue(emptyList())
                        throwable.printStackTrace()
                    },
                ),
        )
    }

    public fun requestIsUserLoggedIn() {
        addDisposable(
            isUserLoggedUseCase.execute()
                .asPageLoadEventSource()
                .subscribeSuccess { _ ->
                },
        )
    }

    /**
     * Only a success callback is given; a successful result is written into myAccount.
     */
    public fun requestMyAccount() {
        addDisposable(
            getMyAccountUseCase.execute()
                .asPageLoadEventSource()
                .subscribeSuccess { account ->
                    myAccount.setValue(account)
                },
        )
    }

    /**
     * Constants for feedback form field keys
     */
    private object FeedbackKeys {
        /**
         * submitFeedback uses these strings as the map keys for the six form fields, so changing a
         * value changes the map the use case receives.
         */
        const val EMAIL = "FEEDBACK_EMAIL"
        const val DESCRIPTION = "FEEDBACK_DESCRIPTION"
        const val CATEGORY_ID = "FEEDBACK_CATEGORY_ID"
        const val DEVICE_NAME = "FEEDBACK_DEVICE_NAME"
        const val OS = "FEEDBACK_OS"
        const val APP_VERSION = "FEEDBACK_APP_VERSION"
    }

    /**
     * Fields are paired with keys by name, not by parameter order, so categoryId "7" and feedback
     * "text" give FEEDBACK_CATEGORY_ID to "7" and FEEDBACK_DESCRIPTION to "text". The response
     * value is ignored; only success or failure decides the published status.
     */
    public fun submitFeedback(
        email: String,
        categoryId: String,
        feedback: String,
        deviceName: String,
        osVersion: String,
        appVersion: String,
    ) {
        // Set before subscribing so observers see LOADING ahead of the result that replaces it.
        submitStatusData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            submitFeedbackUseCase.execute(
                mapOf(
                    FeedbackKeys.EMAIL to email,
                    FeedbackKeys.DESCRIPTION to feedback,
                    FeedbackKeys.CATEGORY_ID to categoryId,
                    FeedbackKeys.DEVICE_NAME to deviceName,
                    FeedbackKeys.OS to osVersion,
                    FeedbackKeys.APP_VERSION to appVersion,
                ),
            ).subscribe(
                { response ->
                    submitStatusData.setValue(StatusResult(Status.SUCCESS))
                },
                { throwable ->
                    submitStatusData.setValue(StatusResult(Status.ERROR, throwable))
                },
            ),
        )
    }
}

/*
 * Loads FAQ categories and the user's login state, exposing each through read-only LiveData backed
 * by a private mutable field. onInitialLoad starts both requests. The FAQ result moves from
 * LOADING to either SUCCESS with the list or ERROR with the throwable. Both subscriptions go
 * through addDisposable so the base class owns their lifetime.
 */
package com.quavivik.services.consumer.view.help.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.home.preference.IsUserLoggedUseCase
import shipment.usecase.GetFaqCategories

class HelpQuestionViewModel(
    private val getFaqsUseCase: GetFaqCategories,
    private val isUserLoggedUseCase: IsUserLoggedUseCase
) : BaseViewModel() {

    private val _faqsLiveData = MutableLiveData<Resource<List<FaqCategory>>>()
    val faqsLiveData: LiveData<Resource<List<FaqCategory>>>
        get() = _faqsLiveData

    private val _isUserLoggedLiveData = MutableLiveData<Boolean>()
    val isUserLoggedLiveData: LiveData<Boolean>
        get() = _isUserLoggedLiveData

    init {
        // Turns off the base class retry handling; the fragment instead calls onRefresh from its
        // no-connection page.
        setRetryEnabled(false)
    }

    private fun loadFaqs() {
        // Published before subscribing, so observers see LOADING first and the fragment can show
        // its spinner before any result arrives.
        _faqsLiveData.value = Resource(Status.LOADING)
        val subscribe = getFaqsUseCase
            .execute()
            .subscribe(
                { faqCategories -> onFaqsLoaded(faqCategories) },
                { error -> onFaqsError(error) }
            )
        addDisposable(subscribe)
    }

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadFaqs()
        requestIsUserLoggedIn()
    }
    /**
     * Wraps the list as SUCCESS; the fragment then hides loading and picks a category from it.
     */
    private fun onFaqsLoaded(faqCategories: List<FaqCategory>) {
        _faqsLiveData.value = Resource(Status.SUCCESS, faqCategories)
    }

    private fun onFaqsError(error: Throwable) {
        _faqsLiveData.value = Resource(Status.ERROR, error)
    }

    private fun requestIsUserLoggedIn() {
        // The boolean is stored so gotoAnswerPage can read it later; until this emits, the
        // LiveData holds no value.
        val unBind = isUserLoggedUseCase.execute().applySchedulers()
            .subscribeSingle {
                _isUserLoggedLiveData.value = it
            }
        addDisposable(unBind)
    }
}

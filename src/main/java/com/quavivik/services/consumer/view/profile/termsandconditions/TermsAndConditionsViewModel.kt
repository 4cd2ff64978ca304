/*
 * Loads the terms and conditions list from TermsAndConditionsListQuery and exposes it read-only as
 * contents. onInitialLoad makes the first request, and later calls to requestTermsAndConditions
 * each add another subscription to the disposables.
 */
package com.quavivik.services.consumer.view.profile.termsandconditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.config.TermsAndConditionsListQuery

import com.quavivik.services.consumer.data.config.entity.TermsAndConditions
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

class TermsAndConditionsViewModel(
    private val getTermsAndConditionsUseCase: TermsAndConditionsListQuery
) : BaseViewModel() {

    private val contentsData = MutableLiveData<List<TermsAndConditions>>()

    val contents: LiveData<List<TermsAndConditions>> get() = contentsData

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestTermsAndConditions()
    }

    fun requestTermsAndConditions() {
        addDisposable(
            getTermsAndConditionsUseCase.execute().subscribeSuccess {
                // Each successful result replaces the whole list, and observers receive it as one
                // update.
                contentsData.value = it
            }
        )
    }

}

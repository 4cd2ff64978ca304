package com.quavivik.services.consumer.view.payment.howtopay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.data.config.entity.HowToPay
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import app.config.HowToPayDataListQuery

/**
 * HowToPay ViewModel must to extended BaseViewModel aka presenter or logic code.
 *
 * @property contentsData                   mutable live data object that lets the value be observed by views
 * @property contents                       immutable live data object that lets the value be observed by views
 * @property getHowToPayContentsUseCase     extended use case htp content
 *
 */
internal class HowToPayViewModel(
    private val getHowToPayContentsUseCase: HowToPayDataListQuery
) : BaseViewModel() {

    private val contentsData = MutableLiveData<List<HowToPay.HowToPayData>>()

    internal val contents: LiveData<List<HowToPay.HowToPayData>>
        get() = contentsData

    override fun onInitialLoad() {
        super.onInitialLoad()

        // Contents are requested once on initial load, not on every observer subscription.
        requestHowToPayContents()
    }

    private fun requestHowToPayContents() {
        // The subscription is registered through addDisposable rather than left unmanaged.
        addDisposable(
            withLoadingState(
                getHowToPayContentsUseCase
                    .execute()
            ).subscribeSuccess {
                // Only a successful result reaches contentsData. A failure does not post a value
                // here, so observers keep the previous list or none.
                contentsData.setValue(it)
            }
        )
    }
}

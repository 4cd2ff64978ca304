/*
 * Loads the subscription info once on initial load and publishes it to the fragment through
 * read-only LiveData.
 */
package com.quavivik.services.consumer.view.favoritepostpartners.favoriteposinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.content.SubscriptionPosInfo
import app.config.SubscriptionPosInfoUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess

class SysaLinInfoViewModel(
    private val getSubscriptionPosInfoUseCase: SubscriptionPosInfoUseCase
) : BaseViewModel() {

    private val _subscriptionPosInfo = MutableLiveData<SubscriptionPosInfo>()

    val subscriptionPosInfo: LiveData<SubscriptionPosInfo>
        get() = _subscriptionPosInfo

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadSubscriptionPosInfo()
    }

    private fun loadSubscriptionPosInfo() {
        // The subscription goes to addDisposable, and withLoadingState wraps the use case call.
        // Only a successful result updates the LiveData, which keeps the last value for observers
        // that attach later.
        addDisposable(
            withLoadingState(getSubscriptionPosInfoUseCase.execute())
                .subscribeOnSuccess { data ->
                    _subscriptionPosInfo.setValue(data)
                }
        )
    }
}

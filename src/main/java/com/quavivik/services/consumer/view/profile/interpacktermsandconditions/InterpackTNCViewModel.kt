/*
 * Loads the terms list from one of two use cases, chosen once by a constructor flag, and publishes
 * it through contents. A fetch runs on initial load and again whenever requestInterpackTNC is
 * called.
 */
package com.quavivik.services.consumer.view.profile.interpacktermsandconditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.InterpackTNCListFetcher
import app.config.InterpackTNCUseCase
import com.quavivik.services.consumer.data.config.entity.InterpackTNC
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

class InterpackTNCViewModel(
    private val isInterPackPage: Boolean,
    private val getInterpackTNCUseCase: InterpackTNCListFetcher,
    private val getFlatRateTNCUseCase: InterpackTNCUseCase
) : BaseViewModel() {

    private val contentsLiveData = MutableLiveData<List<InterpackTNC>>()
    val contents: LiveData<List<InterpackTNC>> = contentsLiveData

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestInterpackTNC()
    }

    fun requestInterpackTNC() {
        // Despite the method name, this also serves flat-rate terms when the flag is false.
        val useCase = if (isInterPackPage) {
            getInterpackTNCUseCase
        } else {
            getFlatRateTNCUseCase
        }

        // Each call adds a new subscription, and each success overwrites the published list.
        addDisposable(
            useCase
                .execute()
                .subscribeSuccess { result ->
                    contentsLiveData.value = result
                }
        )
    }
}

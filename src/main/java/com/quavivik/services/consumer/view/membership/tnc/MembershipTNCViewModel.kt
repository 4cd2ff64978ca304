/*
 * Loads the terms and conditions content once, on initial load, through TncContentListQuery. It
 * exposes the result as read-only LiveData backed by a private mutable one.
 */
package com.quavivik.services.consumer.view.membership.tnc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.data.config.entity.TNCContent
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import app.config.TncContentListQuery

class MembershipTNCViewModel(
    private val getMembershipTNCUseCase: TncContentListQuery
) : BaseViewModel() {

    private val contentsLiveData = MutableLiveData<List<TNCContent>>()

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestMembershipTNC()
    }

    private fun requestMembershipTNC() {
        // The subscription is kept through addDisposable. Only the success result is handled here.
        // setValue must be called on the main thread.
        addDisposable(getMembershipTNCUseCase.execute().subscribeSuccess {
            contentsLiveData.setValue(it)
        })
    }

    val contents: LiveData<List<TNCContent>>
        get() = contentsLiveData
}

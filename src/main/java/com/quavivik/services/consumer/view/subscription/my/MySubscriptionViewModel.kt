package com.quavivik.services.consumer.view.subscription.my

import androidx.lifecycle.u
import c10.w_2
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.view.common.Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeOnSuccess
import config.GetSubscriptionUseCase
import app.content.Subscription
import usecase.CancelRenewalSubscriptionUseCase
import account2.GetActiveSubscriptionUseCase
import account2.GetSubscriptionMeUseCase

class MySubscriptionViewModel(
    private val getSubscriptionMeLatestUseCase: GetSubscriptionMeUseCase,
    private val getSubscriptionActiveUseCase: GetActiveSubscriptionUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val cancelRenewalSubscriptionUseCase: CancelRenewalSubscriptionUseCase
) : BaseViewModel() {

    /**
     * Triple order is config, active package, then user subscription; the fragment reads first,
     * second and third in that order.
     */
    private val mutableSubscriptionData = u<Triple<Subscription, SubscriptionActive, SubscriptionMe>>()
    val subscriptionData: u<Triple<Subscription, SubscriptionActive, SubscriptionMe>> = mutableSubscriptionData

    private val mutableCancelRenewalResult = u<Resource<Unit>>()
    val cancelRenewalResult: u<Resource<Unit>> = mutableCancelRenewalResult

    /**
     * Subscription data is requested only after the base load has finished.
     */
    override fun onLoadFinished() {
        super.onLoadFinished()
        requestSubscriptionData()
    }

    fun cancelRenewalSubscription() {
        // LOADING is posted before the call starts, so the fragment shows its loader while the
        // cancel runs.
        mutableCancelRenewalResult.p(Resource(Status.LOADING))
        cancelRenewalSubscriptionUseCase.execute().l(
            {
                mutableCancelRenewalResult.p(Resource(Status.SUCCESS))
            },
            {
                mutableCancelRenewalResult.p(Resource(Status.ERROR, it))
            }
        ).also { addDisposable(it) }
    }

    private fun requestSubscriptionData() {
        // Unlike the other two sources, the subscription config source gets no EMPTY value.
        w_2.C(
            getSubscriptionUseCase.execute(),
            // Fall back to an empty value so the other sources can still be shown
            getSubscriptionActiveUseCase.execute().q {
                w_2.n(SubscriptionActive.EMPTY)
            },
            getSubscriptionMeLatestUseCase.execute().q {
                w_2.n(SubscriptionMe.EMPTY)
            },
            { subscription, subscriptionActive, subscriptionMe ->
                Triple(subscription, subscriptionActive, subscriptionMe)
            }
        ).composeSingle().subscribeOnSuccess {
            // Each emission replaces the whole Triple, so the fragment rebuilds every view from
            // it.
            mutableSubscriptionData.p(it)
        }.also { addDisposable(it) }
    }
}

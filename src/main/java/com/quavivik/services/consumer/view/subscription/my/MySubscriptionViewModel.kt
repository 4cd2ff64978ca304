/*
 * Loads the three pieces of subscription data the my-subscription screen needs and publishes them
 * together, and runs the renewal cancellation request. onLoadFinished starts
 * requestSubscriptionData, which zips the three use-case Singles into one Triple for
 * subscriptionData. cancelRenewalSubscription reports LOADING, then SUCCESS or ERROR, through
 * cancelRenewalResult, which the fragment uses to show progress and trigger a refresh. Every
 * subscription is registered with addDisposable.
 */
package com.quavivik.services.consumer.view.subscription.my

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import app.config.SubscriptionUseCase
import app.content.Subscription
import account2.GetUserInfoUseCase as CancelRenewalSubscriptionUseCase
import account2.GetActiveSubscriptionUseCase
import account2.GetSubscriptionMeUseCase

class MySubscriptionViewModel(
    private val getSubscriptionMeLatestUseCase: GetSubscriptionMeUseCase,
    private val getSubscriptionActiveUseCase: GetActiveSubscriptionUseCase,
    private val getSubscriptionUseCase: SubscriptionUseCase,
    private val cancelRenewalSubscriptionUseCase: CancelRenewalSubscriptionUseCase
) : BaseViewModel() {

    /**
     * Set only on success, so observers never see a partial triple.
     */
    private val mutableSubscriptionData = MutableLiveData<Triple<Subscription, SubscriptionActive, SubscriptionMe>>()
    val subscriptionData: MutableLiveData<Triple<Subscription, SubscriptionActive, SubscriptionMe>> = mutableSubscriptionData

    private val mutableCancelRenewalResult = MutableLiveData<Resource<Unit>>()
    val cancelRenewalResult: MutableLiveData<Resource<Unit>> = mutableCancelRenewalResult

    override fun onLoadFinished() {
        super.onLoadFinished()
        requestSubscriptionData()
    }

    fun cancelRenewalSubscription() {
        // LOADING is set synchronously before the request starts; because setValue is used
        // throughout, the result callbacks must arrive on the main thread.
        mutableCancelRenewalResult.setValue(Resource(Status.LOADING))
        cancelRenewalSubscriptionUseCase.execute().subscribe(
            {
                mutableCancelRenewalResult.setValue(Resource(Status.SUCCESS))
            },
            {
                mutableCancelRenewalResult.setValue(Resource(Status.ERROR, it))
            }
        ).also { addDisposable(it) }
    }

    private fun requestSubscriptionData() {
        // Single.zip emits only after all three sources succeed. The general subscription source
        // has no fallback, so its failure fails the whole load and no triple is published.
        withLoadingState(Single.zip(
            getSubscriptionUseCase.execute(),
            // Fall back to an empty value so the other sources can still be shown
            getSubscriptionActiveUseCase.execute().onErrorResumeNext {
                Single.just(SubscriptionActive.EMPTY)
            },
            getSubscriptionMeLatestUseCase.execute().onErrorResumeNext {
                Single.just(SubscriptionMe.EMPTY)
            },
            { subscription, subscriptionActive, subscriptionMe ->
                Triple(subscription, subscriptionActive, subscriptionMe)
            }
        )).subscribeOnSuccess {
            mutableSubscriptionData.setValue(it)
        }.also { addDisposable(it) }
    }
}

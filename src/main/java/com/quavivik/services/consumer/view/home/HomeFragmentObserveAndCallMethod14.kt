package com.quavivik.services.consumer.view.home

import app.ui3.StatusResult as Resource

/**
 * The amount stays wrapped in Resource<Double>, and handleOutstandingPaymentAmount receives it
 * unchanged.
 */
internal class HomeFragmentObserveAndCallMethod14(private val receiver: HomeFragment) : (Resource<Double>) -> Unit {
    fun dispatchOutstandingPaymentAmount(value: Resource<Double>) {
        receiver.handleOutstandingPaymentAmount(value)
    }

    override fun invoke(value: Resource<Double>) = dispatchOutstandingPaymentAmount(value)
}

package com.quavivik.services.consumer.view.home

import app.ui3.StatusResult as Resource

/**
 * The amount stays wrapped in Resource<Double>, and handleOutstandingPayment receives it
 * unchanged.
 */
internal class OutstandingPaymentObserver(private val receiver: HomeFragment) : (Resource<Double>) -> Unit {
    fun dispatchOutstandingPaymentAmount(value: Resource<Double>) {
        receiver.handleOutstandingPayment(value)
    }

    override fun invoke(value: Resource<Double>) = dispatchOutstandingPaymentAmount(value)
}

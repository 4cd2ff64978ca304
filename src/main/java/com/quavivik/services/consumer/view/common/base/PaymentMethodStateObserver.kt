/*
 * Wraps a fragment so its payment-method handling can be passed as a one-argument function. Each
 * call hands the status result holding the list of methods to handleGetPaymentMethodState.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import app.ui3.StatusResult as Resource

class PaymentMethodStateObserver(
    private val receiver: BasePackageFragment<*>
) : (Resource<List<MasterPaymentMethod>>) -> Unit {
    override fun invoke(resource: Resource<List<MasterPaymentMethod>>) {
        receiver.handleGetPaymentMethodState(resource)
    }
}

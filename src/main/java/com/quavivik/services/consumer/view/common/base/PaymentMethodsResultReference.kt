package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import app.ui3.StatusResult as Resource

/**
 * Passes each resource, whatever its state, straight to onPaymentMethodsResult; nothing is
 * filtered here.
 */
internal class PaymentMethodsResultReference(private val receiver: BaseReturnPackageDetailFragment<*>) :
  Function1<Resource<List<MasterPaymentMethod>>, Unit> {
  override fun invoke(p0: Resource<List<MasterPaymentMethod>>): Unit =
    receiver.onPaymentMethodsResult(p0)
}

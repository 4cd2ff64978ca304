package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.common.validation.Validation

/**
 * Each call runs buildReceiverPhoneValidation again; the result is never cached here.
 */
internal class BuildReceiverPhoneValidationReference(private val receiver: BaseReturnPackageDetailFragment) :
  Function0<List<Validation<*>>> {
  override fun invoke(): List<Validation<*>> = receiver.buildReceiverPhoneValidation()
}

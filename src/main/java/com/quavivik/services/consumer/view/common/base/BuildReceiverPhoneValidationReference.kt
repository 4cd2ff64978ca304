/*
 * Exposes the fragment's buildReceiverPhoneValidation as a Function0, and
 * ReceiverPhoneValidationAction passes it to doValidation.
 */
package com.quavivik.services.consumer.view.common.base

import validation.FieldValidation as Validation

internal class BuildReceiverPhoneValidationReference(private val receiver: BaseReturnPackageDetailFragment<*>) :
  Function0<List<Validation<*>>> {
  override fun invoke(): List<Validation<*>> = receiver.buildReceiverPhoneValidation()
}

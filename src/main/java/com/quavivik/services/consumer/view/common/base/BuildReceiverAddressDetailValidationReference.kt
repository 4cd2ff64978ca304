/*
 * Wraps the fragment's buildReceiverAddressDetailValidation as a no-argument function object that
 * returns its validation list.
 */
package com.quavivik.services.consumer.view.common.base

import validation.FieldValidation as Validation

internal class BuildReceiverAddressDetailValidationReference(private val receiver: BaseReturnPackageDetailFragment<*>) :
  Function0<List<Validation<*>>> {
  override fun invoke(): List<Validation<*>> = receiver.buildReceiverAddressDetailValidation()
}

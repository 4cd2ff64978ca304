/*
 * Forwards each single field validation unchanged to the fragment's onSingleEventValidation
 * handler.
 */
package com.quavivik.services.consumer.view.common.base

import validation.FieldValidation as Validation

internal class SingleEventValidationReference(private val receiver: BaseReturnPackageDetailFragment<*>) :
  Function1<Validation<*>, Unit> {
  override fun invoke(p0: Validation<*>): Unit = receiver.onSingleEventValidation(p0)
}

/*
 * Forwards each single-event field validation to the fragment's onSingleEventValidation, one call
 * per validation.
 */
package com.quavivik.services.consumer.view.common.base

import validation.FieldValidation as Validation

class SenderSingleEventValidationReference(
    private val receiver: BaseSenderFragment<*>
) : Function1<Validation<*>, Unit> {
    override fun invoke(it: Validation<*>) = receiver.onSingleEventValidation(it)
}

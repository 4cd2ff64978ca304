/*
 * Gets the origin route field validations from the fragment lazily, asking the fragment again on
 * every invocation.
 */
package com.quavivik.services.consumer.view.common.base

import validation.FieldValidation as Validation

class BuildOriginRouteValidationReference(
    private val receiver: BaseSenderFragment<*>
) : Function0<List<Validation<*>>> {
    override fun invoke() = receiver.buildFieldValidationOriginRouteField()
}

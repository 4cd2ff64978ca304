/*
 * Defers building the drop-ship sender name validations to the fragment and returns its list on
 * each call.
 */
package com.quavivik.services.consumer.view.common.base

import validation.FieldValidation as Validation

class BuildDropShipSenderNameValidationReference(
    private val receiver: BaseSenderFragment<*>
) : Function0<List<Validation<*>>> {
    override fun invoke() = receiver.buildFieldValidationDropShipSenderName()
}

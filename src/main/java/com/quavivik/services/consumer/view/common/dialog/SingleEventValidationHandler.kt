/*
 * Passes each single field validation event unchanged to the dialog's onSingleEventValidation
 * handler.
 */
package com.quavivik.services.consumer.view.common.dialog

import validation.FieldValidation

internal class SingleEventValidationHandler(
    private val receiver: ReceiverDetailDialog
) : (FieldValidation<*>) -> Unit {
    override fun invoke(event: FieldValidation<*>) {
        receiver.onSingleEventValidation(event)
    }
}

/*
 * Supplies the postal code checks by calling the dialog's buildFieldValidationPostalCode each time
 * it is invoked.
 */
package com.quavivik.services.consumer.view.common.dialog

import validation.FieldValidation

internal class SetReceiverDataPostalCodeValidations(
    private val receiver: ReceiverDetailDialog
) : () -> List<FieldValidation<*>> {
    override fun invoke(): List<FieldValidation<*>> = receiver.buildFieldValidationPostalCode()
}

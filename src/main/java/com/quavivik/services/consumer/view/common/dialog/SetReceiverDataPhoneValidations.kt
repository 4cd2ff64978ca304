/*
 * Supplies the receiver phone checks by calling the dialog's buildFieldValidationReceiverPhone
 * each time it is invoked.
 */
package com.quavivik.services.consumer.view.common.dialog

import validation.FieldValidation

internal class SetReceiverDataPhoneValidations(
    private val receiver: ReceiverDetailDialog
) : () -> List<FieldValidation<*>> {
    override fun invoke(): List<FieldValidation<*>> = receiver.buildFieldValidationReceiverPhone()
}

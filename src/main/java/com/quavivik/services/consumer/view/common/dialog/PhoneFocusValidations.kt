/*
 * Supplies the receiver phone checks that RevalidatePhoneAction passes to the dialog's
 * runValidation.
 */
package com.quavivik.services.consumer.view.common.dialog

import validation.FieldValidation

internal class PhoneFocusValidations(
    private val receiver: ReceiverDetailDialog
) : () -> List<FieldValidation<*>> {
    override fun invoke(): List<FieldValidation<*>> = receiver.buildFieldValidationReceiverPhone()
}

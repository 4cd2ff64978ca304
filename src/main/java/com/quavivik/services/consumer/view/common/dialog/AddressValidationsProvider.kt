/*
 * Supplies the receiver address checks on demand by calling the dialog's
 * buildFieldValidationReceiverAddress each time it is invoked.
 */
package com.quavivik.services.consumer.view.common.dialog

import validation.FieldValidation

internal class AddressValidationsProvider(
    private val receiver: ReceiverDetailDialog
) : () -> List<FieldValidation<*>> {
    override fun invoke(): List<FieldValidation<*>> = receiver.buildFieldValidationReceiverAddress()
}

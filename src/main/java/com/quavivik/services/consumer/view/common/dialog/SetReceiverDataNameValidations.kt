/*
 * Supplies the receiver name checks by calling the dialog's buildReceiverNameValidation each time
 * it is invoked.
 */
package com.quavivik.services.consumer.view.common.dialog

import validation.FieldValidation

internal class SetReceiverDataNameValidations(
    private val receiver: ReceiverDetailDialog
) : () -> List<FieldValidation<*>> {
    override fun invoke(): List<FieldValidation<*>> = receiver.buildReceiverNameValidation()
}

/*
 * Lets code that expects a no-argument function get the receiver name checks, which are fetched
 * from the dialog on each call.
 */
package com.quavivik.services.consumer.view.common.dialog

import validation.FieldValidation

/**
 * Provider that forwards to [ReceiverDetailDialog.buildReceiverNameValidation].
 */
internal class NameValidationsProvider(
    private val receiver: ReceiverDetailDialog
) : () -> List<FieldValidation<*>> {
    override fun invoke(): List<FieldValidation<*>> = receiver.buildReceiverNameValidation()
}

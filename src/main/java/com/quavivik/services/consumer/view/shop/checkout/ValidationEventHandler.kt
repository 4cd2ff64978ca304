/*
 * Wraps the fragment as a callback taking a FieldValidation of any type, forwarded to
 * onSingleEventValidation.
 */
package com.quavivik.services.consumer.view.shop.checkout

import validation.FieldValidation as Validation

private class ValidationEventHandler(
    private val receiver: ShopCheckoutFragment
) : (Validation<*>) -> Unit {
    override fun invoke(validation: Validation<*>) {
        receiver.onSingleEventValidation(validation)
    }
}

package com.quavivik.services.consumer.view.shop.checkout

import com.quavivik.services.consumer.R

/**
 * Validates the receiver address field and refreshes the submit state.
 */
private class ReceiverAddressValidationRunnable(
    private val fragment: ShopCheckoutFragment
) : Runnable {
    override fun run() {
        fragment.binding.edtReceiverAddress.requestFocus()
        fragment.validateField(
            fragment.binding.edtReceiverAddress,
            fragment.binding.tflReceiverAddress,
            emptyRes = R.string.shop_general_error_field_empty,
            lengthRes = R.string.shop_checkout_receiver_address_error_length_not_in_range,
            fieldMinLength = fragment.resources.getInteger(R.integer.min_address_receiver_length),
            fieldMaxLength = fragment.resources.getInteger(R.integer.max_address_receiver_length),
            onValid = AddressValidAction(fragment)
        )
        // Runs after validateField so the submit state sees receiverAddressEdited if onValid just set it.
        fragment.updateSubmitButtonState()
        // Focus is requested again so the address field ends focused whatever the calls above did.
        fragment.binding.edtReceiverAddress.requestFocus()
    }
}

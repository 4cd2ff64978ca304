package com.quavivik.services.consumer.view.shop.checkout

import com.quavivik.services.consumer.R

/**
 * Validates the receiver phone field and refreshes the submit state.
 */
private class ReceiverPhoneValidationRunnable(
    private val fragment: ShopCheckoutFragment
) : Runnable {
    override fun run() {
        fragment.binding.edtReceiverPhone.requestFocus()
        fragment.validateField(
            fragment.binding.edtReceiverPhone,
            fragment.binding.tflReceiverPhone,
            emptyRes = R.string.shop_general_error_field_empty,
            lengthRes = R.string.shop_general_error_length_not_in_range,
            fieldMinLength = fragment.resources.getInteger(R.integer.min_phone_length),
            fieldMaxLength = fragment.resources.getInteger(R.integer.max_phone_length),
            onValid = PhoneValidAction(fragment)
        )
        // Runs after validateField so the submit state reflects receiverPhoneEdited if onValid just set
        // it.
        fragment.updateSubmitButtonState()
        // Focus is requested again so the phone field stays focused after the calls above.
        fragment.binding.edtReceiverPhone.requestFocus()
    }
}

package com.quavivik.services.consumer.view.shop.checkout

import com.quavivik.services.consumer.R

/**
 * Validates the receiver name field and refreshes the submit state.
 */
private class ReceiverNameValidationRunnable(
    private val fragment: ShopCheckoutFragment
) : Runnable {
    override fun run() {
        fragment.binding.edtReceiverName.requestFocus()
        fragment.validateField(
            fragment.binding.edtReceiverName,
            fragment.binding.tilReceiverName,
            emptyRes = R.string.shop_general_error_field_empty,
            lengthRes = R.string.shop_checkout_receiver_name_error_length_not_in_range,
            fieldMinLength = fragment.resources.getInteger(R.integer.shop_min_person_name_length),
            fieldMaxLength = fragment.resources.getInteger(R.integer.shop_max_person_name_length),
            onValid = NameValidAction(fragment)
        )
        // Runs after validateField so the submit state sees receiverNameEdited if onValid just set it.
        fragment.updateSubmitButtonState()
        // Focus is requested again so the name field ends focused whatever the calls above did.
        fragment.binding.edtReceiverName.requestFocus()
    }
}

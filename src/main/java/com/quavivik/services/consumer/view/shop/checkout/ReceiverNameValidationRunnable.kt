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
            errorEmptyResId = R.string.shop_general_error_field_empty,
            resId = R.string.shop_checkout_receiver_name_error_length_not_in_range,
            min = fragment.resources.getInteger(R.integer.shop_min_person_name_length),
            max = fragment.resources.getInteger(R.integer.shop_max_person_name_length),
            onValid = NameValidAction(fragment)
        )
        // Runs after validateField so the submit state sees nameEdited if onValid just set it.
        fragment.refreshSubmitState()
        // Focus is requested again so the name field ends focused whatever the calls above did.
        fragment.binding.edtReceiverName.requestFocus()
    }
}

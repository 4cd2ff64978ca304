package com.quavivik.services.consumer.view.shop.checkout

/**
 * Sets receiverPhoneEdited to true once the receiver phone passes validation.
 */
internal class PhoneValidAction(
    private val fragment: ShopCheckoutFragment
) : () -> Unit {
    /**
     * This only ever sets the flag to true, never back to false.
     */
    override fun invoke() {
        fragment.receiverPhoneEdited = true
    }
}

package com.quavivik.services.consumer.view.shop.checkout

/**
 * Sets phoneEdited to true once the receiver phone passes validation.
 */
private class PhoneValidAction(
    private val fragment: ShopCheckoutFragment
) : () -> Unit {
    /**
     * This only ever sets the flag to true, never back to false.
     */
    override fun invoke() {
        fragment.phoneEdited = true
    }
}

package com.quavivik.services.consumer.view.shop.checkout

/**
 * Sets addressEdited to true once the receiver address passes validation.
 */
private class AddressValidAction(
    private val fragment: ShopCheckoutFragment
) : () -> Unit {
    /**
     * This only ever sets the flag to true, never back to false.
     */
    override fun invoke() {
        fragment.addressEdited = true
    }
}

package com.quavivik.services.consumer.view.shop.checkout

/**
 * Sets receiverAddressEdited to true once the receiver address passes validation.
 */
internal class AddressValidAction(
    private val fragment: ShopCheckoutFragment
) : () -> Unit {
    /**
     * This only ever sets the flag to true, never back to false.
     */
    override fun invoke() {
        fragment.receiverAddressEdited = true
    }
}

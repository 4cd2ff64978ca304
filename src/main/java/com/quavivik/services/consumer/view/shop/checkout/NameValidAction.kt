package com.quavivik.services.consumer.view.shop.checkout

/**
 * Sets receiverNameEdited to true once the receiver name passes validation.
 */
internal class NameValidAction(
    private val fragment: ShopCheckoutFragment
) : () -> Unit {
    /**
     * This only ever sets the flag to true, never back to false.
     */
    override fun invoke() {
        fragment.receiverNameEdited = true
    }
}

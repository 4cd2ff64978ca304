package com.quavivik.services.consumer.view.shop.checkout

/**
 * Forwards the call to onClearReceiverAddress of the fragment.
 */
private class ClearReceiverAddressAction(
    private val receiver: ShopCheckoutFragment
) : () -> Unit {
    /**
     * Takes no arguments, so it fits any () -> Unit callback slot.
     */
    override fun invoke() {
        receiver.onClearReceiverAddress()
    }
}

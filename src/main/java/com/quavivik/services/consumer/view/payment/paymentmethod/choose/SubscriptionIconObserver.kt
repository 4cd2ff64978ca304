/*
 * Passes each icon path string to the fragment's showSubscriptionIcon unchanged, and an empty
 * string is forwarded as well.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

internal class SubscriptionIconObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (String) -> Unit {
    override fun invoke(pathSvg: String) {
        handle(pathSvg)
    }

    private fun handle(pathSvg: String) {
        fragment.showSubscriptionIcon(pathSvg)
    }
}

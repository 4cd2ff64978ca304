/*
 * Forwards each login status flag to the fragment's handleLoginStatus method.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

internal class LoginStatusObserver(
    private val fragment: PickupSenderDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.handleLoginStatus(value)
    }
}

/*
 * Passes each login status flag straight to the fragment's handler, true and false alike.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal class LoginStatusObserver(
    private val fragment: PickupSummaryFragment
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        fragment.handleLoginStatus(result)
    }
}

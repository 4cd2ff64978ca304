/*
 * Sends the user from the pickup summary to the login or registration page.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal class NavigateToLoginAction(
    private val fragment: PickupSummaryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.goToLoginRegisterPage()
    }
}

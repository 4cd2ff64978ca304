/*
 * Invoking this no-argument callback calls goToLoginRegisterPage on the fragment it was built
 * with.
 */
package com.quavivik.services.consumer.view.sameday

internal class LoginRegisterNavigation(
    private val receiver: SameDayFragment
) : () -> Unit {
    override fun invoke() {
        dispatchGoToLoginRegisterPage()
    }

    fun dispatchGoToLoginRegisterPage() {
        receiver.goToLoginRegisterPage()
    }

}

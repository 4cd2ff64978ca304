/*
 * A no-argument callback that, when invoked, asks the home fragment to open login.
 */
package com.quavivik.services.consumer.view.home

class GotoLoginAction(
    private val homeFragment: HomeFragment
) : () -> Unit {
    fun dispatchGoToLoginRegisterPage() {
        homeFragment.gotoLogin()
    }

    override fun invoke() {
        dispatchGoToLoginRegisterPage()
    }
}

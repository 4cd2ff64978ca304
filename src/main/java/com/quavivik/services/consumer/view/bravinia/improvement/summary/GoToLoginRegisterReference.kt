/*
 * Function object that calls the summary fragment's navigateToLogin when invoked.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

// region goToLoginRegisterPage
class GoToLoginRegisterReference(private val fragment: BraviNiaSummaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToLogin()
    }
}
// endregion

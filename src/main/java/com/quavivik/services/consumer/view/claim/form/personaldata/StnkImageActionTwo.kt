/*
 * A callback that moves the form on by calling the fragment's navigateToNextForm, and does nothing
 * else.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

internal class StnkImageActionTwo(private val fragment: FormClaimPersonalDataFragment) : () -> Unit {
    override fun invoke() {
        handleStnkImageAction()
    }

    private fun handleStnkImageAction() {
        fragment.navigateToNextForm()
    }
}

/*
 * Turns a no-argument callback into a call to the fragment's goToTermsAndConditionClaim.
 */
package com.quavivik.services.consumer.view.common.base

class TermsAndConditionClaimHandler(
    private val receiver: BasePackageFragment<*>
) : () -> Unit {
    override fun invoke() {
        receiver.goToTermsAndConditionClaim()
    }
}

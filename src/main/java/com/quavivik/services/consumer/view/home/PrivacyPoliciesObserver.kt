/*
 * Passes each emitted List<PrivacyPolicy> to HomeFragment.showPrivacyPolicyDialog via
 * dispatchPrivacyPolicy; an empty list is forwarded too, since nothing here checks its size.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy

internal class PrivacyPoliciesObserver(private val receiver: HomeFragment) : (List<PrivacyPolicy>) -> Unit {
    fun dispatchPrivacyPolicy(privacyPolicies: List<PrivacyPolicy>) {
        receiver.showPrivacyPolicyDialog(privacyPolicies)
    }

    override fun invoke(privacyPolicies: List<PrivacyPolicy>) = dispatchPrivacyPolicy(privacyPolicies)
}

/*
 * Wraps the fragment's isSafe extension as a no-argument check and returns its result directly.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.view.common.extensions.isSafe

class FragmentSafetyCheck(
    private val fragment: OutstandingPaymentFragment
) : () -> Boolean {
    override fun invoke(): Boolean = fragment.isSafe()
}

/*
 * Function object that forwards a phone number to the summary fragment's callNumber, for passing
 * as a callback.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

// region callNumber
class CallNumberReference(private val fragment: BraviNiaSummaryFragment) : (PhoneNumber) -> Unit {
    override fun invoke(p1: PhoneNumber) {
        fragment.callNumber(p1)
    }
}
// endregion

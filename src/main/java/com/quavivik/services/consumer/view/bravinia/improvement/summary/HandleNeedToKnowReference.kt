/*
 * Function object forwarding a clicked NeedToKnow item to the summary fragment's onLinkClicked
 * handler.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import app.content.NeedToKnow

// region onLinkClicked
class HandleNeedToKnowReference(private val fragment: BraviNiaSummaryFragment) : (NeedToKnow) -> Unit {
    override fun invoke(p1: NeedToKnow) {
        fragment.onLinkClicked(p1)
    }
}
// endregion

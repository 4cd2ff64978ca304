/*
 * Forwards a tapped need-to-know item from the summary to the fragment's onLinkClicked handler.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import app.content.NeedToKnow

internal class NeedToKnowLinkHandler(
    private val fragment: PickupSummaryFragment
) : (NeedToKnow) -> Unit {
    override fun invoke(item: NeedToKnow) {
        fragment.onLinkClicked(item)
    }
}

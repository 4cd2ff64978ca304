/*
 * Skip handler for the booster suggestion: closes the dialog, clears state, then logs the skip
 * event.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal class BoosterDriverTipSkipAction(
    private val dismissDialog: () -> Unit,
    private val fragment: PickupSummaryFragment
) : () -> Unit {
    override fun invoke() {
        dismissDialog()
        fragment.onClearState()
        fragment.onTrackEvent("pickup_booster_suggest_skipped")
    }
}

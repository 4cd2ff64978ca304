/*
 * Applies a chosen pickup booster amount: closes the dialog, stores the amount, re-renders the
 * total, logs an event and refreshes the booster view.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal class BoosterAmountAction(
    private val dismissDialog: () -> Unit,
    private val fragment: PickupSummaryFragment,
    private val isPaying: Boolean
) : (Double) -> Unit {
    override fun invoke(amount: Double) {
        dismissDialog()
        fragment.pickupViewModel.pickupBoosterAmount = amount
        // The total is re-rendered with the new booster.
        fragment.renderTotalEstimation()
        // Zero counts as cancelling the booster; any other amount is logged together with its
        // value.
        if (amount == 0.0) {
            fragment.onTrackEvent("pickup_booster_canceled")
        } else {
            fragment.onTrackAmount(
                eventName = if (isPaying) "pickup_booster_used_via_suggest" else "pickup_booster_used",
                amount = amount
            )
        }
        fragment.onShowPickupBooster()
        // Only the isPaying path clears state.
        if (isPaying) fragment.onClearState()
    }
}

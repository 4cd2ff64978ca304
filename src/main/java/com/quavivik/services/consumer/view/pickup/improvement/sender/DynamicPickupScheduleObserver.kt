/*
 * Relays each DynamicPickupSchedule value straight to the fragment's handleDynamicPickupSchedule,
 * adapting that method to a function type.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import app.content.DynamicPickupSchedule

internal class DynamicPickupScheduleObserver(
    private val fragment: PickupSenderDetailFragment
) : (DynamicPickupSchedule) -> Unit {
    override fun invoke(value: DynamicPickupSchedule) {
        fragment.handleDynamicPickupSchedule(value)
    }
}

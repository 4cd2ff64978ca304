/*
 * Returns a new ShipmentViewModelFactory on every call, so no factory instance is shared between
 * lookups.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import androidx.lifecycle.ViewModelProvider
import pickup2.ShipmentViewModelFactory

internal object ShipmentViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ShipmentViewModelFactory()
    }
}

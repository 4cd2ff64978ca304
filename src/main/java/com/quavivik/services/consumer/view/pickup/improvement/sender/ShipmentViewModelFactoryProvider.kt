/*
 * Creates a fresh ShipmentViewModelFactory on each call; the object itself holds no state.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import androidx.lifecycle.ViewModelProvider
import pickup2.ShipmentViewModelFactory

internal object ShipmentViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ShipmentViewModelFactory()
}

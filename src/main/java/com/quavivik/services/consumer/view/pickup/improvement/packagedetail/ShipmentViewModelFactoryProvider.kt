/*
 * Supplies a ViewModelProvider.Factory for the shipment view model, building a new
 * ShipmentViewModelFactory on every call.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import androidx.lifecycle.ViewModelProvider
import pickup2.ShipmentViewModelFactory

internal object ShipmentViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ShipmentViewModelFactory()
    }
}

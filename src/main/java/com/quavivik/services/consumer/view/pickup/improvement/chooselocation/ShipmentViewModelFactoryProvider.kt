/*
 * Stateless singleton lambda that builds a ShipmentViewModelFactory on demand.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import androidx.lifecycle.ViewModelProvider
import pickup2.ShipmentViewModelFactory

/**
 * Supplies the factory for the shipment ViewModel.
 */
internal object ShipmentViewModelFactoryProvider : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // A new factory is created on every call; none is cached.
    return ShipmentViewModelFactory()
  }
}

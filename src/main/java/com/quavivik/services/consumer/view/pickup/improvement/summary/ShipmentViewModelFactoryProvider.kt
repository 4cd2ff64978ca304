/*
 * Builds a new ShipmentViewModelFactory on every call, so no factory is shared; the private object
 * is visible only inside this file.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import androidx.lifecycle.ViewModelProvider
import pickup2.ShipmentViewModelFactory

private object ShipmentViewModelFactoryProvider : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return ShipmentViewModelFactory()
    }
}

/*
 * Delivers each Resource<Shipment> to the fragment's handleFavoriteShipmentResult; this class does
 * no status checks or unwrapping itself.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import app.ui3.StatusResult as Resource

internal class RequestBraviNiaObserver(
  private val fragment: BraviNiaSenderFragment
) : (Resource<Shipment>) -> Unit {

  override fun invoke(p1: Resource<Shipment>) {
    fragment.handleFavoriteShipmentResult(p1)
  }
}

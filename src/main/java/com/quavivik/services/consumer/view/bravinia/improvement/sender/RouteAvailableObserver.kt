/*
 * Passes each pair of a Boolean flag and nullable SenderData unchanged to the fragment's
 * handleSenderValidation, forwarding a null second value as is.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.quavivik.services.consumer.domain.shipment.entity.SenderData

internal class RouteAvailableObserver(
  private val fragment: BraviNiaSenderFragment
) : (Pair<Boolean, SenderData?>) -> Unit {

  override fun invoke(p1: Pair<Boolean, SenderData?>) {
    fragment.handleSenderValidation(p1)
  }
}

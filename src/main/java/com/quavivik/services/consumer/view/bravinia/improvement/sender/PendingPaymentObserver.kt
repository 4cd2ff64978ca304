/*
 * Relays each Resource wrapping a PendingPayment, whatever its status, unchanged to the fragment's
 * handlePendingPaymentResult method.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import app.payment10.PendingPayment
import app.ui3.StatusResult as Resource

internal class PendingPaymentObserver(
  private val fragment: BraviNiaSenderFragment,
) : (Resource<PendingPayment>) -> Unit {

  override fun invoke(p1: Resource<PendingPayment>) {
    fragment.handlePendingPaymentResult(p1)
  }
}

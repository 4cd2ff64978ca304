/*
 * Forwards each Resource<Unit> it observes, whatever its status, to the fragment's
 * handleInitiateResult method.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import app.ui3.StatusResult as Resource

internal class OutstandingPaymentObserver(
  private val fragment: BraviNiaSenderFragment
) : (Resource<Unit>) -> Unit {

  override fun invoke(p1: Resource<Unit>) {
    fragment.handleInitiateResult(p1)
  }
}

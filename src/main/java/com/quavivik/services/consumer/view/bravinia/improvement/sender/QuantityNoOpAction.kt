/*
 * Does nothing when invoked; fills any parameter that needs a () -> Unit callback.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

internal object QuantityNoOpAction : () -> Unit {

  override fun invoke() {
  }
}

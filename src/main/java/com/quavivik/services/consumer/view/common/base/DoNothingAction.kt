/*
 * Singleton no-op Function0 for callbacks where no action is needed.
 */
package com.quavivik.services.consumer.view.common.base

internal object DoNothingAction : Function0<Unit> {
  override fun invoke() {
    // Does nothing
  }
}

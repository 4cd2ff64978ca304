/*
 * Forwards each Resource<Boolean> it observes to the fragment's handleCheckResult method,
 * unchanged.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import app.ui3.StatusResult as Resource

internal class PageStateObserver(
  private val fragment: BraviNiaSenderFragment
) : (Resource<Boolean>) -> Unit {

  override fun invoke(p1: Resource<Boolean>) {
    fragment.handleCheckResult(p1)
  }
}

/*
 * Forwards each Resource<String> it receives unchanged to the fragment's
 * handleChangeSysaLinResult, adding no logic of its own.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import app.ui3.StatusResult as Resource

internal class DeleteFavoritePostObserver(
  private val fragment: BraviNiaSenderFragment
) : (Resource<String>) -> Unit {

  override fun invoke(p1: Resource<String>) {
    fragment.handleChangeSysaLinResult(p1)
  }
}

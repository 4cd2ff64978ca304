/*
 * Passes each RxBinding AdapterViewItemClickEvent, with its clicked position and view, unchanged
 * to the fragment's selectOriginRoute.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

internal class OriginSelectedListener(
  private val fragment: BraviNiaSenderFragment
) : (AdapterViewItemClickEvent) -> Unit {

  override fun invoke(event: AdapterViewItemClickEvent) {
    fragment.selectOriginRoute(event)
  }
}

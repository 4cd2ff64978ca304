/*
 * Bridges an RxBinding adapter-view item click event to the fragment's onDestinationCitySelected,
 * passing the event unchanged.
 */
package com.quavivik.services.consumer.view.common.base

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

internal class DestinationCitySelectedReference(private val receiver: BaseReturnPackageDetailFragment<*>) :
  Function1<AdapterViewItemClickEvent, Unit> {
  override fun invoke(p0: AdapterViewItemClickEvent): Unit = receiver.onDestinationCitySelected(p0)
}

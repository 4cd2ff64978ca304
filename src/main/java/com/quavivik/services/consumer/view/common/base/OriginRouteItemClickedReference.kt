/*
 * Routes origin route list click events unchanged to the fragment's onOriginRouteItemClicked, one
 * call per event.
 */
package com.quavivik.services.consumer.view.common.base

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

class OriginRouteItemClickedReference(
    private val receiver: BaseSenderFragment<*>
) : Function1<AdapterViewItemClickEvent, Unit> {
    override fun invoke(it: AdapterViewItemClickEvent) = receiver.onOriginRouteItemClicked(it)
}

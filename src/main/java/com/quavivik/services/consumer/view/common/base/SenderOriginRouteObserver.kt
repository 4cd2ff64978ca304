/*
 * Applies each emitted origin Route to the fragment's field through applyRouteToField.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.route.entity.Route

class SenderOriginRouteObserver(
    private val receiver: BaseSenderFragment<*>
) : Function1<Route, Unit> {
    override fun invoke(it: Route) = receiver.applyRouteToField(it)
}

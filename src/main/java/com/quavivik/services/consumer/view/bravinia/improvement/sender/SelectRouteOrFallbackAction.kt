/*
 * Given the routes now on offer, keeps the sender's saved entry with the route that matches its
 * stored route by tariff, or deletes the saved sender data if the matcher finds none.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import app.ui3.RouteMatcher

internal class SelectRouteOrFallbackAction(
    private val senderData: SenderData,
    private val viewModel: BraviNiaSenderViewModel
) : (List<Route>) -> Unit {
    override fun invoke(routes: List<Route>) {
        selectRouteOrFallback(routes)
    }
    fun selectRouteOrFallback(routes: List<Route>) {
        // The sender's stored route is compared against the fresh list; a match replaces the
        // stored route through the view model.
        RouteMatcher.findRouteByTariff(senderData.route, routes)?.let {
            viewModel.updateSenderRoute(senderData, it)
        } ?: run {
            viewModel.deleteSenderData(senderData)
        }
    }
}

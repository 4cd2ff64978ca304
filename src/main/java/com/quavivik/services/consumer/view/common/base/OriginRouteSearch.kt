/*
 * Looks up origin routes for a geocoded address when invoked. It normalizes the address's
 * locality, sub-admin area and admin area with the view model's filters, builds a keyword query
 * from them and subscribes to the view model's origin search use case. A non-empty result is
 * loaded directly, and an empty one falls back to similarity matching. Missing address parts or a
 * failed search report that no route was found at the given coordinates.
 */
package com.quavivik.services.consumer.view.common.base

import android.location.Address
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.common.extensions.normalizeCityNameWithFilters
import java.util.Locale

class OriginRouteSearch(
    private val address: Address?,
    private val viewModel: BaseShipmentViewModel,
    private val lat: Double,
    private val lng: Double
) : () -> Unit {

    override fun invoke() {
        searchOriginRoute()
    }

    private fun searchOriginRoute() {
        // A null address or a locality that normalizes to null skips the search. The trailing
        // elvis catches only this case, because both branches of the if yield non-null values.
        address?.locality?.normalizeCityNameWithFilters(
            viewModel.addressFilters
        )?.let { locality ->
            val subAdmin = address.subAdminArea
                ?.normalizeCityNameWithFilters(viewModel.addressFilters)
                ?.uppercase(Locale.US)
                ?: ""
            val admin = address.adminArea
                ?.normalizeCityNameWithFilters(viewModel.addressFilters)
                ?.uppercase(Locale.US)
                ?: ""
            // Only the two admin levels are uppercased in the US locale, and the locality keeps
            // its case. If any of the three ends up empty, including a null area turned into an
            // empty string, no route is reported.
            if (locality.isNotEmpty() && subAdmin.isNotEmpty() && admin.isNotEmpty()) {
                val query = mapOf(
                    "KEYWORD" to locality,
                    "SUB_ADMIN" to subAdmin,
                    "ADMIN" to admin
                )
                viewModel.getOriginSearchRoutesUseCase.execute(query)
                    .subscribe({ routes ->
                        handleRouteList(viewModel, lat, lng, locality, subAdmin, address, routes)
                    }, { throwable ->
                        handleRouteError(viewModel, lat, lng, throwable)
                    }).also {
                        // The subscription is handed to the view model rather than kept here.
                        viewModel.addDisposable(it)
                    }
            } else {
                viewModel.onOriginRouteNotFound(lat, lng)
            }
        } ?: viewModel.onOriginRouteNotFound(lat, lng)
    }

    companion object {
        private fun handleRouteList(
            viewModel: BaseShipmentViewModel,
            lat: Double,
            lng: Double,
            locality: String,
            subAdmin: String,
            address: Address,
            routes: List<Route>
        ) {
            // No matching routes falls through to the similarity search. Otherwise the routes found
            // are used.
            if (routes.isEmpty()) {
                viewModel.findOriginRouteBySimilarity(
                    lat,
                    lng,
                    locality,
                    subAdmin,
                    address
                )
            } else {
                viewModel.onOriginRoutesLoaded(routes, address)
            }
        }

        private fun handleRouteError(
            viewModel: BaseShipmentViewModel,
            lat: Double,
            lng: Double,
            throwable: Throwable
        ) {
            viewModel.onOriginRouteNotFound(lat, lng)
        }
    }
}

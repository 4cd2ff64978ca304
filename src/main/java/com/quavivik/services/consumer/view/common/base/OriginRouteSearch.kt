package com.quavivik.services.consumer.view.common.base

import android.location.Address
import com.quavivik.services.consumer.view.common.extensions.normalizeSearchTerm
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
        // If the locality is missing after normalization, the search is skipped and the
        // coordinates are used instead.
        address?.locality?.normalizeSearchTerm(
            viewModel.bossPackTimeLimit
        )?.let { locality ->
            val subAdmin = address.subAdminArea
                ?.normalizeSearchTerm(viewModel.bossPackTimeLimit)
                ?.uppercase(Locale.US)
                ?: ""
            // The sub-admin and admin areas are uppercased with Locale.US, so the result does not
            // change with the device locale. The locality is not uppercased.
            val admin = address.adminArea
                ?.normalizeSearchTerm(viewModel.bossPackTimeLimit)
                ?.uppercase(Locale.US)
                ?: ""
            // The search needs all three terms. If any is empty, the coordinates are used.
            if (locality.isNotEmpty() && subAdmin.isNotEmpty() && admin.isNotEmpty()) {
                val query = mapOf(
                    "KEYWORD" to locality,
                    "SUB_ADMIN" to subAdmin,
                    "ADMIN" to admin
                )
                viewModel.originSearchRoutesUseCase.execute(query)
                    .subscribe({ routes ->
                        handleRouteList(viewModel, lat, lng, locality, subAdmin, address, routes)
                    }, { throwable ->
                        handleRouteError(viewModel, lat, lng, throwable)
                    }).also {
                        viewModel.getOutstandingPaymentUseCase(it)
                    }
            } else {
                viewModel.codReturnAddress(lat, lng)
            }
        } ?: viewModel.codReturnAddress(lat, lng)
    }

    companion object {
        private fun handleRouteList(
            viewModel: BaseShipmentViewModel,
            lat: Double,
            lng: Double,
            locality: String,
            subAdmin: String,
            address: Address?,
            routes: List<Route>
        ) {
            // No matching routes falls through to the schedule list. Otherwise the routes found
            // are used.
            if (routes.isEmpty()) {
                viewModel.scheduleList(
                    lat,
                    lng,
                    locality,
                    subAdmin,
                    address
                )
            } else {
                viewModel.codReturnRoute(routes, address)
            }
        }

        private fun handleRouteError(
            viewModel: BaseShipmentViewModel,
            lat: Double,
            lng: Double,
            throwable: Throwable
        ) {
            // Any search error falls back to the coordinates, and the throwable is ignored.
            viewModel.codReturnAddress(lat, lng)
        }
    }
}

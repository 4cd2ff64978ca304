/*
 * Reverse-geocodes a coordinate and hands the result to the view model's route search, which
 * receives the SingleEmitter<Place>. Invoking the action starts NearestPlaceFinder with the view
 * model's reverse-geocode use case and registers the subscription through addDisposable. On
 * success it records the city name on the map camera, rejects overseas or unresolvable places,
 * builds search parameters and picks origin or destination search.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import io.reactivex.SingleEmitter
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.common.extensions.normalizeCityNameWithFilters
import com.quavivik.services.consumer.view.map.EmptyAddressException
import com.quavivik.services.consumer.view.map.UnsupportedAddressException
import app.format.NearestPlaceFinder
import java.util.Locale

private class ResolveAddressAction(
    private val viewModel: ChooseLocationImprovementViewModel,
    private val latLng: LatLng,
    private val emitter: SingleEmitter<Place>
) : () -> Unit {

    override fun invoke() {
        resolveAddress()
    }

    private fun resolveAddress() = with(viewModel) {
        addDisposable(
            NearestPlaceFinder.findNearestPlace(
                latLng,
                reverseGeocodeUseCase,
                onSuccess = { place ->
                    mapCamera.assignCityName(latLng, place?.subAdminArea ?: place?.locality.orEmpty())

                    if (place?.isOverseas() == true) {
                        // The camera already holds the city name at this point, so the name is set
                        // even for rejected overseas places.
                        throw UnsupportedAddressException(latLng)
                    } else {
                        val keyword = place?.locality?.normalizeCityNameWithFilters(searchPlacesKeys)
                        // A null place and a locality that normalizes to null both fail the Single
                        // with EmptyAddressException, the same error the geocoder failure callback
                        // emits.
                        if (place == null || keyword == null) {
                            emitter.onError(EmptyAddressException(latLng))
                            return@findNearestPlace
                        }

                        // Upper-casing with Locale.US keeps SUB_ADMIN and ADMIN independent of the
                        // device locale, while KEYWORD keeps the case normalization gave it.
                        val subAdmin = place.subAdminArea.normalizeCityNameWithFilters(searchPlacesKeys).uppercase(
                            Locale.US
                        )
                        val admin = place.adminArea.normalizeCityNameWithFilters(searchPlacesKeys).uppercase(
                            Locale.US
                        )
                        val params =
                            mapOf(
                                "KEYWORD" to keyword,
                                "SUB_ADMIN" to subAdmin,
                                "ADMIN" to admin
                            )

                        // This action never emits a Place itself, so success can only come from
                        // the origin search (landmarkMode false) or the destination search (true),
                        // and both are given the emitter.
                        if (!landmarkMode) {
                            searchOriginRoutes(
                                data = params,
                                emitter = emitter,
                                latLng = latLng,
                                place = place,
                                locality = keyword,
                                subAdmin = subAdmin
                            )
                        } else {
                            searchDestinationRoutes(
                                data = params,
                                emitter = emitter,
                                latLng = latLng,
                                place = place,
                                locality = keyword,
                                subAdmin = subAdmin
                            )
                        }
                    }
                },
                onError = { emitter.onError(EmptyAddressException(latLng)) }
            )
        )
    }
}

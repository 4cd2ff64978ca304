/*
 * Decides what to do with a reverse-geocoded place: an overseas place fails with
 * UnsupportedAddressException, a place whose city survives normalization starts a route search,
 * and anything else reports an EmptyAddressException to the emitter.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.common.extensions.normalizeCityNameWithFilters
import com.quavivik.services.consumer.view.map.EmptyAddressException
import com.quavivik.services.consumer.view.map.UnsupportedAddressException
import io.reactivex.SingleEmitter
import java.util.Locale

internal class ResolvePlaceAction (
    private val latLng: LatLng,
    private val viewModel: BraviNiaSenderViewModel,
    private val emitter: SingleEmitter<Place>
) : (Place?) -> Unit {
    override fun invoke(place: Place?) {
        resolvePlace(place)
    }
    fun resolvePlace(place: Place?) {
        // The overseas case is thrown, not sent to the emitter, so it propagates to whoever
        // invoked this callback.
        if (place?.isOverseas() == true) {
            throw UnsupportedAddressException(latLng)
        } else {
            // A null place, a null locality, or a locality that normalizes to null all fall
            // through to the empty-address error at the end; for example, a place with locality
            // null never starts a search.
            if (place != null) {
                val city = place.locality
                if (city != null) {
                    val addressFilters = viewModel.addressFilterList
                    val normalizedCity = city.normalizeCityNameWithFilters(addressFilters)
                    if (normalizedCity != null) {
                        // Sub-admin and admin areas go through the same filter list and are
                        // uppercased with Locale.US, so the result does not vary with the device
                        // locale.
                        val subAdmin = place.subAdminArea.normalizeCityNameWithFilters(viewModel.addressFilterList)
                            .uppercase(Locale.US)
                        val admin = place.adminArea.normalizeCityNameWithFilters(viewModel.addressFilterList)
                            .uppercase(Locale.US)
                        // The normalized city is the search KEYWORD; it and the sub-admin value
                        // are also passed on separately.
                        val initParam = mapOf(
                            "KEYWORD" to normalizedCity,
                            "SUB_ADMIN" to subAdmin,
                            "ADMIN" to admin
                        )
                        viewModel.searchRoutesForLatLng(
                            initParam,
                            emitter,
                            latLng,
                            place,
                            normalizedCity,
                            subAdmin
                        )
                        // Returning skips the empty-address error, leaving the emitter to
                        // searchRoutesForLatLng.
                        return
                    }
                }
            }
            // No usable locality: report the location as having no address
            emitter.onError(EmptyAddressException(latLng))
        }
    }
}

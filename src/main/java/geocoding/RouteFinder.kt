package geocoding

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import app.config.DoubleConfigQuery
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.common.PlaceHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import place.usecase.GetAllPlaces
import java.util.Locale

/**
 * Turns a point into an Address for the sender forms. A confirmed shipment place that lies within
 * the configured distance (in meters) of the point is used as it is; its Address carries extras,
 * which marks it as a stored place. Otherwise the device geocoder is asked. Without either use
 * case, or when they fail, the geocoder is asked directly.
 */
object RouteFinder {

    fun fetchAddress(
        latLng: LatLng,
        geocoder: Geocoder,
        confirmedPlacesUseCase: GetAllPlaces?,
        maxDistanceDeviationUseCase: DoubleConfigQuery?,
        onSuccess: (Address?) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {
        val nearPlaces: Single<List<Place>> = if (confirmedPlacesUseCase != null && maxDistanceDeviationUseCase != null) {
            Single.zip(
                confirmedPlacesUseCase.execute(),
                maxDistanceDeviationUseCase.execute(),
                BiFunction { places: List<Place>, maxDistance: Double ->
                    places.map { it to PlaceHelper.distanceMeters(latLng, LatLng(it.latitude, it.longitude)) }
                        .filter { it.second <= maxDistance }
                        .sortedBy { it.second }
                        .map { it.first }
                }
            ).onErrorReturnItem(emptyList())
        } else {
            Single.just(emptyList())
        }
        return nearPlaces
            .map { places ->
                val place = places.firstOrNull()
                if (place != null) {
                    listOf(place.toAddress())
                } else {
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1).orEmpty()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it.firstOrNull()) }, { onError(it) })
    }

    private fun Place.toAddress(): Address {
        val address = Address(Locale.getDefault())
        address.setAddressLine(0, this.address)
        address.featureName = name
        address.locality = locality
        address.subAdminArea = subAdminArea
        address.adminArea = adminArea
        address.countryCode = countryCode
        address.latitude = latitude
        address.longitude = longitude
        address.extras = Bundle.EMPTY
        return address
    }
}

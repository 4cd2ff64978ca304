/*
 * On an io thread, picks the confirmed place nearest a point if it lies within the configured
 * maximum deviation and has complete area names; otherwise it reverse-geocodes the point. The
 * result or error is delivered on the main thread. The returned Disposable cancels delivery when
 * disposed.
 */
package app.format

import app.config.DoubleConfigQuery
import app.util.distanceKm
import io.reactivex.Observable
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import io.reactivex.disposables.Disposable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import place.usecase.GetAllPlaces
import shipment.usecase.ReverseGeocodePlace

object NearestPlaceFinder {

  fun findNearestPlace(
    latLng: LatLng,
    reverseGeocodeUseCase: ReverseGeocodePlace,
    getConfirmedShipmentPlacesUseCase: GetAllPlaces? = null,
    getMaxDistanceDeviationUseCase: DoubleConfigQuery? = null,
    onSuccess: (Place?) -> Unit,
    onError: (Throwable) -> Unit
  ): Disposable {
    // RxJava 2's fromCallable cannot emit null, so the result is wrapped in a list to let a null
    // Place reach onSuccess.
    return Observable.fromCallable {
      listOf(resolveNearestPlace(
        getConfirmedShipmentPlacesUseCase,
        getMaxDistanceDeviationUseCase,
        reverseGeocodeUseCase,
        latLng
      ))
    }
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(
        { places ->
          notifySuccess(onSuccess, places[0])
        },
        { e ->
          notifyError(onError, e)
        }
      )
  }

  private fun resolveNearestPlace(
    getConfirmedShipmentPlacesUseCase: GetAllPlaces?,
    getMaxDistanceDeviationUseCase: DoubleConfigQuery?,
    reverseGeocodeUseCase: ReverseGeocodePlace,
    latLng: LatLng
  ): Place? {
    // blockingGet waits on the io thread. If either use case is null, its value is null and the
    // code falls through to reverse geocoding. Failures here happen outside the try below, so they
    // reach onError.
    val listConfirmedPlace = getConfirmedShipmentPlacesUseCase?.execute()?.blockingGet()
    val maxDistanceDeviation = getMaxDistanceDeviationUseCase?.execute()?.blockingGet()
    val nearestPlace = listConfirmedPlace
      ?.map { place ->
        Pair(place, LatLng(latLng.latitude, latLng.longitude).distanceKm(LatLng(place.latitude, place.longitude)))
      }
      // places at or beyond this distance are never picked
      ?.filter { (_, distance) -> distance < 6.371E6 }
      ?.minByOrNull { (_, distance) -> distance }

    return try {
      // The nearest distance is multiplied by 1000 before the check: 0.3 becomes 300, which passes
      // a limit of 500 if adminArea, subAdminArea and locality are all non-empty.
      if (nearestPlace != null && maxDistanceDeviation != null && (nearestPlace.second * 1000) <= maxDistanceDeviation &&
        nearestPlace.first.adminArea.isNotEmpty() && nearestPlace.first.subAdminArea.isNotEmpty() && nearestPlace.first.locality.isNotEmpty()
      ) {
        nearestPlace.first
      } else {
        // The shared use case must be given the point before execute, since execute reads it from
        // the instance.
        reverseGeocodeUseCase.setLatLng(latLng)
        reverseGeocodeUseCase.execute().blockingGet()
      }
    } catch (e: Exception) {
      // Any exception in this block is recorded and turned into null, so onSuccess gets null
      // instead of onError being called.
      FirebaseCrashlytics.getInstance().recordException(e)
      null
    }
  }

  private fun notifySuccess(onSuccess: (Place?) -> Unit, place: Place?) {
    onSuccess(place)
  }

  private fun notifyError(onError: (Throwable) -> Unit, e: Throwable) {
    onError(e)
  }

}

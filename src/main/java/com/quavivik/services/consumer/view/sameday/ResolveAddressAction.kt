/*
 * Deferred action that starts a nearest-place lookup for the stored coordinates.
 * EmitResolvedPlaceAction handles success and EmitAddressErrorAction handles failure, and both
 * share the same emitter.
 */
package com.quavivik.services.consumer.view.sameday

import io.reactivex.SingleEmitter
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import app.format.NearestPlaceFinder

internal class ResolveAddressAction(private val viewModel: SameDayViewModel, private val latLng: LatLng, private val emitter: SingleEmitter<Place>) : () -> Unit {

  override operator fun invoke() {
    resolveAddress()
  }

  private fun resolveAddress() {
    // The lookup's returned handle is passed to the view model through addDisposable rather than
    // kept by this action.
    viewModel.addDisposable(
      NearestPlaceFinder.findNearestPlace(
        latLng,
        viewModel.reverseGeocodePlace,
        viewModel.allPlacesUseCase,
        viewModel.doubleConfigQuery,
        EmitResolvedPlaceAction(latLng, viewModel, emitter),
        EmitAddressErrorAction(emitter, latLng)
      )
    )
  }
}

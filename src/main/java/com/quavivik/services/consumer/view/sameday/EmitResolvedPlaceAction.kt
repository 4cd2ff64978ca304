/*
 * Success callback for a place lookup. It either forwards a resolved place to the view model as an
 * address emission or fails the emitter.
 */
package com.quavivik.services.consumer.view.sameday

import io.reactivex.SingleEmitter
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.common.extensions.normalizeCityNameWithFilters
import com.quavivik.services.consumer.view.map.EmptyAddressException
import com.quavivik.services.consumer.view.map.UnsupportedAddressException
import java.util.Locale

internal class EmitResolvedPlaceAction(private val latLng: LatLng, private val viewModel: SameDayViewModel, private val emitter: SingleEmitter<Place>) : (Place?) -> Unit {

  override operator fun invoke(place: Place?) {
    emitResolvedPlace(place)
  }

  @Suppress("KotlinConstantConditions")
  private fun emitResolvedPlace(place: Place?) {
    when {
      // Overseas places throw instead of calling onError, so the exception leaves invoke and goes
      // to whoever called this action.
      place?.isOverseas() == true -> throw UnsupportedAddressException(latLng)
      place?.locality != null -> {
        val keyword = place.locality.normalizeCityNameWithFilters(viewModel.addressFilters)
        // A null keyword after filtering falls through to the EmptyAddressException below, the
        // same as a null place or locality.
        if (keyword != null) {
          val subAdmin = place.subAdminArea.normalizeCityNameWithFilters(viewModel.addressFilters).uppercase(Locale.US)
          viewModel.emitAddress(
            mapOf(
              "KEYWORD" to keyword,
              "SUB_ADMIN" to subAdmin,
              "ADMIN" to place.adminArea.normalizeCityNameWithFilters(viewModel.addressFilters).uppercase(Locale.US)
            ),
            emitter,
            latLng,
            place,
            keyword,
            subAdmin
          )
          // Returning here skips the final onError. A place that emits its address therefore never
          // also reports an error from this method.
          return
        }
      }
      else -> Unit
    }

    emitter.onError(EmptyAddressException(latLng))
  }
}

/*
 * Error callback for a place lookup that fails the single emitter with an EmptyAddressException
 * built from the stored coordinates.
 */
package com.quavivik.services.consumer.view.sameday

import io.reactivex.SingleEmitter
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.map.EmptyAddressException

internal class EmitAddressErrorAction(private val emitter: SingleEmitter<Place>, private val latLng: LatLng) : (Throwable) -> Unit {

  override operator fun invoke(throwable: Throwable) {
    // The incoming throwable is ignored, so only the coordinates reach the subscriber.
    emitter.onError(EmptyAddressException(latLng))
  }
}

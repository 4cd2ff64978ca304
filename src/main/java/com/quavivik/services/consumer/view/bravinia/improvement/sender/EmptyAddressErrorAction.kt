/*
 * Turns any failure into an EmptyAddressException for the stored coordinates and delivers it to
 * the stored Single emitter.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.map.EmptyAddressException
import io.reactivex.SingleEmitter

internal class EmptyAddressErrorAction(
    private val emitter: SingleEmitter<Place>,
    private val latLng: LatLng
) : (Throwable) -> Unit {
    /**
     * Subscribers receive only the coordinates, so the incoming error's type and message do not
     * reach them.
     */
    override fun invoke(error: Throwable) {
        emitter.onError(EmptyAddressException(latLng))
    }
}

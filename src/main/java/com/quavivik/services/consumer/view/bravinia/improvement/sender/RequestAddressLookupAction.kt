/*
 * Starts a nearest-place lookup for one coordinate, sending a found place to ResolvePlaceAction
 * and a failure to EmptyAddressErrorAction, both of which report to the same Single emitter.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import io.reactivex.SingleEmitter
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import app.format.NearestPlaceFinder

internal class RequestAddressLookupAction(
    private val viewModel: BraviNiaSenderViewModel,
    private val latLng: LatLng,
    private val emitter: SingleEmitter<Place>
) : () -> Unit {
    fun requestAddressLookup() {
        val reverseGeocodeUseCase = viewModel.reverseGeocodeUseCase
        val onFound = ResolvePlaceAction(latLng, viewModel, emitter)
        val onError = EmptyAddressErrorAction(emitter, latLng)
        // The subscription returned by findNearestPlace is registered with the view model, which
        // keeps it alongside its other disposables.
        viewModel.addDisposable(
            NearestPlaceFinder.findNearestPlace(latLng, reverseGeocodeUseCase, onSuccess = onFound, onError = onError)
        )
    }
    override fun invoke() {
        requestAddressLookup()
    }
}

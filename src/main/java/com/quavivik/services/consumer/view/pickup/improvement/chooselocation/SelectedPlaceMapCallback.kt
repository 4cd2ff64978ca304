package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

/**
 * Moves the map camera to the selected place, then stores the location in the ViewModel
 * and lets the fragment refresh once the map has called back again.
 */
internal class SelectedPlaceMapCallback(
  private val selectedPlaceLatLng: LatLng,
  private val fragment: ChooseLocationImprovementFragment,
  private val latLng: LatLng
) {

  /**
   * Zoom level 16 is applied to selectedPlaceLatLng, which can differ from the latLng later stored
   * in the ViewModel.
   */
  fun moveCameraToSelectedPlace(map: GoogleMap) {
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedPlaceLatLng, 16f))
    // The ViewModel update waits for this callback, so the stored location changes only after the
    // map has called back.
    map.setOnCameraIdleListener {
      updateSelectedPlace(fragment, latLng, map)
    }
  }

  /**
   * The fragment argument shadows the field; the caller passes the same instance.
   */
  private fun updateSelectedPlace(fragment: ChooseLocationImprovementFragment, latLng: LatLng, map: GoogleMap) {
    fragment.bridgeGetChooseLocationViewModel().setMarkerLatLng(latLng)
    // A second callback is registered, so the refresh runs on the next map callback rather than
    // straight after storing latLng.
    map.setOnCameraIdleListener { onSelectedPlaceCameraMoved(fragment) }
  }

  private fun onSelectedPlaceCameraMoved(fragment: ChooseLocationImprovementFragment) {
    fragment.refreshMapState()
  }
}

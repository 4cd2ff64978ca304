package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.google.android.gms.maps.model.LatLng
import u6.b_2
import u6.c_2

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
  fun moveCameraToSelectedPlace(map: c_2) {
    map.g(b_2.b(selectedPlaceLatLng, 16f))
    // The ViewModel update waits for this callback, so the stored location changes only after the
    // map has called back.
    map.l {
      updateSelectedPlace(fragment, latLng, map)
    }
  }

  /**
   * The fragment argument shadows the field; the caller passes the same instance.
   */
  private fun updateSelectedPlace(fragment: ChooseLocationImprovementFragment, latLng: LatLng, map: c_2) {
    fragment.bridgeGetChooseLocationViewModel().setSelectedLatLng(latLng)
    // A second callback is registered, so the refresh runs on the next map callback rather than
    // straight after storing latLng.
    map.l { onSelectedPlaceCameraMoved(fragment) }
  }

  private fun onSelectedPlaceCameraMoved(fragment: ChooseLocationImprovementFragment) {
    fragment.refreshMapState()
  }
}

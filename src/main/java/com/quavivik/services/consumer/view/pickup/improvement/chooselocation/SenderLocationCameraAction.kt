/*
 * Points a GoogleMap at the selected coordinate and later asks the fragment to refresh its map
 * state. Invoking the action moves the camera without animation at zoom 16 and then chains two
 * camera-idle listeners.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

private class SenderLocationCameraAction(
    val selectedLatLng: LatLng,
    val fragment: ChooseLocationImprovementFragment
) : (GoogleMap) -> Unit {

    override fun invoke(it: GoogleMap) {
        moveCameraToSender(it)
    }

    private fun moveCameraToSender(
        it: GoogleMap
    ) {
        it.moveCamera(CameraUpdateFactory.newLatLngZoom(
            selectedLatLng,
            16.0f
        ))

        // The first idle event only installs the second listener, which replaces this one.
        // refreshMapState runs on the next idle event, and on every later one, because that
        // listener is never removed.
        it.setOnCameraIdleListener { moveCameraWhenReady(it, fragment) }
    }

    companion object {
        // Waits for one more map callback before refreshing the fragment's map state.
        private fun moveCameraWhenReady(
            it: GoogleMap,
            fragment: ChooseLocationImprovementFragment
        ) {
            it.setOnCameraIdleListener { refreshAfterCameraMove(fragment) }
        }

        private fun refreshAfterCameraMove(fragment: ChooseLocationImprovementFragment) {
            fragment.refreshMapState()
        }
    }
}

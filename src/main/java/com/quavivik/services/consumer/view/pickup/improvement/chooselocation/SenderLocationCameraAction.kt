package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.google.android.gms.maps.model.LatLng
import u6.b_2
import u6.c_2

private class SenderLocationCameraAction(
    val selectedLatLng: LatLng,
    val fragment: ChooseLocationImprovementFragment
) : (c_2) -> Unit {

    override fun invoke(it: c_2) {
        moveCameraToSender(it)
    }

    private fun moveCameraToSender(
        it: c_2
    ) {
        it.g(b_2.b(
            selectedLatLng,
            16.0f
        ))

        // The refresh is nested two l callbacks deep, so refreshMapState runs only after the
        // second callback fires, not straight after g.
        it.l { moveCameraWhenReady(it, fragment) }
    }

    companion object {
        // Waits for one more map callback before refreshing the fragment's map state.
        private fun moveCameraWhenReady(
            it: c_2,
            fragment: ChooseLocationImprovementFragment
        ) {
            it.l { refreshAfterCameraMove(fragment) }
        }

        private fun refreshAfterCameraMove(fragment: ChooseLocationImprovementFragment) {
            fragment.refreshMapState()
        }
    }
}

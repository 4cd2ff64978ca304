/*
 * Tracks two map points: the primary position is recorded only once, while the secondary position
 * is overwritten on every call. Label and visibility updates go to whichever area matches the
 * given LatLng, and both areas are checked independently, so a point that matches both updates
 * both.
 */
package map.coverage

import app.util.isSameLocation
import com.google.android.gms.maps.model.LatLng
import location.MarkerState

class CityCoverageTracker {
    val primaryArea = MarkerState()
    val secondaryArea = MarkerState()

    fun assignCityName(latLng: LatLng, cityName: String) {
        if (latLng.isSameLocation(primaryArea.position)) {
            primaryArea.label = cityName
        }

        if (latLng.isSameLocation(secondaryArea.position)) {
            secondaryArea.label = cityName
        }
    }

    fun applySupportedFlag(latLng: LatLng, supported: Boolean) {
        if (latLng.isSameLocation(primaryArea.position)) {
            primaryArea.visible = supported
        }

        if (latLng.isSameLocation(secondaryArea.position)) {
            secondaryArea.visible = supported
        }
    }

    fun recordFirstLocation(latLng: LatLng) {
        // The first recorded location wins, and later calls do nothing while a position is already
        // set.
        if (primaryArea.position == null) {
            primaryArea.position = latLng
        }
    }

    fun recordSecondLocation(latLng: LatLng) {
        secondaryArea.position = latLng
    }
}

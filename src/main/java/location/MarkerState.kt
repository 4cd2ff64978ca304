/*
 * Holds a map marker's mutable position, label and visibility, starting hidden with no position.
 */
package location

import com.google.android.gms.maps.model.LatLng

class MarkerState {
    var position: LatLng? = null
    var label: String = ""
    var visible = false
}

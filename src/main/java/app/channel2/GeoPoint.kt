/*
 * Holds a latitude and longitude pair mapped by Gson, each staying 0.0 when the JSON lacks it, and
 * turns it into a Google Maps LatLng on demand.
 */
package app.channel2

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

class GeoPoint {
    @SerializedName("latitude")
    var latitude: Double = 0.0

    @SerializedName("longitude")
    var longitude: Double = 0.0

    fun toLatLng() = LatLng(this.latitude, this.longitude)
}

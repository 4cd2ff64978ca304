package app.util

import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun LatLng.distanceKm(otherLatLng: LatLng): Double {
    val latitude1 = Math.toRadians(latitude)
    val latitude2 = Math.toRadians(otherLatLng.latitude)
    val longitude1 = Math.toRadians(longitude)
    val longitude2 = Math.toRadians(otherLatLng.longitude)

    val r = 6371 // Earth radius in KM

    val a = sin((latitude2 - latitude1) / 2).pow(2.0) + cos(latitude1) *
        cos(latitude2) * sin((longitude2 - longitude1) / 2).pow(2.0)

    // The radius is in kilometres, so the result is in kilometres too.
    return 2 * r * asin(sqrt(a))
}

/**
 * This will compare between your current latitude and longitude and latitude longitude from parameter.
 * latitude longitude is considered equal if diff is not more than 0.000001
 */
fun LatLng.isSameLocation(latLng: LatLng?): Boolean =
    latLng?.let {
        // A null argument gives false. The tolerance of 0.000001 degrees is about 0.11 m of
        // latitude, and the bound is inclusive.
        val lngDiff = abs(longitude - it.longitude)
        val latDiff = abs(latitude - it.latitude)
        lngDiff <= 0.000001 && latDiff <= 0.000001
    }.orFalse()

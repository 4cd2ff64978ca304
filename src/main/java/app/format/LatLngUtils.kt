/*
 * Parses "lat,lng" text into a pair of coordinates and gives the distance between two LatLngs in
 * kilometres, rounded to two decimals.
 */
package app.format

import com.google.android.gms.maps.model.LatLng
import app.ui3.RouteMatcher
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object LatLngUtils {

  /**
   * Null input yields (0.0, 0.0). Only the first and last comma-separated parts are read, and
   * non-numeric parts throw NumberFormatException.
   */
  fun parseLatLng(latLng: String?): Pair<Double, Double> {
    latLng?.let {
      val latLngPair = it.split(",")
      return Pair(latLngPair.first().toDouble(), latLngPair.last().toDouble())
    }
    return Pair(0.0, 0.0)
  }

  fun distanceKm(pos1: LatLng, pos2: LatLng): Double {
    // fixed symbols so the formatted text can always be parsed back as a double
    val decimalFormat = DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US))
    val haversineDistance = RouteMatcher.distanceMeters(pos1, pos2)
    // Metres are divided by 1000, formatted to two decimals and parsed back, so 1234.5 m becomes
    // 1.23.
    return decimalFormat.format(haversineDistance/1000).toDouble()
  }

}

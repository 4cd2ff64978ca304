/*
 * Matches place names and coordinates against Route entries. findClosestRoute and
 * findRouteByTariff score every route by bigram distance and keep the lowest, accepting it only
 * under a threshold. findSupportedRoute instead returns the first route whose city or a normalized
 * alias appears in the target text, and findRouteOrCallback turns that result into exactly one of
 * two callbacks.
 */
package app.ui3

import android.location.Location
import app.util.orFalse
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.common.extensions.normalizeCityNameWithFilters
import info.debatty.java.stringsimilarity.NGram

object RouteMatcher {

    /**
     * Straight-line distance in metres from Location.distanceTo; the provider names are only
     * labels.
     */
    fun distanceMeters(source: LatLng, destination: LatLng): Float {
        val src = Location("source")
        src.latitude = source.latitude
        src.longitude = source.longitude

        val dst = Location("destination")
        dst.latitude = destination.latitude
        dst.longitude = destination.longitude

        return src.distanceTo(dst)
    }

    fun containsCity(
        targetCity: String,
        gmapList: List<String>?,
        addressFilters: List<String>
    ): Boolean {
        // Each alias is normalized with addressFilters and then searched for inside targetCity,
        // ignoring case.
        return gmapList?.any {
            targetCity.contains(
                it.normalizeCityNameWithFilters(addressFilters),
                true
            )
        }.orFalse()
    }

    /**
     * Picks the route whose aliases or tariff name are closest to the locality
     * by bigram distance, if that distance is below [minValue].
     */
    fun findClosestRoute(
        locality: String,
        subAdmin: String,
        listRoute: List<Route>,
        minValue: Double
    ): Route? {
        // Because the minimum starts at 1.0 and uses a strict <, only distances below 1.0 can pick
        // a route, and on a tie the earlier route or alias is kept.
        var minVal = 1.0
        var route: Route? = null
        val ngram = NGram(2)
        // Compared with the tariff text before its first "(". For example, locality "Bandung" and
        // subAdmin "Jawa Barat" give "BANDUNG, Jawa Barat".
        val filterAttr = "${locality.uppercase()}, $subAdmin"

        listRoute.forEach {
            // Aliases are compared as stored, against the upper-cased locality.
            it.gmapAlias?.forEach { alias ->
                val currVal = ngram.distance(
                    locality.uppercase(),
                    alias
                )

                if (currVal < minVal) {
                    route = it
                    minVal = currVal
                }
            }

            val currVal = ngram.distance(
                filterAttr,
                it.tariffApiElement.split("(").first().trim()
            )

            if (currVal < minVal) {
                route = it
                minVal = currVal
            }

            val tariffSplit = it.tariffApiElement.split(",")
            // With two comma fields the first is taken, with three the middle one, e.g. "A,B,C"
            // gives "B". Any other count yields an empty string, and this check is skipped.
            val tariffLocality: String = when {
                tariffSplit.size == 2 -> tariffSplit.first()
                tariffSplit.size == 3 -> tariffSplit[1]
                else -> ""
            }

            if (tariffLocality.isNotEmpty()) {
                val currValAlias = ngram.distance(
                    tariffLocality,
                    locality.uppercase()
                )

                if (currValAlias < minVal) {
                    route = it
                    minVal = currValAlias
                }
            }
        }

        // The best score must be strictly below minValue; otherwise the result is null even if a
        // route was found.
        return if (minVal < minValue) route else null
    }

    /**
     * Picks the route whose tariff name nearly matches [tariffApiElement].
     */
    fun findRouteByTariff(
        tariffApiElement: String,
        listRoute: List<Route>
    ): Route? {
        var minVal = 1.0
        var route: Route? = null
        val ngram = NGram(2)

        listRoute.forEach {
            val currValAlias = ngram.distance(
                tariffApiElement.uppercase().split("(").first().trim(),
                it.tariffApiElement.uppercase().split("(").first().trim()
            )

            if (currValAlias < minVal) {
                route = it
                minVal = currValAlias
            }
        }

        // Both sides are upper-cased and cut at "(" before scoring, and the best distance must be
        // at most 0.1.
        return if (minVal <= 0.1) route else null
    }

    fun findSupportedRoute(
        target: String,
        supportedRoutes: List<Route>,
        addressFilters: List<String>
    ): Route? {
        // Routes are checked in list order, so the first match wins.
        supportedRoutes.forEach {
            if (target.contains(it.city, true)
                || containsCity(target, it.gmapAlias, addressFilters)
            ) return it
        }

        return null
    }

    fun findRouteOrCallback(
        target: String,
        supportedRoutes: List<Route>,
        addressFilters: List<String>,
        onSuccess: (route: Route) -> Unit,
        onFailure: () -> Unit
    ) {
        val supportedRoute = findSupportedRoute(target, supportedRoutes, addressFilters)

        if (supportedRoute != null) {
            onSuccess(supportedRoute)
        } else {
            onFailure()
        }
    }
}

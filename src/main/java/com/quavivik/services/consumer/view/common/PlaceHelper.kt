/*
 * Matches free-text place names to Route entries and measures distances between coordinates. Exact
 * matching checks whether the target contains a route's city or any alias normalized with the
 * filters, and returns the first hit in list order. getOriginCity and resolveSupportedRoute wrap
 * that lookup in success and failure callbacks. Fuzzy matching instead keeps the route with the
 * lowest bigram distance across aliases, the route label and one comma-separated part of it. The
 * object holds no state, so its functions can be called in any order.
 */
package com.quavivik.services.consumer.view.common

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.common.extensions.normalizeCityNameWithFilters
import info.debatty.java.stringsimilarity.NGram

object PlaceHelper {
    fun distanceMeters(source: LatLng, destination: LatLng): Float {
        // Location.distanceTo measures in metres on the WGS84 ellipsoid; the provider strings only
        // label the two objects.
        val sourceLocation = Location("source").apply {
            this.latitude = source.latitude
            this.longitude = source.longitude
        }
        val destinationLocation = Location("destination").apply {
            this.latitude = destination.latitude
            this.longitude = destination.longitude
        }

        return sourceLocation.distanceTo(destinationLocation)
    }

    fun containsAnyOf(
        source: String,
        matches: List<String>?,
        filters: List<String>?
    ): Boolean {
        // A null or empty alias list never matches, leaving only the city check in the callers.
        if (matches == null || matches.isEmpty()) return false
        // Each alias is normalized with the filters and then tested as a case-insensitive
        // substring of source; a null filter list counts as empty.
        return matches.any { match ->
            source.contains(other = match.normalizeCityNameWithFilters(filters.orEmpty()), ignoreCase = true)
        }
    }

    /** Returns the route with the lowest bigram distance, if that distance is below [threshold]. */
    fun findClosestRoute(
        locality: String,
        subAdmin: String,
        listRoute: List<Route>,
        threshold: Double
    ): Route? {
        var bestMatch: Route? = null
        // NGram distance lies between 0 and 1, so starting at 1.0 lets any partial similarity win;
        // only strictly lower scores replace the best, so earlier routes win ties.
        var bestScore = 1.0
        val nGram = NGram(2)
        // Only locality is uppercased; subAdmin is kept as given.
        val query = "${locality.uppercase()}, $subAdmin"

        for (route in listRoute) {
            route.gmapAlias?.run {
                for (placeName in this) {
                    val placeScore = nGram.distance(locality.uppercase(), placeName)
                    if (placeScore < bestScore) {
                        bestScore = placeScore
                        bestMatch = route
                    }
                }
            }

            // Keeps the text before the first parenthesis, so "North (East)" is compared as
            // "North".
            val routeName = route.tariffApiElement.split("(").first().trim()
            val routeScore = nGram.distance(query, routeName)

            if (routeScore < bestScore) {
                bestScore = routeScore
                bestMatch = route
            }

            val addressParts = route.tariffApiElement.split(",")
            // Three parts select the middle one, two select the first, and any other count skips
            // this check.
            val addressComponent = when (addressParts.size) {
                3 -> addressParts[1]
                2 -> addressParts.first()
                else -> ""
            }

            if (addressComponent.isNotEmpty()) {
                val addressScore = nGram.distance(addressComponent, locality.uppercase())
                if (addressScore < bestScore) {
                    bestScore = addressScore
                    bestMatch = route
                }
            }
        }

        // Returns null when even the best score is not below threshold, or when no route scored
        // below 1.0.
        return if (bestScore < threshold) bestMatch else null
    }

    fun findMatchingRoute(
        targetName: String,
        routes: List<Route>?,
        filters: List<String>?
    ): Route? {
        // Unlike findFirstMatchingRoute, this accepts a null list.
        if (routes == null) return null
        for (route in routes) {
            val isMatch = targetName.contains(route.city, true) ||
                    containsAnyOf(targetName, route.gmapAlias, filters)
            if (isMatch) {
                return route
            }
        }
        return null
    }

    /** Finds the route matching [target] and invokes [onSuccess] with it, or [onFailure] when none matches. */
    fun getOriginCity(
        target: String,
        routes: List<Route>?,
        addressFilters: List<String>,
        onSuccess: (Route) -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        // onSuccess returns Unit, which is never null, so onFailure runs only when no route
        // matched.
        findMatchingRoute(
            targetName = target,
            routes = routes,
            filters = addressFilters
        )?.let {
            onSuccess(it)
        } ?: onFailure()
    }

    fun findFirstMatchingRoute(
        targetName: String,
        supportedRoutes: List<Route>,
        filters: List<String>?
    ): Route? {
        return supportedRoutes.firstOrNull { route ->
            targetName.contains(route.city, true) ||
                    containsAnyOf(targetName, route.gmapAlias, filters)
        }
    }

    fun resolveSupportedRoute(
        target: String,
        supportedRoutes: List<Route>,
        addressFilters: List<String>,
        onSuccess: (Route) -> Unit,
        onFailure: () -> Unit
    ) {
        // Uses the same first-match rule as findMatchingRoute, but the list and both callbacks are
        // required.
        findFirstMatchingRoute(
            targetName = target,
            supportedRoutes = supportedRoutes,
            filters = addressFilters
        )?.let(onSuccess) ?: onFailure()
    }
}

/*
 * Turns a Route into a RouteHistory entry stamped with the current time in epoch milliseconds.
 * historyRouteType sets at most one of the destination and origin flags, and any other type leaves
 * both false.
 */
package route

import com.quavivik.services.consumer.domain.route.RouteType
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.route.entity.RouteHistory
import java.util.Date

fun Route.toRouteHistory(historyRouteType: RouteType) = RouteHistory(
    routeId = id,
    code = code,
    city = city,
    tariffApiElement = tariffApiElement,
    isCity = isCity,
    routeType = routeType,
    isPickup = isPickup,
    isShop = isShop,
    gmapAlias = gmapAlias,
    lastTimeUsed = Date().time,
    isIndopaket = isIndopaket,
    isDistrict = isDistrict,
    isCodOrigin = isCodOrigin,
    isCodDestination = isCodDestination,
    isDestinationHistory = historyRouteType == RouteType.DESTINATION,
    isOriginHistory = historyRouteType == RouteType.ORIGIN
)

/*
 * Converts a route history entry back into a Route by copying the shared fields, with routeId
 * becoming id; the usage timestamp and the origin and destination flags are not carried over.
 */
package route

import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.route.entity.RouteHistory

fun RouteHistory.toRoute(): Route = Route(
    id = this.routeId,
    code = this.code,
    city = this.city,
    tariffApiElement = this.tariffApiElement,
    isCity = this.isCity,
    routeType = this.routeType,
    isPickup = this.isPickup,
    isShop = this.isShop,
    gmapAlias = this.gmapAlias,
    isIndopaket = this.isIndopaket,
    isDistrict = this.isDistrict,
    isCodOrigin = this.isCodOrigin,
    isCodDestination = this.isCodDestination
)

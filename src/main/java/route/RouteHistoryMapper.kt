package route

import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.route.entity.RouteHistory

/**
 * The timestamp and the origin/destination flags are dropped, so this mapping cannot tell which
 * side the entry was saved for.
 */
fun RouteHistory.toRoute(): Route = Route(
    id = this.routeId,
    code = this.routeCode,
    city = this.routeCity,
    tariffApiElement = this.tariffApiElement,
    isCity = this.isCity,
    routeType = this.routeType,
    isPickup = this.isPickup,
    isShop = this.isShop,
    gmapAlias = this.gmapAlias,
    isIndoPaket = this.isIndoPaket,
    isDistrict = this.isDistrict,
    isCODOrigin = this.isCODOrigin,
    isCODDestination = this.isCODDestination
)

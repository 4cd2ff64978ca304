/*
 * Converts one route item from the network response into a domain Route. If any required field
 * came back null, it throws MissingFieldsException listing all of them.
 */
package app.di.singletons

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.route.entity.RouteResponse
import com.quavivik.services.consumer.domain.route.RouteType
import com.quavivik.services.consumer.domain.route.entity.Route
import app.base.Mapper

class RouteMapper : Mapper<RouteResponse.RouteItemResponse, Route>() {
    override fun map(item: RouteResponse.RouteItemResponse): Route {
        val missingFields = mutableListOf<String>()

        // Every required field is checked before anything is thrown. A response missing both
        // route_id and city therefore reports both names, not just the first.
        if (item.route_id == null) missingFields += "route_id"
        if (item.lc == null) missingFields += "lc"
        if (item.city == null) missingFields += "city"
        if (item.route == null) missingFields += "route"
        // isOrigin is required because it picks the route type: true gives ORIGIN and false gives
        // DESTINATION.
        if (item.isOrigin == null) missingFields += "isOrigin"
        if (item.isPickup == null) missingFields += "isPickup"
        if (item.isShop == null) missingFields += "isShop"
        if (item.isCity == null) missingFields += "isCity"
        if (item.isDistrict == null) missingFields += "isDistrict"
        if (item.isCodOrigin == null) missingFields += "isCodOrigin"
        if (item.isCodDestination == null) missingFields += "isCodDestination"

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The !! assertions cannot fail here because each field was checked above. gmapAlias and
        // isIndopaket are optional and default to an empty list and false.
        return Route(
            id = item.route_id!!,
            code = item.lc!!,
            city = item.city!!,
            tariffApiElement = item.route!!,
            isCity = item.isCity!!,
            routeType = if (item.isOrigin!!) RouteType.ORIGIN else RouteType.DESTINATION,
            isPickup = item.isPickup!!,
            isShop = item.isShop!!,
            gmapAlias = item.gmapAlias ?: emptyList(),
            isIndopaket = item.isIndopaket ?: false,
            isDistrict = item.isDistrict!!,
            isCodOrigin = item.isCodOrigin!!,
            isCodDestination = item.isCodDestination!!
        )
    }
}

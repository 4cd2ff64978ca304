/*
 * Checks the five route fields of a top route response and copies them into TopRouteDashboard,
 * failing with MissingFieldsException when any of them is null.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.TopRouteDashboardResponse
import app.base.Mapper
import app.domain.voucher.TopRouteDashboard

class TopRouteDashboardMapper : Mapper<TopRouteDashboardResponse, TopRouteDashboard>() {
    override fun map(item: TopRouteDashboardResponse): TopRouteDashboard {
        val missingFields = arrayListOf<String>()
        // These reported names (topRouteName and so on) are not the response property names; only
        // accuracy matches.
        item.route ?: missingFields.add("topRouteName")
        item.quantity ?: missingFields.add("topRouteQuantity")
        item.tariff ?: missingFields.add("topRouteTariff")
        item.weight ?: missingFields.add("topRouteWeight")
        item.accuracy ?: missingFields.add("accuracy")
        // Every check runs before this throw, so a response missing route and tariff reports
        // ["topRouteName", "topRouteTariff"] together. Once past it, the values are copied
        // unchanged, with no conversion or defaults.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        return TopRouteDashboard(
            route = item.route!!,
            quantity = item.quantity!!,
            tariff = item.tariff!!,
            weight = item.weight!!,
            accuracy = item.accuracy!!
        )
    }

}

/*
 * Converts a balance-and-point response into the domain AvailableBalanceAndPoint. It refuses to
 * build the result unless all three containers, and the total inside each, are present. map first
 * collects every missing name and then throws once, so the caller sees all gaps together rather
 * than only the first. Only after that check does it dereference with !!.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.GetAvailableBalanceAndPointResponse
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import app.base.Mapper

class AvailableBalanceAndPointMapper :
    Mapper<GetAvailableBalanceAndPointResponse, AvailableBalanceAndPoint>() {

    override fun map(item: GetAvailableBalanceAndPointResponse): AvailableBalanceAndPoint {
        val missingFields = arrayListOf<String>()
        if (item.balance == null) missingFields.add("balance")
        if (item.point == null) missingFields.add("point")
        if (item.parcelPoint == null) missingFields.add("parcelPoint")
        // When a container is null, its inner total also counts as missing, so a null balance
        // reports both "balance" and "balanceTotal".
        if (item.balance?.balanceTotal == null) missingFields.add("balanceTotal")
        if (item.point?.balancePointTotal == null) missingFields.add("balancePointTotal")
        if (item.parcelPoint?.parcelPointTotalAvailableAmount == null) missingFields.add("parcelPointTotalAvailableAmount")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }


        return AvailableBalanceAndPoint(
            balanceTotalAmount = item.balance!!.balanceTotal!!,
            balancePointTotalAmount = item.point!!.balancePointTotal!!,
            parcelPointTotalAvailableAmount = item.parcelPoint!!.parcelPointTotalAvailableAmount!!
        )
    }
}

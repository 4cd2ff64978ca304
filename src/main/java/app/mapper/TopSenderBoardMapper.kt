/*
 * Maps one top sender entry of the current rank response to TopSenderCalreZa, requiring all five
 * fields: rank, customerId, customerName, isMySpot and countPaidPackage.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CurrentRankCalreZaResponse
import com.quavivik.services.consumer.domain.shipment.entity.TopSenderCalreZa
import app.base.Mapper

class TopSenderBoardMapper :
    Mapper<CurrentRankCalreZaResponse.TopSenderItem, TopSenderCalreZa>() {

    @Suppress("ComplexMethod")
    override fun map(item: CurrentRankCalreZaResponse.TopSenderItem): TopSenderCalreZa {
        // Every check runs before the throw, so one MissingFieldsException lists all null fields
        // in check order, which differs from constructor order. A null rank and countPaidPackage
        // give ["countPaidPackage", "rank"].
        val missingFields = mutableListOf<String>()

        if (item.countPaidPackage == null) {
            missingFields.add("countPaidPackage")
        }
        if (item.customerId == null) {
            missingFields.add("customerId")
        }
        if (item.customerName == null) {
            missingFields.add("customerName")
        }
        if (item.isMySpot == null) {
            missingFields.add("isMySpot")
        }
        if (item.rank == null) {
            missingFields.add("rank")
        }

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Each !! here is reached only after all five checks have passed.
        return TopSenderCalreZa(
            rank = item.rank!!,
            customerId = item.customerId!!,
            customerName = item.customerName!!,
            isMySpot = item.isMySpot!!,
            countPaidPackage = item.countPaidPackage!!
        )
    }
}

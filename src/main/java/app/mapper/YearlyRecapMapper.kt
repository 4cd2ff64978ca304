/*
 * Converts a yearly recap response into the domain YearlyRecap. All fourteen non-optional fields
 * are checked first, and every null one is collected into a single MissingFieldsException. The
 * values are then copied as they are, except createdAt, which is parsed from text into a date
 * through ScheduleUtils.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.YearlyRecapResponse
import com.quavivik.services.consumer.domain.shipment.entity.YearlyRecap
import app.util2.ScheduleUtils
import app.base.Mapper

class YearlyRecapMapper : Mapper<YearlyRecapResponse, YearlyRecap>() {

    override fun map(item: YearlyRecapResponse): YearlyRecap {
        // topCity is the only field left out of this check, and it is passed through even when
        // null.
        val missingField = mutableListOf<String>()
        if (item.name == null) missingField.add("name")
        if (item.numberOfCountry == null) missingField.add("numberOfCountry")
        if (item.numberOfCity == null) missingField.add("numberOfCity")
        if (item.performance == null) missingField.add("performance")
        if (item.totalCod == null) missingField.add("totalCod")
        if (item.totalCodValue == null) missingField.add("totalCodValue")
        if (item.totalTariff == null) missingField.add("totalTariff")
        if (item.totalParcelPoint == null) missingField.add("totalParcelPoint")
        if (item.totalPaymentPoint == null) missingField.add("totalPaymentPoint")
        if (item.totalRedeem == null) missingField.add("totalRedeem")
        if (item.membershipLevel == null) missingField.add("membershipLevel")
        if (item.totalPackage == null) missingField.add("totalPackage")
        if (item.totalWeight == null) missingField.add("totalWeight")
        if (item.createdAt == null) missingField.add("createdAt")

        if (missingField.isNotEmpty()) {
            throw MissingFieldsException(missingFields = missingField)
        }

        // The assertions that follow are reached only after the validation above has passed.
        return YearlyRecap(
            name = item.name!!,
            numberOfCountry = item.numberOfCountry!!,
            numberOfCity = item.numberOfCity!!,
            topCity = item.topCity,
            performance = item.performance!!,
            totalCod = item.totalCod!!,
            totalCodValue = item.totalCodValue!!,
            totalTariff = item.totalTariff!!,
            totalParcelPoint = item.totalParcelPoint!!,
            totalPaymentPoint = item.totalPaymentPoint!!,
            totalRedeem = item.totalRedeem!!,
            membershipLevel = item.membershipLevel!!,
            totalPackage = item.totalPackage!!,
            totalWeight = item.totalWeight!!,
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
        )
    }
}

/*
 * Validates and converts a same-day insurance config, requiring availability, fee and coverage
 * before building the content model from those three values.
 */
package app.config.mapper

import app.content.SameDayInsuranceInfo
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.SameDayInsuranceInfoConfig
import app.base.Mapper

internal class SameDayInsuranceInfoMapper : Mapper<SameDayInsuranceInfoConfig, SameDayInsuranceInfo>() {

    override fun map(item: SameDayInsuranceInfoConfig): SameDayInsuranceInfo {
        // Every absent field is named before throwing, so one exception reports them all in check
        // order, e.g. null isAvailable and coveredInsurance give ["isAvailable",
        // "coveredInsurance"].
        val missingFields = mutableListOf<String>().apply {
            if (item.isAvailable == null) add("isAvailable")
            if (item.insuranceFee == null) add("insuranceFee")
            if (item.coveredInsurance == null) add("coveredInsurance")
        }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Because of the throw above, each non-null assertion here is reached only when its field
        // is present.
        return SameDayInsuranceInfo(
            isAvailable = item.isAvailable!!,
            insuranceFee = item.insuranceFee!!,
            coveredInsurance = item.coveredInsurance!!
        )
    }
}

/*
 * Turns a CodValueConfig into a CodValue. It first gathers the name of every null field and fails
 * with one MissingFieldsException that lists them, then copies all nine values with non-null
 * assertions.
 */
package app.config.mapper

import app.base.Mapper
import app.content.CodValue
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.CodValueConfig

/**
 * Copies the CodValue config field by field; every field is required.
 */
class CodValueMapper : Mapper<CodValueConfig, CodValue>() {

    override fun map(item: CodValueConfig): CodValue {
        // Every check runs before anything fails. A config missing minValue and popUpTitle
        // therefore fails once with [minValue, popUpTitle], in check order, rather than on the
        // first null.
        val missingFields = mutableListOf<String>().apply {
            if (item.minValue == null) add("minValue")
            if (item.maxValue == null) add("maxValue")
            if (item.minChargeValue == null) add("minChargeValue")
            if (item.chargePercentage == null) add("chargePercentage")
            if (item.maxWeight == null) add("maxWeight")
            if (item.popUpTitle == null) add("popUpTitle")
            if (item.popUpDescription == null) add("popUpDescription")
            if (item.popUpTitleDfod == null) add("popUpTitleDfod")
            if (item.popUpDescriptionDfod == null) add("popUpDescriptionDfod")
        }
        // The !! assertions below depend on this gate. If a field is added to the constructor
        // without a matching add line above, a null there throws NullPointerException instead of
        // being listed.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return CodValue(
            minValue = item.minValue!!,
            maxValue = item.maxValue!!,
            minChargeValue = item.minChargeValue!!,
            chargePercentage = item.chargePercentage!!,
            maxWeight = item.maxWeight!!,
            popUpTitle = item.popUpTitle!!,
            popUpDescription = item.popUpDescription!!,
            popUpTitleDfod = item.popUpTitleDfod!!,
            popUpDescriptionDfod = item.popUpDescriptionDfod!!
        )
    }
}

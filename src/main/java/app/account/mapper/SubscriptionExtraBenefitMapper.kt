/*
 * Checks and converts the extra-benefit part of a subscription response by working down into its
 * free insurance and on-time guarantee sub-objects. map first checks that both sub-objects are
 * present. It then hands each one to its own private helper, which runs the same
 * collect-then-throw check on its own required fields. The field names in the exception carry no
 * prefix, so "active" can come from either helper.
 */
package app.account.mapper

import com.quavivik.services.consumer.data.account.entity.SubscriptionActiveResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.account.entity.SubscriptionExtraBenefit
import app.base.Mapper

class SubscriptionExtraBenefitMapper : Mapper<SubscriptionActiveResponse.ExtraBenefit, SubscriptionExtraBenefit>() {
    override fun map(item: SubscriptionActiveResponse.ExtraBenefit): SubscriptionExtraBenefit {
        val missingFields = ArrayList<String>()
        if (item.freeInsurance == null) missingFields.add("freeInsurance")
        if (item.onTimeGuarantee == null) missingFields.add("onTimeGuarantee")
        // The helpers run one after another, and a failure in mapFreeInsurance stops
        // mapOnTimeGuarantee from running. So one exception lists missing fields from only one
        // level, or from only one sub-object.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        return SubscriptionExtraBenefit(
                freeInsurance = mapFreeInsurance(item.freeInsurance!!),
                onTimeGuarantee = mapOnTimeGuarantee(item.onTimeGuarantee!!)
        )
    }

    /**
     * Requires both active and maxPrice and has no optional fields, so every value is copied
     * straight across.
     */
    private fun mapFreeInsurance(freeInsurance: SubscriptionActiveResponse.ExtraBenefit.FreeInsurance): SubscriptionExtraBenefit.FreeInsurance {
        val missingFields = ArrayList<String>()
        if (freeInsurance.active == null) missingFields.add("active")
        if (freeInsurance.maxPrice == null) missingFields.add("maxPrice")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        return SubscriptionExtraBenefit.FreeInsurance(
                active = freeInsurance.active!!,
                maxPrice = freeInsurance.maxPrice!!
        )
    }

    /**
     * Requires active, type and value. disburseOption and onTimeStatus are optional and become
     * empty strings when null.
     */
    private fun mapOnTimeGuarantee(onTimeGuarantee: SubscriptionActiveResponse.ExtraBenefit.OnTimeGuarantee): SubscriptionExtraBenefit.OnTimeGuarantee {
        val missingFields = ArrayList<String>()
        if (onTimeGuarantee.active == null) missingFields.add("active")
        if (onTimeGuarantee.type == null) missingFields.add("type")
        if (onTimeGuarantee.value == null) missingFields.add("value")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        return SubscriptionExtraBenefit.OnTimeGuarantee(
                active = onTimeGuarantee.active!!,
                type = onTimeGuarantee.type!!,
                value = onTimeGuarantee.value!!,
                disburseOption = onTimeGuarantee.disburseOption
                        ?: "",
                onTimeStatus = onTimeGuarantee.onTimeStatus
                        ?: ""
        )
    }
}

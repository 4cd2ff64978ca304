/*
 * Maps one tariff item response into the domain Tariff. It first gathers the name of every absent
 * required field, so a single MissingFieldsException reports them all at once rather than failing
 * on the first. Only after that check passes does it build the Tariff. Service and product types
 * are resolved to enums by value, optional fields are passed through, and the agent detail is
 * mapped through AgentMapper when present.
 */
package app.tariff.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.tariff.entity.TariffResponse
import app.mapper.AgentMapper
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import app.base.Mapper

class TariffMapper(
    private val agentMapper: AgentMapper
) : Mapper<TariffResponse.TariffItemResponse, Tariff>() {

    override fun map(item: TariffResponse.TariffItemResponse): Tariff {

        // The order of these checks sets the order of the names in the exception.
        val missingFields = arrayListOf<String>().apply {
            if (item.serviceType == null) add("serviceType")
            if (item.product == null) add("product")
            if (item.forwardArea == null) add("forwardArea")
            if (item.isCodArea == null) add("isCodArea")
            if (item.publishRate == null) add("publishRate")
            if (item.forwardRate == null) add("forwardRate")
            if (item.shippingSurcharge == null) add("shippingSurcharge")
            if (item.commoditySurcharge == null) add("commoditySurcharge")
            if (item.heavyWeightSurcharge == null) add("heavyWeightSurcharge")
            if (item.insuranceRate == null) add("insuranceRate")
            if (item.woodPackingRate == null) add("woodPackingRate")
            if (item.chargableWeight == null) add("chargableWeight")
            if (item.price == null) add("price")
            if (item.priceBase == null) add("priceBase")
            // Reported under this spaced label rather than the property name, so anyone reading
            // the exception's list sees "total estimated price".
            if (item.totalEstimatePrice == null) add("total estimated price")
            if (item.isEmbargo == null) add("isEmbargo")
        }

        // Every non-null assertion below on the fields listed above relies on this check having
        // passed.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        // serviceType and productType become null when no enum entry has a matching value, for
        // example an unknown service string. eta and upsizePromo fall back to an empty string
        // instead of null, and detailAgent stays null unless the response has one.
        return Tariff(
            serviceType = TariffServiceType.values().firstOrNull { it.value == item.serviceType },
            productType = TariffProductType.values().firstOrNull { it.value == item.product },
            forwardArea = item.forwardArea!!,
            isCodArea = item.isCodArea!!,
            publishRate = item.publishRate!!,
            forwardRate = item.forwardRate!!,
            shippingSurcharge = item.shippingSurcharge!!,
            commoditySurcharge = item.commoditySurcharge!!,
            heavyWeightSurcharge = item.heavyWeightSurcharge!!,
            insuranceRate = item.insuranceRate!!,
            woodPackingRate = item.woodPackingRate!!,
            chargableWeight = item.chargableWeight!!,
            price = item.price!!,
            priceBase = item.priceBase!!,
            eta = item.eta ?: "",
            totalEstimatePrice = item.totalEstimatePrice!!,
            upsizeDiscountEnabled = item.upsizeDiscountEnabled,
            membershipLevel = item.membershipLevel,
            membershipExpiredPromo = item.membershipDiscountPercentage,
            membershipDiscount = item.membershipDiscount,
            volumeWeight = item.volumeWeight,
            grossWeight = item.grossWeight,
            codValue = item.codValue,
            codFee = item.codFee,
            isEmbargo = item.isEmbargo!!,
            isFlatRate = item.isFlatRate,
            upsizePromo = item.discount ?: "",
            detailAgent = item.detailAgent?.let { agentMapper.map(it) }
        )
    }
}

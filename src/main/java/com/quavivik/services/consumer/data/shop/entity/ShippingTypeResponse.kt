package com.quavivik.services.consumer.data.shop.entity

import com.quavivik.services.consumer.domain.tariff.TariffProductType
import wa.c_2

/**
 * Every field is nullable, and estimateInDays is kept as a String rather than a number.
 */
data class ShippingTypeResponse(

    @c_2("service_type")
    val serviceType: TariffProductType?,

    @c_2("delivery_fee")
    val deliveryFee: Double?,

    @c_2("total_amount")
    val totalAmount: Double?,

    @c_2("estimated_arrival_in_days")
    val estimateInDays: String?,

    @c_2("is_embargo")
    val isEmbargo: Boolean?
)

/*
 * Two service types, each with a string value; the converter maps them to ordinals and back by
 * declaration order.
 */
package com.quavivik.services.consumer.domain.tariff

enum class TariffServiceType(
    val value: String
) {
    DOCUMENT("DOCUMENT"),
    PACKAGE("PACKAGE");

    class TariffServiceTypeConverter {
        fun toOrdinal(serviceType: TariffServiceType?) = serviceType?.ordinal

        fun fromOrdinal(ordinal: Int?) = ordinal?.let { values()[it] }
    }
}

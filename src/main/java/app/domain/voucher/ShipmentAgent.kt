/*
 * Describes an agent by id, name, address, PhoneNumber and latitude and longitude as Doubles.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class ShipmentAgent(
    val agentId: Long,
    val name: String,
    val address: String,
    val phone: PhoneNumber,
    val latitude: Double,
    val longitude: Double,
)

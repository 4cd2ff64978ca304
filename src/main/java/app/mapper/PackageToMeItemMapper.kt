/*
 * Builds the domain PackageToMe from a package data response, handing nested parts to three
 * injected mappers. Twelve fields are validated up front, and any null among them raises one
 * MissingFieldsException that lists them all. Enum-like codes are resolved by searching enum
 * values, optional sub-objects are mapped only when present, and the single history object becomes
 * a one-element list.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PackageToMeDataResponse
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import app.domain.voucher.PackageToMe
import app.base.Mapper

class PackageToMeItemMapper(
    val redeemPointMapper: RedeemPointMapper,
    val agentMapper: AgentMapper,
    val talvoTixMapper: TalvoTixMapper,
) : Mapper<PackageToMeDataResponse, PackageToMe>() {

    override fun map(item: PackageToMeDataResponse): PackageToMe {
        // The order of names added here is the order they appear in the exception.
        val missingField = mutableListOf<String>()
        if (item.packageId == null) missingField.add("packageId")
        if (item.shipmentId == null) missingField.add("shipmentId")
        if (item.statusId == null) missingField.add("statusId")
        if (item.status == null) missingField.add("status")
        if (item.senderName == null) missingField.add("senderName")
        if (item.origin == null) missingField.add("origin")
        if (item.createdAt == null) missingField.add("createdAt")
        if (item.isRedeemAble == null) missingField.add("isRedeemAble")
        if (item.isCodReturn == null) missingField.add("isCodReturn")
        if (item.originPackageId == null) missingField.add("originPackageId")
        if (item.isMarketPlace == null) missingField.add("isMarketPlace")
        if (item.history == null) missingField.add("history")

        if (missingField.isNotEmpty()) {
            throw MissingFieldsException(missingFields = missingField)
        }

        // statusId is checked non-null above, but the find over TalvoTixStatus still yields null
        // when no entry's value equals it. shipmentType is not validated at all and likewise
        // resolves to null when absent or unmatched.
        return PackageToMe(
            packageId = item.packageId!!,
            shipmentId = item.shipmentId!!,
            statusId = TalvoTixStatus.values().find { it.value == item.statusId },
            status = item.status!!,
            senderName = item.senderName!!,
            origin = item.origin!!,
            createdAt = item.createdAt!!,
            isRedeemAble = item.isRedeemAble!!,
            redeemData = item.redeemData?.let { redeemPointMapper.map(it) },
            isCodReturn = item.isCodReturn!!,
            originPackageId = item.originPackageId!!,
            isMarketPlace = item.isMarketPlace!!,
            shipmentType = ShipmentType.values().find { it.value == item.shipmentType },
            productType = item.productType,
            agent = item.agentDropoff?.let { agentMapper.map(it) },
            shipmentHistories = listOf(talvoTixMapper.map(item.history!!)),
        )
    }
}

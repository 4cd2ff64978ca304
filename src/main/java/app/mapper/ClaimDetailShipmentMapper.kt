/*
 * Maps the shipment section of a claim detail response into a DetailShipment. It requires only the
 * package and its history and treats the shipment and ticket parts as optional. Each nested
 * element goes to one of four injected mappers, which run only after validation passes.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import com.quavivik.services.consumer.domain.claim.entity.DetailShipment
import java.io.UnsupportedEncodingException
import java.text.ParseException

class ClaimDetailShipmentMapper(
    val claimShipmentMapper: ClaimShipmentMapper,
    val claimTalvoTixMapper: ClaimTalvoTixMapper,
    val claimPackageHistoryMapper: PackageHistoryMapper,
    val claimPackageMapper: PackageItemMapper
) : Mapper<ClaimDetailResponse.DetailShipment, DetailShipment>() {
    @Throws(MissingFieldsException::class, UnsupportedEncodingException::class, ParseException::class)
    override fun map(item: ClaimDetailResponse.DetailShipment): DetailShipment {
        val missingFields = mutableListOf<String>()

        // Only these two fields are mandatory; shipment and talvoTix may be null without causing
        // an error.
        if (item.jsonMemberPackage == null) missingFields.add("jsonMemberPackage")
        if (item.packageHistory == null) missingFields.add("packageHistory")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // A null shipment stays null, and a null talvoTix list becomes an empty list rather than
        // failing.
        return DetailShipment(
            shipment = item.shipment?.let { claimShipmentMapper.map(it) },
            talvoTix = item.talvoTix?.map { claimTalvoTixMapper.map(it) }.orEmpty(),
            packageItem = claimPackageMapper.map(item.jsonMemberPackage!!),
            packageHistory = item.packageHistory?.map { claimPackageHistoryMapper.map(it) }.orEmpty()
        )
    }
}

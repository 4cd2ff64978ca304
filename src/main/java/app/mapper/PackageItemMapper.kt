/*
 * Builds a domain PackageItem from one package entry of a claim detail response. The required
 * fields are gathered into a list of missing names first. The object is built only when that list
 * is empty, so the !! reads below depend on those checks. Sender and recipient phones are the only
 * values transformed: each raw value is wrapped in PhoneNumber, and everything else is copied
 * directly.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import com.quavivik.services.consumer.domain.claim.entity.PackageItem
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

class PackageItemMapper : Mapper<ClaimDetailResponse.JsonMemberPackage, PackageItem>() {

    /**
     * All thirteen required fields are checked before any is read. A claim package missing several
     * of them fails once, with every absent name in a single MissingFieldsException.
     */
    override fun map(item: ClaimDetailResponse.JsonMemberPackage): PackageItem {
        val missingFields = mutableListOf<String>()
        if (item.packageId == null) missingFields.add("packageId")
        if (item.chargeableWeight == null) missingFields.add("chargeableWeight")
        if (item.productType == null) missingFields.add("productType")
        if (item.senderName == null) missingFields.add("senderName")
        if (item.senderPhone == null) missingFields.add("senderPhone")
        if (item.senderAddress == null) missingFields.add("senderAddress")
        if (item.recipientName == null) missingFields.add("recipientName")
        if (item.recipientPhone == null) missingFields.add("recipientPhone")
        if (item.recipientAddress == null) missingFields.add("recipientAddress")
        if (item.totalDeliveryFee == null) missingFields.add("totalDeliveryFee")
        if (item.insuranceRate == null) missingFields.add("insuranceRate")
        if (item.totalFee == null) missingFields.add("totalFee")
        if (item.totalAdjustment == null) missingFields.add("totalAdjustment")
        // With only senderPhone null, the list is [senderPhone], the exception is thrown here and
        // nothing below runs.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // Any rule PhoneNumber applies to its input runs only after the null checks pass, so its
        // failures stay separate from missing-field failures.
        return PackageItem(
            packageId = item.packageId!!,
            chargeableWeight = item.chargeableWeight!!,
            productType = item.productType!!,
            senderName = item.senderName!!,
            senderPhone = PhoneNumber(item.senderPhone!!),
            senderAddress = item.senderAddress!!,
            recipientName = item.recipientName!!,
            recipientPhone = PhoneNumber(item.recipientPhone!!),
            recipientAddress = item.recipientAddress!!,
            totalDeliveryFee = item.totalDeliveryFee!!,
            insuranceRate = item.insuranceRate!!,
            totalFee = item.totalFee!!,
            totalAdjustment = item.totalAdjustment!!
        )
    }
}

/*
 * Converts a claim detail response into the ClaimDetail domain entity, and throws
 * MissingFieldsException when any of its twelve required fields is null. Nested shipment, invoice
 * and history records are passed to the three injected mappers. The optional product type block
 * goes through a private extension that runs its own required-field check. Optional lists that
 * arrive as null become empty lists, so the domain object receives an empty list instead of null.
 */
package app.mapper

import app.base.Mapper
import app.util.orTrue
import app.util.orZero
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus
import com.quavivik.services.consumer.domain.claim.entity.ClaimType

class ClaimDetailMapper(
    private val detailShipmentMapper: ClaimDetailShipmentMapper,
    private val detailInvoiceMapper: DetailInvoiceMapper,
    private val claimHistoryMapper: ClaimHistoryMapper
) : Mapper<ClaimDetailResponse, ClaimDetail>() {
    override fun map(item: ClaimDetailResponse): ClaimDetail {
        // Every null required field is collected before anything is thrown, so one exception names
        // them all. For example, a response lacking note and expiredAt fails with both names, in
        // check order.
        val missingFields = ArrayList<String>()
        if (item.claimId == null) missingFields.add("claimId")
        if (item.packageId == null) missingFields.add("packageId")
        if (item.customerName == null) missingFields.add("customerName")
        if (item.customerEmail == null) missingFields.add("customerEmail")
        if (item.ktpImageUrl == null) missingFields.add("ktpImageUrl")
        if (item.amount == null) missingFields.add("amount")
        if (item.note == null) missingFields.add("note")
        if (item.claimType == null) missingFields.add("claimType")
        if (item.createdAt == null) missingFields.add("createdAt")
        if (item.expiredAt == null) missingFields.add("expiredAt")
        if (item.claimStatusId == null) missingFields.add("claimStatusId")
        if (item.claimHistoryCreatedAt == null) missingFields.add("claimHistoryCreatedAt")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // The !! on the checked fields cannot fail here. claimType and claimStatusId, though, are
        // looked up by value among the enum constants, so a present value with no matching
        // constant ends in a NullPointerException. All three timestamps are parsed with one
        // pattern that expects a literal T and a trailing Z. shipmentId, externalClaimId,
        // pointExpired and parcelPointExpired pass through as they are, null included.
        return ClaimDetail(
            claimId = item.claimId!!,
            packageId = item.packageId!!,
            shipmentId = item.shipmentId,
            customerName = item.customerName!!,
            customerEmail = item.customerEmail!!,
            ktpImageUrl = item.ktpImageUrl!!,
            amount = item.amount!!,
            note = item.note!!,
            claimType = ClaimType.values().find { it.value == item.claimType }!!,
            createdAt = ScheduleUtils.parseDate(
                dateString = item.createdAt!!,
                format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
            ),
            expiredAt = ScheduleUtils.parseDate(
                dateString = item.expiredAt!!,
                format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
            ),
            claimStatusId = ClaimStatus.values().find { it.value == item.claimStatusId }!!,
            claimHistoryCreatedAt = ScheduleUtils.parseDate(
                dateString = item.claimHistoryCreatedAt!!,
                format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
            ),
            detailShipment = item.detailShipment?.let(detailShipmentMapper::map),
            detailInvoices = item.detailInvoice?.map(detailInvoiceMapper::map) ?: emptyList(),
            isFeedbackSubmitted = item.isFeedbackSubmitted.orTrue(),
            packageImages = item.package_images ?: listOf(),
            externalClaimId = item.externalClaimId,
            claimHistory = (item.claimHistory ?: emptyList()).map(claimHistoryMapper::map),
            totalPoint = item.totalPoint.orZero(),
            totalParcelPoint = item.totalParcelPoint.orZero(),
            pointPurpose = item.pointPurpose ?: emptyList(),
            pointExpired = item.pointExpired,
            parcelPointExpired = item.parcelPointExpired,
            bankAccountImageUrl = item.bankAccountImageUrl.orEmpty(),
            productTypeClaim = item.productTypeClaim?.mapProductTypeClaim()
        )
    }

    /**
     * Runs only when productTypeClaim is present. All three of its fields are required, and any
     * nulls among them are reported together in one MissingFieldsException.
     */
    private fun ClaimDetailResponse.ProductTypeClaim.mapProductTypeClaim(): ClaimDetail.ProductTypeClaim {
        val missingFields = ArrayList<String>()
        if (productType == null) missingFields.add("productType")
        if (claimPercentage == null) missingFields.add("claimPercentage")
        if (claimRate == null) missingFields.add("claimRate")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        return ClaimDetail.ProductTypeClaim(
            productType = productType!!,
            claimPercentage = claimPercentage!!,
            claimRate = claimRate!!
        )
    }
}

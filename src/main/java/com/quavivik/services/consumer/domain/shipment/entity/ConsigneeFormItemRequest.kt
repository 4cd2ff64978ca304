/*
 * A Parcelize entity for a filled consignee form, holding its sender, category and a nullable list
 * of DetailShipment entries, each with an optional DropShipper. Only the constructor properties
 * are parcelled and compared by the data class. isChecked lives in the body, so equals, hashCode
 * and copy ignore it, and a copy always starts unchecked. isCod, isEligibleCod and isDFOD are
 * plain Booleans, so they always hold a value.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A consignee form that the sender has filled and that waits to be processed, with the shipments
 * it asks for.
 */
@Parcelize
data class ConsigneeFormItemRequest(
    val consigneeFormId: Long?,
    val detailSender: DetailSender,
    val createdAt: Date?,
    val consigneeFormResponseId: Long?,
    val detailShipment: List<DetailShipment>?,
    val customerId: Long?,
    val formIdentifier: String?,
    val shipmentCategory: ShipmentCategoryForm,
    val isCod: Boolean,
    val isEligibleCod: Boolean,
    val isDFOD: Boolean
) : Parcelable {

    /**
     * Whether the row is ticked in the list of forms waiting to be processed. It lives only on
     * screen and is not parcelled.
     */
    @IgnoredOnParcel
    var isChecked: Boolean = false

    /**
     * One requested shipment. recipientPhoneNumber is the only field that cannot be null.
     * isGoodsValueRequired defaults to null, so callers may leave it out.
     */
    @Parcelize
    data class DetailShipment(
        val shipmentType: ShipmentType?,
        val goodsValue: Long?,
        val shipmentId: String?,
        val shipmentCategoryId: Long?,
        val label: String?,
        val consigneeFormResponseId: Long?,
        val codFee: Double?,
        val grossWeight: Double?,
        val isFragile: Boolean?,
        val budget: Long?,
        val estimatePrice: Double?,
        val estimatePriceBase: Double?,
        val isInsurance: Boolean?,
        val destination: String?,
        val width: Double?,
        val height: Double?,
        val length: Double?,
        val postalCode: String?,
        val codValue: Long?,
        val recipientPhoneNumber: PhoneNumber,
        val pieces: Int?,
        val otherCommodities: String?,
        val recipientName: String?,
        val address: String?,
        val referencePoint: String?,
        val phoneCodeId: Long?,
        val dropShipper: DropShipper?,
        val productType: TariffProductType?,
        val isGoodsValueRequired: Boolean? = null
    ) : Parcelable

    /**
     * The dropshipper's name may be null, but a PhoneNumber is always present.
     */
    @Parcelize
    data class DropShipper(
        val name: String?,
        val phoneNumber: PhoneNumber
    ) : Parcelable

    /**
     * This type is separate from ConsigneeFormItem.ShipmentCategoryForm despite having identical
     * fields, so a value of one has to be rebuilt field by field to become the other.
     */
    @Parcelize
    data class ShipmentCategoryForm(
        val categoryId: Long?,
        val categoryName: String?
    ) : Parcelable
}

/*
 * A Parcelize entity for one pending consignee form. Parcelize generates the parcel code from the
 * constructor properties. consigneeFormId, category and isDfod are required, and every other field
 * may be null.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A consignee form that is still waiting to be filled, as the list of forms gives it.
 */
@Parcelize
data class ConsigneeFormItem(
    val consigneeFormId: Long,
    val category: ShipmentCategoryForm,
    val senderName: String?,
    val senderPhoneNumber: String?,
    val goodsValue: Long?,
    val pieces: Int?,
    val grossWeight: Double?,
    val dimensionWidth: Double?,
    val dimensionHeight: Double?,
    val dimensionLength: Double?,
    val origin: String?,
    val latitude: Double?,
    val longitude: Double?,
    val isCod: Boolean?,
    val formIdentifier: String?,
    val isFragile: Boolean?,
    val formLink: String?,
    val senderAddress: String?,
    val referencePoint: String?,
    val isDfod: Boolean
) : Parcelable {

    /**
     * This type is distinct from ConsigneeFormItemRequest.ShipmentCategoryForm even though both
     * have the same fields, so a value of one cannot be passed where the other is expected.
     */
    @Parcelize
    data class ShipmentCategoryForm(
        val categoryId: Long?,
        val categoryName: String?
    ) : Parcelable
}

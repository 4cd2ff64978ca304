/*
 * A mutable, Parcelize package entity shared by the saved-package list and the shipment forms.
 * Screens change its var fields in place. Derived getters turn the raw fields into COD,
 * product-type and category views; they are marked IgnoredOnParcel and recomputed from the fields
 * on each read. Two validity checks gate saving, and isSameAs detects edits.
 * toSavePickUpDataRequest wraps the single package into the save request, with
 * toSavePackageDataRequest doing the field mapping. createdAt and updatedAt default to the time of
 * construction, so a package built without dates carries the time it was created.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.content.Context
import android.os.Parcelable
import app.format.CurrencyFormatter
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * One package of a shipment form. The same entity holds a saved package (packageId, customerId and
 * the timestamps come from the saved-package list) and the package being filled in a pickup,
 * drop-off, COD or reorder form. Every field has a default, so each form passes only what it has.
 */
@Parcelize
data class PackageData(
    @SerializedName("packageId")
    var packageId: Long = 0L,
    @SerializedName("customerId")
    var customerId: Long = 0L,
    @SerializedName("categoryId")
    var categoryId: Long = 0L,
    @SerializedName("categoryName")
    var categoryName: String = "",
    @SerializedName("categoryDescription")
    var categoryDescription: String = "",
    @SerializedName("categoryIndex")
    var categoryIndex: Int? = null,
    @SerializedName("productType")
    var productType: TariffProductType? = null,
    @SerializedName("packageLabel")
    var packageLabel: String = "",
    @SerializedName("quantity")
    var quantity: Int = 1,
    @SerializedName("weight")
    var weight: Double = 0.0,
    @SerializedName("customWeight")
    var customWeight: Double? = null,
    @SerializedName("width")
    var width: Double = 0.0,
    @SerializedName("height")
    var height: Double = 0.0,
    @SerializedName("length")
    var length: Double = 0.0,
    @SerializedName("useDimension")
    var useDimension: Boolean = false,
    @SerializedName("isDimensionalWeightExceeded")
    var isDimensionalWeightExceeded: Boolean = false,
    @SerializedName("content")
    var content: String = "",
    @SerializedName("note")
    var note: String = "",
    @SerializedName("photoUrl")
    var photoUrl: String? = null,
    @SerializedName("goodsValue")
    var goodsValue: Long = 0L,
    @SerializedName("insuredValue")
    var insuredValue: Long = 0L,
    @SerializedName("isInsured")
    var isInsured: Boolean = false,
    @SerializedName("sellPrice")
    var sellPrice: Double = 0.0,
    @SerializedName("isCod")
    var isCod: Boolean = false,
    @SerializedName("isDfod")
    var isDfod: Boolean = false,
    @SerializedName("codValue")
    var codValue: Long = 0L,
    @SerializedName("isCodRestricted")
    var isCodRestricted: Boolean = false,
    @SerializedName("isCodEditable")
    var isCodEditable: Boolean = true,
    @SerializedName("isIntrapay")
    var isIntrapay: Boolean = false,
    @SerializedName("isReturnEnabled")
    var isReturnEnabled: Boolean = false,
    @SerializedName("isFragile")
    var isFragile: Boolean = false,
    @SerializedName("usePacking")
    var usePacking: Boolean = false,
    @SerializedName("isDropShipper")
    var isDropShipper: Boolean = false,
    @SerializedName("isSaveDropShipper")
    var isSaveDropShipper: Boolean = false,
    @SerializedName("dropShipperId")
    var dropShipperId: Long? = null,
    @SerializedName("dropShipperName")
    var dropShipperName: String = "",
    @SerializedName("dropShipperPhone")
    var dropShipperPhone: PhoneNumber = PhoneNumber(""),
    @SerializedName("agentId")
    var agentId: Long? = null,
    @SerializedName("agent")
    var agent: Agent? = null,
    @SerializedName("receiverLabel")
    var receiverLabel: String = "",
    @SerializedName("isFlatRate")
    var isFlatRate: Boolean? = null,
    @SerializedName("flatRateCategoryName")
    var flatRateCategoryName: String = "",
    @SerializedName("useSubscription")
    var useSubscription: Boolean = false,
    @SerializedName("isWeightInvalid")
    var isWeightInvalid: Boolean = false,
    @SerializedName("shouldSplit")
    var shouldSplit: Boolean = false,
    @SerializedName("hasError")
    var hasError: Boolean = false,
    @SerializedName("isValid")
    var isValid: Boolean = false,
    @SerializedName("isChecked")
    var isChecked: Boolean = false,
    @SerializedName("isTermsAccepted")
    var isTermsAccepted: Boolean = false,
    @SerializedName("isNewPackage")
    var isNewPackage: Boolean = false,
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @SerializedName("isSaved")
    var isSaved: Boolean = false,
    @SerializedName("isManualInput")
    var isManualInput: Boolean = false,
    @SerializedName("isRequestPickup")
    var isRequestPickup: Boolean = false,
    @SerializedName("isFromList")
    var isFromList: Boolean = false,
    @SerializedName("isSelectedFromHistory")
    var isSelectedFromHistory: Boolean = false,
    @SerializedName("historyId")
    var historyId: Long? = null,
    @SerializedName("createdAt")
    var createdAt: Date = Date(),
    @SerializedName("updatedAt")
    var updatedAt: Date = Date(),
    @SerializedName("lastUsed")
    var lastUsed: Date? = null
) : Parcelable {

    /** A COD amount counts only when it is above zero. */
    @IgnoredOnParcel
    val hasCodAmount: Boolean
        get() = codValue > 0L

    // The COD amount as a Double, for example codValue 25000 gives 25000.0. Zero is returned as
    // 0.0, so check hasCodAmount to tell whether there is a COD amount at all.
    @IgnoredOnParcel
    val codAmount: Double
        get() = codValue.toDouble()

    // True only for BOSSPACK. A null product type gives false here and in isJumboPack.
    @IgnoredOnParcel
    val isBossPack: Boolean
        get() = productType == TariffProductType.BOSSPACK

    /** Both jumbo types count. */
    @IgnoredOnParcel
    val isJumboPack: Boolean
        get() = productType == TariffProductType.JUMBOPACK || productType == TariffProductType.JUMBOPACKH2H

    /** The chosen category as the category pickers take it; the content is its free text. */
    @IgnoredOnParcel
    val shipmentCategory: ShipmentCategoryItem
        get() = ShipmentCategoryItem(
            shipmentCategoryId = categoryId,
            shipmentCategoryName = categoryName,
            commodityName = categoryName,
            otherCommodities = content
        )

    /**
     * The fields a package form needs before it can be saved: a category, at least one piece and a
     * weight. A goods value of 0 counts as not entered; any other value must reach the minimum.
     */
    fun isValid(minGoodsValue: Long): Boolean =
        categoryId != 0L && quantity > 0 && weight > 0.0 &&
            (goodsValue == 0L || goodsValue >= minGoodsValue)

    /** COD shipment types also need a goods value. */
    fun isValidFor(shipmentType: ShipmentType): Boolean {
        // Compared with isValid(minGoodsValue), this check has no minimum goods value. It also
        // rejects a zero goods value, but only for the two COD types.
        val isCodType = shipmentType == ShipmentType.PICKUP_COD || shipmentType == ShipmentType.DROPOFF_COD
        // For example, a PICKUP_COD package with categoryId 5, quantity 1, weight 2.0 and
        // goodsValue 0 fails, while the same package under a non-COD type passes.
        return categoryId != 0L && quantity > 0 && weight > 0.0 && (!isCodType || goodsValue > 0L)
    }

    /** Compares the fields a package form shows. */
    fun isSameAs(other: PackageData): Boolean =
        categoryId == other.categoryId &&
            categoryName == other.categoryName &&
            packageLabel == other.packageLabel &&
            quantity == other.quantity &&
            weight == other.weight &&
            width == other.width &&
            height == other.height &&
            length == other.length &&
            useDimension == other.useDimension &&
            goodsValue == other.goodsValue &&
            sellPrice == other.sellPrice &&
            content == other.content

    /** The category (with its free text) and, when asked and above zero, the goods value. */
    fun getDetail(context: Context, withGoodsValue: Boolean = false): String {
        // The label comes from the derived shipmentCategory, which pairs the category name with
        // content as its free text.
        val category = shipmentCategory.getDisplayName()
        // The goods value is added only when both conditions hold. For example, withGoodsValue
        // true and goodsValue 150000 gives the category, a comma, then the template filled with
        // the formatted price. A goodsValue of 0 falls through to the category alone.
        return if (withGoodsValue && goodsValue > 0L) {
            "$category, " + context.getString(
                R.string.saved_package_detail_goods_value_template,
                CurrencyFormatter.formatPrice(goodsValue)
            )
        } else {
            // This branch is taken when goods value was not requested or is zero.
            category
        }
    }

    // Sets the flag on this instance in place, unlike withWeightAndGoodsValue, which returns a new
    // object.
    fun markAsFromList() {
        isFromList = true
    }

    // Returns a copy and leaves this instance unchanged. The copy is shallow, so agent,
    // dropShipperPhone and the Date fields are shared with the original.
    fun withWeightAndGoodsValue(weight: Double, goodsValue: Long): PackageData =
        copy(weight = weight, goodsValue = goodsValue)

    /** An id of 0 or less becomes null, so a package not saved before is sent without an id. */
    fun toSavePackageDataRequest(): SavePickUpDataRequest.SavePackageDataRequest =
        SavePickUpDataRequest.SavePackageDataRequest(
            id = packageId.takeIf { it > 0 },
            quantity = quantity,
            weight = weight,
            width = width,
            height = height,
            length = length,
            categoryId = categoryId,
            label = packageLabel,
            otherCommodities = content,
            goodValue = goodsValue.toDouble(),
            isFragile = isFragile
        )

    // The request always holds exactly one package: this package, mapped by
    // toSavePackageDataRequest.
    fun toSavePickUpDataRequest(): SavePickUpDataRequest = SavePickUpDataRequest(
        listPackage = listOf(toSavePackageDataRequest())
    )
}

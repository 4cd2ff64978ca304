/*
 * Enumerates the kinds of shipment and maps each one to a draft storage key, a screen Intent,
 * string, drawable and color resources, a payment invoice type, an analytics value and a tariff
 * page type. Every mapping is a when over the constants. Constants that a when does not list fall
 * to its else branch, which gives -1 for most resource lookups, null for getIntent and a fixed
 * default elsewhere. The enum is Parcelable through @Parcelize. The nested
 * ShipmentTypeOrdinalConverter turns a type into its ordinal and back, so stored values depend on
 * the order of declaration.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ShipmentType(val value: String) : Parcelable {
    /**
     * Declaration order fixes the ordinals that ShipmentTypeOrdinalConverter stores, from PACKAGE
     * at 0 to SUBSCRIPTION at 17, so inserting or reordering constants changes what saved ordinals
     * decode to.
     */
    PACKAGE("PACKAGE"),
    PICKUP("PICKUP"),
    DROPOFF("DROPOFF"),
    PICKUP_WHATSAPP("PICKUP_WHATSAPP"),
    SHOP("SHOP"),
    PICKUP_FAVORITE("PICKUP_FAVORITE"),
    DROPOFF_FAVORITE("DROPOFF_FAVORITE"),
    INDOPAKET("INDOPAKET"),
    PICKUP_COD("PICKUP_COD"),
    DROPOFF_COD("DROPOFF_COD"),
    TOKOPEDIA("TOKOPEDIA"),
    BUKALAPAK("BUKALAPAK"),
    DROP_POS("DROP_POS"),
    ADJUSTMENT_NEGATIVE("ADJUSTMENT_NEGATIVE"),
    ADJUSTMENT_POSITIVE("ADJUSTMENT_POSITIVE"),
    INIT_POINT("INIT_POINT"),
    PICKUP_BOOSTER("PICKUP_BOOSTER"),
    SUBSCRIPTION("SUBSCRIPTION");

    // ===== Properties =====
    val draftKey: String
        get() = when (this) {
            // Only PICKUP and PICKUP_COD share the pickup draft key; every other type,
            // PICKUP_FAVORITE included, uses the drop-off key.
            PICKUP_COD, PICKUP -> "KEY_DRAFT_SHIPMENT_PICKUP"
            else -> "KEY_DRAFT_SHIPMENT_DROP_OFF"
        }
    /**
     * The Pia flags each cover a regular type and its COD variant, isRegular leaves out COD, and
     * isDropOff names the same two constants as isDropOffPia.
     */
    val isPickupPia: Boolean
        get() = this == PICKUP || this == PICKUP_COD
    val isDropOffPia: Boolean
        get() = this == DROPOFF || this == DROPOFF_COD
    val isRegular: Boolean
        get() = this == DROPOFF || this == PICKUP
    val isFavorite: Boolean
        get() = this == DROPOFF_FAVORITE || this == PICKUP_FAVORITE
    val isCOD: Boolean
        get() = this == DROPOFF_COD || this == PICKUP_COD
    val isDropOff: Boolean
        get() = this == DROPOFF_COD || this == DROPOFF

    /**
     * Only the regular and COD pickup and drop-off types open a screen; any other type returns
     * null, so callers must handle the case where no Intent comes back.
     */
    fun getIntent(context: Context): Intent? {
        return when (this) {
            PICKUP_COD, PICKUP -> Intent(context, PickupImprovementActivity::class.java)
            DROPOFF_COD, DROPOFF -> Intent(context, BraviNiaImprovementActivity::class.java)
            else -> null
        }
    }

    /**
     * INDOPAKET, PICKUP_BOOSTER and SUBSCRIPTION have no label here and return -1, so check the
     * result before using it as a resource id.
     */
    fun getShipmentTypeCategoryStringRes(): Int {
        return when (this) {
            PACKAGE -> R.string.package_shipment_type_label
            PICKUP -> R.string.regular_pickup_shipment_type_label
            DROPOFF -> R.string.regular_drop_package_shipment_type_label
            PICKUP_WHATSAPP -> R.string.whatsapp_pickup_shipment_type_label
            SHOP -> R.string.shop_shipment_type_label
            PICKUP_FAVORITE -> R.string.favorite_pickup_shipment_type_label
            DROPOFF_FAVORITE -> R.string.favorite_drop_package_shipment_type_label
            PICKUP_COD -> R.string.pickup_cod_shipment_type_label
            DROPOFF_COD -> R.string.drop_package_cod_shipment_type_label
            TOKOPEDIA -> R.string.tokopedia_type_label
            BUKALAPAK -> R.string.bukalapak_type_label
            DROP_POS -> R.string.drop_pos_type_label
            ADJUSTMENT_POSITIVE -> R.string.adjustment_positive_type_label
            ADJUSTMENT_NEGATIVE -> R.string.adjustment_negative_type_label
            INIT_POINT -> R.string.init_point_type_label
            else -> -1
        }
    }

    /**
     * Every pickup variant shares one pickup label and every drop-off variant shares one drop-off
     * label; INDOPAKET, PICKUP_BOOSTER and SUBSCRIPTION still return -1.
     */
    fun getShipmentTypeGroupingCategoryStringRes(): Int {
        return when (this) {
            PACKAGE -> R.string.package_shipment_type_label
            PICKUP, PICKUP_WHATSAPP, PICKUP_FAVORITE, PICKUP_COD -> R.string.shipment_list_pick_up
            DROPOFF, DROPOFF_FAVORITE, DROPOFF_COD -> R.string.shipment_list_drop_off
            SHOP -> R.string.shop_shipment_type_label
            TOKOPEDIA -> R.string.tokopedia_type_label
            BUKALAPAK -> R.string.bukalapak_type_label
            DROP_POS -> R.string.drop_pos_type_label
            ADJUSTMENT_POSITIVE -> R.string.adjustment_positive_type_label
            ADJUSTMENT_NEGATIVE -> R.string.adjustment_negative_type_label
            INIT_POINT -> R.string.init_point_type_label
            else -> -1
        }
    }

    /**
     * Uses payment labels for the pickup and drop-off variants, SHOP and SUBSCRIPTION and
     * otherwise falls back to getShipmentTypeCategoryStringRes, so PACKAGE gets the package label
     * while INDOPAKET and PICKUP_BOOSTER get -1.
     */
    fun getPaymentShipmentTypeCategoryStringRes(): Int {
        return when (this) {
            PICKUP, PICKUP_FAVORITE, PICKUP_WHATSAPP, PICKUP_COD -> R.string.payment_pickup_shipment_type_label
            DROPOFF, DROPOFF_FAVORITE, DROPOFF_COD -> R.string.payment_drop_package_shipment_type_label
            SHOP -> R.string.payment_shop_shipment_type_label
            SUBSCRIPTION -> R.string.payment_subscription_shipment_type_label
            else -> getShipmentTypeCategoryStringRes()
        }
    }

    /**
     * SUBSCRIPTION has an icon here even though it has no category label; INDOPAKET and
     * PICKUP_BOOSTER return -1.
     */
    fun getShipmentTypeIconRes(): Int {
        return when (this) {
            PACKAGE, PICKUP_WHATSAPP -> R.drawable.ill_mini_other_pick_up
            PICKUP, PICKUP_COD -> R.drawable.ic_pickup_reguler
            DROPOFF, DROPOFF_COD -> R.drawable.ic_bravinia_reguler
            SHOP -> R.drawable.ic_new_shop_32
            PICKUP_FAVORITE -> R.drawable.ic_pickup_favorite
            DROPOFF_FAVORITE -> R.drawable.ic_bravinia_favorite
            TOKOPEDIA -> R.drawable.icp_tokopedia
            BUKALAPAK -> R.drawable.icp_bukalapak
            DROP_POS -> R.drawable.icp_retail
            ADJUSTMENT_POSITIVE, ADJUSTMENT_NEGATIVE, INIT_POINT -> R.drawable.icp_adjustment_point
            SUBSCRIPTION -> R.drawable.ic_max
            else -> -1
        }
    }

    /**
     * Any type that is not listed, PICKUP included, falls back to the pickup circle drawable
     * instead of -1.
     */
    fun getShipmentTypeIconCircleRes(): Int {
        return when (this) {
            DROPOFF -> R.drawable.icp_paket_circle
            SHOP -> R.drawable.icp_oleholeh_circle
            PICKUP_FAVORITE -> R.drawable.icp_pickuptfav
            DROPOFF_FAVORITE -> R.drawable.icp_droppaketfav
            PICKUP_COD -> R.drawable.icp_pickupcod
            DROPOFF_COD -> R.drawable.icp_dropcod
            else -> R.drawable.icp_jemputpaket_circle
        }
    }

    /**
     * Covers the same six cases as getShipmentTypeIconCircleRes, using gray drawables, with a gray
     * pickup circle as the fallback.
     */
    fun getShipmentTypeIconCircleGrayRes(): Int {
        return when (this) {
            DROPOFF -> R.drawable.icp_dropreg_gray
            SHOP -> R.drawable.icp_oleh2_gray
            PICKUP_FAVORITE -> R.drawable.icp_pickupfav_gray
            DROPOFF_FAVORITE -> R.drawable.icp_dropfav_gray
            PICKUP_COD -> R.drawable.icp_pikcupcod_gray
            DROPOFF_COD -> R.drawable.icp_dropcod_gray
            else -> R.drawable.icp_pickup_circle_gray
        }
    }

    /**
     * Two-way split: PICKUP and PICKUP_COD get the pickup circle, and every other type gets the
     * package circle.
     */
    fun getShipmentTypeIconResForLastShipment(): Int {
        return when (this) {
            PICKUP, PICKUP_COD -> R.drawable.icp_jemputpaket_circle
            else -> R.drawable.icp_paket_circle
        }
    }

    /**
     * Types with no invoice type of their own, such as PACKAGE or SUBSCRIPTION, map to
     * PaymentInvoiceType.PICKUP.
     */
    fun getPaymentInvoiceType(): PaymentInvoiceType {
        return when (this) {
            PICKUP -> PaymentInvoiceType.PICKUP
            PICKUP_WHATSAPP -> PaymentInvoiceType.PICKUP_WHATSAPP
            PICKUP_FAVORITE -> PaymentInvoiceType.PICKUP_FAVORITE
            DROPOFF -> PaymentInvoiceType.DROPOFF
            DROPOFF_FAVORITE -> PaymentInvoiceType.DROPOFF_FAVORITE
            SHOP -> PaymentInvoiceType.SHOP
            PICKUP_COD -> PaymentInvoiceType.PICKUP_COD
            DROPOFF_COD -> PaymentInvoiceType.DROPOFF_COD
            else -> PaymentInvoiceType.PICKUP
        }
    }

    /**
     * Only three types get their own color; every other type, DROPOFF included, shares
     * R.color.aqua4.
     */
    fun getDashboardColor(): Int {
        return when (this) {
            PICKUP -> R.color.orange4
            PICKUP_COD -> R.color.purple4
            DROPOFF_COD -> R.color.blue4
            else -> R.color.aqua4
        }
    }

    /**
     * Only the eight pickup, drop-off and SHOP variants have an analytics value of their own.
     */
    val shipmentTypeMixpanelEventValue: String get() {
        return when (this) {
            PICKUP -> "pickup_reguler"
            DROPOFF -> "dropoff_reguler"
            PICKUP_WHATSAPP -> "pickup_whatsapp"
            SHOP -> "oleholeh"
            PICKUP_FAVORITE -> "pickup_favorite"
            DROPOFF_FAVORITE -> "dropoff_favorite"
            PICKUP_COD -> "pickup_cod"
            DROPOFF_COD -> "dropoff_cod"
            else -> ""
        }
    }

    /**
     * Both COD types return the same "cod" page type, so this value does not tell COD pickup from
     * COD drop-off.
     */
    fun getCheckTariffPageType(): String {
        return when (this) {
            PICKUP, PICKUP_FAVORITE -> "pickup"
            DROPOFF, DROPOFF_FAVORITE -> "dropoff"
            PICKUP_COD, DROPOFF_COD -> "cod"
            else -> String()
        }
    }

    /**
     * Null maps to null in both directions.
     */
    class ShipmentTypeOrdinalConverter {
        fun toOrdinal(shipmentType: ShipmentType?): Int? {
            return shipmentType?.ordinal
        }

        fun fromOrdinal(ordinal: Int?): ShipmentType? {
            // values()[it] throws ArrayIndexOutOfBoundsException for any ordinal outside 0..17.
            return ordinal?.let { ShipmentType.values()[it] }
        }
    }
}

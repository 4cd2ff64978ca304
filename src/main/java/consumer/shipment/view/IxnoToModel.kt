/*
 * Holds the detail data of one shipment and derives view values from it. Several helpers look only
 * at the leading two characters of id, sometimes together with a booking code, to choose how the
 * shipment is treated. isStandardService drives both reference-package getters, so the primary and
 * secondary IDs always split the same list consistently. buildShipmentModel folds this record's
 * createdAt and product type into a copy of the nested ShipmentModel. formatArrivalDateRange turns
 * the raw range text into two display dates through ScheduleUtils.
 */
package consumer.shipment.view

import app.util.orFalse
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.AvailableClaim
import com.quavivik.services.consumer.domain.shipment.entity.RatingPickupShipment
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPoint
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTix
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.shipment.entity.ShopItem
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import com.quavivik.services.consumer.view.shipment.detail.pickup.entity.ShipmentModel
import java.util.Date

/**
 * The var fields can be reassigned after construction. Equality and copy, as with any data class,
 * cover every constructor property, including those vars.
 */
data class IxnoToModel(
    val id: String,
    val shipment: ShipmentModel?,
    val originAddress: String,
    val destinationAddress: String,
    val senderAccount: Account,
    val recipientAccount: Account,
    val productType: String?,
    val serviceType: TariffServiceType?,
    val quantity: Int,
    val grossWeight: Double,
    val volumeWeight: Double,
    val chargeableWeight: Double,
    val publishRate: Double,
    val forwardRate: Double,
    val shippingSurchargeRate: Double,
    val commoditySurchargeRate: Double,
    val heavyWeightSurchargeRate: Double,
    val isCod: Boolean,
    val isWoodPacked: Boolean,
    val insuranceRate: Double,
    val hasInsurance: Boolean,
    val goodsValue: Double,
    val codValue: Double,
    val codFee: Double,
    val isManual: Boolean,
    val createdAt: Date,
    val commerceItems: List<ShopItem>,
    val shipmentHistories: List<TalvoTix>,
    val invoice: IxnoToInvoiceModel?,
    val keyword: String = "",
    val isClaimAble: Boolean,
    var estimatedDepartureDate: String = "",
    var estimatedArrivalDate: String = "",
    var shipmentType: ShipmentType?,
    var paymentStatus: PaymentStatus?,
    var customerId: Long,
    var shipmentId: String?,
    val isRedeemAble: Boolean? = false,
    val redeemData: RedeemPoint? = null,
    val groupId: String? = null,
    val availableClaims: List<AvailableClaim>? = null,
    val packageCodReject: String?,
    val shippingType: TariffProductType? = null,
    val estimateArrivalDateRange: String? = null,
    val referencePackageId: String? = null,
    val referencePackageIds: List<String>,
    val ratingPickupShipment: RatingPickupShipment? = null,
    val isDfod: Boolean,
    val potentialDfodFree: Boolean = false,
    val pickupBoosterStatus: String = "",
    val pickupLateStatus: Boolean = false,
    val subscriptionMe: SubscriptionMe? = null,
) {
    // When the shipment has no shipping type, it is taken from productType, else from shippingType.
    fun buildShipmentModel(): ShipmentModel? {
        // A null shipment yields null. Otherwise copy returns a new ShipmentModel and leaves the
        // stored one unchanged.
        return shipment?.let { model ->
            if (model.shippingType == null) {
                model.copy(
                    shippingType = if (productType != null) {
                        // A non-null productType always wins over shippingType. valueOf throws
                        // IllegalArgumentException unless the string exactly matches a
                        // TariffProductType constant name.
                        TariffProductType.valueOf(productType)
                    } else {
                        shippingType
                    },
                    createdAt = createdAt
                )
            } else {
                // A shipping type already set on the model is kept, and only createdAt is
                // replaced.
                model.copy(createdAt = createdAt)
            }
        }
    }

    fun hasAvailableClaim(claimType: ClaimType): Boolean {
        // Only the first entry whose claimType equals claimType.value is consulted. A null list or
        // no match gives a null that is passed to orFalse.
        return availableClaims?.find { it.claimType == claimType.value }?.isClaimable.orFalse()
    }

    // Only the leading characters are compared, so an id shorter than two characters matches none
    // of these prefixes.
    fun hasSpecialBillPrefix(): Boolean = id.startsWith("19") ||
        id.startsWith("94") ||
        id.startsWith("95") ||
        id.startsWith("96") ||
        id.startsWith("98") ||
        id.startsWith("99")

    fun hasValidBookingCode(): Boolean {
        // The nested shipment's shipmentId takes priority, and this record's own shipmentId is
        // used only when the nested one is null.
        val bookingCode = shipment?.shipmentId ?: shipmentId

        if (bookingCode.isNullOrEmpty()) {
            return false
        }

        // Both conditions must hold. For example, id "88…" with booking code "B1…" gives true,
        // while the same id with "B3…" gives false.
        return id.startsWith("88") &&
            (bookingCode.startsWith("B1") ||
                bookingCode.startsWith("B2") ||
                bookingCode.startsWith("T1"))
    }

    // take(2) returns the whole string when id is shorter, so an empty or one-character id counts
    // as standard.
    fun isStandardService() = id.take(2) != "66" &&
        id.take(2) != "77" &&
        id.take(2) != "78" &&
        id.take(2) != "89" &&
        id.take(2) != "94"

    fun isDisbursedToCustomer(): Boolean {
        // This is an exact, case-sensitive string comparison, so the default empty
        // pickupBoosterStatus gives false.
        return pickupBoosterStatus == "DISBURSED_TO_CUSTOMER"
    }

    // Splits "start - end" and formats both dates; null unless there are exactly two parts.
    fun formatArrivalDateRange(): Pair<String, String>? {
        // Text with no " - " separator, or with two of them, splits into one or three parts, which
        // fails the size check and returns null.
        return estimateArrivalDateRange?.split(" - ")?.takeIf {
            it.size == 2
        }?.let {
            val leftDate = ScheduleUtils.parseDate(
                it.first(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
            )
            val rightDate = ScheduleUtils.parseDate(
                it.last(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
            )
            ScheduleUtils.formatDate(
                leftDate,
                "dd MMMM yyyy"
            ) to ScheduleUtils.formatDate(
                rightDate,
                "dd MMMM yyyy"
            )
        }
    }

    fun getSecondaryReferencePackageId(): String {
        return when {
            // With two or more IDs, the second is secondary and the first is primary, and any
            // further IDs are ignored. For example, ["A","B","C"] gives primary "A" and secondary
            // "B".
            referencePackageIds.size > 1 -> {
                referencePackageIds[1]
            }

            referencePackageIds.size == 1 -> {
                if (isStandardService()) {
                    referencePackageIds.first()
                } else {
                    ""
                }
            }

            else -> ""
        }
    }

    fun getPrimaryReferencePackageId(): String {
        return when {
            referencePackageIds.size > 1 -> {
                referencePackageIds.first()
            }

            // With exactly one ID, a standard service shows it only as secondary and any other
            // service shows it only as primary. For example, ["A"] with id "77…" gives primary "A"
            // and secondary "".
            referencePackageIds.size == 1 -> {
                if (isStandardService()) {
                    ""
                } else {
                    referencePackageIds.first()
                }
            }

            else -> ""
        }
    }
}

/*
 * Holds one shipment record and answers status and type questions about it, mostly by reading the
 * statusCode of the first shipmentHistories entry, which these checks treat as the newest. Two
 * serialization paths sit beside the queries. JsonHelper turns a whole Shipment to and from JSON
 * with Gson. The hand-written Parcelable code writes every field in writeToParcel and reads them
 * back in the same order in CREATOR.createFromParcel. Nullable fields travel behind a leading int
 * flag and lists behind a leading size, so adding, removing or reordering a field means changing
 * both sides together.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.common.entity.Role
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import app.format.TextSpanHelper
import utils.addTimeBy

/**
 * Fields from agentName on have defaults, so callers may omit them. The status checks below read
 * shipmentHistories first-entry-first, and an empty list makes every firstOrNull-based check
 * false, because null never equals or is contained in a list of real codes.
 */
data class Shipment(
    val id: String,
    val shipmentType: ShipmentType,
    val customerId: Long,
    val quantity: Int,
    val deliveryFee: Double,
    val convenienceFee: Double,
    val recipient: Account?,
    val createdAt: Date,
    val expiredAt: Date?,
    val pickup: Pickup?,
    val shipmentHistories: List<TalvoTix>,
    val commerceItems: List<ShopItem>,
    val detailPackage: List<DetailPackage>?,
    val merchantInfo: MerchantInfo?,
    val agentName: String? = null,
    val groupId: String? = null,
    val invoice: OngoingShipmentHomeInvoice? = null,
    val productType: TariffProductType? = null,
    val lastHistory: TalvoTix? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val shippingType: TariffProductType? = null,
    val courierId: Long = 0,
    val courierName: String = "",
    val ratingIsSubmitted: Boolean = true,
    val renriTo: Double = 0.0,
    val nearbyPcu: QuataVo? = null,
    val pickupBoosterStatus: String = "",
    val pickupBoosterAmount: Long = 0,
    val subscriptionMe: SubscriptionMe? = null
) : Parcelable {

    /**
     * Yields a point only when both lat and lng are set; for example, lat -6.2 with lng null
     * returns null instead of a half-filled point.
     */
    val latLng: LatLng?
        get() {
            val latVal = lat ?: return null
            val lngVal = lng ?: return null
            return LatLng(latVal, lngVal)
        }

    /**
     * Builds the full general_package_total text for quantity and passes one span description: the
     * general_package_amount text for the same quantity, with a color, a font and a click handler
     * that does nothing.
     */
    fun getShipmentItemCountStringForDetailDialog(context: Context): SpannableStringBuilder {
        return TextSpanHelper.buildSpannableText(
            context,
            context.resources.getString(R.string.general_package_total, quantity.toString()),
            listOf(
                mapOf(
                    "SPAN_STRING" to context.getString(R.string.general_package_amount, quantity.toString()),
                    "SPAN_COLOR" to R.color.shades5,
                    "SPAN_FACE" to R.font.montserrat_semi_bold,
                    "SPAN_ONCLICK" to {}
                )
            )
        )
    }

    /**
     * A null expiredAt counts as not expired; otherwise the result turns true once the current
     * time is strictly past expiredAt.
     */
    fun isExpired(): Boolean {
        return expiredAt?.before(Date()) == true
    }

    /**
     * Overdue only when an invoice exists, it has an expiredAt, and that moment has already
     * passed; a missing invoice or date returns false.
     */
    fun isInvoiceOverdue(): Boolean {
        val invoiceExpiredAt = this.invoice?.expiredAt
        if (invoiceExpiredAt != null && invoiceExpiredAt.before(Date()))
            return true

        return false
    }

    fun isLatestStatusCrrpic(): Boolean {
        return shipmentHistories.firstOrNull()?.statusCode == TalvoTixStatus.CRRPIC
    }

    fun isCodShipment(): Boolean {
        return shipmentType == ShipmentType.PICKUP_COD || shipmentType == ShipmentType.DROPOFF_COD
    }

    /**
     * True when the latest status is one of these four codes; an empty history gives a null
     * status, which is in no list, so false.
     */
    fun isActiveDelivery(): Boolean {
        return shipmentHistories.firstOrNull()?.statusCode in listOf(
            TalvoTixStatus.CRROTW, TalvoTixStatus.TFPREQ,
            TalvoTixStatus.CRRPIC, TalvoTixStatus.CRRDON
        )
    }

    fun isLatestStatusQueued(): Boolean {
        return shipmentHistories.firstOrNull()?.statusCode == TalvoTixStatus.CRRQUE
    }

    /**
     * Scans the whole history in list order and returns the actorId of the first entry whose
     * actorRole is COURIER, or null if no entry has that role.
     */
    fun getLastCourierNote(): String? {
        return shipmentHistories.firstOrNull { it.actorRole == Role.COURIER }?.actorId
    }

    /**
     * Three types count as dropoff; DROPOFF_COD also satisfies isCodShipment, so a shipment can be
     * both dropoff and COD.
     */
    fun isDropoff(): Boolean {
        return shipmentType == ShipmentType.DROPOFF_FAVORITE ||
            shipmentType == ShipmentType.DROPOFF || shipmentType == ShipmentType.DROPOFF_COD
    }

    fun isDropoffCreated(): Boolean {
        return shipmentHistories.firstOrNull()?.statusCode == TalvoTixStatus.DRPCRT
    }

    fun hasOnePackItem(): Boolean {
        // A null detailPackage makes the safe call yield null, and null == true is false, so no
        // packages means no ONEPACK item.
        return detailPackage?.any { it.productType == TariffProductType.ONEPACK } == true
    }

    /**
     * Needs both conditions: a latest status of CRRSRC, SHPSCD or CRRNFD and a type of PICKUP or
     * PICKUP_COD. PICKUP_FAVORITE is left out here, though isPickup counts it.
     */
    fun isPickupCollectable(): Boolean {
        return shipmentHistories.firstOrNull()?.statusCode in listOf(
            TalvoTixStatus.CRRSRC,
            TalvoTixStatus.SHPSCD,
            TalvoTixStatus.CRRNFD
        ) && shipmentType in listOf(ShipmentType.PICKUP, ShipmentType.PICKUP_COD)
    }

    /**
     * Adds duration, in Calendar.MINUTE units, to the createdAt of the matching history entry. For
     * example, an entry created at 10:00 with duration 30 gives a date 30 minutes later. Returns
     * null when no entry matches.
     */
    fun getDateAfterDuration(duration: Int): Date? {
        // Unlike most checks here, this searches past the first entry for a courier-made CRROTW
        // entry and takes the first match in list order.
        shipmentHistories.firstOrNull {
            it.actorRole == Role.COURIER && it.statusCode == TalvoTixStatus.CRROTW
        }?.let {
            // If that first match has no createdAt, the method returns null rather than looking at
            // later matching entries.
            it.createdAt?.let { date ->
                return date.addTimeBy(Calendar.MINUTE, duration)
            }
        }

        return null
    }

    fun hasStatus(talvoTixStatus: TalvoTixStatus): Boolean {
        // An empty history list leaves only lastHistory to check, as with the firstOrNull
        // checks elsewhere. The status matches if either the first history entry or lastHistory
        // has it.
        return shipmentHistories.firstOrNull()?.statusCode == talvoTixStatus ||
            lastHistory?.statusCode == talvoTixStatus
    }

    fun isShipmentCreated(): Boolean {
        return shipmentHistories.firstOrNull()?.statusCode == TalvoTixStatus.SHPCRT
    }

    fun isPickup(): Boolean {
        return shipmentType == ShipmentType.PICKUP ||
            shipmentType == ShipmentType.PICKUP_FAVORITE || shipmentType == ShipmentType.PICKUP_COD
    }

    fun isShipmentScanned(): Boolean {
        return shipmentHistories.firstOrNull()?.statusCode == TalvoTixStatus.SHPSCD
    }

    // Falls back to the shipment id when no package has an id of its own
    fun getDetailPackageNames(): List<String> {
        // For example, packages with ids A and B give [A, B]; a null detailPackage, an empty list
        // or all-null packageIds give [id].
        return (detailPackage?.mapNotNull { it.packageId } ?: emptyList()).ifEmpty { listOf(id) }
    }

    fun isCourierAssignmentPending(): Boolean {
        return shipmentHistories.firstOrNull()?.statusCode in listOf(
            TalvoTixStatus.CRRSRC,
            TalvoTixStatus.CRRNFD,
            TalvoTixStatus.CRRQUE
        )
    }

    /**
     * Combines a status check over five codes with an exact type match, so a PICKUP_COD shipment
     * returns false when asked about PICKUP.
     */
    fun isOfType(type: ShipmentType): Boolean {
        return shipmentHistories.firstOrNull()?.statusCode in listOf(
            TalvoTixStatus.SHPSCD,
            TalvoTixStatus.CRRSRC,
            TalvoTixStatus.CRROTW,
            TalvoTixStatus.TFPREQ,
            TalvoTixStatus.CRRNFD
        ) && shipmentType == type
    }

    fun hasBossPackItem(): Boolean {
        return detailPackage?.any { it.productType == TariffProductType.BOSSPACK } == true
    }

    fun hasAnyOnePackItem(): Boolean {
        return detailPackage?.any { it.productType == TariffProductType.ONEPACK } == true
    }

    /**
     * Each call builds a fresh Gson and maps null input straight to null output without touching
     * Gson.
     */
    class JsonHelper {

        fun toJson(shipment: Shipment?): String? {
            if (shipment == null)
                return null

            val gson = Gson()
            return gson.toJson(shipment)
        }

        fun fromJson(json: String?): Shipment? {
            if (json == null)
                return null

            val gson = Gson()
            // Gson fills the fields by reflection from the JSON keys instead of going through the
            // Shipment constructor.
            return gson.fromJson(json, Shipment::class.java)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shipment> = object : Parcelable.Creator<Shipment> {

            // Every read must mirror writeToParcel in order and type; one read out of step shifts
            // all later fields onto the wrong bytes.
            override fun createFromParcel(parcel: Parcel): Shipment {
                val shipmentId = parcel.readString()!!
                // The type comes back as a name string passed to ShipmentType.valueOf, so it must
                // match an existing constant exactly.
                val shipmentType = ShipmentType.valueOf(parcel.readString()!!)
                val customerId = parcel.readLong()
                val quantity = parcel.readInt()
                val deliveryFee = parcel.readDouble()
                val convenienceFee = parcel.readDouble()
                // Flag 0 means the writer stored null and nothing else; any other flag means the
                // object's own data follows.
                val recipient = if (parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel)
                val createdAt = parcel.readSerializable() as Date
                val expiredAt = parcel.readSerializable() as Date?
                val pickup = if (parcel.readInt() == 0) null else Pickup.CREATOR.createFromParcel(parcel)

                // The writer stores each list's size first, and the loop reads exactly that many
                // items.
                var shipmentHistoriesSize = parcel.readInt()
                val shipmentHistories = ArrayList<TalvoTix>(shipmentHistoriesSize)
                for (i in 0 until shipmentHistoriesSize) {
                    shipmentHistories.add(TalvoTix.CREATOR.createFromParcel(parcel))
                }

                var commerceItemsSize = parcel.readInt()
                val commerceItems = ArrayList<ShopItem>(commerceItemsSize)
                for (i in 0 until commerceItemsSize) {
                    commerceItems.add(parcelableCreator<ShopItem>().createFromParcel(parcel))
                }

                // The first int is the presence flag; only when it is nonzero does a second int
                // give the list size.
                val detailPackages = if (parcel.readInt() == 0) null else {
                    var detailPackagesSize = parcel.readInt()
                    val detailPackages = ArrayList<DetailPackage>(detailPackagesSize)
                    for (i in 0 until detailPackagesSize) {
                        detailPackages.add(DetailPackage.CREATOR.createFromParcel(parcel))
                    }
                    detailPackages
                }
                val merchantInfo = if (parcel.readInt() == 0) null else MerchantInfo.CREATOR.createFromParcel(parcel)
                val agentName = parcel.readString()
                val groupId = parcel.readString()
                val invoice = if (parcel.readInt() == 0) null else OngoingShipmentHomeInvoice.CREATOR.createFromParcel(parcel)
                // The enum travels as its name string, written with it.name on the writing side.
                val productType = if (parcel.readInt() == 0) null else TariffProductType.valueOf(parcel.readString()!!)
                val lastHistory = if (parcel.readInt() == 0) null else TalvoTix.CREATOR.createFromParcel(parcel)
                val lat = if (parcel.readInt() == 0) null else parcel.readDouble()
                val lng = if (parcel.readInt() == 0) null else parcel.readDouble()
                val shippingType = if (parcel.readInt() == 0) null else TariffProductType.valueOf(parcel.readString()!!)
                val courierId = parcel.readLong()
                val courierName = parcel.readString()!!
                // Written as 1 or 0; any nonzero value reads back as true.
                val ratingIsSubmitted = parcel.readInt() != 0
                val renriTo = parcel.readDouble()
                val nearbyPcu = if (parcel.readInt() == 0) null else QuataVo.CREATOR.createFromParcel(parcel)
                val pickupBoosterStatus = parcel.readString()!!
                val pickupBoosterAmount = parcel.readLong()
                val subscriptionMe = if (parcel.readInt() == 0) null else SubscriptionMe.CREATOR.createFromParcel(parcel)

                // The arguments are positional and follow the constructor's order, which matches
                // the read order above.
                return Shipment(
                    shipmentId, shipmentType, customerId, quantity,
                    deliveryFee, convenienceFee, recipient, createdAt,
                    expiredAt, pickup, shipmentHistories, commerceItems, detailPackages, merchantInfo,
                    agentName, groupId, invoice, productType, lastHistory, lat, lng,
                    shippingType, courierId, courierName, ratingIsSubmitted, renriTo, nearbyPcu,
                    pickupBoosterStatus, pickupBoosterAmount, subscriptionMe,
                )
            }

            // Lets Android allocate typed arrays for Parcelable arrays; the slots start out null.
            override fun newArray(size: Int): Array<Shipment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero declares that the written data carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the format that createFromParcel reads back, field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        shipmentType.writeToParcel(parcel, flags)
        parcel.writeLong(customerId)
        parcel.writeInt(quantity)
        parcel.writeDouble(deliveryFee)
        parcel.writeDouble(convenienceFee)
        (recipient).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // Both dates go through Java serialization; expiredAt may be null, and readSerializable
        // returns it as null.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(expiredAt)
        (pickup).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(shipmentHistories.size)
        for (i in shipmentHistories) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(commerceItems.size)
        for (i in commerceItems) {
            i.writeToParcel(parcel, flags)
        }
        (detailPackage).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, two packages write the flag 1, then 2, then each package's own
                // data; a null list writes only 0.
                parcel.writeInt(it.size)
                for (i in it) {
                    i.writeToParcel(parcel, flags)
                }
            }
        }
        (merchantInfo).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // Parcel.writeString accepts null, and readString then returns null, so these nullable
        // strings need no flag.
        parcel.writeString(agentName)
        parcel.writeString(groupId)
        (invoice).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        (productType).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        (lastHistory).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        (lat).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        (lng).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        (shippingType).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        parcel.writeLong(courierId)
        parcel.writeString(courierName)
        // Boolean stored as an int because it is read back with readInt.
        parcel.writeInt(if (ratingIsSubmitted) 1 else 0)
        parcel.writeDouble(renriTo)
        (nearbyPcu).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(pickupBoosterStatus)
        parcel.writeLong(pickupBoosterAmount)
        (subscriptionMe).let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }
}

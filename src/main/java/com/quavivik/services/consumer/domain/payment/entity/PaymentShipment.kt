/*
 * Holds one shipment's share of a payment (fee, optional pickup, grouping id and payment details)
 * and answers yes/no and count questions by filtering the details on their flags. None of the
 * queries change the list. As a Parcelable, writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, with an int flag of 0 or 1 before each nullable nested value.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.shipment.entity.Pickup
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

data class PaymentShipment(
  val shipmentId: String,
  val shipmentType: ShipmentType?,
  val deliveryFee: Double,
  val pickup: Pickup?,
  val paymentDetails: List<PaymentDetail>,
  val groupId: String?
) : Parcelable {
    /**
     * Counts the details flagged isPodOrCodReject, which gives 0 for an empty list.
     */
    fun countPodOrCodRejectDetails() = paymentDetails.filter { it.isPodOrCodReject }.size

    // Keyed by the group id when there is one, else by the shipment id
    val shipmentKey
        get() = shipmentType?.let { Pair(groupId ?: shipmentId, it) }

    /**
     * This is true when at least one detail has isBkdAdjustment set.
     */
    fun hasAnyPrimaryDetail() = paymentDetails.any { it.isBkdAdjustment }

    /**
     * Kotlin's all is true on an empty list, so the isNotEmpty check makes a shipment with no
     * details return false, as in the next method.
     */
    fun hasNonPrimaryDetail() = paymentDetails.all { it.isBkdAdjustment } && paymentDetails.isNotEmpty()

    fun hasUnflaggedDetail() = paymentDetails.all { it.isNotRejected } && paymentDetails.isNotEmpty()

    /**
     * Only isBkdAdjustment details are checked: for [bkd with rts, not bkd] the filter leaves one
     * detail that is rts, so the result is true, while no bkd details at all gives false.
     */
    fun hasPendingPrimaryDetail() = paymentDetails
        .filter { it.isBkdAdjustment }
        .let { details -> details.all { it.isRts } && details.isNotEmpty() }

    /**
     * This uses the same filter as above but checks isRerouted in place of isRts.
     */
    fun hasReroutedPrimaryDetail() = paymentDetails
        .filter { it.isBkdAdjustment }
        .let { details -> details.all { it.isRerouted } && details.isNotEmpty() }

    /**
     * This is true as soon as one detail is isBkdAdjustment and neither isRts nor isRerouted.
     */
    fun allDetailsQualify() = paymentDetails
        .any { it.isBkdAdjustment && !it.isRts && !it.isRerouted }

    fun hasAnyPodOrCodRejectDetail() = paymentDetails
        .any { it.isPodOrCodReject }

    fun hasAnyRtsDetail() = paymentDetails
        .any { it.isRts }

    fun hasAnyReroutedDetail() = paymentDetails
        .any { it.isRerouted }

    // Details are read as written, without checking them for null
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      if (parcel.readInt() == 0) null else ShipmentType.valueOf(parcel.readString()!!),
      parcel.readDouble(),
      if (parcel.readInt() == 0) null else Pickup.CREATOR.createFromParcel(parcel),
      mutableListOf<PaymentDetail?>().apply {
          // The count that writeToParcel writes comes first, followed by that many parcelables.
          repeat(parcel.readInt()) {
              add(parcel.readParcelable(PaymentShipment::class.java.classLoader))
          }
      } as List<PaymentDetail>,
      parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipmentId)
        val pShipmentType = shipmentType
        // 0 marks a null value and 1 a present one, and the constructor checks this int before
        // reading the value.
        if (pShipmentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pShipmentType.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(deliveryFee)
        val pPickup = pickup
        if (pPickup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pPickup.writeToParcel(parcel, flags)
        }
        // The size is written before the items so the reader knows how many to read.
        parcel.writeInt(paymentDetails.size)
        paymentDetails.forEach { parcel.writeParcelable(it, flags) }
        // groupId is written last to match the last read in the constructor, and writeString
        // accepts null.
        parcel.writeString(groupId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentShipment> {
        override fun createFromParcel(parcel: Parcel): PaymentShipment = PaymentShipment(parcel)

        override fun newArray(size: Int): Array<PaymentShipment?> = arrayOfNulls(size)
    }
}

/*
 * Holds one claim's full record and copies it field by field into and out of an Android Parcel. A
 * Parcel carries no field names, so the parcel constructor must read values in exactly the order
 * writeToParcel writes them; any added, removed or reordered field has to change on both sides
 * together. Each nullable nested object and the nullable invoice list is preceded by an int flag:
 * 0 means absent, 1 means present. Lists carry their size before their elements. Nested shipment,
 * invoice, history and product-type objects write their own fields inline into the same parcel, so
 * their layouts are part of this one too.
 */
package com.quavivik.services.consumer.domain.claim.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ClaimDetail(
    val claimId: Long,
    val packageId: String,
    val shipmentId: String?,
    val customerName: String,
    val customerEmail: String,
    val ktpImageUrl: String,
    val amount: Long,
    val note: String,
    val claimType: ClaimType,
    val createdAt: Date,
    val expiredAt: Date,
    val claimStatusId: ClaimStatus,
    val claimHistoryCreatedAt: Date,
    val detailShipment: DetailShipment?,
    val detailInvoices: List<DetailInvoice>?,
    val isFeedbackSubmitted: Boolean,
    val packageImages: List<String>,
    val externalClaimId: String?,
    val claimHistory: List<ClaimHistory>,
    val totalPoint: Double,
    val totalParcelPoint: Double,
    val pointPurpose: List<String>,
    val pointExpired: Date?,
    val parcelPointExpired: Date?,
    val bankAccountImageUrl: String,
    val productTypeClaim: ProductTypeClaim?
) : Parcelable {
    /**
     * Mirrors writeToParcel step by step. The !! reads assume the writer never stored null for
     * those strings. Enum values are rebuilt with valueOf, which throws IllegalArgumentException
     * if the stored name is not a constant in the current enum.
     */
    constructor(parcel: Parcel) : this(
        claimId = parcel.readLong(),
        packageId = parcel.readString()!!,
        shipmentId = parcel.readString(),
        customerName = parcel.readString()!!,
        customerEmail = parcel.readString()!!,
        ktpImageUrl = parcel.readString()!!,
        amount = parcel.readLong(),
        note = parcel.readString()!!,
        claimType = ClaimType.valueOf(parcel.readString()!!),
        createdAt = parcel.readSerializable() as Date,
        expiredAt = parcel.readSerializable() as Date,
        claimStatusId = ClaimStatus.valueOf(parcel.readString()!!),
        claimHistoryCreatedAt = parcel.readSerializable() as Date,
        detailShipment = if (parcel.readInt() == 0) {
            // A 0 flag means the writer had no shipment, so no shipment fields follow.
            null
        } else {
            // A 1 flag means the shipment's own fields follow inline, and its creator consumes
            // exactly those.
            DetailShipment.CREATOR.createFromParcel(parcel)
        },
        detailInvoices = if (parcel.readInt() == 0) {
            // A null invoice list is written as a single 0 and read back as null.
            null
        } else {
            // An empty but non-null list is written as flag 1 and size 0, and comes back as an
            // empty list rather than null.
            ArrayList<DetailInvoice>().apply {
                // The size is read before the elements. For example, flag 1, then 2, then two
                // invoice records produce a two-element list.
                repeat(parcel.readInt()) {
                    add(DetailInvoice.CREATOR.createFromParcel(parcel))
                }
            }
        },
        isFeedbackSubmitted = parcel.readInt() != 0,
        packageImages = parcel.createStringArrayList()!!,
        externalClaimId = parcel.readString(),
        claimHistory = ArrayList<ClaimHistory>().apply {
            // There is no presence flag here because claimHistory is non-null, so the size int
            // comes first.
            repeat(parcel.readInt()) {
                // This calls the ClaimHistory parcel constructor directly, which is also what its
                // CREATOR does.
                add(ClaimHistory(parcel))
            }
        },
        totalPoint = parcel.readDouble(),
        totalParcelPoint = parcel.readDouble(),
        pointPurpose = parcel.createStringArrayList()!!,
        pointExpired = parcel.readSerializable() as Date?,
        parcelPointExpired = parcel.readSerializable() as Date?,
        bankAccountImageUrl = parcel.readString()!!,
        productTypeClaim = if (parcel.readInt() == 0) {
            // A 0 flag means no product type was written.
            null
        } else {
            // The three product-type fields follow inline in the order ProductTypeClaim writes
            // them.
            ProductTypeClaim(parcel)
        }
    )

    /**
     * This write order defines the layout the parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(claimId)
        parcel.writeString(packageId)
        parcel.writeString(shipmentId)
        parcel.writeString(customerName)
        parcel.writeString(customerEmail)
        parcel.writeString(ktpImageUrl)
        parcel.writeLong(amount)
        parcel.writeString(note)
        // Enums are stored by name, not ordinal. Renaming a constant stops parcels written under
        // the old name from being read.
        parcel.writeString(claimType.name)
        // Dates go through Java serialization. Writing a null, as pointExpired may be, is read
        // back as null, which the Date? casts accept.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(expiredAt)
        parcel.writeString(claimStatusId.name)
        parcel.writeSerializable(claimHistoryCreatedAt)
        val shipment = detailShipment
        if (shipment == null) {
            // Flag 0 only, with no shipment fields after it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shipment.writeToParcel(parcel, flags)
        }
        val invoices = detailInvoices
        if (invoices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written after the presence flag, matching the two reads on the other
            // side.
            parcel.writeInt(invoices.size)
            invoices.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isFeedbackSubmitted) 1 else 0)
        parcel.writeStringList(packageImages)
        parcel.writeString(externalClaimId)
        // The size precedes the entries, with no null flag because the list is non-null.
        parcel.writeInt(claimHistory.size)
        claimHistory.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(totalPoint)
        parcel.writeDouble(totalParcelPoint)
        parcel.writeStringList(pointPurpose)
        parcel.writeSerializable(pointExpired)
        parcel.writeSerializable(parcelPointExpired)
        parcel.writeString(bankAccountImageUrl)
        val productClaim = productTypeClaim
        if (productClaim == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productClaim.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * A companion named CREATOR becomes the static CREATOR field that the platform looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ClaimDetail> {
        override fun createFromParcel(parcel: Parcel): ClaimDetail {
            return ClaimDetail(parcel)
        }

        /**
         * Allocates an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<ClaimDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This is written only when present, behind a 1 flag, as a string followed by two doubles in
     * fixed order.
     */
    data class ProductTypeClaim(
        val productType: String,
        val claimPercentage: Double,
        val claimRate: Double
    ) : Parcelable {
        /**
         * Reads the string and then the two doubles, in the same order writeToParcel stores them.
         */
        constructor(parcel: Parcel) : this(
            productType = parcel.readString()!!,
            claimPercentage = parcel.readDouble(),
            claimRate = parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productType)
            parcel.writeDouble(claimPercentage)
            parcel.writeDouble(claimRate)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ProductTypeClaim> {
            override fun createFromParcel(parcel: Parcel): ProductTypeClaim = ProductTypeClaim(parcel)
            override fun newArray(size: Int): Array<ProductTypeClaim?> = arrayOfNulls(size)
        }
    }
}

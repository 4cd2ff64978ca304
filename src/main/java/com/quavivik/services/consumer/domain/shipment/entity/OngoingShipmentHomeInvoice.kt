/*
 * Holds one invoice of an ongoing shipment, mapped from JSON keys by Gson through the
 * SerializedName names and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, because a Parcel is read back
 * by position. The nullable amountBase and statusId are each preceded by an int flag, the status
 * enum travels by its constant name, the dates go through Java serialization, and invoiceType is
 * written and read by its own Parcelable code.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import java.util.Date

data class OngoingShipmentHomeInvoice(
  @SerializedName("invoiceId")
  val invoiceId: String,
  @SerializedName("amount")
  val amount: Double,
  @SerializedName("amountBase")
  val amountBase: Double?,
  @SerializedName("statusId")
  val statusId: PaymentStatus?,
  @SerializedName("createdAt")
  val createdAt: Date,
  @SerializedName("expiredAt")
  val expiredAt: Date?,
  @SerializedName("initiatedAt")
  val initiatedAt: Date?,
  @SerializedName("finishedAt")
  val finishedAt: Date?,
  @SerializedName("reminderStatus")
  val reminderStatus: String,
  @SerializedName("reminderAt")
  val reminderAt: Date?,
  @SerializedName("paymentMethod")
  val paymentMethod: String?,
  @SerializedName("invoiceType")
  val invoiceType: PaymentInvoiceType
) : Parcelable {

  /**
   * Reads the fields in the order writeToParcel writes them, and a flag of 0 gives null for
   * amountBase or statusId; the !! on invoiceId and reminderStatus throws if a null string is
   * found at that position.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readDouble(),
    if (parcel.readInt() == 0) null else parcel.readDouble(),
    if (parcel.readInt() == 0) null else PaymentStatus.valueOf(parcel.readString()!!),
    parcel.readSerializable() as Date,
    parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date?,
    parcel.readString()!!,
    parcel.readSerializable() as Date?,
    parcel.readString(),
    PaymentInvoiceType.CREATOR.createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(invoiceId)
    parcel.writeDouble(amount)
    // A primitive double cannot carry null, so a flag comes first: an amountBase of 12.5 writes 1
    // and then 12.5, while null writes only 0.
    if (amountBase == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(amountBase)
    }
    if (statusId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The name is turned back into the enum with valueOf, which throws if it matches no
      // PaymentStatus constant.
      parcel.writeString(statusId.name)
    }
    parcel.writeSerializable(createdAt)
    parcel.writeSerializable(expiredAt)
    parcel.writeSerializable(initiatedAt)
    parcel.writeSerializable(finishedAt)
    parcel.writeString(reminderStatus)
    parcel.writeSerializable(reminderAt)
    parcel.writeString(paymentMethod)
    // This is written last, so the reading constructor hands the parcel to
    // PaymentInvoiceType.CREATOR at that same position.
    invoiceType.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up the companion by the name CREATOR when it rebuilds instances from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<OngoingShipmentHomeInvoice> {
    override fun createFromParcel(parcel: Parcel): OngoingShipmentHomeInvoice {
      return OngoingShipmentHomeInvoice(parcel)
    }

    override fun newArray(size: Int): Array<OngoingShipmentHomeInvoice?> {
      return arrayOfNulls(size)
    }
  }
}

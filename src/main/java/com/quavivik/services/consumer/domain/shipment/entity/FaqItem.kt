/*
 * Parcels one FAQ entry: writeToParcel writes the fields and the private constructor used by
 * CREATOR reads them back in the same order. The nullable boolean and number each carry a presence
 * int before the value, while the nullable string relies on Parcel's own null handling.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class FaqItem(
  val id: Long,
  val answer: String,
  val isDraft: Boolean,
  val order: Long,
  val question: String,
  val updatedAt: String,
  val isStar: Boolean?,
  val starOrder: Long?,
  val iconImage: String?,
  var categoryName: String,
  var subCategoryName: String,
) : Parcelable {
  private constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readInt() != 0,
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readString()!!,
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() != 0) parcel.readLong() else null,
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString()!!,
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(answer)
    parcel.writeInt(if (isDraft) 1 else 0)
    parcel.writeLong(order)
    parcel.writeString(question)
    parcel.writeString(updatedAt)
    if (isStar == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (isStar) 1 else 0)
    }
    if (starOrder == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(starOrder)
    }
    parcel.writeString(iconImage)
    parcel.writeString(categoryName)
    parcel.writeString(subCategoryName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FaqItem> {
    override fun createFromParcel(parcel: Parcel): FaqItem {
      return FaqItem(parcel)
    }

    override fun newArray(size: Int): Array<FaqItem?> {
      return arrayOfNulls(size)
    }
  }
}

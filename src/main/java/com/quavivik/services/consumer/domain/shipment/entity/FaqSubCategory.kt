/*
 * Parcels one FAQ sub-category as id, name and order, then its items as a count followed by each
 * FaqItem written inline, and the private constructor reads them back in that order through
 * CREATOR.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class FaqSubCategory(
  val id: Long,
  val subCategoryName: String,
  val order: Long,
  val items: List<FaqItem>,
) : Parcelable {
  private constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readLong(),
    ArrayList<FaqItem>().apply {
      repeat(parcel.readInt()) {
        add(FaqItem.CREATOR.createFromParcel(parcel))
      }
    }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(subCategoryName)
    parcel.writeLong(order)
    // The size must come before the items because the constructor repeats FaqItem.CREATOR reads
    // exactly that many times.
    parcel.writeInt(items.size)
    items.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FaqSubCategory> {
    override fun createFromParcel(parcel: Parcel): FaqSubCategory {
      return FaqSubCategory(parcel)
    }

    override fun newArray(size: Int): Array<FaqSubCategory?> {
      return arrayOfNulls(size)
    }
  }
}

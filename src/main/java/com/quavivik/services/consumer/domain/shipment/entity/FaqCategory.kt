/*
 * Parcels one FAQ category, with its items and sub-categories. writeToParcel writes the fields in
 * a fixed order, and the private constructor, reached through CREATOR, reads them back in that
 * same order, so both must change together. Nested FaqItem and FaqSubCategory values are written
 * inline by their own writeToParcel and rebuilt through their own CREATOR.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class FaqCategory(
  val categoryId: Long,
  val categoryName: String,
  val data: List<FaqItem>,
  val isActive: Boolean,
  val order: Long,
  val updatedAt: String,
  val collapsed: Boolean,
  val iconImage: String,
  val withSubCategory: Boolean,
  val subCategoryList: List<FaqSubCategory>,
) : Parcelable {
  private constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString()!!,
    ArrayList<FaqItem>().apply {
      // The count written before the items sets how many FaqItem reads follow, and a count of 0
      // gives an empty list.
      repeat(parcel.readInt()) {
        add(FaqItem.CREATOR.createFromParcel(parcel))
      }
    },
    parcel.readInt() != 0,
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readInt() != 0,
    parcel.readString()!!,
    parcel.readInt() != 0,
    ArrayList<FaqSubCategory>().apply {
      repeat(parcel.readInt()) {
        add(FaqSubCategory.CREATOR.createFromParcel(parcel))
      }
    },
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(categoryId)
    parcel.writeString(categoryName)
    // Each list is written as its size followed by every element inline, with no type tag, which
    // is what the repeat loops in the constructor expect.
    parcel.writeInt(data.size)
    data.forEach {
      it.writeToParcel(parcel, flags)
    }
    parcel.writeInt(if (isActive) 1 else 0)
    parcel.writeLong(order)
    parcel.writeString(updatedAt)
    parcel.writeInt(if (collapsed) 1 else 0)
    parcel.writeString(iconImage)
    parcel.writeInt(if (withSubCategory) 1 else 0)
    parcel.writeInt(subCategoryList.size)
    subCategoryList.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FaqCategory> {
    override fun createFromParcel(parcel: Parcel): FaqCategory {
      return FaqCategory(parcel)
    }

    override fun newArray(size: Int): Array<FaqCategory?> {
      return arrayOfNulls(size)
    }
  }
}

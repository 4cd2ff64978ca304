/*
 * Pairs a search keyword with an Int time, mapped from JSON keys by Gson and parcelable for
 * Android. The reading constructor takes the keyword and then the time, in the same order that
 * writeToParcel writes them. It is a plain class rather than a data class, so two instances are
 * equal only when they are the same object.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PackageDataSearchHistory(
  @SerializedName("searchKeyword")
  val searchKeyword: String,
  @SerializedName("time")
  val time: Int
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(searchKeyword)
    parcel.writeInt(time)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android finds this companion by the name CREATOR, and newArray returns null slots for the
   * framework to fill.
   */
  companion object CREATOR : Parcelable.Creator<PackageDataSearchHistory> {
    override fun createFromParcel(parcel: Parcel): PackageDataSearchHistory {
      return PackageDataSearchHistory(parcel)
    }

    override fun newArray(size: Int): Array<PackageDataSearchHistory?> {
      return arrayOfNulls(size)
    }
  }
}

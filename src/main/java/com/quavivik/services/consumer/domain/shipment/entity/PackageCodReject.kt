/*
 * Wraps a single package id so it can travel in Android Parcels, and both writing and reading
 * handle just that one string.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class PackageCodReject(
  val packageId: String
) : Parcelable {
  /**
   * The !! throws if a null string was stored at this position.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(packageId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PackageCodReject> {
    override fun createFromParcel(parcel: Parcel): PackageCodReject {
      return PackageCodReject(parcel)
    }

    override fun newArray(size: Int): Array<PackageCodReject?> {
      return arrayOfNulls(size)
    }
  }
}

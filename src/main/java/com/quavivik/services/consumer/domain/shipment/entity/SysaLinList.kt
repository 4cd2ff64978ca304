/*
 * Parcels one partner entry: its shared fields are passed up to PostPartners, and its own fields
 * are the courier, favorite and customer ids. writeToParcel and the private constructor must keep
 * one field order, with status first and the three ids last. The constructor takes values by
 * position, so writing latitude before longitude, for example, would swap them on read.
 * PhoneNumber is written inline and read back through its CREATOR.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class SysaLinList(
  override val status: String,
  override val postName: String,
  override val phoneNumber: PhoneNumber,
  override val longitude: Double,
  override val latitude: Double,
  override val isSubscription: Boolean,
  override val city: String,
  override val distance: Double? = null,
  override val agentId: Long,
  override val address: String,
  val courierOnDuty: Long,
  val agentFavoriteId: Long,
  val customerId: Long,
) : PostPartners(
  agentId,
  postName,
  address,
  phoneNumber,
  latitude,
  longitude,
  status,
  city,
  isSubscription,
  distance,
) {
  private constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    PhoneNumber.CREATOR.createFromParcel(parcel),
    parcel.readDouble(),
    parcel.readDouble(),
    parcel.readInt() != 0,
    parcel.readString()!!,
    if (parcel.readInt() != 0) parcel.readDouble() else null,
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(status)
    parcel.writeString(postName)
    phoneNumber.writeToParcel(parcel, flags)
    parcel.writeDouble(longitude)
    parcel.writeDouble(latitude)
    parcel.writeInt(if (isSubscription) 1 else 0)
    parcel.writeString(city)
    // The value is copied to a local so that the null check smart-casts it for writeDouble.
    val distance = this.distance
    if (distance == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(distance)
    }
    parcel.writeLong(agentId)
    parcel.writeString(address)
    parcel.writeLong(courierOnDuty)
    parcel.writeLong(agentFavoriteId)
    parcel.writeLong(customerId)
  }

  companion object CREATOR : Parcelable.Creator<SysaLinList> {
    override fun createFromParcel(parcel: Parcel): SysaLinList {
      return SysaLinList(parcel)
    }

    override fun newArray(size: Int): Array<SysaLinList?> {
      return arrayOfNulls(size)
    }
  }
}

/*
 * Holds one home-screen menu entry, read from JSON by the Gson field names and passed between
 * Android components as a Parcelable. The type string can be turned into a shipment type value
 * through private constants. writeToParcel and CREATOR must write and read the six fields in the
 * same order, since a parcel has no field names.
 */
package com.quavivik.services.consumer.view.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

data class HomeMenu(
  @SerializedName("title")
  val rcTitle: String,
  @SerializedName("type")
  val type: String,
  @SerializedName("image_url")
  val rcImageUrl: String?,
  @SerializedName("deeplink_url")
  val rcDeepLinkUrl: String?,
  @SerializedName("require_login")
  val requireLogin: Boolean,
  var counterBadge: String?
) : Parcelable {

  // Maps the menu type to its shipment type value; other types are returned unchanged
  val shipmentType: String
    get() {
      return when (type) {
        // For example, a type of "drop_package" yields ShipmentType.DROPOFF.value, while an
        // unknown type such as "promo" comes back as "promo".
        DROP_PACKAGE -> ShipmentType.DROPOFF.value
        PICK_UP -> ShipmentType.PICKUP.value
        SHOP -> ShipmentType.SHOP.value
        else -> type
      }
    }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(rcTitle)
    parcel.writeString(type)
    parcel.writeString(rcImageUrl)
    parcel.writeString(rcDeepLinkUrl)
    // A parcel has no boolean writer here, so the flag is stored as 1 or 0 and read back as true
    // for any nonzero int.
    parcel.writeInt(if (requireLogin) 1 else 0)
    parcel.writeString(counterBadge)
  }

  override fun describeContents(): Int = 0

  companion object {
    private const val DROP_PACKAGE = "drop_package"
    private const val PICK_UP = "pick_up"
    private const val SHOP = "shop"

    @JvmField
    val CREATOR = object : Parcelable.Creator<HomeMenu> {
      override fun createFromParcel(parcel: Parcel): HomeMenu {
        // Reads follow write order: title, type, image URL, deeplink URL, login flag, badge. Title
        // and type are forced non-null with !!.
        return HomeMenu(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString(),
          parcel.readInt() != 0,
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<HomeMenu?> {
        return arrayOfNulls(size)
      }
    }
  }
}

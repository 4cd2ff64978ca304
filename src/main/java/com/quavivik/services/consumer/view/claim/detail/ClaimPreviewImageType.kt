/*
 * Two preview image kinds that cross a Parcel as their constant name, written by writeToParcel and
 * read back through CREATOR.
 */
package com.quavivik.services.consumer.view.claim.detail

import android.os.Parcel
import android.os.Parcelable

enum class ClaimPreviewImageType : Parcelable {
  DEFAULT,
  FORM_CLAIM;

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
  }

  class ParcelCreator : Parcelable.Creator<ClaimPreviewImageType> {
    /**
     * valueOf throws when the name matches no constant, and the !! throws on a null string.
     */
    override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<ClaimPreviewImageType?> {
      return Array(size) { null }
    }
  }

  companion object {
    @JvmField
    @Suppress("unused")
    val CREATOR = ParcelCreator()
  }
}

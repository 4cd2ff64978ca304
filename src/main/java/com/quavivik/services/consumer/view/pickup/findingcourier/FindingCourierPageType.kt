/*
 * Lists the three ways the finding-courier flow can start, and makes them Parcelable so they can
 * travel in intent extras. Each value is written as its constant name and read back by that name.
 */
package com.quavivik.services.consumer.view.pickup.findingcourier

import android.os.Parcel
import android.os.Parcelable

enum class FindingCourierPageType : Parcelable {
  START_WITH_ON_SHEDULE_RUNNING,
  START_WITH_ON_RUNNING,
  START_WITH_FAIL;

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Renaming a constant breaks reading of parcels written with the old name.
    out.writeString(name)
  }

  class PageTypeCreator : Parcelable.Creator<FindingCourierPageType> {

    override fun createFromParcel(source: Parcel): FindingCourierPageType {
      // valueOf throws for an unknown name, and !! throws if the string is null.
      return FindingCourierPageType.valueOf(source.readString()!!)
    }

    override fun newArray(size: Int): Array<FindingCourierPageType?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FindingCourierPageType> = PageTypeCreator()
  }
}

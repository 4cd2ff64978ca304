/*
 * Pairs a Status with an optional ClaimablePackage and makes the pair Parcelable by hand.
 */
package com.quavivik.services.consumer.view.claim.selectstt.damagedorlost

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.view.common.Status

data class ClaimablePackageResource(
    val resource: Status,
    val claimablePackage: ClaimablePackage? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The status is written by enum name and read back with valueOf, so the writer and reader
        // must share the same Status constants.
        parcel.writeString(resource.name)
        // A 0 or 1 marker comes before the package so the reader knows whether package fields
        // follow. The writes and reads must keep this order.
        if (claimablePackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            claimablePackage.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ClaimablePackageResource> {
        override fun createFromParcel(parcel: Parcel): ClaimablePackageResource {
            // Reads in the same order writeToParcel wrote: the name, then the marker, then the
            // package fields only when the marker is non-zero.
            return ClaimablePackageResource(
                resource = Status.valueOf(parcel.readString()!!),
                claimablePackage = if (parcel.readInt() == 0) {
                    null
                } else {
                    ClaimablePackage.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ClaimablePackageResource?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps a payment together with a Status and makes it Parcelable by hand. writeToParcel writes the
 * status name, then a 0 or 1 flag, then the payment only when the flag is 1. createFromParcel
 * reads the same fields in the same order, so the two must change together.
 */
package com.quavivik.services.consumer.view.payment.paid.list

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.view.common.Status

data class PaidPaymentResource(
    val resource: Status,
    val payment: Payment? = null,
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PaidPaymentResource> {

      override fun createFromParcel(p: Parcel): PaidPaymentResource {
        // A status name missing from Status makes valueOf throw, and a null string fails at the
        // non-null assertion.
        return PaidPaymentResource(
          Status.valueOf(p.readString()!!),
          if (p.readInt() == 0) null else Payment.CREATOR.createFromParcel(p),
        )
      }

      override fun newArray(size: Int): Array<PaidPaymentResource?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(resource.name)
    if (payment == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      payment.writeToParcel(dest, flags)
    }
  }
}

/*
 * Holds one referral bonus detail line, such as a package, its invitee, fees and disburse target,
 * and passes it through a Parcel. Nullable strings go straight into the parcel, the Date goes
 * through Java serialization, and nullable numbers get a presence flag. writeToParcel and
 * createFromParcel must keep the same nine-field order. equals, hashCode and toString each cover
 * all nine fields.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Only bonusStatus and amount are non-null; every other field may be absent.
 */
class ReferralBonusDetailMonthly(
    val packageId: String?,
    val createdAt: Date?,
    val inviteeName: String?,
    val totalPackage: Int?,
    val bonusStatus: String,
    val amount: Double,
    val shippingFee: Double?,
    val percentage: Double?,
    val disburseTo: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReferralBonusDetailMonthly> {
        // Each nullable number is preceded by an int flag; 0 means the value is absent.
        override fun createFromParcel(parcel: Parcel): ReferralBonusDetailMonthly {
            // bonusStatus is read with !!, so a parcel holding null there throws rather than
            // yielding an object.
            return ReferralBonusDetailMonthly(
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReferralBonusDetailMonthly?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(packageId)
        parcel.writeSerializable(createdAt)
        parcel.writeString(inviteeName)
        // Each nullable number writes 0 alone when null, or 1 and then the value. For example, a
        // totalPackage of 5 writes 1 then 5, and null writes just 0.
        if (totalPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPackage)
        }
        // bonusStatus and amount have no flag because they are never null; reading a flag here
        // would shift every later field.
        parcel.writeString(bonusStatus)
        parcel.writeDouble(amount)
        if (shippingFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(shippingFee)
        }
        if (percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(percentage)
        }
        parcel.writeString(disburseTo)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralBonusDetailMonthly) return false
        if (packageId != other.packageId) return false
        if (createdAt != other.createdAt) return false
        if (inviteeName != other.inviteeName) return false
        if (totalPackage != other.totalPackage) return false
        if (bonusStatus != other.bonusStatus) return false
        if (!amount.equals(other.amount)) return false
        // Casting to Any? makes != call Double.equals instead of a numeric comparison, so two NaN
        // fees count as equal and equals agrees with hashCode.
        if ((shippingFee as Any?) != other.shippingFee) return false
        if ((percentage as Any?) != other.percentage) return false
        if (disburseTo != other.disburseTo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the running hash before the next step multiplies by 31.
        var result = packageId?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (inviteeName?.hashCode() ?: 0)
        result = 31 * result + (totalPackage?.hashCode() ?: 0)
        result = 31 * result + bonusStatus.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + (shippingFee?.hashCode() ?: 0)
        result = 31 * result + (percentage?.hashCode() ?: 0)
        result = 31 * result + (disburseTo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ReferralBonusDetailMonthly(" +
                "packageId=$packageId, " +
                "createdAt=$createdAt, " +
                "inviteeName=$inviteeName, " +
                "totalPackage=$totalPackage, " +
                "bonusStatus=$bonusStatus, " +
                "amount=$amount, " +
                "shippingFee=$shippingFee, " +
                "percentage=$percentage, " +
                "disburseTo=$disburseTo" +
                ")"
}

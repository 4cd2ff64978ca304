/*
 * Holds a user's subscription state and answers benefit questions from it. Whether it is active
 * comes from durationLeft, feature access comes from a case-insensitive match in benefitFlag, and
 * insurance coverage comes from extraBenefit. Instances move between Android components through
 * Parcel, where writeToParcel and the Parcel constructor must use the same field order.
 * JsonConverter turns instances to and from JSON strings with Gson.
 */
package com.quavivik.services.consumer.domain.account.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import java.util.Date

data class SubscriptionMe(

    val name: String,
    val benefitFlag: List<String>,
    val extraBenefit: SubscriptionExtraBenefit,
    val startDate: Date,
    val endDate: Date,
    val isAutoRenewal: Boolean,
    val durationLeft: Int,
    val subscriptionActive: SubscriptionActive = SubscriptionActive.EMPTY

) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. extraBenefit and
     * subscriptionActive are read inline from the same parcel, so reordering fields on either side
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        SubscriptionExtraBenefit.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        parcel.readInt(),
        SubscriptionActive.CREATOR.createFromParcel(parcel)
    )

    fun hasBenefitFlag(benefitFlag: String): Boolean = this.benefitFlag
        .any { it.equals(benefitFlag, ignoreCase = true) }

    fun canUsePriorityCs(): Boolean = if (name.isNotEmpty()) {
        isActive() && hasBenefitFlag(SubscriptionBenefitFlag.PRIORITY_CS.value)
    } else {
        false
    }

    /**
     * Needs a non-empty name, hasActiveBenefit, isCod false and a goodValue accepted by
     * freeInsurance.isEligible; isCod true always gives false.
     */
    fun canCoverGoodValue(
        goodValue: Long,
        isCod: Boolean
    ): Boolean = if (name.isNotEmpty()) {
        hasActiveBenefit() && !isCod && extraBenefit.freeInsurance.isEligible(goodValue)
    } else {
        false
    }

    /**
     * A durationLeft of 0 still counts as active, while -1, as used in EMPTY, does not.
     */
    fun isActive(): Boolean = durationLeft >= 0

    fun hasActiveBenefit(): Boolean = isActive() && extraBenefit.freeInsurance.active

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(benefitFlag)
        extraBenefit.writeToParcel(parcel, flags)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(if (isAutoRenewal) 1 else 0)
        parcel.writeInt(durationLeft)
        subscriptionActive.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class JsonConverter {

        fun toJson3(subscriptionMe: SubscriptionMe?): String? {
            return if (subscriptionMe == null) {
                null
            } else {
                Gson().toJson(subscriptionMe)
            }
        }

        fun fromJson3(json: String?): SubscriptionMe? {
            return if (json == null) {
                null
            } else {
                Gson().fromJson(json, SubscriptionMe::class.java)
            }
        }
    }

    companion object {

        /**
         * Represents no subscription: the empty name and durationLeft of -1 make isActive,
         * canUsePriorityCs and canCoverGoodValue return false, and subscriptionActive keeps its
         * default.
         */
        val EMPTY: SubscriptionMe = SubscriptionMe(
            name = "",
            benefitFlag = emptyList(),
            extraBenefit = SubscriptionExtraBenefit.EMPTY,
            startDate = Date(),
            endDate = Date(),
            isAutoRenewal = false,
            durationLeft = -1
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionMe> {
            override fun createFromParcel(parcel: Parcel): SubscriptionMe {
                return SubscriptionMe(parcel)
            }

            override fun newArray(size: Int): Array<SubscriptionMe?> {
                return arrayOfNulls(size)
            }
        }
    }
}

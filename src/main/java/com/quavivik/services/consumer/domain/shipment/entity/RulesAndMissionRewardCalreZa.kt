/*
 * Carries prize distributions, terms text, a flag for showing the reward list and an optional
 * detail URL, and round-trips them through a Parcel. Each PrizeDistribution writes its own layout
 * in turn, so createFromParcel needs the leading count to know how many items to rebuild. Only
 * then does it read the terms, flag and URL, in the order they were written.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class RulesAndMissionRewardCalreZa(
    val prizeDistributions: List<PrizeDistribution>,
    val termConditionCalreZa: List<String>,
    val showRewardList: Boolean,
    val rewardDetailUrl: String?
) : Parcelable {

    override fun writeToParcel(p: Parcel, flags: Int) {
        with(p) {
            // Size first, then each item written in place
            writeInt(prizeDistributions.size)
            for (distribution in prizeDistributions) {
                distribution.writeToParcel(this, flags)
            }
            writeStringList(termConditionCalreZa)
            writeInt(if (showRewardList) 1 else 0)
            writeString(rewardDetailUrl)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RulesAndMissionRewardCalreZa> {
        override fun createFromParcel(source: Parcel): RulesAndMissionRewardCalreZa {
            val size = source.readInt()
            val list = ArrayList<PrizeDistribution>(size)
            for (i in 0 until size) {
                list.add(PrizeDistribution.CREATOR.createFromParcel(source))
            }
            // The !! throws if a null list is read here.
            val terms = source.createStringArrayList()!!
            val showRewardList = source.readInt() != 0
            // rewardDetailUrl is nullable, so a null written by writeString comes back as null
            // rather than failing.
            val rewardDetailUrl = source.readString()
            return RulesAndMissionRewardCalreZa(list, terms, showRewardList, rewardDetailUrl)
        }

        override fun newArray(size: Int): Array<RulesAndMissionRewardCalreZa?> = arrayOfNulls(
            size
        )
    }
}

/*
 * Models a feedback category and its list of reasons, with Gson field names for JSON and
 * Parcelable support for passing between Android components. Each type writes its fields to a
 * Parcel in a fixed order and its Parcel constructor reads them back in that same order. The
 * category writes the reason count and then each reason inline through the nested type's
 * writeToParcel, and reads them back through the nested CREATOR. isSelected is the only mutable
 * field, and it travels through the parcel as an int.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Feedback(
    @SerializedName("feedback_category_id")
    val feedbackCategoryId: String,
    @SerializedName("feedback_category_name")
    val feedbackCategoryName: String,
    @SerializedName("feedback_category_enc")
    val feedbackCategoryEnc: String,
    @SerializedName("feedback_reasons")
    val feedbackReason: List<FeedBackReason>
) : Parcelable {

    data class FeedBackReason(
        @SerializedName("feedback_reason_id")
        val feedbackReasonId: String,
        @SerializedName("feedback_reason_name")
        val feedbackReasonName: String,
        @SerializedName("feedback_reason_enc")
        val feedbackReasonEnc: String,
        var isSelected: Boolean = false
    ) : Parcelable {
        /**
         * Reads must follow writeToParcel's order exactly, and the !! calls throw if a string was
         * written as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(feedbackReasonId)
            parcel.writeString(feedbackReasonName)
            parcel.writeString(feedbackReasonEnc)
            // The Boolean is stored as 1 or 0, and the constructor treats any nonzero int as true.
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FeedBackReason> {
            override fun createFromParcel(parcel: Parcel): FeedBackReason {
                return FeedBackReason(parcel)
            }

            override fun newArray(size: Int): Array<FeedBackReason?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the count first and then that many reasons, so a count of 2 reads two reasons; a count
     * of 0 makes the range 1..0 empty and reads none.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<FeedBackReason>().apply {
            (1..parcel.readInt()).forEach { _ ->
                add(
                    FeedBackReason.CREATOR.createFromParcel(parcel)
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feedbackCategoryId)
        parcel.writeString(feedbackCategoryName)
        parcel.writeString(feedbackCategoryEnc)
        parcel.writeInt(feedbackReason.size)
        // Reasons are written with no separator of their own, so they can only be read back in
        // this position through FeedBackReason's Parcel constructor.
        feedbackReason.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            return Feedback(parcel)
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Lists the claim page types, each with a string value that handleTncClaimContent compares against
 * a content entry's claimType. It maps each type to its button, title and subtitle string
 * resources. Instances are written into a Parcel by name so they can be placed in fragment
 * arguments.
 */
package com.quavivik.services.consumer.view.claim.termscondition

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.R

/**
 * List options type of terms condition for claim transaction
 */
enum class TermsConditionClaimPageType(val value: String) : Parcelable {
    TERMS_CONDITION_CLAIM_GENERAL("general"),
    TERMS_CONDITION_CLAIM_LATE("overdue"),
    TERMS_CONDITION_CLAIM_DAMAGED("damaged"),
    TERMS_CONDITION_CLAIM_LOST("lost");

    /**
     * The else branch gives both general and lost the lost label.
     */
    fun getButtonStringRes(): Int {
        return when (this) {
            TERMS_CONDITION_CLAIM_DAMAGED -> R.string.claim_terms_condition_damaged_button_label
            TERMS_CONDITION_CLAIM_LATE -> R.string.claim_terms_condition_overdue_button_label
            else -> R.string.claim_terms_condition_lost_button_label
        }
    }

    fun getInfoSubTitleStringRes(): Int {
        return when (this) {
            TERMS_CONDITION_CLAIM_DAMAGED -> R.string.claim_terms_condition_info_damaged_subtitle
            TERMS_CONDITION_CLAIM_LATE -> R.string.claim_terms_condition_info_overdue_subtitle
            else -> R.string.claim_terms_condition_info_lost_subtitle
        }
    }

    /**
     * In this method, general falls to else and gets the damaged title, unlike the other two
     * getters, where it gets the lost texts.
     */
    fun getInfoTitleStringRes(): Int {
        return when (this) {
            TERMS_CONDITION_CLAIM_LATE -> R.string.claim_terms_condition_info_overdue_title
            TERMS_CONDITION_CLAIM_LOST -> R.string.claim_terms_condition_info_lost_title
            else -> R.string.claim_terms_condition_info_damaged_title
        }
    }

    companion object CREATOR : Parcelable.Creator<TermsConditionClaimPageType> {
        override fun createFromParcel(parcel: Parcel): TermsConditionClaimPageType {
            // Reads back the name that writeToParcel writes, and valueOf throws if the name
            // matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TermsConditionClaimPageType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }
}

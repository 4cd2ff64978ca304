/*
 * Holds referral program settings that Gson fills from JSON, each field bound to its
 * SerializedName key. The private term lists are read only as plain strings through terms and
 * termsForFriends, which take each entry's title. Nested classes carry bonus steps, pop-up images
 * and walkthrough entries, and popUpInfo and walktroughProgram may be null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class CommonReferralDetail(
    @SerializedName("benefit_header")
    val benefitHeader: String,

    @SerializedName("benefit_header_highlight")
    private val benefitHeaderHighlight: String,

    @SerializedName("benefit_header_image_url")
    val benefitHeaderImageUrl: String,

    @SerializedName("your_term_condition")
    private val yourTermCondition: List<ReferralTermCondition>,

    @SerializedName("your_friend_term_condition")
    private val yourFriendTermCondition: List<ReferralTermCondition>,

    @SerializedName("share_wording")
    private val shareWording: String,

    @SerializedName("banners")
    val banners: List<String>,

    @SerializedName("banner_override")
    val isBannerOverride: Boolean,

    @SerializedName("how_to_get_bonus")
    val howToGetBonus: List<HowToGetBonus>,

    @SerializedName("pop_up_info")
    val popUpInfo: PopUpInfo?,

    @SerializedName("walktrough_program")
    val walktroughProgram: List<WalktroughProgram>?
) {
    // The terms for the user and for the invited friend, one line each, in the order given.
    val terms: List<String> get() = yourTermCondition.map { it.term }
    /**
     * Both getters run on every read, so each call builds a new list, and an empty JSON array
     * gives an empty list.
     */
    val termsForFriends: List<String> get() = yourFriendTermCondition.map { it.term }

    /**
     * These fields are private; only the title is read, as term. Gson still fills them by
     * reflection, and they still take part in the generated equals, hashCode and toString.
     */
    data class ReferralTermCondition(
        @SerializedName("image_url")
        private val imageUrl: String,

        @SerializedName("title")
        private val title: String,

        @SerializedName("subtitle")
        private val subtitle: String
    ) {
        val term: String get() = title
    }

    /**
     * One step of the bonus instructions: an image, its description and the highlight strings that
     * belong to it.
     */
    data class HowToGetBonus(
        @SerializedName("image_url")
        val imageUrl: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("highlight")
        val highlight: List<String>
    )

    /**
     * Image URLs for the inviter, for the invitee and for both together; the whole object may be
     * null on the parent.
     */
    data class PopUpInfo(
        @SerializedName("inviteer_image_url")
        val inviteerImageUrl: String,

        @SerializedName("invitee_image_url")
        val inviteeImageUrl: String,

        @SerializedName("invitee_and_inviteer_image_url")
        val inviteeAndInviteerImageUrl: String
    )

    /**
     * A title and subtitle pair; the list that holds these may be null, which is not the same as
     * empty.
     */
    data class WalktroughProgram(
        @SerializedName("title")
        val title: String,

        @SerializedName("subtitle")
        val subtitle: String
    )
}

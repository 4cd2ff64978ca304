/*
 * Gson maps one subscription config object into nested section types, one type per section. The
 * home page, create shipment and check tariff sections share the SubscriptionInfoConfig shape. The
 * details info page nests two list item types of its own. Some sections carry an isActive flag,
 * and the screens that read them decide what to show. None of the types check or change their
 * data; they only carry what was parsed.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so a section missing from the config arrives as null. Under Gson, a
 * missing key can also leave the non-null Strings of a present section holding null.
 */
data class SubscriptionConfig(
    @SerializedName("subscription_info_home_page")
    val subscriptionInfoHomePage: SubscriptionInfoConfig?,

    @SerializedName("subscription_info_create_shipment")
    val subscriptionInfoCreateShipment: SubscriptionInfoConfig?,

    @SerializedName("subscription_info_check_tariff")
    val subscriptionInfoCheckTariff: SubscriptionInfoConfig?,

    @SerializedName("my_subscription_menu")
    val mySubscriptionMenu: MySubscriptionMenu?,

    @SerializedName("active_free_insurance")
    val activeFreeInsurance: ActiveFreeInsurance?,

    @SerializedName("subscription_details_info_page")
    val subscriptionDetailsInfoPage: SubscriptionDetailsInfoPageConfig?,

    @SerializedName("active_shipping_priority_badge")
    val activeShippingPriorityBadge: ActiveShippingPriorityBadgeConfig?,

    @SerializedName("subscription_payment_list")
    val subscriptionPaymentList: SubscriptionPaymentListConfig?,

    @SerializedName("active_shipping_guarantee")
    val activeShippingGuarantee: ActiveShippingGuaranteeConfig?,

    @SerializedName("cs_priority_entry_point")
    val csPriorityEntryPoint: CSPriorityEntryPointConfig?,

    @SerializedName("potential_shipping_guarantee_package")
    val potentialShippingGuaranteePackage: PotentialShippingGuaranteePackageConfig?
) {
    /**
     * Used for three sections, so a change to these fields changes the home page, create shipment
     * and check tariff entries together.
     */
    data class SubscriptionInfoConfig(
        @SerializedName("icon")
        val icon: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("subtitle")
        val subtitle: String,

        @SerializedName("deeplink")
        val deeplink: String
    )

    /**
     * isActive is a primitive Boolean, so under Gson an absent is_active key leaves it false
     * rather than null.
     */
    data class MySubscriptionMenu(
        @SerializedName("is_active")
        val isActive: Boolean,

        @SerializedName("title")
        val title: String,

        @SerializedName("subtitle")
        val subtitle: String,

        @SerializedName("icon")
        val icon: String
    )

    /**
     * Carries two icons: iconPriceDetails is separate from the general icon.
     */
    data class ActiveFreeInsurance(
        @SerializedName("icon_price_details")
        val iconPriceDetails: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("subtitle")
        val subtitle: String,

        @SerializedName("icon")
        val icon: String
    )

    /**
     * All fields are nullable; the mapper names every missing one before it throws.
     */
    data class SubscriptionDetailsInfoPageConfig(
        @SerializedName("page_title")
        val pageTitle: String?,

        @SerializedName("tagline")
        val tagline: String?,

        @SerializedName("faq_deeplink")
        val faqDeeplink: String?,

        @SerializedName("three_core_benefit")
        val threeCoreBenefit: List<ThreeCoreBenefitConfig>?,

        @SerializedName("benefit_list_info")
        val benefitListInfo: List<BenefitInfoConfig>?
    ) {
        /**
         * Both fields may be null. The type itself does not fix how many items the
         * three_core_benefit list holds.
         */
        data class ThreeCoreBenefitConfig(
            @SerializedName("icon")
            val icon: String?,

            @SerializedName("description")
            val description: String?
        )

        /**
         * Each benefit row has a benefit field, a title and a subtitle, and any of them may arrive
         * null.
         */
        data class BenefitInfoConfig(
            @SerializedName("benefit")
            val benefit: String?,

            @SerializedName("title")
            val title: String?,

            @SerializedName("subtitle")
            val subtitle: String?
        )
    }

    /**
     * Badge with a title, an icon and a deeplink. All three are declared non-null.
     */
    data class ActiveShippingPriorityBadgeConfig(
        @SerializedName("title")
        val title: String,

        @SerializedName("deeplink")
        val deeplink: String,

        @SerializedName("icon")
        val icon: String
    )

    /**
     * This section holds only an icon.
     */
    data class SubscriptionPaymentListConfig(
        @SerializedName("icon")
        val icon: String
    )

    /**
     * Only icon is nullable here. The terms arrive as tncContent, a list of separate strings, next
     * to a banner and a title.
     */
    data class ActiveShippingGuaranteeConfig(
        @SerializedName("icon")
        val icon: String?,

        @SerializedName("title")
        val title: String,

        @SerializedName("subtitle")
        val subtitle: String,

        @SerializedName("tnc_banner")
        val tncBanner: String,

        @SerializedName("tnc_title")
        val tncTitle: String,

        @SerializedName("tnc_content")
        val tncContent: List<String>
    )

    /**
     * Entry point gated by isActive, with waLink kept as its own field beside the display text and
     * icon.
     */
    data class CSPriorityEntryPointConfig(
        @SerializedName("is_active")
        val isActive: Boolean,

        @SerializedName("title")
        val title: String,

        @SerializedName("subtitle")
        val subtitle: String,

        @SerializedName("icon")
        val icon: String,

        @SerializedName("wa_link")
        val waLink: String
    )

    /**
     * Gated by isActive like the other flagged sections. It holds an icon, a description and a
     * deeplink to its terms.
     */
    data class PotentialShippingGuaranteePackageConfig(
        @SerializedName("is_active")
        val isActive: Boolean,

        @SerializedName("icon")
        val icon: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("deeplink_tnc")
        val deeplinkTnc: String
    )
}

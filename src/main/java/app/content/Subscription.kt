/*
 * Holds subscription display content as one immutable value: the outer class has eleven optional
 * sections, each typed by a nested data class whose own fields are all non-null. Callers must
 * null-check a section before use, but can read the fields of a present section directly. As data
 * classes, all these types compare by value and support copy.
 */
package app.content

/**
 * Each section can be null on its own, and nothing here requires any sections to appear together.
 */
data class Subscription(
    val subscriptionInfoHomePage: SubscriptionInfo?,
    val subscriptionInfoCreateShipment: SubscriptionInfo?,
    val subscriptionInfoCheckTariff: SubscriptionInfo?,
    val mySubscriptionMenu: MySubscriptionMenu?,
    val activeFreeInsurance: ActiveFreeInsurance?,
    val subscriptionDetailsInfoPage: SubscriptionDetailsInfoPage?,
    val activeShippingPriorityBadge: ActiveShippingPriorityBadge?,
    val subscriptionPaymentList: SubscriptionPaymentList?,
    val activeShippingGuarantee: ActiveShippingGuarantee?,
    val csPriorityEntryPoint: CSPriorityEntryPoint?,
    val potentialShippingGuaranteePackage: PotentialShippingGuaranteePackage?,
) {

    /**
     * This one type backs three sections: the home page, create shipment and check tariff entries.
     */
    data class SubscriptionInfo(
        val icon: String,
        val title: String,
        val subtitle: String,
        val deeplink: String
    )

    /**
     * isActive is a separate flag, so a present menu can still carry false.
     */
    data class MySubscriptionMenu(
        val isActive: Boolean,
        val title: String,
        val subtitle: String,
        val icon: String
    )

    data class ActiveFreeInsurance(
        val iconPriceDetails: String,
        val title: String,
        val subtitle: String,
        val icon: String
    )

    /**
     * Either list may be empty, and the size of threeCoreBenefit is not checked here.
     */
    data class SubscriptionDetailsInfoPage(
        val pageTitle: String,
        val tagline: String,
        val faqDeeplink: String,
        val threeCoreBenefit: List<ThreeCoreBenefit>,
        val benefitListInfo: List<BenefitInfo>
    ) {
        data class ThreeCoreBenefit(
            val icon: String,
            val description: String
        )

        data class BenefitInfo(
            val benefit: String,
            val title: String,
            val subtitle: String
        )
    }

    data class ActiveShippingPriorityBadge(
        val title: String,
        val deeplink: String,
        val icon: String
    )

    data class SubscriptionPaymentList(
        val icon: String
    )

    /**
     * tncContent keeps its list order, and no format is checked on its entries.
     */
    data class ActiveShippingGuarantee(
        val icon: String,
        val title: String,
        val subtitle: String,
        val tncBanner: String,
        val tncContent: List<String>
    )

    /**
     * A present entry point can still have isActive set to false, and waLink is an unchecked
     * string.
     */
    data class CSPriorityEntryPoint(
        val isActive: Boolean,
        val title: String,
        val subtitle: String,
        val icon: String,
        val waLink: String
    )

    /**
     * Whether this object is present and its isActive value are two separate conditions.
     */
    data class PotentialShippingGuaranteePackage(
        val isActive: Boolean,
        val icon: String,
        val description: String,
        val deeplinkTnc: String,
    )
}

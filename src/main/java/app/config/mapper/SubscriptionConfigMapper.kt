/*
 * Assembles the subscription content model from its config by sending each section to its own
 * injected mapper. The config has eleven optional sections and there are nine mappers, because one
 * info mapper handles the home page, create shipment and check tariff sections. A section missing
 * from the config stays null in the result instead of failing the whole mapping. Any exception
 * thrown by a child mapper is not caught here and propagates to the caller.
 */
package app.config.mapper

import app.content.Subscription
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig
import app.base.Mapper

/**
 * The nine collaborators are injected rather than created, so tests can replace any single section
 * mapper.
 */
class SubscriptionConfigMapper(
    private val subscriptionInfoMapper: SubscriptionInfoMapper,
    private val mySubscriptionMenuMapper: MySubscriptionMenuMapper,
    private val activeFreeInsuranceMapper: ActiveFreeInsuranceMapper,
    private val subscriptionDetailsInfoPageMapper: SubscriptionDetailsInfoPageMapper,
    private val activeShippingPriorityBadgeMapper: ActiveShippingPriorityBadgeMapper,
    private val subscriptionPaymentListMapper: SubscriptionPaymentListMapper,
    private val activeShippingGuaranteeMapper: ActiveShippingGuaranteeMapper,
    private val csPriorityEntryPointMapper: CsPriorityEntryPointMapper,
    private val potentialShippingGuaranteePackageMapper: PotentialShippingGuaranteePackageMapper
) : Mapper<SubscriptionConfig, Subscription>() {

    override fun map(item: SubscriptionConfig): Subscription {
        // Each ?.let calls its mapper only when the section is present, so a config holding only
        // mySubscriptionMenu gives a result with every other field null.
        return Subscription(
            subscriptionInfoHomePage = item.subscriptionInfoHomePage?.let(subscriptionInfoMapper::map),
            subscriptionInfoCreateShipment = item.subscriptionInfoCreateShipment?.let(subscriptionInfoMapper::map),
            subscriptionInfoCheckTariff = item.subscriptionInfoCheckTariff?.let(subscriptionInfoMapper::map),
            mySubscriptionMenu = item.mySubscriptionMenu?.let(mySubscriptionMenuMapper::map),
            activeFreeInsurance = item.activeFreeInsurance?.let(activeFreeInsuranceMapper::map),
            subscriptionDetailsInfoPage = item.subscriptionDetailsInfoPage?.let(subscriptionDetailsInfoPageMapper::map),
            activeShippingPriorityBadge = item.activeShippingPriorityBadge?.let(activeShippingPriorityBadgeMapper::map),
            subscriptionPaymentList = item.subscriptionPaymentList?.let(subscriptionPaymentListMapper::map),
            activeShippingGuarantee = item.activeShippingGuarantee?.let(activeShippingGuaranteeMapper::map),
            csPriorityEntryPoint = item.csPriorityEntryPoint?.let(csPriorityEntryPointMapper::map),
            potentialShippingGuaranteePackage = item.potentialShippingGuaranteePackage?.let(potentialShippingGuaranteePackageMapper::map)
        )
    }
}

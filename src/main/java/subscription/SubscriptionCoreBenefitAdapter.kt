package subscription

import app.content.Subscription
import app.ui.binding.SubscriptionBenefitItemBinding
import app.ui4.ItemAdapter
import com.quavivik.services.consumer.R

/**
 * Lists the subscription's benefits (title and subtitle) on the subscription detail page. It starts
 * empty; submitItems replaces the rows.
 */
class SubscriptionCoreBenefitAdapter :
    ItemAdapter<Subscription.SubscriptionDetailsInfoPage.BenefitInfo>(
        items = mutableListOf(),
        layoutRes = R.layout.subscription_benefit_item
    ) {

    init {
        viewConfigurator = { item, view ->
            val binding = SubscriptionBenefitItemBinding.bind(view)
            binding.txtTitle.text = item.title
            binding.txtSubtitle.text = item.subtitle
        }
    }

    fun submitItems(benefits: List<Subscription.SubscriptionDetailsInfoPage.BenefitInfo>) {
        setItems(benefits)
    }
}

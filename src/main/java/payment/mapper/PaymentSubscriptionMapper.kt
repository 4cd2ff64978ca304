/*
 * Converts a subscription payment response into a PaymentSubscription, requiring all seven fields
 * and reporting every missing one together in a single MissingFieldsException.
 */
package payment.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentSubscriptionResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentSubscription
import app.base.Mapper

class PaymentSubscriptionMapper : Mapper<PaymentSubscriptionResponse, PaymentSubscription>() {
    override fun map(item: PaymentSubscriptionResponse): PaymentSubscription {
        val missingFields = arrayListOf<String>()
        if (item.id == null) {
            missingFields += "id"
        }
        if (item.name == null) {
            missingFields += "name"
        }
        if (item.duration == null) {
            missingFields += "duration"
        }
        if (item.isDiscounted == null) {
            missingFields += "isDiscounted"
        }
        if (item.price == null) {
            missingFields += "price"
        }
        if (item.priceBase == null) {
            missingFields += "priceBase"
        }
        if (item.subscriptionId == null) {
            missingFields += "subscriptionId"
        }
        // After this check the !! assertions below cannot throw. For example, a response lacking
        // price and priceBase fails with [price, priceBase], in check order.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // The arguments are positional and follow a different order from the checks: priceBase
        // comes before price, and subscriptionId before name. Keep them aligned with
        // PaymentSubscription's parameters when editing.
        return PaymentSubscription(
            item.id!!,
            item.priceBase!!,
            item.price!!,
            item.isDiscounted!!,
            item.subscriptionId!!,
            item.name!!,
            item.duration!!
        )
    }
}

/*
 * Fetches the pending payments and keeps the first shop one; the data map is never read.
 */
package zj

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import app.payment8.PaymentRepository
import com.quavivik.services.consumer.domain.payment.entity.Payment

class GetOutstandingShopPaymentUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingSingle<Payment>
) : TypedSingleUseCase<Payment>(errorTransformer) {
    /**
     * The first pending shop payment; the Single fails when none is pending.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Payment> {
        // first with a predicate throws NoSuchElementException when nothing matches, and map turns
        // that into an error of the Single; for example, [non-shop, shop A, shop B] gives shop A.
        return paymentRepository.getPendingPayments().map { payments -> payments.first { it.isShop() } }
    }
}

/*
 * Use case that submits a subscription purchase using a PIN and a request stored on the instance.
 * Callers must call setPurchaseDetails before the single is built.
 */
package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.account.entity.PurchaseSubscriptionRequest
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import error.handler.ErrorHandlingSingle

class PurchaseSubscriptionUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<PaymentCharge>
) : TypedSingleUseCase<PaymentCharge>(errorTransformer) {

    private var pin: String = ""
    /**
     * Null until setPurchaseDetails runs; the !! in buildSingle throws NullPointerException if it
     * is still null at that point.
     */
    private var purchaseRequest: PurchaseSubscriptionRequest? = null

    override fun buildSingle(data: Map<String, Any?>): Single<PaymentCharge> =
        accountRepository.purchaseSubscription(pin, purchaseRequest!!)

    /**
     * Both values stay on the instance for later executions until they are replaced by another
     * call.
     */
    fun setPurchaseDetails(pin: String, purchaseRequest: PurchaseSubscriptionRequest) {
        this.pin = pin
        this.purchaseRequest = purchaseRequest
    }
}

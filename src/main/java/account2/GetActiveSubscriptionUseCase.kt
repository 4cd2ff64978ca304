/*
 * Use case that emits the active subscription info by delegating to the account repository,
 * passing nothing from the data map; the base class is handed the error transformer for failures.
 */
package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import error.handler.ErrorHandlingSingle

class GetActiveSubscriptionUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<SubscriptionActive>
) : TypedSingleUseCase<SubscriptionActive>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<SubscriptionActive> =
        accountRepository.getActiveSubscriptionInfo()
}

/*
 * A Boolean TypedSingleUseCase: the constructor copies the repository into a private property and
 * hands the ErrorHandlingSingle<Boolean> to the base class. That transformer's type must match the
 * Single that buildSingle returns.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import io.reactivex.Single

class IsLoggedInUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    /**
     * Reads no map entries; the Boolean is whatever repository.isNotificationEnabled() emits.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        repository.isNotificationEnabled()
}

/*
 * Yields a Boolean taken from repository.isEligibleForSubscription(). No map entries are read, and
 * the repository is kept in a private property set from the constructor.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import io.reactivex.Single

class IsPhoneVerifiedUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        repository.isEligibleForSubscription()
}

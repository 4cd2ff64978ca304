/*
 * Passes a Boolean from the data map to repository.fetchAccountData() and returns its Completable.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import io.reactivex.Completable

class UpdateReferrerRequestUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // An absent or non-Boolean value makes this cast throw, and null is not treated as false.
        val flag = data["SHOULD_REQUEST_REFERRER"] as Boolean
        return repository.fetchAccountData(flag)
    }
}

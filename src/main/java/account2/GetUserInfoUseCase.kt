/*
 * A Completable use case: the constructor keeps the AccountRepository in a private property and
 * passes the error transformer to SingleUseCase, and buildSingle delegates to that repository.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import io.reactivex.Completable

class GetUserInfoUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    /**
     * Reads nothing from data; the result is whatever repository.acceptTerms() returns.
     */
    override fun buildSingle(data: Map<String, Any?>): Completable = repository.acceptTerms()
}

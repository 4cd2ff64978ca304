/*
 * Wraps repository.refreshAccount() as a Completable use case. The data map is ignored, and the
 * error transformer is only handed to the SingleUseCase constructor.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import io.reactivex.Completable

class ClearSessionUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    override fun buildSingle(data: Map<String, Any?>): Completable = repository.refreshAccount()
}

/*
 * Logs out by returning repository.logout() as the use case's Completable. The data map is
 * ignored, and the error transformer goes to SingleUseCase.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import io.reactivex.Completable

class LogoutUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    override fun buildSingle(data: Map<String, Any?>): Completable = repository.logout()
}

/*
 * A Completable use case whose result is the repository's clearCache() stream, so it completes or
 * fails when that stream does. The error transformer goes to the SingleUseCase base.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import io.reactivex.Completable

class DeleteAccountUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    /**
     * This path calls only clearCache() and reads no map entries.
     */
    override fun buildSingle(data: Map<String, Any?>): Completable = repository.clearCache()
}

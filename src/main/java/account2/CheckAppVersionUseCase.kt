/*
 * Saves an app version: buildSingle takes the String under "APP_VERSION" and returns
 * repository.saveAppVersion() for it.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import io.reactivex.Completable

class CheckAppVersionUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // A missing key or a non-String value makes this cast throw.
        val version = data["APP_VERSION"] as String
        return repository.saveAppVersion(version)
    }
}

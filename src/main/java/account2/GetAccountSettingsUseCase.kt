/*
 * A Completable use case built around accountRepository.saveUserSettings(). The constructor stores
 * the repository as a property and forwards the error transformer to SingleUseCase.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import io.reactivex.Completable

class GetAccountSettingsUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    /**
     * Ignores data; completion depends only on the repository's saveUserSettings().
     */
    override fun buildSingle(data: Map<String, Any?>): Completable {
        return accountRepository.saveUserSettings()
    }
}

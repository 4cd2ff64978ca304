/*
 * Selects a membership level: the String under "LEVEL_NAME" goes to
 * accountRepository.selectMembershipLevel(), whose Completable is returned.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import io.reactivex.Completable

class UpdateMembershipLevelUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Completable {
        // A missing or non-String name makes this cast throw.
        val levelName = data["LEVEL_NAME"] as String
        return accountRepository.selectMembershipLevel(levelName)
    }
}

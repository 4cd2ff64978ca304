/*
 * Answers a Boolean by returning accountRepository.isEmailVerified() unchanged. The data map is
 * ignored, so callers can pass an empty one.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import io.reactivex.Single

class IsEmailVerifiedUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return accountRepository.isEmailVerified()
    }
}

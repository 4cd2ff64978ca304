/*
 * A String-valued TypedSingleUseCase: the repository arrives as a constructor property, the
 * ErrorHandlingSingle<String> goes to the base class, and buildSingle returns one repository
 * Single.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import io.reactivex.Single

class GetUsernameUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {
    /**
     * Ignores data; the name comes from getReferralCodeText() on the repository.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<String> =
        accountRepository.getReferralCodeText()
}

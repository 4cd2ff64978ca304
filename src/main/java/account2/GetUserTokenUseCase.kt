/*
 * Provides a String from accountRepository.getReferralLink(). The data map is unused, and the
 * error transformer is typed ErrorHandlingSingle<String> to match.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import io.reactivex.Single

class GetUserTokenUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<String> =
        accountRepository.getReferralLink()
}

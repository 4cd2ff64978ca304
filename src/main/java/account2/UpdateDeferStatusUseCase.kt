/*
 * Use case that writes the referral-code deferred flag, read from the data map under IS_DEFER, and
 * emits the repository's Boolean result.
 */
package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class UpdateDeferStatusUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        // A missing key or a non-Boolean value makes this cast throw when buildSingle runs.
        val isReferralDeferred = data["IS_DEFER"] as Boolean
        return accountRepository.setReferralCodeDeferred(isReferralDeferred)
    }

}

package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import io.reactivex.Single

class CheckVerifiedUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * No map entries are needed; the Boolean comes from the pending-referral check (isPremiumMember).
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return accountRepository.isPremiumMember()
    }
}

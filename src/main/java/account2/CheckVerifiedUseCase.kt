package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import c10.w_2

class CheckVerifiedUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * No map entries are needed; the Boolean comes from accountRepository.isVerified().
     */
    override fun buildSingle(data: Map<String, Any>): w_2<Boolean> {
        return accountRepository.isVerified()
    }
}

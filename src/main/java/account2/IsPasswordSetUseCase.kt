package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import c10.w_2

class IsPasswordSetUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    /**
     * The Boolean returned comes from isUserIdentityVerified(), not from a password-specific
     * repository call.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<Boolean> =
        repository.isUserIdentityVerified()
}

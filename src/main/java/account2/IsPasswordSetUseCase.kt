package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import io.reactivex.Single

class IsPasswordSetUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    /**
     * The Boolean returned comes from isUserVerified(), not from a password-specific
     * repository call.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        repository.isUserVerified()
}

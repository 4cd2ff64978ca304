package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.domain.account.entity.Account
import error.handler.ErrorHandlingSingle

class GetAccountDetailUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Account>
) : TypedSingleUseCase<Account>(errorTransformer) {

    /**
     * Returns the repository's cached account rather than getAccountDetail; the data map is
     * unused.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<Account> =
        accountRepository.getCachedAccount()
}

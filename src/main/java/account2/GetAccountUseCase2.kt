package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.domain.account.entity.Account
import error.handler.ErrorHandlingSingle

class GetAccountUseCase2(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Account>
) : TypedSingleUseCase<Account>(errorTransformer) {

    /**
     * Ignores the data map; reads account detail, unlike GetAccountDetailUseCase, which reads the
     * cached account.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<Account> =
        accountRepository.getAccountDetail()
}

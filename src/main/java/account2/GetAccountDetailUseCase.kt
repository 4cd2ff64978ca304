/*
 * Use case whose single comes straight from the repository's cached account lookup; the data map
 * is ignored and failures go through the error transformer handed to the base class.
 */
package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.account.entity.Account
import error.handler.ErrorHandlingSingle

class GetAccountDetailUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Account>
) : TypedSingleUseCase<Account>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Account> =
        accountRepository.getCachedAccount()
}

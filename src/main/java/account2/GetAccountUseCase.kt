/*
 * Fetches the account: buildSingle ignores its map and returns repository.getAccount(), so
 * subscribers receive the one Account that Single emits, or its error.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.account.entity.Account

class GetAccountUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Account>
) : TypedSingleUseCase<Account>(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    override fun buildSingle(data: Map<String, Any?>): Single<Account> =
        repository.getAccount()
}

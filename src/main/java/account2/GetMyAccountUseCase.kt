/*
 * Use case emitting an Account from the repository's getAccountDetail call, unlike the cached
 * lookup used elsewhere in this package; the data map is ignored.
 */
package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.account.entity.Account
import error.handler.ErrorHandlingSingle

class GetMyAccountUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Account>
) : TypedSingleUseCase<Account>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Account> =
        accountRepository.getAccountDetail()
}

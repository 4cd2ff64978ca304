/*
 * Use case emitting a Boolean from the repository's isPinSet call; the data map is not read, and
 * errors pass to the base-class transformer.
 */
package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetDeferStatusUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        accountRepository.isPinSet()
}

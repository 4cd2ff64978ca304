package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import c10.a_2

class DeleteAccountUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    /**
     * This path calls only deleteAllCachedData() and reads no map entries.
     */
    override fun buildSingle(data: Map<String, Any>): a_2 = repository.deleteAllCachedData()
}

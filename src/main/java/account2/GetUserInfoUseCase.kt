package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import c10.a_2

class GetUserInfoUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    private val repository: AccountRepository = accountRepository

    /**
     * Reads nothing from data; the result is whatever repository.getUserToken() returns.
     */
    override fun buildSingle(data: Map<String, Any>): a_2 = repository.getUserToken()
}

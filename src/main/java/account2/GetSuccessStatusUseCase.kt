package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.data.common.entity.SuccessResponse

class GetSuccessStatusUseCase(
    accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<SuccessResponse>
) : TypedSingleUseCase<SuccessResponse>(
    errorTransformer
) {
    private val repository: AccountRepository = accountRepository

    /**
     * Ignores data; the return type is inferred from deleteAccount() and must stay a
     * SuccessResponse source.
     */
    override fun buildSingle(data: Map<String, Any?>) =
        repository.deleteAccount()
}

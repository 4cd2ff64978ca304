/*
 * Use case that emits a PersonalDataProgress taken from the repository's getFeatureFlags call; the
 * input map is not read, and errors pass through the transformer given to the base class.
 */
package account2

import app.account.AccountRepository
import app.account.progress.PersonalDataProgress
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetAccountInfoUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<PersonalDataProgress>
) : TypedSingleUseCase<PersonalDataProgress>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<PersonalDataProgress> =
        accountRepository.getFeatureFlags()
}

/*
 * Looks up a courier by id: buildSingle reads the String under "COURIER_ID" and returns
 * accountRepository.getCourier() for it as a Single<Courier>.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.account.entity.Courier

class GetCourierUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Courier>
) : TypedSingleUseCase<Courier>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<Courier> {
        // An absent or non-String id makes this cast throw.
        val courierId = data["COURIER_ID"] as String
        return accountRepository.getCourier(courierId)
    }
}

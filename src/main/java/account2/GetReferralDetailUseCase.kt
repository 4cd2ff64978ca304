/*
 * Use case that fetches referral detail from the account repository; the input map is not read,
 * and failures are handled by the error transformer passed to the base class.
 */
package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.referral.ReferralDetail
import error.handler.ErrorHandlingSingle

class GetReferralDetailUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<ReferralDetail>
) : TypedSingleUseCase<ReferralDetail>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ReferralDetail> =
        accountRepository.getReferralDetail()
}

/*
 * Checks a referral code: the String under "REFERRAL_CODE" is passed to
 * accountRepository.validateReferralCode(), whose Single<Boolean> is returned.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import io.reactivex.Single

class ValidateReferralCodeUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        // A missing or non-String code makes this cast throw before any repository call.
        val referralCode = data["REFERRAL_CODE"] as String
        return accountRepository.validateReferralCode(referralCode)
    }
}

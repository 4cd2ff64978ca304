/*
 * Reads the membership level: buildSingle takes no input from data and returns the repository's
 * getMembershipLevel() Single. That Single is typed to match the
 * ErrorHandlingSingle<MembershipLevel> given to the base class.
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel

class GetMembershipLevelUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<MembershipLevel>
) : TypedSingleUseCase<MembershipLevel>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<MembershipLevel> {
        return accountRepository.getMembershipLevel()
    }
}

/*
 * Use case that loads membership master data through the account repository; nothing from the data
 * map is read, and any failure is handled by the error transformer the base class receives.
 */
package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.membership.entity.MembershipMasterData
import error.handler.ErrorHandlingSingle

class GetMembershipMasterDataUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<MembershipMasterData>
) : TypedSingleUseCase<MembershipMasterData>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<MembershipMasterData> =
        accountRepository.getMembershipMasterData()
}

/*
 * Use case that fetches invitee info from the account repository, ignoring the data map and
 * leaving error handling to the transformer passed to the base class.
 */
package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.account.entity.InviteeInfo
import error.handler.ErrorHandlingSingle

class GetInviteeInfoUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<InviteeInfo>
) : TypedSingleUseCase<InviteeInfo>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<InviteeInfo> =
        accountRepository.getInviteeInfo()

}

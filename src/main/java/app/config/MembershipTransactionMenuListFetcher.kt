/*
 * Provides the MembershipTransactionMenu list from ConfigRepository as a TypedSingleUseCase,
 * returning getMembershipTransactionMenus unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.MembershipTransactionMenu
import error.handler.ErrorHandlingSingle

class MembershipTransactionMenuListFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<MembershipTransactionMenu>>
) : TypedSingleUseCase<List<MembershipTransactionMenu>>(errorTransformer) {
    /**
     * Nothing from data is read, and no sorting, filtering or error fallback is applied, so the
     * menus arrive in the order the repository emits them.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<MembershipTransactionMenu>> {
        return configRepository.getMembershipTransactionMenus()
    }

}

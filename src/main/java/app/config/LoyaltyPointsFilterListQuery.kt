/*
 * Loads the LoyaltyPointsTransactionTypeFilter list from
 * ConfigRepository.getLoyaltyPointsFilterList() and returns that Single unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.LoyaltyPointsTransactionTypeFilter
import error.handler.ErrorHandlingSingle

class LoyaltyPointsFilterListQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<LoyaltyPointsTransactionTypeFilter>>
) : TypedSingleUseCase<List<LoyaltyPointsTransactionTypeFilter>>(errorTransformer) {

    /**
     * Data is not read, and failures are not converted to a default list.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<LoyaltyPointsTransactionTypeFilter>> {
        return configRepository.getLoyaltyPointsFilterList()
    }
}

/*
 * Returns the list of LoyaltyPointsTransactionTypeFilter entries as a Single. Unlike the other use
 * cases here, it depends on ConfigDataRepository directly, so it can only be built with that type.
 * The data map is ignored.
 */
package app.config

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.LoyaltyPointsTransactionTypeFilter
import app.config.repository.ConfigDataRepository
import error.handler.ErrorHandlingSingle

class LoyaltyPointsTransactionTypeFilterUseCase(
    private val configDataRepository: ConfigDataRepository,
    errorTransformer: ErrorHandlingSingle<List<LoyaltyPointsTransactionTypeFilter>>
) : TypedSingleUseCase<List<LoyaltyPointsTransactionTypeFilter>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<LoyaltyPointsTransactionTypeFilter>> {
        return configDataRepository.getLoyaltyPointsTransactionTypeFilters()
    }
}

/*
 * Wraps ConfigRepository.getFlatRateCategories as a TypedSingleUseCase emitting a list of
 * FlatRateCategory, ignoring the data map and handing the error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.FlatRateCategory
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetFlatRateCategories(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<FlatRateCategory>>
) : TypedSingleUseCase<List<FlatRateCategory>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<FlatRateCategory>> {
        return configRepository.getFlatRateCategories()
    }
}

/*
 * Yields the CellularProviderPrefix list from getCellularProviderPrefixes through the
 * TypedSingleUseCase base without changing it.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.CellularProviderPrefix
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ConfigRecordListFetcher(
    private val configRepository: ConfigRepository,
    singleErrorTransformer: ErrorHandlingSingle<List<CellularProviderPrefix>>
) : TypedSingleUseCase<List<CellularProviderPrefix>>(singleErrorTransformer) {
    /**
     * The data map is not read; no argument selects or filters the prefixes returned.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<CellularProviderPrefix>> {
        return configRepository.getCellularProviderPrefixes()
    }
}

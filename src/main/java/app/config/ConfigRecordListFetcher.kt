package app.config

import app.config.repository.ConfigRepository
import app.content.CellularProviderPrefix
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class ConfigRecordListFetcher(
    private val configRepository: ConfigRepository,
    singleErrorTransformer: ErrorHandlingSingle<List<CellularProviderPrefix>>
) : TypedSingleUseCase<List<CellularProviderPrefix>>(singleErrorTransformer) {
    /**
     * Yields the cellular provider prefixes; data is ignored, so no filtering by number happens
     * here.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<List<CellularProviderPrefix>> {
        return configRepository.getCellularProviderPrefixes()
    }
}

package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.SummaryProductInfo
import error.handler.ErrorHandlingSingle

class GetSummaryProductInfoUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<SummaryProductInfo>>
) : TypedSingleUseCase<List<SummaryProductInfo>>(errorTransformer) {

    /**
     * The data map is unused; the summary product info list comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<SummaryProductInfo>> {
        return configRepository.getSummaryProductInfo()
    }
}

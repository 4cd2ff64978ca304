package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.ConsigneeFormProductInfo
import error.handler.ErrorHandlingSingle

class ConsigneeFormProductInfoUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<ConsigneeFormProductInfo>
) : TypedSingleUseCase<ConsigneeFormProductInfo>(errorTransformer) {

    /**
     * The data map is unused; the consignee form product info comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<ConsigneeFormProductInfo> {
        return configRepository.getConsigneeFormProductInfo()
    }
}

package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.SameDayInsuranceInfo
import error.handler.ErrorHandlingSingle

class GetSameDayInsuranceInfoUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<SameDayInsuranceInfo>
) : TypedSingleUseCase<SameDayInsuranceInfo>(errorTransformer) {

    /**
     * The data map is unused; the same day insurance info comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<SameDayInsuranceInfo> {
        return configRepository.getSameDayInsuranceInfo()
    }
}

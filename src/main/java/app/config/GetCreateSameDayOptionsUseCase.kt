package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.CreateSameDayOptions
import error.handler.ErrorHandlingSingle

class GetCreateSameDayOptionsUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<CreateSameDayOptions>
) : TypedSingleUseCase<CreateSameDayOptions>(errorTransformer) {

    /**
     * The data map is unused; the options for creating a same day shipment come from the config as they are.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<CreateSameDayOptions> {
        return configRepository.getCreateSameDayOptions()
    }
}

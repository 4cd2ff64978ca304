package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.AutoAssignPosInfo
import error.handler.ErrorHandlingSingle

class GetAutoAssignPosInfoUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<AutoAssignPosInfo>
) : TypedSingleUseCase<AutoAssignPosInfo>(errorTransformer) {

    /**
     * The data map is unused; the auto assign pos info comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<AutoAssignPosInfo> {
        return configRepository.getAutoAssignPosInfo()
    }
}

package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.SameDayPackageLimit
import error.handler.ErrorHandlingSingle

class GetSameDayPackageLimitUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<SameDayPackageLimit>
) : TypedSingleUseCase<SameDayPackageLimit>(errorTransformer) {

    /**
     * The data map is unused; the same day package limit comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<SameDayPackageLimit> {
        return configRepository.getSameDayPackageLimit()
    }
}

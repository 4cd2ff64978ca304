package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.InfoTotalClaimFunds
import error.handler.ErrorHandlingSingle

class InfoTotalClaimFundsListQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<InfoTotalClaimFunds>>
) : TypedSingleUseCase<List<InfoTotalClaimFunds>>(errorTransformer) {

    /**
     * The data map is unused; the total claim funds info list comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<InfoTotalClaimFunds>> {
        return configRepository.getInfoTotalClaimFunds()
    }
}

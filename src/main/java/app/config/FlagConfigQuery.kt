package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.BenefitSectionGuestShipment
import error.handler.ErrorHandlingSingle

class FlagConfigQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<BenefitSectionGuestShipment>
) : TypedSingleUseCase<BenefitSectionGuestShipment>(errorTransformer) {

    /**
     * The data map is unused; the guest shipment benefit section comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<BenefitSectionGuestShipment> {
        return configRepository.getBenefitSectionGuestShipmentBanner()
    }
}

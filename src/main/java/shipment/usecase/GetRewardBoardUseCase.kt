/*
 * Loads a RulesAndMissionRewardCalreZa through the repository's getRulesAndMissions call and
 * returns it as a Single; the parameter map is ignored.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.RulesAndMissionRewardCalreZa
import error.handler.ErrorHandlingSingle

class GetRewardBoardUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<RulesAndMissionRewardCalreZa>
) : TypedSingleUseCase<RulesAndMissionRewardCalreZa>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<RulesAndMissionRewardCalreZa> {
        return shipmentRepository.getRulesAndMissions()
    }
}

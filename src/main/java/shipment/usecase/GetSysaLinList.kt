/*
 * Returns the repository's getSysaLinList Single unchanged. The map is ignored, and the error
 * transformer is only passed to the base class.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import error.handler.ErrorHandlingSingle

class GetSysaLinList(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<SysaLinList>>
) : TypedSingleUseCase<List<SysaLinList>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<SysaLinList>> {
        return shipmentRepository.getSysaLinList()
    }
}

/*
 * Fetches one page of SyvoVel items as a List from ShipmentRepository.getSyvoVel.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.SyvoVel
import error.handler.ErrorHandlingSingle

class SyvoVelPageUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<SyvoVel>>
) : TypedSingleUseCase<List<SyvoVel>>(errorTransformer) {

    companion object {
        const val PAGE = "PAGE"
        const val PER_PAGE = "PER_PAGE"
    }

    override fun buildSingle(params: Map<String, Any?>): Single<List<SyvoVel>> {
        // PAGE and PER_PAGE are passed by position in that order, and both are required Ints. A
        // missing entry throws, since there is no default page size.
        return repository.getSyvoVel(
            params[PAGE] as Int, params[PER_PAGE] as Int)
    }
}

/*
 * Returns the list of CommodityInfo entries from ConfigRepository as a Single. buildSingle ignores
 * its data map and leaves the list's ordering, emptiness and contents to the repository.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.CommodityInfo
import error.handler.ErrorHandlingSingle

class CommodityInfoUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<List<CommodityInfo>>
) : TypedSingleUseCase<List<CommodityInfo>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<CommodityInfo>> =
            configRepository.getCommodityInfo()
}

package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.QuataVoResponse
import com.quavivik.services.consumer.domain.shipment.entity.QuataVo

class QuataVoMapper(
    private val paginationNearbyMapper: NearbyPaginationMapper,
    private val quataVoDataMapper: QuataVoDataMapper
) : Mapper<QuataVoResponse, QuataVo>() {

    /**
     * Both pagination and data must be present. A present but empty data list is accepted and
     * gives an empty data list.
     */
    override fun map(item: QuataVoResponse): QuataVo {
        val missingFields = ArrayList<String>()
        if (item.pagination == null) missingFields.add("pagination")
        if (item.data == null) missingFields.add("data")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        return QuataVo(
            pagination = paginationNearbyMapper.map(item.pagination!!),
            data = item.data?.map(quataVoDataMapper::map) ?: emptyList()
        )
    }
}

package app.mapper

import app.base.Mapper
import app.domain.voucher.NearestAgentList
import com.quavivik.services.consumer.data.shipment.entity.NearestAgentResponse

class NearestAgentMapper(val agentMapper: NearestAgentMapper2) : Mapper<NearestAgentResponse, NearestAgentList>() {

    override fun map(item: NearestAgentResponse): NearestAgentList = item.run {

        // No field is required; a null data list yields an empty itemList instead of throwing.
        NearestAgentList(
            itemList = data?.map { agentMapper.map(it) } ?: emptyList()
        )
    }

}

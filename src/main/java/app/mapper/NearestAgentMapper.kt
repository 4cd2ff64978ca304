package app.mapper

import app.base.Mapper
import app.domain.voucher.NearestAgent
import com.quavivik.services.consumer.data.shipment.entity.NearestAgentResponse

class NearestAgentMapper(val agentMapper: AgentMapper) : Mapper<NearestAgentResponse, NearestAgent>() {

    override fun map(item: NearestAgentResponse): NearestAgent = item.run {

        // No field is required; a null data list yields an empty list instead of throwing.
        NearestAgent(
            data = data?.map { agentMapper.map(it) } ?: emptyList()
        )
    }

}

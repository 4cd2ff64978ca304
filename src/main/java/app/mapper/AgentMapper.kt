/*
 * Converts one nearest-agent response entry into an Agent domain object, filling gaps instead of
 * rejecting them, so a partial entry still maps.
 */
package app.mapper

import app.base.Mapper
import app.util.orZero
import com.quavivik.services.consumer.data.shipment.entity.NearestAgentResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.Agent

class AgentMapper :
    Mapper<NearestAgentResponse.AgentResponse, Agent>() {
    override fun map(item: NearestAgentResponse.AgentResponse): Agent {
        // No field is required here: null text fields become empty strings through orEmpty, and
        // PhoneNumber wraps that possibly empty text.
        return Agent(
            agentId = item.agentId.orZero(),
            agentCode = item.agentCode.orEmpty(),
            nameLabel = item.nameLabel.orEmpty(),
            address = item.address.orEmpty(),
            phone = PhoneNumber(item.phone.orEmpty()),
            latitude = item.latitude.orZero(),
            longitude = item.longitude.orZero(),
        )
    }
}

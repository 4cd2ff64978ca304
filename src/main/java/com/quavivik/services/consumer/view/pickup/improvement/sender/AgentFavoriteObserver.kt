/*
 * Forwards each status result carrying a list of SysaLinList entries to the fragment's
 * handleAgentFavorite, so the fragment method can be passed as a plain function.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import app.ui3.StatusResult as Resource

internal class AgentFavoriteObserver(
    private val fragment: PickupSenderDetailFragment
) : (Resource<List<SysaLinList>>) -> Unit {
    override fun invoke(value: Resource<List<SysaLinList>>) {
        fragment.handleAgentFavorite(value)
    }
}

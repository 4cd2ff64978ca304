/*
 * Forwards each mission status value, as received, to handleMissionStatus on the profile fragment.
 */
package com.quavivik.services.consumer.view.profile

import com.quavivik.services.consumer.data.config.entity.MissionStatus

class HandleMissionStatusFunction(private val receiver: ProfileFragment): (MissionStatus)->Unit {
    override fun invoke(p1: MissionStatus) {
        receiver.handleMissionStatus(p1)
    }
}

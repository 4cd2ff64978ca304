/*
 * Function value for mission status updates; invoke routes each MissionStatus through
 * dispatchBosMissionStatus into the home fragment's handleMission.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.data.config.entity.MissionStatus

class MissionStatusObserver(
    private val homeFragment: HomeFragment
) : (MissionStatus) -> Unit {
    fun dispatchBosMissionStatus(status: MissionStatus) {
        homeFragment.handleMission(status)
    }

    override fun invoke(p1: MissionStatus) {
        dispatchBosMissionStatus(p1)
    }
}

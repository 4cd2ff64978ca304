package com.quavivik.services.consumer.view.home

import app.content.ContactCsStatus
import entity.HomeMissionWidget

class ContactCsStatusObserver(
    private val homeFragment: HomeFragment
) : (ContactCsStatus) -> Unit {
    /**
     * Forwards the status as the home widget it drives; this class keeps no state of its own.
     */
    fun dispatchContactCsStatus(status: ContactCsStatus) {
        homeFragment.handleMissionWidget(HomeMissionWidget(status.isEnable, status.floatingImageUrl, status.url))
    }

    override fun invoke(p1: ContactCsStatus) {
        dispatchContactCsStatus(p1)
    }
}

/*
 * Same shape as the level observer but for MembershipMaster: invoke calls dispatchMembershipData,
 * which hands the whole StatusResult to the fragment's handleMembership without inspecting it.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import app.ui3.StatusResult

class MembershipMasterObserver(
    private val homeFragment: HomeFragment
) : (StatusResult<MembershipMaster>) -> Unit {
    fun dispatchMembershipData(result: StatusResult<MembershipMaster>) {
        homeFragment.handleMembership(result)
    }

    override fun invoke(p1: StatusResult<MembershipMaster>) {
        dispatchMembershipData(p1)
    }
}

/*
 * Bridges membership level results to the home fragment: invoke delegates to
 * dispatchMembershipLevel, which passes the StatusResult untouched to handleMembershipLevel, so
 * reading the status is left to the fragment.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import app.ui3.StatusResult

class MembershipLevelObserver(
    private val homeFragment: HomeFragment
) : (StatusResult<MembershipLevel>) -> Unit {
    fun dispatchMembershipLevel(result: StatusResult<MembershipLevel>) {
        homeFragment.handleMembershipLevel(result)
    }

    override fun invoke(p1: StatusResult<MembershipLevel>) {
        dispatchMembershipLevel(p1)
    }
}

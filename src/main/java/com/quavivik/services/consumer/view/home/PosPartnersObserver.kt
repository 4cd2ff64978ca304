/*
 * Exposes the fragment's partner handling as a function: each StatusResult list of PosPartner
 * passed to invoke is forwarded through dispatchPosPartner to handlePosPartners unchanged.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.data.config.entity.PosPartner
import app.ui3.StatusResult

class PosPartnersObserver(
    private val homeFragment: HomeFragment
) : (StatusResult<List<PosPartner>>) -> Unit {
    fun dispatchPosPartner(result: StatusResult<List<PosPartner>>) {
        homeFragment.handlePosPartners(result)
    }

    override fun invoke(p1: StatusResult<List<PosPartner>>) {
        dispatchPosPartner(p1)
    }
}

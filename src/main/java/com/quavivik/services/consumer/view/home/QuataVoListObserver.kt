/*
 * Forwards each StatusResult holding a list of PosData from invoke, through dispatchQuataVoList,
 * to the home fragment's handleQuataVoList, leaving status handling to the fragment.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.shipment.entity.PosData
import app.ui3.StatusResult

class QuataVoListObserver(
    private val homeFragment: HomeFragment
) : (StatusResult<List<PosData>>) -> Unit {
    fun dispatchQuataVoList(result: StatusResult<List<PosData>>) {
        homeFragment.handleQuataVoList(result)
    }

    override fun invoke(p1: StatusResult<List<PosData>>) {
        dispatchQuataVoList(p1)
    }
}

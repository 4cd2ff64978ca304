package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.shipment.entity.PosData

/**
 * The PosData may be null, and null is passed to gotoQuataVo unchanged rather than filtered
 * here.
 */
internal class HomeFragmentHomeNearbyPostAdapter2_2(private val receiver: HomeFragment) : (PosData?) -> Unit {
    fun dispatchQuataVo(posData: PosData?) {
        receiver.gotoQuataVo(posData)
    }

    override fun invoke(posData: PosData?) = dispatchQuataVo(posData)
}

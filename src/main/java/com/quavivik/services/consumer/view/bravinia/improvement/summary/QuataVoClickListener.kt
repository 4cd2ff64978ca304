/*
 * Accepts a PosData click callback and ignores the PosData, so invoking it has no effect.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.PosData

internal object QuataVoClickListener : (PosData) -> Unit {
    override fun invoke(posData: PosData) {
        // do nothing
    }
}

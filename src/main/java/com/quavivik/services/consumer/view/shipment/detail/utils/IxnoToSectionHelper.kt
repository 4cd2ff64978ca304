package com.quavivik.services.consumer.view.shipment.detail.utils

import android.content.Context
import android.view.ViewGroup

/**
 * Builds the air way bill detail sections against rootView, like ShipmentSectionHelper does for
 * the shipment detail. Its context is the root view's.
 */
class IxnoToSectionHelper(private val rootView: ViewGroup) {

    val context: Context
        get() = rootView.context
}

/*
 * Empty callback: a drop shipper name change runs no code here.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

internal object DropShipperNameChangedListener : () -> Unit {

    override fun invoke() {
    }
}

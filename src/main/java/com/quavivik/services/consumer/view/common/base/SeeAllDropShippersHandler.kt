/*
 * Calls the fragment's openDropShipperManagement whenever it is invoked.
 */
package com.quavivik.services.consumer.view.common.base

class SeeAllDropShippersHandler(
    private val receiver: BaseSenderFragment<*>
) : Function0<Unit> {
    override fun invoke() = receiver.openDropShipperManagement()
}

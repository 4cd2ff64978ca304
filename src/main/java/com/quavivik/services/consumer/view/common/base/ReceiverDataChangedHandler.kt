/*
 * Adapts setIsSaveReceiverData to an (index, flag) function, forwarding both arguments in the same
 * order they arrive.
 */
package com.quavivik.services.consumer.view.common.base

class ReceiverDataChangedHandler(
    private val receiver: BasePackageFragment<*>
) : (Int, Boolean) -> Unit {
    override fun invoke(
        index: Int,
        isFrozenPackage: Boolean
    ) {
        receiver.setIsSaveReceiverData(
            index,
            isFrozenPackage
        )
    }
}

/*
 * Quantity callback that passes the given count unchanged to the package fragment's
 * showSelectQuantityDialog, through invoke or selectQuantity.
 */
package com.quavivik.services.consumer.view.common.base

class PackageDataQuantityAction(
    private val fragment: BasePackageFragment<*>
) : (Int) -> Unit {

    @Suppress("UNUSED_PARAMETER")
    fun selectQuantity(quantity: Int) = with(fragment) {
        showSelectQuantityDialog(quantity)
    }

    override fun invoke(quantity: Int) = selectQuantity(quantity)
}

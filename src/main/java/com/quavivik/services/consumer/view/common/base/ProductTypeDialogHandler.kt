/*
 * Turns an index callback into a call to the fragment's showProductTypeDialog.
 */
package com.quavivik.services.consumer.view.common.base

class ProductTypeDialogHandler(
    private val receiver: BasePackageFragment<*>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        receiver.showProductTypeDialog(index)
    }
}

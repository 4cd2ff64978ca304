/*
 * Callback for the product type dialog that sends a tracking event to the fragment, but only for
 * the item at position zero.
 */
package com.quavivik.services.consumer.view.common.base

class ProductTypeDialogAction(
    private val position: Int,
    private val fragment: BasePackageFragment<*>
) : () -> Unit {

    @Suppress("MemberVisibilityCanBePrivate")
    fun handleProductTypeDialog() {
        if (position == 0) {
            fragment.dispatchTrackDialogEvent(false, "PRODUCT_TYPE_DIALOG")
        }
    }

    override fun invoke() = handleProductTypeDialog()
}

/*
 * Adapts setIsSavePackageData to a (position, flag) function. The arguments are forwarded in
 * order, so the Boolean always lands in the fragment method's second parameter.
 */
package com.quavivik.services.consumer.view.common.base

class PackageDataChangedHandler(
    private val receiver: BasePackageFragment<*>
) : (Int, Boolean) -> Unit {
    override fun invoke(
        position: Int,
        isRequireInsurance: Boolean
    ) {
        receiver.setIsSavePackageData(
            position,
            isRequireInsurance
        )
    }
}

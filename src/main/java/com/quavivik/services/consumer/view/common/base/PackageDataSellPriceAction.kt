/*
 * No-argument callback that has the package fragment show its sell price info dialog when invoked.
 */
package com.quavivik.services.consumer.view.common.base

class PackageDataSellPriceAction(
    private val fragment: BasePackageFragment<*>
) : () -> Unit {

    @Suppress("MemberVisibilityCanBePrivate")
    fun showSellPriceInfo() = with(fragment) {
        showSellPriceInfoDialog()
    }

    override fun invoke() = showSellPriceInfo()
}

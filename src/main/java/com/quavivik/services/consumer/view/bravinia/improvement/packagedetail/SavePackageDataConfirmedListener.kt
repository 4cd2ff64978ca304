/*
 * When saving is confirmed, this passes the service label string unchanged to the fragment's
 * savePackageData.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

private class SavePackageDataConfirmedListener(
    private val receiver: DropOffPackageDetailFragment
) : (String) -> Unit {

    override fun invoke(serviceLabel: String) {
        receiver.savePackageData(serviceLabel)
    }
}

/*
 * Forwards cancellation of the save package data dialog to the fragment's
 * onCancelSavePackageDataDialog.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

private class SavePackageDataCancelledListener(
    private val receiver: DropOffPackageDetailFragment
) : () -> Unit {

    override fun invoke() {
        receiver.onCancelSavePackageDataDialog()
    }
}

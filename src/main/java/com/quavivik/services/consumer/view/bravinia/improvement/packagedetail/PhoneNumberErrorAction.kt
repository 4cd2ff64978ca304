/*
 * Marks the drop ship sender phone layout with an error, using the text returned by
 * getFormLinkName.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

internal class PhoneNumberErrorAction(
    private val fragment: DropOffPackageDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.tflDropShipSenderPhone.error = fragment.getFormLinkName()
    }
}

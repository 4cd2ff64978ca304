/*
 * Reruns the dialog's phone checks, built through PhoneFocusValidations, each time it is invoked.
 */
package com.quavivik.services.consumer.view.common.dialog

internal class RevalidatePhoneAction(
    private val dialog: ReceiverDetailDialog
) : () -> Unit {
    override fun invoke() {
        dialog.runValidation(PhoneFocusValidations(dialog))
    }
}

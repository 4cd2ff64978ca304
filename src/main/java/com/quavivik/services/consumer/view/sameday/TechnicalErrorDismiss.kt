/*
 * Closes the technical error dialog after first running an optional listener; a null listener is
 * skipped and the dialog still closes.
 */
package com.quavivik.services.consumer.view.sameday

internal class TechnicalErrorDismiss(
    private val onDismissListener: (() -> Unit)?,
    private val fragment: SameDayFragment
) : () -> Unit {
    override fun invoke() {
        dismissTechnicalError()
    }

    fun dismissTechnicalError() {
        onDismissListener?.invoke()
        fragment.dismissDialogByKey("ERROR_TECHNICAL_DIALOG")
    }

}

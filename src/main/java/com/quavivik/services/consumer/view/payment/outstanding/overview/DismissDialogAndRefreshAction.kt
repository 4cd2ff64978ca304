/*
 * Clears the fragment's snackbar flag, then asks its view model to reset the payment error state
 * through resetOvoPaymentError.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

class DismissDialogAndRefreshAction(
    private val fragment: OutstandingPaymentFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            isSnackbarShown = false
            outstandingViewModel.resetOvoPaymentError()
        }
    }
}

/*
 * Wraps the fragment as a no-argument function that, when invoked, asks it to show the add public
 * voucher dialog.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

internal class ShowAddVoucherDialogAction(
    private val fragment: ChoosePaymentMethodFragment
) : () -> Unit {

    override fun invoke() {
        callShowAddVoucherDialog()
    }

    private fun callShowAddVoucherDialog() {
        fragment.showAddPublicVoucherDialog()
    }
}

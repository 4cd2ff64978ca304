/*
 * Runs after a permission check and either calls the supplied callback or submits a payment charge
 * for the stored payment method through the fragment's view model.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest.PaymentMethodRequest

internal class CheckPermissionMidTransCallback(
    private val permissionCallback: (() -> Unit)?,
    private val fragment: ChoosePaymentMethodFragment,
    private val paymentMethod: PaymentMethodRequest
) : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        handle(hasPermission)
    }

    /**
     * A non-null permissionCallback takes precedence, so no charge is submitted here whenever one
     * is given.
     */
    private fun handle(hasPermission: Boolean) {
        if (permissionCallback != null) {
            permissionCallback.invoke()
        } else {
            fragment.viewModel.submitPaymentCharge(paymentMethod)
        }
    }
}

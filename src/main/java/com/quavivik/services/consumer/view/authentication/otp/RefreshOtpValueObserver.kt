/*
 * Pushes each refreshed Otp into the fragment through applyOtpData; it receives a bare Otp, not a
 * wrapped result.
 */
package com.quavivik.services.consumer.view.authentication.otp

import com.quavivik.services.consumer.domain.authentication.entity.Otp

class RefreshOtpValueObserver(
    private val receiver: OtpFragment
) : (Otp) -> Unit {

    override fun invoke(otp: Otp) {
        receiver.applyOtpData(otp)
    }
}

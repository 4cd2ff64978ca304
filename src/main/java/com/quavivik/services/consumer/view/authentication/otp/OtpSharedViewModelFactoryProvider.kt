/*
 * Provides a new OtpViewModelFactory per call, typed as the general ViewModelProvider.Factory.
 */
package com.quavivik.services.consumer.view.authentication.otp

import androidx.lifecycle.ViewModelProvider
import app.injection.fields.OtpViewModelFactory

object OtpSharedViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return OtpViewModelFactory()
    }
}

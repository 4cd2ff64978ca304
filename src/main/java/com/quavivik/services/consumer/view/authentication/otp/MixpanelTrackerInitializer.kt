/*
 * Creates a new MixpanelTracker on each call rather than reusing one.
 */
package com.quavivik.services.consumer.view.authentication.otp

import app.analytics4.MixpanelTracker

object MixpanelTrackerInitializer : () -> MixpanelTracker {
    override fun invoke(): MixpanelTracker {
        return MixpanelTracker()
    }
}

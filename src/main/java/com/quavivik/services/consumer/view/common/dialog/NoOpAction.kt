/*
 * Callback for places that need a () -> Unit when nothing should happen.
 */
package com.quavivik.services.consumer.view.common.dialog

internal val NoOpAction: () -> Unit = {
    // no-op
}

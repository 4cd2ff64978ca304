/*
 * Zero-argument callable with an empty body, for when a suggestion callback must exist but do
 * nothing.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal object SuggestionNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally no-op.
    }
}

/*
 * Invoking this callback does nothing at all.
 */
package com.quavivik.services.consumer.view.common.base

object SaveSuggestionDataNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}

package com.quavivik.services.consumer.view.claim.form.personaldata

/**
 * Action that does nothing.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Stands in where an action is required but nothing should happen.
     */
    override fun invoke() {
    }
}

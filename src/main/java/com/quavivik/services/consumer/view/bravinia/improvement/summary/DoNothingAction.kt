/*
 * Singleton no-op callback for places that require a () -> Unit.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

// region showOverweightWarningDialog
object DoNothingAction : () -> Unit {
    override fun invoke() {}
}
// endregion

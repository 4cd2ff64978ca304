/*
 * A no-argument callback that, when invoked, asks the view model to requestBindingDana.
 */
package com.quavivik.services.consumer.view.sameday

internal class BindingDanaTrigger(
    private val receiver: SameDayViewModel
) : () -> Unit {
    override fun invoke() {
        triggerBindingDana()
    }

    fun triggerBindingDana() {
        receiver.requestBindingDana()
    }

}

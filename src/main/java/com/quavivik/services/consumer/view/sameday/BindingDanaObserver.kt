/*
 * Passes each Resource<String> it is invoked with, unchanged, to
 * SameDayFragment.handleBindingDana, so the fragment decides how to react to every status.
 */
package com.quavivik.services.consumer.view.sameday

import app.ui3.StatusResult as Resource

internal class BindingDanaObserver(
    private val receiver: SameDayFragment
) : (Resource<String>) -> Unit {
    override fun invoke(p0: Resource<String>) {
        dispatchBindingDana(p0)
    }

    fun dispatchBindingDana(p0: Resource<String>) {
        receiver.handleBindingDana(p0)
    }

}

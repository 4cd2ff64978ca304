/*
 * Forwards each page-state StatusResult to the fragment's handlePageState without inspecting it.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import app.ui3.StatusResult

internal class ResourcePageStateObserver(
    private val fragment: BraviNiaReceiverFragment
) : (StatusResult<Unit>) -> Unit {
    override fun invoke(state: StatusResult<Unit>) = fragment.handlePageState(state)
}

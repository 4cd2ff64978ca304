/*
 * Forwards each tariff-check StatusResult, whatever its status, to the fragment's
 * handleCheckTariffState.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import app.ui3.StatusResult

internal class TariffStateObserver(
    private val fragment: BraviNiaReceiverFragment
) : (StatusResult<Unit>) -> Unit {
    override fun invoke(state: StatusResult<Unit>) = fragment.handleCheckTariffState(state)
}

/*
 * Hands the PIN-set status result, still wrapped, to the profile fragment's handleIsPinSet.
 */
package com.quavivik.services.consumer.view.profile

import app.ui3.StatusResult

class HandleIsPinSetFunction(private val receiver: ProfileFragment): (StatusResult<Boolean>)->Unit {
    override fun invoke(p1: StatusResult<Boolean>) {
        receiver.handleIsPinSet(p1)
    }
}

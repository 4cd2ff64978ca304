/*
 * Routes each personal data progress value to the fragment's success handler,
 * handlePersonalDataProgressSuccess, with no check of its own.
 */
package com.quavivik.services.consumer.view.profile

import app.account.progress.PersonalDataProgress

class HandlePersonalDataProgressFunction(private val receiver: ProfileFragment): (PersonalDataProgress)->Unit {
    override fun invoke(p1: PersonalDataProgress) {
        receiver.handlePersonalDataProgressSuccess(p1)
    }
}

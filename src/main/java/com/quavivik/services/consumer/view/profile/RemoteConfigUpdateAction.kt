/*
 * For any intent it receives, ignores the contents and has the profile view model refresh remote
 * config.
 */
package com.quavivik.services.consumer.view.profile

import android.content.Intent

class RemoteConfigUpdateAction(private val fragment: ProfileFragment): (Intent)->Unit {
    override fun invoke(it: Intent) {
        fragment.profileViewModel.refreshRemoteConfig()
    }
}

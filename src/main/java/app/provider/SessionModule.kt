/*
 * Supplies the SessionApi as a new AccessTokenProviderImpl over the given preference store and
 * account API on every call.
 */
package app.provider

import account.AccountApi
import app.auth.AccessTokenProviderImpl
import app.preferences.PreferenceStore
import app.session2.SessionApi

class SessionModule {

    fun provideSessionApi(
        preferenceStore: PreferenceStore,
        accountApi: AccountApi
    ): SessionApi = AccessTokenProviderImpl(preferenceStore, accountApi)
}

/*
 * Builds the preference layer. provideSharedPreferences opens a private SharedPreferences file
 * through App.instance, and createPreferenceStore wraps such preferences together with a
 * CryptoStorage in a PreferenceStorage.
 */
package app.di4

import android.content.Context
import android.content.SharedPreferences
import app.preferences.PreferenceStorage
import app.preferences.PreferenceStore
import app.secure.CryptoStorage
import com.quavivik.services.consumer.view.app.App

class PreferenceModule {
    fun createPreferenceStore(
        pref: SharedPreferences,
        cryptoHelper: CryptoStorage
    ): PreferenceStore = PreferenceStorage(pref, cryptoHelper)

    fun provideSharedPreferences(): SharedPreferences =
        App.instance
            .getSharedPreferences("com.quavivik.services.consumer", Context.MODE_PRIVATE)
}

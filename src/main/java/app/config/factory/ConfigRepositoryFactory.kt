/*
 * Builds the config repository in two steps: a RemoteConfigSource wrapping the Firebase singleton,
 * then a ConfigDataRepository that joins that source with the preference store and Gson.
 */
package app.config.factory

import app.config.repository.ConfigDataRepository
import app.config.repository.ConfigRepository
import app.preferences.PreferenceStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import configsource.RemoteConfigSource

class ConfigRepositoryFactory {

    /**
     * The same Remote Config instance that App configured in onCreate.
     */
    fun provideRemoteConfigSource(): RemoteConfigSource =
        RemoteConfigSource(FirebaseRemoteConfig.getInstance())

    /**
     * The source comes in as a parameter, so provideRemoteConfigSource feeds this call, and
     * callers see only the ConfigRepository interface.
     */
    fun provideRepository(
        remoteConfigSource: RemoteConfigSource,
        preference: PreferenceStore,
        gson: Gson
    ): ConfigRepository = ConfigDataRepository(remoteConfigSource, preference, gson)
}

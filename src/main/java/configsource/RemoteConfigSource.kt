package configsource

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable

/**
 * Reads the values that App set up in Firebase Remote Config (defaults from
 * R.xml.remote_config_defaults until a fetch brings newer ones).
 */
class RemoteConfigSource(private val remoteConfig: FirebaseRemoteConfig) {

    fun getString(key: String): String = remoteConfig.getString(key)

    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    fun getLong(key: String): Long = remoteConfig.getLong(key)

    fun getDouble(key: String): Double = remoteConfig.getDouble(key)

    /**
     * Completes once the fetched values are active; a failed fetch ends in onError.
     */
    fun fetchAndActivate(): Completable = Completable.create { emitter ->
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.tryOnError(it) }
    }
}

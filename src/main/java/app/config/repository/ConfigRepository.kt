package app.config.repository

import com.quavivik.services.consumer.data.config.entity.FormLinkWalkthrough
import com.quavivik.services.consumer.data.config.entity.OnBoardingContent
import com.quavivik.services.consumer.data.config.entity.OpeningTone
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Remote Config values the app reads, already parsed into their entities.
 */
interface ConfigRepository {

    /**
     * Downloads the splash image named by the config and keeps it for the next start.
     */
    fun updateConfig(): Completable

    /**
     * Fetches and activates the newest config values.
     */
    fun resetConfig(): Completable

    fun getEnabledConfig(): Single<Boolean>

    fun getFormLinkWalkthrough(): Single<FormLinkWalkthrough>

    fun getOnBoardingContents(): Single<List<OnBoardingContent>>

    fun getOpeningTone(): Single<OpeningTone>

    fun getPrivacyPolicies(): Single<List<PrivacyPolicy>>

    fun getAltPrivacyPolicies(): Single<List<PrivacyPolicy>>

    /**
     * Stores the maps base URL from the config in the preference store.
     */
    fun updateMapsBaseUrl(): Completable
}

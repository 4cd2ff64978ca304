package app.config.repository

import app.preferences.PreferenceStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavivik.services.consumer.data.config.entity.FormLinkWalkthrough
import com.quavivik.services.consumer.data.config.entity.OnBoardingContent
import com.quavivik.services.consumer.data.config.entity.OpeningTone
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import com.quavivik.services.consumer.data.config.entity.SplashScreenImageUrl
import configsource.RemoteConfigSource
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Each value is a JSON text under its key; a key without a value gives the entity's empty form.
 */
class ConfigDataRepository(
    private val remoteConfigSource: RemoteConfigSource,
    private val preference: PreferenceStore,
    private val gson: Gson
) : ConfigRepository {

    companion object {
        private const val KEY_SPLASH_SCREEN_IMAGE = "splash_screen_image"
        private const val KEY_DALDA_ZA_ENABLED = "dalda_za_enabled"
        private const val KEY_FORM_LINK_WALKTHROUGH = "form_link_walkthrough"
        private const val KEY_ONBOARDING_CONTENTS = "onboarding_contents"
        private const val KEY_OPENING_TONE = "opening_tone"
        private const val KEY_PRIVACY_POLICY = "privacy_policy"
        private const val KEY_PRIVACY_POLICY_ALT = "privacy_policy_alt"
        private const val KEY_MAPS_BASE_URL = "maps_base_url"
    }

    override fun updateConfig(): Completable = Completable.defer {
        val imageUrl = parse(KEY_SPLASH_SCREEN_IMAGE, SplashScreenImageUrl::class.java)?.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            Completable.complete()
        } else {
            preference.loadImage(imageUrl)
        }
    }

    override fun resetConfig(): Completable = remoteConfigSource.fetchAndActivate()

    override fun getEnabledConfig(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_DALDA_ZA_ENABLED) }

    override fun getFormLinkWalkthrough(): Single<FormLinkWalkthrough> = Single.fromCallable {
        parse(KEY_FORM_LINK_WALKTHROUGH, FormLinkWalkthrough::class.java) ?: FormLinkWalkthrough(0)
    }

    override fun getOnBoardingContents(): Single<List<OnBoardingContent>> =
        Single.fromCallable { parseList<OnBoardingContent>(KEY_ONBOARDING_CONTENTS) }

    override fun getOpeningTone(): Single<OpeningTone> = Single.fromCallable {
        parse(KEY_OPENING_TONE, OpeningTone::class.java) ?: OpeningTone(false)
    }

    override fun getPrivacyPolicies(): Single<List<PrivacyPolicy>> =
        Single.fromCallable { parseList<PrivacyPolicy>(KEY_PRIVACY_POLICY) }

    override fun getAltPrivacyPolicies(): Single<List<PrivacyPolicy>> =
        Single.fromCallable { parseList<PrivacyPolicy>(KEY_PRIVACY_POLICY_ALT) }

    override fun updateMapsBaseUrl(): Completable = Completable.fromAction {
        val baseUrl = remoteConfigSource.getString(KEY_MAPS_BASE_URL)
        if (baseUrl.isNotEmpty()) {
            preference.setBaseUrl(baseUrl)
        }
    }

    private fun <T> parse(key: String, type: Class<T>): T? {
        val json = remoteConfigSource.getString(key)
        return if (json.isBlank()) null else gson.fromJson(json, type)
    }

    private inline fun <reified T> parseList(key: String): List<T> {
        val json = remoteConfigSource.getString(key)
        return if (json.isBlank()) {
            emptyList()
        } else {
            gson.fromJson<List<T>>(json, object : TypeToken<List<T>>() {}.type).orEmpty()
        }
    }
}

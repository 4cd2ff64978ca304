/*
 * Sets up process-wide services when the app process starts and keeps state that lives as long as
 * the process does. onCreate publishes the static instance first and then runs each init step in a
 * fixed order: analytics and Crashlytics, notification channels, the payment SDK, AppsFlyer,
 * Mixpanel, remote config, and Sendbird chat with push. It then builds the chat component, routes
 * RxJava's global errors to Crashlytics, starts Insider and forces light mode. The media player
 * and the install referrer client are built lazily, on first access.
 */
package com.quavivik.services.consumer.view.app

import android.media.MediaPlayer
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.splash.BrandingActivity
import com.midtrans.sdk.corekit.core.UIKitCustomSetting
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.uikit.SendbirdUIKit
import com.useinsider.insider.InsiderCallbackType
import com.useinsider.insider.Insider
import org.json.JSONObject
import app.chat2.SendbirdConfigProvider
import app.ids.UiKitBuilder
import app.di2.SendbirdUserInfoInjector
import app.di2.SendbirdComponent
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.notification.injection.SendbirdPushTokenCallback
import analytics.AnalyticsTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.holder.InstanceHolder
import notification.NotificationHelper
import io.reactivex.plugins.RxJavaPlugins

class App : MultiDexApplication() {
    /**
     * Assigned by initFirebaseAnalytics, the first init step in onCreate, and reading it before
     * then throws.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var mixpanelInstance: MixpanelAPI
    var startTime = 0L
    val lock = Any()
    var initialized = false
    var sessionActive = false
    var ready = false

    /** Set when the user closes the home info bar; kept for the life of the process. */
    var isInfoBarClosed = false

    /** Set once a paid guest shipment has been opened from its payment detail in this process. */
    var isPaidGuestShipmentShown = false

    /** Set once the always-show home pop-up banner has been shown in this process. */
    var isPopUpBannerShown = false

    /**
     * Built on first access rather than in onCreate, and the client is not connected here.
     */
    val referrerClient: InstallReferrerClient by lazy {
        InstallReferrerClient.newBuilder(this).build()
    }

    /**
     * Loaded from the raw notification sound on first use, after which every caller shares the
     * same player.
     */
    val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer.create(this, R.raw.lp_notification)
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException, and
         * only App can assign it.
         */
        lateinit var instance: App
            private set

        /**
         * Logs the payload under the [INSIDER] tag for the five listed callback types only, and a
         * null type or any other type does nothing.
         */
        private fun logInsiderCallback(
            payload: JSONObject?,
            type: InsiderCallbackType?
        ) {
            when (type) {
                InsiderCallbackType.NOTIFICATION_OPEN ->
                    Log.d("[INSIDER]", "[NOTIFICATION_OPEN]: $payload")

                InsiderCallbackType.INAPP_BUTTON_CLICK ->
                    Log.d("[INSIDER]", "[INAPP_BUTTON_CLICK]: $payload")

                InsiderCallbackType.TEMP_STORE_PURCHASE ->
                    Log.d("[INSIDER]", "[TEMP_STORE_PURCHASE]: $payload")

                InsiderCallbackType.TEMP_STORE_ADDED_TO_CART ->
                    Log.d("[INSIDER]", "[TEMP_STORE_ADDED_TO_CART]: $payload")

                InsiderCallbackType.TEMP_STORE_CUSTOM_ACTION ->
                    Log.d("[INSIDER]", "[TEMP_STORE_CUSTOM_ACTION]: $payload")

                else -> Unit
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned before any init step so that code run during those steps can already
        // reach App.instance.
        instance = this
        initFirebaseAnalytics()
        NotificationHelper.createNotificationChannels(this)
        initTrackingHooks()
        initPaymentSdk()
        initMonitoring()
        initModule()
        initMixpanel()
        initRemoteConfig()
        initSendbird()
        // This is built after initSendbird, and reading chatComponent before this point throws.
        chatComponent = SendbirdComponent.builder().build()
        // Errors that RxJava hands to its global handler are logged and recorded in Crashlytics
        // here instead of reaching RxJava's default handling.
        RxJavaPlugins.setErrorHandler { e ->
            FirebaseCrashlytics.getInstance().log("RxErrorHandler")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        initInsider()
        // Forces the light theme whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun initModule() {
        AppsFlyerTracker(context = this).initialize()
    }

    fun initFirebaseAnalytics() {
        firebaseAnalytics = AnalyticsTracker.getFirebaseAnalytics(context = this)
        val errorLogger: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        errorLogger.setCrashlyticsCollectionEnabled(true)
    }

    fun initRemoteConfig() {
        val remoteConfigApi: FirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance()
        // A fetch interval of 43200 seconds is 12 hours, so fetches inside that window use cached
        // values. Both calls are asynchronous and are not awaited, and the XML defaults apply
        // until fetched values are activated.
        remoteConfigApi.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(43200L).build()
        )
        remoteConfigApi.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    fun initTrackingHooks() {
    }

    fun initMonitoring() {
    }

    val insiderAppId: String
        get() {
            return "YOUR_INSIDER_PARTNER_NAME"
        }

    lateinit var insiderInstance: Insider
    fun initInsider() {
        val insider = Insider.Instance
        insiderInstance = insider
        // init runs before the callback is registered and before BrandingActivity is set as the
        // splash screen.
        insider.init(this, insiderAppId)
        insider.registerInsiderCallback { json, type ->
            logInsiderCallback(json, type)
        }
        insider.setSplashActivity(BrandingActivity::class.java)
    }

    fun initPaymentSdk() {
        // Builds the payment SDK with this client key, skips the customer-details pages and turns
        // SDK logging off.
        UiKitBuilder
            .create()
                .setClientKey("YOUR_MIDTRANS_CLIENT_KEY")
                .setContext(this)
                .setUiKitCustomSetting(UIKitCustomSetting().apply {
                        setSkipCustomerDetailsPages(true) })
                .enableLog(false)
                .buildSDK()
    }

    fun initMixpanel() {
        mixpanelInstance = MixpanelTracker.initialize(context = this)
    }

    /**
     * Only App can set this, and it is assigned in onCreate right after Sendbird is initialized.
     */
    lateinit var chatComponent: SendbirdUserInfoInjector
        private set
    fun initSendbird() {
        SendbirdUIKit.init(
            SendbirdConfigProvider(),
            this
        )
        // The push handler is registered after the UIKit has been initialized with the config
        // provider.
        SendbirdPushHelper.registerPushHandler(SendbirdPushTokenCallback())
    }
}

/*
 * Shows the launch splash and decides where the app opens. The system splash stays on screen until
 * the view model's branding image is drawn or fails to load, and the activity then moves to the
 * destination the view model publishes. Observers wired in initLiveDataObservers drive the image,
 * the navigation and an optional opening tone. On Android 13 and later, a missing notification
 * permission is requested first, and isPermissionPending blocks navigation until the user answers;
 * the already published destination is then read again. Reaching the onboarding screen also
 * records first-open events with both trackers.
 */
package com.quavivik.services.consumer.view.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.di2.GlideHelper
import app.insider.tracking.TrackingView
import app.splash.SplashViewModelFactory
import app.ui.binding.SplashActivityBinding
import app.util.observe
import analytics.event4.FirstOpenEvent
import session.FirstLaunchEvent
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.OpeningTone
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.base.BaseSimpleActivity
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity
import app.ui3.StatusResult
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.ui4.ViewBindingProvider

class BrandingActivity : BaseSimpleActivity<SplashViewModel>(),
    ViewBindingProvider<SplashActivityBinding> {
    /**
     * These lateinit fields are filled by the injectBrandingActivity call at the start of
     * onCreate, before super.onCreate; createViewModel reads mixpanelTracker, and navigation uses
     * both trackers.
     */
    lateinit var insiderTracker: TrackingView
    lateinit var mixpanelTracker: MixpanelTracker
    private lateinit var splashScreen: androidx.core.splashscreen.SplashScreen
    /**
     * True while the notification permission dialog is open; navigateTo returns early during that
     * time.
     */
    private var isPermissionPending = false

    override fun getCurrentScreen(): Screen {
        return Screen.ENTRANCE
    }

    override lateinit var binding: SplashActivityBinding

    override fun getLayoutResource(): Int = R.layout.splash_activity

    /**
     * inflateBinding also stores the binding, which the image handlers read later.
     */
    override fun setupContentView() {
        val layoutInflater = layoutInflater
        super.setContentView(inflateBinding(layoutInflater).root)
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.splashImageLiveData.observe(this, ::handleImageSplashScreen)
        viewModel.getDestinationLiveData().observe(this) { navigateTo(it) }
        viewModel.getOpeningToneLiveData().observe(this, ::handleOpeningTone)
    }

    override fun createViewModel(): SplashViewModel {
        return ViewModelProvider(
            this,
            SplashViewModelFactory(mixpanelTracker)
        )[SplashViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SplashActivityBinding {
        binding = SplashActivityBinding.inflate(inflater)
        return binding
    }

    private fun navigateTo(nextScreen: Class<out BaseActivity>?) {
        // Destinations that arrive during the permission request are dropped here; the permission
        // callback navigates using the LiveData's current value.
        if (isPermissionPending) return
        trackOnboardingIfNeeded(nextScreen)
        if (nextScreen != null) {
            // Finishing first keeps the splash out of the back stack.
            finish()
            startActivity(Intent(applicationContext, nextScreen))
        }
    }

    private fun handleImageSplashScreen(result: StatusResult<Bitmap>) {
        when (result.status) {
            Status.SUCCESS -> {
                // A SUCCESS with null data does nothing, so the splash stays held on screen.
                result.data?.let {
                    GlideHelper.with(this)
                        .asBitmap()
                        .load(it)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                binding.ivSplash.setImageBitmap(resource)
                                // The hold is released only after the bitmap is set, so the system
                                // splash keeps covering the blank image view until then.
                                splashScreen.setKeepOnScreenCondition {
                                    false
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // NO OP
                            }
                        })
                }
            }
            Status.ERROR -> {
                // On failure a built-in background is shown and the splash is released, so a
                // failed load does not keep it up.
                binding.ivSplash.setImageResource(R.drawable.bg_pattern_tosca20)
                splashScreen.setKeepOnScreenCondition {
                    false
                }
            }
            else -> {
                // NO OP
            }
        }
    }

    private fun handleOpeningTone(openingTone: OpeningTone) {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The tone plays only in normal ringer mode, so silent or vibrate settings suppress it
        // even when it is enabled.
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL && openingTone.isEnabled) {
            App.instance.mediaPlayer.start()
        }
    }

    private fun requestNotificationPermission() {
        // The result is not checked: navigation resumes whether or not the permission is granted.
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { isGranted ->
            isPermissionPending = false
            viewModel.getDestinationLiveData().value?.let { navigateTo(it) }
        }
            .launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun trackOnboardingIfNeeded(nextScreen: Class<out BaseActivity>?) {
        if (nextScreen == OnBoardingActivity::class.java) {
            insiderTracker.showEvent(FirstOpenEvent())
            mixpanelTracker.trackAnalyticsEvent(FirstLaunchEvent())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent().injectBrandingActivity(this)
        // installSplashScreen runs before super.onCreate, and the always-true condition holds the
        // splash until handleImageSplashScreen replaces it with false.
        splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition {
            true
        }
        super.onCreate(savedInstanceState)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasPermission =
                androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                        PackageManager.PERMISSION_GRANTED
            if (!hasPermission) {
                isPermissionPending = true
                requestNotificationPermission()
            }
        }
    }
}

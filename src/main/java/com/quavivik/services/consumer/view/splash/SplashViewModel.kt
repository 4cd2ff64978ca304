/*
 * Decides which screen follows the splash and loads the splash image. Five single-shot sources are
 * zipped into one Single: force login, logged-in state, the widget-board write, the stored-version
 * check and a 2-second timer. Only when all five have succeeded does it read the first-run flag
 * and publish MainActivity or OnBoardingActivity to destinationLiveData. Every error handler still
 * completes its emitter with a fallback value, so a failing check does not keep the zip from
 * completing. Separately, construction refreshes remote config, then the splash image URL, then
 * loads the bitmap into splashImageLiveData.
 */
package com.quavivik.services.consumer.view.splash

import android.graphics.Bitmap
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.quavivik.services.consumer.data.config.entity.OpeningTone
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.getPrefixBeforeDash
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity
import app.usecase.routes.RouteCachedListQuery
import app.home.preference.GetFirstRunUseCase
import app.home.preference.GetBannerShownUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.SetShowMainProductUseCase
import app.config.ConfigCompletableUseCase
import app.config.ConfigResetUseCase
import app.config.GetMapsBaseUrlUseCase
import app.config.GetOpeningTone
import app.analytics4.MixpanelTracker
import account2.ClearSessionUseCase
import account2.GetProfileImageUseCase
import account2.GetUserTokenUseCase
import shipment.usecase.SyncShipmentUseCase
import login.CheckForceLogin
import app.auth2.ForceLoginUseCase
import app.auth2.GetAuthenticationUseCase
import app.ui3.StatusResult

class SplashViewModel(
    private val appHasBeenOpenedBeforeUseCase: GetFirstRunUseCase,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val checkForceLoginUseCase: GetAuthenticationUseCase,
    private val storeForceLoginUseCase: ForceLoginUseCase,
    private val setWidgetCalreZa: SyncShipmentUseCase,
    private val getAppVersionUseCase: GetUserTokenUseCase,
    private val resetDatabaseUseCase: ClearSessionUseCase,
    private val getSplashScreenImageUseCase: GetProfileImageUseCase,
    private val setShowMainProductUseCase: SetShowMainProductUseCase,
    private val getRoutesUseCase: RouteCachedListQuery,
    private val getSplashScreenImageUrlUseCase: ConfigCompletableUseCase,
    private val updateRemoteConfigDataUseCase: ConfigResetUseCase,
    private val mixpanelTracker: MixpanelTracker,
    private val isShowBosspackAsMainProductUseCase: GetBannerShownUseCase,
    private val getOpeningToneUseCase: GetOpeningTone,
    private val handler: Handler,
    private val getLionMapsBaseUrlUseCase: GetMapsBaseUrlUseCase,
) : BaseViewModel() {

    /**
     * Observers first receive null from requestShouldNavigateToNextScreen and then the chosen
     * class, so they must skip null before navigating.
     */
    private val destinationLiveData = MutableLiveData<Class<out BaseActivity>>()
    /**
     * These emitters are assigned only when the zipped Single is subscribed in initStartupFlow,
     * and using one earlier throws because it is lateinit. Only the first onSuccess on each
     * emitter counts; RxJava ignores later calls.
     */
    private lateinit var forceLoginEmitter: SingleEmitter<Boolean>
    private lateinit var isUserLoggedInEmitter: SingleEmitter<Boolean>
    private lateinit var widgetBoSEmitter: SingleEmitter<Unit>
    private lateinit var appVersionEmitter: SingleEmitter<Unit>
    private lateinit var minElapseTimeEmitter: SingleEmitter<Unit>
    /**
     * Each run of loadSplashImage posts LOADING, then SUCCESS with the bitmap or ERROR with the
     * throwable.
     */
    private val splashImageMutableLiveData = MutableLiveData<StatusResult<Bitmap>>()
    val splashImageLiveData: LiveData<StatusResult<Bitmap>> = splashImageMutableLiveData

    private val openingToneLiveData = MutableLiveData<OpeningTone>()

    init {
        // Runs first so the emitters exist before any check result arrives.
        initStartupFlow()
        // The splash image URL is requested only after the remote-config refresh succeeds, and the
        // bitmap is loaded only after that request succeeds.
        forceUpdateRemoteConfigData {
            requestSetSplashScreenImageUrl()
        }
    }

    private fun initStartupFlow() {
        // Navigation waits for every startup check and for the minimum splash time
        val startupResult = Single.zip(
            Single.create<Boolean> { forceLoginEmitter = it },
            Single.create<Boolean> { isUserLoggedInEmitter = it },
            Single.create<Unit> { widgetBoSEmitter = it },
            Single.create<Unit> { appVersionEmitter = it },
            Single.create<Unit> { minElapseTimeEmitter = it },
        ) { isForceLogin, isUserLogged, _, _, _ ->
            requestShouldNavigateToNextScreen(isUserLogged, isForceLogin)
        }

        // Subscribing here runs the five create blocks that assign the emitters. The zip's own
        // result is discarded because navigation is published from inside the zipper.
        addDisposable(
            startupResult.safeSubscribeNoOp()
        )

        // The fifth source: after 2000 ms the timer succeeds. Even if every check answers at once,
        // the destination is decided no sooner than two seconds after construction.
        handler.postDelayed({
            minElapseTimeEmitter.onSuccess(Unit)
        }, 2000)
    }

    override fun onInitialLoad() {
        super.onInitialLoad()
        // The first four calls each feed one zip emitter. Routes, opening tone and maps base URL
        // have their results discarded, and navigation does not wait for them.
        checkForceLogin()
        checkUserLogged()
        storeWidgetCalreZa()
        loadAppVersion()
        requestRoutes()
        requestOpeningTone()
        requestLionMapsBaseUrl()
        // The bosspack lookup runs only when this string test holds; a true result then stores the
        // show-main-product flag.
        if ("2.81.0".getPrefixBeforeDash().contains("2.55.0")) {
            requestIsShowBosspackAsMainProduct()
        }
    }

    private fun loadAppVersion() {
        addDisposable(
            getAppVersionUseCase.execute().subscribe(
                ::onAppVersionReceived,
                ::onAppVersionError
            )
        )
    }

    private fun checkForceLogin() {
        addDisposable(
            checkForceLoginUseCase.execute().subscribe(
                ::onForceLoginChecked,
                ::onForceLoginCheckError
            )
        )
    }

    private fun loadSplashImage() {
        Log.d("splashh", "Get image from pref.")
        // Observers see LOADING before the stored bitmap is read.
        splashImageMutableLiveData.postValue(
            StatusResult(
                status = Status.LOADING
            )
        )
        addDisposable(
            getSplashScreenImageUseCase.execute().subscribe(
                ::onSplashImageLoaded,
                ::onSplashImageError
            )
        )
    }

    private fun requestIsShowBosspackAsMainProduct() {
        addDisposable(
            isShowBosspackAsMainProductUseCase.execute().safeSubscribe { isShow ->
                if (isShow) {
                    onBosspackShown()
                }
            }
        )
    }

    private fun requestOpeningTone() {
        addDisposable(
            getOpeningToneUseCase.execute().safeSubscribe {
                // postValue lets the result arrive off the main thread; observers read it through
                // getOpeningToneLiveData.
                openingToneLiveData.postValue(it)
            }
        )
    }

    private fun requestRoutes() {
        addDisposable(
            getRoutesUseCase.execute().safeSubscribeNoOp()
        )
    }

    private fun storeForceLogin(isForceLogin: Boolean) {
        // The flag is stored under FORCE_LOGIN before it is emitted, so the zip sees the stored
        // value; a failed write emits true instead.
        addDisposable(
            storeForceLoginUseCase.execute(
                mapOf(
                    FORCE_LOGIN_KEY to isForceLogin
                )
            )
                .subscribe(
                    {
                        emitForceLogin(isForceLogin)
                    },
                    ::onStoreForceLoginError
                )
        )
    }

    private fun requestSetSplashScreenImageUrl() {
        Log.d("splashh", "download image from newly fetched URL from RC")
        addDisposable(
            getSplashScreenImageUrlUseCase.execute().safeSubscribe {
                onSplashImageUrlDownloaded()
            }
        )
    }

    private fun requestShouldNavigateToNextScreen(isUserLogged: Boolean, isForceLogin: Boolean) {
        destinationLiveData.postValue(null)
        addDisposable(
            appHasBeenOpenedBeforeUseCase.execute().safeSubscribe {
                // Trace: first-run lookup true, logged out, force login false gives MainActivity.
                // Lookup true, logged out, force login true gives OnBoardingActivity. Lookup false
                // always gives OnBoardingActivity. setValue must run on the main thread, so this
                // callback has to arrive there.
                destinationLiveData.setValue(
                    if (it && (isUserLogged || !isForceLogin)) {
                        MainActivity::class.java
                    } else {
                        OnBoardingActivity::class.java
                    }
                )
            }
        )
    }

    private fun checkUserLogged() {
        addDisposable(
            isUserLoggedUseCase.execute().subscribe(
                ::onUserLoggedChecked,
                ::onUserLoggedError
            )
        )
    }

    private fun onUserLoggedChecked(isUserLogged: Boolean) {
        // The emitter is completed before the tracker call. A logged-out user also gets tracker
        // properties with no user data.
        isUserLoggedInEmitter.onSuccess(isUserLogged)
        if (!isUserLogged) {
            mixpanelTracker.setUserProperties(
                userData = null,
                osVersion = "android",
                isLoggedIn = false
            )
        }
    }

    private fun onUserLoggedError(err: Throwable) {
        // A failed lookup counts as logged out.
        isUserLoggedInEmitter.onSuccess(false)
    }

    private fun resetDatabase() {
        // Navigation does not wait for this to finish, because onAppVersionReceived completes its
        // emitter right after starting it.
        addDisposable(
            resetDatabaseUseCase.execute().safeSubscribeNoOp()
        )
    }

    private fun setShowMainProduct() {
        // Writes true under IS_SHOW_MAIN_PRODUCT; it is reached for an empty stored version and
        // when the bosspack lookup returns true.
        addDisposable(
            setShowMainProductUseCase.execute(
                mapOf(
                    IS_SHOW_MAIN_PRODUCT_KEY to true
                )
            ).safeSubscribeNoOp()
        )
    }

    private fun storeWidgetCalreZa() {
        // Stores KEY_SHOW_WIDGET_BOARD_OF_SENDER under KEY_OF_TOUR.
        addDisposable(
            setWidgetCalreZa.execute(
                mapOf(
                    KEY_OF_TOUR_KEY to KEY_SHOW_WIDGET_BOARD_OF_SENDER
                )
            ).subscribe(
                ::onWidgetBoardStored,
                ::onWidgetBoardError
            )
        )
    }

    private fun onWidgetBoardError(throwable: Throwable) {
        // A failed write completes the emitter just like a successful one, so navigation is not
        // held back.
        widgetBoSEmitter.onSuccess(Unit)
    }

    private fun onWidgetBoardStored() {
        widgetBoSEmitter.onSuccess(Unit)
    }

    private fun onAppVersionReceived(appVersion: String) {
        // An empty stored version shows the main product; a different one resets the database
        if (appVersion.isEmpty()) {
            setShowMainProduct()
        } else if (appVersion != "2.81.0".getPrefixBeforeDash()) {
            resetDatabase()
        }

        // Reached on every branch, so the version check always releases its emitter.
        appVersionEmitter.onSuccess(Unit)
    }

    private fun onAppVersionError(err: Throwable) {
        // When the version cannot be read, nothing is reset or set; the emitter is only released.
        appVersionEmitter.onSuccess(Unit)
    }

    private fun onForceLoginChecked(checkForceLogin: CheckForceLogin) {
        storeForceLogin(checkForceLogin.isForceLogin)
    }

    private fun onForceLoginCheckError(err: Throwable) {
        // A failed check is treated as force login and stored as true.
        storeForceLogin(true)
    }

    private fun onSplashImageLoaded(bitmap: Bitmap) {
        splashImageMutableLiveData.postValue(
            StatusResult(
                status = Status.SUCCESS,
                data = bitmap
            )
        )
    }

    private fun onSplashImageError(err: Throwable) {
        // Positional arguments: the status first, then the throwable.
        splashImageMutableLiveData.postValue(
            StatusResult(
                Status.ERROR,
                err
            )
        )
    }

    private fun onSplashImageUrlDownloaded() {
        // Last step of the init chain: remote config, then image URL, then bitmap.
        loadSplashImage()
    }

    private fun onBosspackShown() {
        setShowMainProduct()
    }

    private fun emitForceLogin(isForceLogin: Boolean) {
        forceLoginEmitter.onSuccess(isForceLogin)
    }

    private fun onStoreForceLoginError(throwable: Throwable) {
        // A failed store still emits, treating the user as forced to log in.
        forceLoginEmitter.onSuccess(true)
    }

    private fun forceUpdateRemoteConfigData(callback: () -> Unit) {
        Log.d("splashh", "force update remote config")
        addDisposable(
            updateRemoteConfigDataUseCase.execute().safeSubscribe { callback() }
        )
    }

    private fun requestLionMapsBaseUrl() {
        addDisposable(
            getLionMapsBaseUrlUseCase.execute().safeSubscribeNoOp()
        )
    }

    /**
     * Read-only view of the opening tone posted by requestOpeningTone.
     */
    fun getOpeningToneLiveData(): LiveData<OpeningTone> =
        openingToneLiveData

    /**
     * Read-only view that the splash screen observes to pick the next activity.
     */
    fun getDestinationLiveData(): LiveData<Class<out BaseActivity>> =
        destinationLiveData

    /**
     * Keys for the maps passed to the storing use cases.
     */
    companion object {
        private const val FORCE_LOGIN_KEY = "FORCE_LOGIN"
        private const val IS_SHOW_MAIN_PRODUCT_KEY = "IS_SHOW_MAIN_PRODUCT"
        private const val KEY_OF_TOUR_KEY = "KEY_OF_TOUR"
        private const val KEY_SHOW_WIDGET_BOARD_OF_SENDER = "KEY_SHOW_WIDGET_BOARD_OF_SENDER"
    }
}

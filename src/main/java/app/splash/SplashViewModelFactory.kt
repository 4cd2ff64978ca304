/*
 * Builds the splash view model from a tracker supplied at construction, fifteen use cases injected
 * into fields during init, and a Handler on the main looper. Injection must finish before create,
 * which reads every field. The arguments go by position in an order that differs from declaration
 * order, so adding or reordering a dependency means matching the view model's constructor.
 */
package app.splash

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import app.analytics4.MixpanelTracker
import app.auth2.ForceLoginUseCase
import app.auth2.GetAuthenticationUseCase
import app.config.ConfigCompletableUseCase
import app.config.ConfigResetUseCase
import app.config.GetMapsBaseUrlUseCase
import app.config.GetOpeningTone
import app.home.preference.GetFirstRunUseCase
import app.home.preference.GetBannerShownUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.SetShowMainProductUseCase
import app.usecase.routes.RouteCachedListQuery
import account2.ClearSessionUseCase
import account2.GetProfileImageUseCase
import account2.GetUserTokenUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.splash.SplashViewModel
import javax.inject.Inject
import shipment.usecase.SyncShipmentUseCase

class SplashViewModelFactory(
    private val mixpanelTracker: MixpanelTracker
) : BaseViewModelFactory() {
  @Inject
  lateinit var appHasBeenOpenedBeforeUseCase: GetFirstRunUseCase

  @Inject
  lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

  @Inject
  lateinit var isShowBosspackAsMainProductUseCase: GetBannerShownUseCase

  @Inject
  lateinit var getAppVersionUseCase: GetUserTokenUseCase

  @Inject
  lateinit var setShowMainProductUseCase: SetShowMainProductUseCase

  @Inject
  lateinit var storeForceLoginUseCase: ForceLoginUseCase

  @Inject
  lateinit var checkForceLoginUseCase: GetAuthenticationUseCase

  @Inject
  lateinit var resetDatabaseUseCase: ClearSessionUseCase

  @Inject
  lateinit var setWidgetCalreZa: SyncShipmentUseCase

  @Inject
  lateinit var updateRemoteConfigDataUseCase: ConfigResetUseCase

  @Inject
  lateinit var getSplashScreenImageUseCase: GetProfileImageUseCase

  @Inject
  lateinit var getSplashScreenImageUrlUseCase: ConfigCompletableUseCase

  @Inject
  lateinit var getRoutesUseCase: RouteCachedListQuery

  @Inject
  lateinit var getOpeningToneUseCase: GetOpeningTone

  @Inject
  lateinit var getLionMapsBaseUrlUseCase: GetMapsBaseUrlUseCase

  init {
    // Every lateinit field is read in create, so this call must set them all; a field left unset
    // throws UninitializedPropertyAccessException there.
    component.inject(this)
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Each call makes a new view model and a new Handler bound to the main looper, so work the
    // view model posts to it runs on the main thread whichever thread calls create. Cast throws
    // ClassCastException unless modelClass is a supertype of SplashViewModel.
    return modelClass.cast(
        SplashViewModel(
            appHasBeenOpenedBeforeUseCase,
            isUserLoggedUseCase,
            checkForceLoginUseCase,
            storeForceLoginUseCase,
            setWidgetCalreZa,
            getAppVersionUseCase,
            resetDatabaseUseCase,
            getSplashScreenImageUseCase,
            setShowMainProductUseCase,
            getRoutesUseCase,
            getSplashScreenImageUrlUseCase,
            updateRemoteConfigDataUseCase,
            mixpanelTracker,
            isShowBosspackAsMainProductUseCase,
            getOpeningToneUseCase,
            Handler(
                Looper
                    .getMainLooper()
            ),
            getLionMapsBaseUrlUseCase
        )
    )
  }
}

/*
 * Creates the onboarding view model by combining four tracking objects given to the constructor
 * with fifteen use cases injected from the base factory's component. The constructor runs
 * injection in init, so every lateinit field is set by the time create builds the
 * OnBoardingViewModel. create then passes all nineteen dependencies positionally and casts the
 * result to the requested class.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker
import affiliate.session.AffiliateSessionQuery
import account2.GetMyAccountUseCase
import account2.RegisterDeviceUseCase
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.auth2.CheckSessionValidity
import app.auth2.FetchPushToken
import app.auth2.Logout
import app.auth2.RegisterDeviceToken
import app.auth2.SetProfileBadgeUseCase
import app.auth2.UpdateFcmTokenUseCase
import app.config.GetOnBoardingContents
import app.config.PrivacyPolicyListFetcher
import app.home.preference.GetOnboardingShownUseCase
import app.home.preference.GetDraftUseCase
import app.home.preference.GetSessionUseCase
import app.insider.tracking.TrackingView
import app.usecase.routes.RouteCachedListQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.onboarding.OnBoardingViewModel
import javax.inject.Inject

/**
 * The four trackers are not injected, so callers must supply them.
 */
class OnBoardingViewModelFactory(
  private val appsFlyerTracker: AppsFlyerTracker,
  private val mixpanelTracker: MixpanelTracker,
  private val analytics: AnalyticsTracker,
  private val insiderTracker: TrackingView
) : BaseViewModelFactory() {
  init {
    component.inject(this)
  }

  @Inject
  lateinit var setAppHasBeenOpenedBeforeUseCase: GetSessionUseCase

  @Inject lateinit var getForceLoginUseCase: CheckSessionValidity

  @Inject lateinit var getRoutesUseCase: RouteCachedListQuery

  @Inject lateinit var storeGuestDataUseCase: RegisterDeviceUseCase

  @Inject lateinit var setAffiliateUseCase: AffiliateSessionQuery

  @Inject lateinit var loginWithGoogleUseCase: RegisterDeviceToken

  @Inject lateinit var logoutUseCase: Logout

  @Inject lateinit var sendFcmTokenUseCase: UpdateFcmTokenUseCase

  @Inject lateinit var getFcmTokenUseCase: FetchPushToken

  @Inject lateinit var getMyAccountUseCase: GetMyAccountUseCase

  @Inject lateinit var setProfileBadgeUseCase: SetProfileBadgeUseCase

  @Inject
  lateinit var getOnBoardingContentsUseCase: GetOnBoardingContents

  @Inject
  lateinit var privacyPolicyHasBeenAgreedBeforeUseCase: GetOnboardingShownUseCase

  @Inject lateinit var setPrivacyPolicyHasBeenAgreedBeforeUseCase: GetDraftUseCase

  @Inject lateinit var getPrivacyPolicyPopUpContentUseCase: PrivacyPolicyListFetcher

  /**
   * Arguments are positional, so their order must match the OnBoardingViewModel constructor. The
   * constructor-supplied trackers sit at positions ten, twelve, thirteen and fourteen among the
   * injected use cases. cast throws ClassCastException if modelClass is not OnBoardingViewModel or
   * one of its supertypes.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return modelClass.cast(
      OnBoardingViewModel(
        setAppHasBeenOpenedBeforeUseCase,
        getForceLoginUseCase,
        getRoutesUseCase,
        storeGuestDataUseCase,
        setAffiliateUseCase,
        loginWithGoogleUseCase,
        logoutUseCase,
        sendFcmTokenUseCase,
        getFcmTokenUseCase,
        analytics,
        getMyAccountUseCase,
        appsFlyerTracker,
        mixpanelTracker,
        insiderTracker,
        setProfileBadgeUseCase,
        getOnBoardingContentsUseCase,
        privacyPolicyHasBeenAgreedBeforeUseCase,
        setPrivacyPolicyHasBeenAgreedBeforeUseCase,
        getPrivacyPolicyPopUpContentUseCase,
      )
    )
  }
}

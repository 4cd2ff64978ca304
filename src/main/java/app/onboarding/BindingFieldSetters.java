/*
 * Fills the dependencies of an OnBoardingViewModelFactory through static setters, one per field,
 * so an injector can supply them after the factory is built. Each method is a single assignment
 * with no check and no return value: a null argument is stored as null, and a repeated call
 * replaces the earlier object. The fifteen setters write fifteen different fields and share no
 * state beyond the target instance, so they can run in any order.
 */
package app.onboarding;

import account2.GetMyAccountUseCase;
import account2.RegisterDeviceUseCase;
import affiliate.session.AffiliateSessionQuery;
import app.auth2.CheckSessionValidity;
import app.auth2.FetchPushToken;
import app.auth2.Logout;
import app.auth2.RegisterDeviceToken;
import app.auth2.SetProfileBadgeUseCase;
import app.auth2.UpdateFcmTokenUseCase;
import app.config.GetOnBoardingContents;
import app.config.PrivacyPolicyListFetcher;
import app.home.preference.GetOnboardingShownUseCase;
import app.home.preference.GetDraftUseCase;
import app.home.preference.GetSessionUseCase;
import app.usecase.routes.RouteCachedListQuery;

public final class BindingFieldSetters {
	/**
	 * Stores the routes dependency under getRoutesUseCase; the parameter and field names, not the
	 * type name, tie it to routes.
	 */
	public static void injectRoutesUseCase(OnBoardingViewModelFactory instance, RouteCachedListQuery routesUseCase) {
		instance.getRoutesUseCase = routesUseCase;
	}

	/**
	 * The argument type is GetSessionUseCase while the field is named
	 * setAppHasBeenOpenedBeforeUseCase; the names stand as declared.
	 */
	public static void injectSetAppHasBeenOpenedBeforeUseCase(OnBoardingViewModelFactory instance, GetSessionUseCase setAppHasBeenOpenedBeforeUseCase) {
		instance.setAppHasBeenOpenedBeforeUseCase = setAppHasBeenOpenedBeforeUseCase;
	}

	public static void injectForceLoginUseCase(OnBoardingViewModelFactory instance, CheckSessionValidity forceLoginUseCase) {
		instance.getForceLoginUseCase = forceLoginUseCase;
	}

	public static void injectStoreGuestDataUseCase(OnBoardingViewModelFactory instance, RegisterDeviceUseCase storeGuestDataUseCase) {
		instance.storeGuestDataUseCase = storeGuestDataUseCase;
	}

	public static void injectSetAffiliateUseCase(OnBoardingViewModelFactory instance, AffiliateSessionQuery setAffiliateUseCase) {
		instance.setAffiliateUseCase = setAffiliateUseCase;
	}

	public static void injectLoginWithGoogleUseCase(OnBoardingViewModelFactory instance, RegisterDeviceToken loginWithGoogleUseCase) {
		instance.loginWithGoogleUseCase = loginWithGoogleUseCase;
	}

	public static void injectLogoutUseCase(OnBoardingViewModelFactory instance, Logout logoutUseCase) {
		instance.logoutUseCase = logoutUseCase;
	}

	/**
	 * Writes sendFcmTokenUseCase only; the next setter fills the separate getFcmTokenUseCase
	 * field, so the two objects are supplied independently.
	 */
	public static void injectSendFcmTokenUseCase(OnBoardingViewModelFactory instance, UpdateFcmTokenUseCase sendFcmTokenUseCase) {
		instance.sendFcmTokenUseCase = sendFcmTokenUseCase;
	}

	public static void injectFcmTokenUseCase(OnBoardingViewModelFactory instance, FetchPushToken fcmTokenUseCase) {
		instance.getFcmTokenUseCase = fcmTokenUseCase;
	}

	public static void injectMyAccountUseCase(OnBoardingViewModelFactory instance, GetMyAccountUseCase myAccountUseCase) {
		instance.getMyAccountUseCase = myAccountUseCase;
	}

	public static void injectSetProfileBadgeUseCase(OnBoardingViewModelFactory instance, SetProfileBadgeUseCase setProfileBadgeUseCase) {
		instance.setProfileBadgeUseCase = setProfileBadgeUseCase;
	}

	public static void injectOnBoardingContentsUseCase(OnBoardingViewModelFactory instance,
			GetOnBoardingContents onBoardingContentsUseCase) {
		instance.getOnBoardingContentsUseCase = onBoardingContentsUseCase;
	}

	/**
	 * This setter and the next one write two distinct fields,
	 * privacyPolicyHasBeenAgreedBeforeUseCase and setPrivacyPolicyHasBeenAgreedBeforeUseCase, each
	 * with its own type.
	 */
	public static void injectPrivacyPolicyHasBeenAgreedBeforeUseCase(OnBoardingViewModelFactory instance,
			GetOnboardingShownUseCase privacyPolicyHasBeenAgreedBeforeUseCase) {
		instance.privacyPolicyHasBeenAgreedBeforeUseCase = privacyPolicyHasBeenAgreedBeforeUseCase;
	}

	public static void injectSetPrivacyPolicyHasBeenAgreedBeforeUseCase(OnBoardingViewModelFactory instance,
			GetDraftUseCase setPrivacyPolicyHasBeenAgreedBeforeUseCase) {
		instance.setPrivacyPolicyHasBeenAgreedBeforeUseCase = setPrivacyPolicyHasBeenAgreedBeforeUseCase;
	}

	/**
	 * Last of the setters; it fills the pop-up content field, independent of the two agreed-before
	 * fields above.
	 */
	public static void injectPrivacyPolicyPopUpContentUseCase(OnBoardingViewModelFactory instance,
			PrivacyPolicyListFetcher privacyPolicyPopUpContentUseCase) {
		instance.getPrivacyPolicyPopUpContentUseCase = privacyPolicyPopUpContentUseCase;
	}
}

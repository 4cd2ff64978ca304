/*
 * Fifteen static setters fill the use-case fields of a SplashViewModelFactory, one field per
 * setter, copying the argument unchanged with no null check. No field is written twice, so the
 * calls need no fixed order, and a repeated call simply overwrites. Several field names differ
 * from the parameter types they hold, so the type in each signature, not the field name, says
 * which object goes where.
 */
package app.splash;

import account2.ClearSessionUseCase;
import account2.GetProfileImageUseCase;
import account2.GetUserTokenUseCase;

import app.auth2.ForceLoginUseCase;
import app.auth2.GetAuthenticationUseCase;

import app.config.GetMapsBaseUrlUseCase;
import app.config.ConfigCompletableUseCase;
import app.config.ConfigResetUseCase;
import app.config.GetOpeningTone;

import app.home.preference.GetFirstRunUseCase;
import app.home.preference.GetBannerShownUseCase;
import app.home.preference.IsUserLoggedUseCase;
import app.home.preference.SetShowMainProductUseCase;

import app.usecase.routes.RouteCachedListQuery;

import shipment.usecase.SyncShipmentUseCase;

public final class ActivityComponentInjector {
  /**
   * appHasBeenOpenedBeforeUseCase takes the GetFirstRunUseCase.
   */
  public static void injectFirstComponent(SplashViewModelFactory instance,
      GetFirstRunUseCase source) {
    instance.appHasBeenOpenedBeforeUseCase = source;
  }

  public static void injectSecondComponent(SplashViewModelFactory instance,
      GetAuthenticationUseCase source) {
    instance.checkForceLoginUseCase = source;
  }

  /**
   * A GetUserTokenUseCase is what lands in getAppVersionUseCase.
   */
  public static void injectThirdComponent(SplashViewModelFactory instance,
      GetUserTokenUseCase source) {
    instance.getAppVersionUseCase = source;
  }

  public static void injectFourthComponent(SplashViewModelFactory instance,
      GetMapsBaseUrlUseCase source) {
    instance.getLionMapsBaseUrlUseCase = source;
  }

  public static void injectFifthComponent(SplashViewModelFactory instance,
      GetOpeningTone source) {
    instance.getOpeningToneUseCase = source;
  }

  public static void injectSixthComponent(SplashViewModelFactory instance,
      RouteCachedListQuery source) {
    instance.getRoutesUseCase = source;
  }

  public static void injectSeventhComponent(SplashViewModelFactory instance,
      ConfigCompletableUseCase source) {
    instance.getSplashScreenImageUrlUseCase = source;
  }

  /**
   * getSplashScreenImageUseCase holds a GetProfileImageUseCase, while
   * getSplashScreenImageUrlUseCase holds a ConfigCompletableUseCase.
   */
  public static void injectEighthComponent(SplashViewModelFactory instance,
      GetProfileImageUseCase source) {
    instance.getSplashScreenImageUseCase = source;
  }

  /**
   * isShowBosspackAsMainProductUseCase receives a GetBannerShownUseCase, not the
   * SetShowMainProductUseCase passed to injectTwelfthComponent.
   */
  public static void injectNinthComponent(SplashViewModelFactory instance,
      GetBannerShownUseCase source) {
    instance.isShowBosspackAsMainProductUseCase = source;
  }

  public static void injectTenthComponent(SplashViewModelFactory instance, IsUserLoggedUseCase source) {
    instance.isUserLoggedUseCase = source;
  }

  /**
   * resetDatabaseUseCase is filled from a ClearSessionUseCase.
   */
  public static void injectEleventhComponent(SplashViewModelFactory instance,
      ClearSessionUseCase source) {
    instance.resetDatabaseUseCase = source;
  }

  public static void injectTwelfthComponent(SplashViewModelFactory instance,
      SetShowMainProductUseCase source) {
    instance.setShowMainProductUseCase = source;
  }

  /**
   * setWidgetCalreZa takes the SyncShipmentUseCase.
   */
  public static void injectThirteenthComponent(SplashViewModelFactory instance,
      SyncShipmentUseCase source) {
    instance.setWidgetCalreZa = source;
  }

  public static void injectFourteenthComponent(SplashViewModelFactory instance,
      ForceLoginUseCase source) {
    instance.storeForceLoginUseCase = source;
  }

  /**
   * updateRemoteConfigDataUseCase is filled from a ConfigResetUseCase.
   */
  public static void injectFifteenthComponent(SplashViewModelFactory instance,
      ConfigResetUseCase source) {
    instance.updateRemoteConfigDataUseCase = source;
  }
}

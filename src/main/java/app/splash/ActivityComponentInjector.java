package app.splash;

import account2.ClearSessionUseCase;
import account2.GetProfileImageUseCase;
import account2.GetUserTokenUseCase;

import app.auth2.ForceLoginUseCase;
import app.auth2.GetAuthenticationUseCase;

import app.config.ConfigCompletableFUseCase;
import app.config.ConfigCompletableUseCase;
import app.config.ConfigResetUseCase;
import app.config.GetOpeningTone;

import app.home.preference.GetFlagG;
import app.home.preference.GetFlagQ;
import app.home.preference.GetFlagR;
import app.home.preference.SetShowMainProductUseCase;

import app.usecase.routes.RouteCachedListQuery;

import shipment.usecase.SyncShipmentUseCase;

/**
 * Fifteen static setters for SplashViewModelFactory fields. Each assigns its argument unchanged
 * and checks nothing, so a null is stored as is and a repeat call overwrites the field. The
 * ordinal in each method name does not impose a sequence. Every setter writes a different field,
 * so they can run in any order, but a field not yet set keeps its previous value.
 */
public final class ActivityComponentInjector {
  public static void injectFirstComponent(SplashViewModelFactory instance,
      GetFlagG source) {
    instance.getFlagG = source;
  }

  public static void injectSecondComponent(SplashViewModelFactory instance,
      GetAuthenticationUseCase source) {
    instance.getAuthenticationUseCase = source;
  }

  public static void injectThirdComponent(SplashViewModelFactory instance,
      GetUserTokenUseCase source) {
    instance.getUserTokenUseCase = source;
  }

  public static void injectFourthComponent(SplashViewModelFactory instance,
      ConfigCompletableFUseCase source) {
    instance.configCompletableFUseCase = source;
  }

  public static void injectFifthComponent(SplashViewModelFactory instance,
      GetOpeningTone source) {
    instance.getOpeningTone = source;
  }

  public static void injectSixthComponent(SplashViewModelFactory instance,
      RouteCachedListQuery source) {
    instance.routeCachedListQuery = source;
  }

  public static void injectSeventhComponent(SplashViewModelFactory instance,
      ConfigCompletableUseCase source) {
    instance.configCompletableUseCase = source;
  }

  public static void injectEighthComponent(SplashViewModelFactory instance,
      GetProfileImageUseCase source) {
    instance.getProfileImageUseCase = source;
  }

  public static void injectNinthComponent(SplashViewModelFactory instance,
      GetFlagQ source) {
    instance.getFlagQ = source;
  }

  public static void injectTenthComponent(SplashViewModelFactory instance, GetFlagR source) {
    instance.getFlagR = source;
  }

  public static void injectEleventhComponent(SplashViewModelFactory instance,
      ClearSessionUseCase source) {
    instance.clearSessionUseCase = source;
  }

  public static void injectTwelfthComponent(SplashViewModelFactory instance,
      SetShowMainProductUseCase source) {
    instance.setShowMainProductUseCase = source;
  }

  public static void injectThirteenthComponent(SplashViewModelFactory instance,
      SyncShipmentUseCase source) {
    instance.syncShipmentUseCase = source;
  }

  public static void injectFourteenthComponent(SplashViewModelFactory instance,
      ForceLoginUseCase source) {
    instance.forceLoginUseCase = source;
  }

  public static void injectFifteenthComponent(SplashViewModelFactory instance,
      ConfigResetUseCase source) {
    instance.configResetUseCase = source;
  }
}

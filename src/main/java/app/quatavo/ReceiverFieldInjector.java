package app.quatavo;

import account2.DeleteFavoritePostUseCase;

import app.auth2.Logout;

import app.home.preference.IsUserLoggedUseCase;

import app.usecase.routes.RouteDefaultListQuery;

import shipment.usecase.GetSysaLinList;
import shipment.usecase.QuataVoRequest;
import shipment.usecase.QuataVoUseCase;

/**
 * One static setter per QuataVoViewModelFactory dependency. Each assigns its argument to its own
 * field unchanged, with no null check. A repeat call keeps only the last value, and since no two
 * setters share a field they may run in any order.
 */
public final class ReceiverFieldInjector {
  public static void injectHandler(QuataVoViewModelFactory instance,
      DeleteFavoritePostUseCase source) {
    instance.deleteFavoritePostUseCase = source;
  }

  public static void injectSecondHandler(QuataVoViewModelFactory instance,
      GetSysaLinList source) {
    instance.getFavoritePostUseCase = source;
  }

  public static void injectThirdHandler(QuataVoViewModelFactory instance,
      QuataVoRequest source) {
    instance.getQuataVoAuthlessUseCase = source;
  }

  public static void injectFourthHandler(QuataVoViewModelFactory instance,
      QuataVoUseCase source) {
    instance.getQuataVoUseCase = source;
  }

  public static void injectFifthHandler(QuataVoViewModelFactory instance,
      RouteDefaultListQuery source) {
    instance.getSupportedRoutesUseCase = source;
  }

  public static void injectSixthHandler(QuataVoViewModelFactory instance, IsUserLoggedUseCase source) {
    instance.isUserLoggedUseCase = source;
  }

  public static void injectSeventhHandler(QuataVoViewModelFactory instance, Logout source) {
    instance.logoutUseCase = source;
  }
}

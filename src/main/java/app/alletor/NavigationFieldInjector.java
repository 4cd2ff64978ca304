package app.alletor;

import app.balance.usecase.GetParcelPointDetail;

import app.config.ConfigModelUseCase;

import shipment.usecase.RedeemVoucherRequest;

/**
 * The method names do not match the fields they set: injectStore sets configModelUseCase and
 * injectTracker sets redeemExternalVoucherUseCase.
 */
public final class NavigationFieldInjector {
  public static void injectHandler(NavigationScopeViewModelFactory factory,
      GetParcelPointDetail parcelPointDetailUseCase) {
    factory.parcelPointDetailUseCase = parcelPointDetailUseCase;
  }

  public static void injectStore(NavigationScopeViewModelFactory factory,
      ConfigModelUseCase configModelUseCase) {
    factory.configModelUseCase = configModelUseCase;
  }

  public static void injectTracker(NavigationScopeViewModelFactory factory,
      RedeemVoucherRequest redeemExternalVoucherUseCase) {
    factory.redeemExternalVoucherUseCase = redeemExternalVoucherUseCase;
  }
}

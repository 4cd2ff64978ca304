/*
 * Static setters that fill the public use-case fields of a ParcelPointDetailViewModelFactory, one
 * field per method. Each is a bare assignment with no null check, so calling one again replaces
 * the earlier value, and a field never set keeps whatever the factory already held.
 */
package app.alletor;

import app.balance.usecase.GetParcelPointDetail;

import app.config.SubscriptionUseCase;

import shipment.usecase.RedeemVoucherRequest;

/**
 * The method names do not match the fields they set: injectStore sets getSubscriptionUseCase and
 * injectTracker sets redeemExternalVoucherUseCase.
 */
public final class NavigationFieldInjector {
  public static void injectHandler(ParcelPointDetailViewModelFactory factory,
      GetParcelPointDetail parcelPointDetailUseCase) {
    factory.getParcelPointDetailUseCase = parcelPointDetailUseCase;
  }

  public static void injectStore(ParcelPointDetailViewModelFactory factory,
      SubscriptionUseCase configModelUseCase) {
    factory.getSubscriptionUseCase = configModelUseCase;
  }

  public static void injectTracker(ParcelPointDetailViewModelFactory factory,
      RedeemVoucherRequest redeemExternalVoucherUseCase) {
    factory.redeemExternalVoucherUseCase = redeemExternalVoucherUseCase;
  }
}

/*
 * Each static method stores one use case into a get-prefixed field of a
 * DetailTransactionViewModelFactory, with no null check. The calls are independent, and a repeated
 * call replaces the earlier value.
 */
package app.balance.navigation;

import app.config.CodMenuEntriesUseCase;
import app.config.HomeMenuListQuery;
import app.config.ShipmentServicesUseCase;

import account2.GetReferralDetailUseCase;

public final class StateFieldSetters {
  public static void setCodMenuEntryUseCase(DetailTransactionViewModelFactory instance,
      CodMenuEntriesUseCase codMenuEntryUseCase) {
    // The field must be visible from this package for this assignment to compile.
    instance.getCodMenuEntryUseCase = codMenuEntryUseCase;
  }

  public static void setHomeMenusUseCase(DetailTransactionViewModelFactory instance,
      HomeMenuListQuery homeMenusUseCase) {
    instance.getHomeMenusUseCase = homeMenusUseCase;
  }

  public static void setReferralDetailUseCase(DetailTransactionViewModelFactory instance,
      GetReferralDetailUseCase referralDetailUseCase) {
    instance.getReferralDetailUseCase = referralDetailUseCase;
  }

  public static void setShipmentServicesUseCase(DetailTransactionViewModelFactory instance,
      ShipmentServicesUseCase shipmentServicesUseCase) {
    instance.getShipmentServicesUseCase = shipmentServicesUseCase;
  }
}

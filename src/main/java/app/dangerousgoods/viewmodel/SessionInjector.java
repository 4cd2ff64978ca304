/*
 * Assigns a GetJagoPackStatusUseCase to the getJagoPackStatusUseCase field of a given
 * DangerousGoodsAllowedViewModelFactory.
 */
package app.dangerousgoods.viewmodel;

import app.config.GetJagoPackStatusUseCase;
public final class SessionInjector {
  public static void setSessionStore(DangerousGoodsAllowedViewModelFactory instance,
      GetJagoPackStatusUseCase sessionStore) {
    instance.getJagoPackStatusUseCase = sessionStore;
  }
}

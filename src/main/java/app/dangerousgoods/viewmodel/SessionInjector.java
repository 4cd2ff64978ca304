package app.dangerousgoods.viewmodel;

import app.config.GetFlagO;

public final class SessionInjector {
  /**
   * Writes jagoPackStatusUseCase directly. The factory shares this package, so the field may be
   * package-private.
   */
  public static void setSessionStore(DangerousGoodsAllowedViewModelFactory instance,
      GetFlagO sessionStore) {
    instance.jagoPackStatusUseCase = sessionStore;
  }
}

/*
 * Six static setters, each doing one plain field write on the given SearchSysaLinViewModelFactory
 * and nothing else. Each touches a different field, so they can run in any order; repeating a call
 * overwrites its field, and a null argument is stored as given.
 */
package app.sysalin;

import shipment.usecase.GetSysaLinList;
import shipment.usecase.ListKeywordSearchHistory;
import shipment.usecase.NearbyShipmentsUseCase;
import shipment.usecase.RefreshRequest;
import shipment.usecase.SaveKeywordSearchHistory;
import shipment.usecase.SearchKeywordUseCase;

/**
 * Each method writes one use case into a field of SearchSysaLinViewModelFactory; field names
 * and parameter types differ, so match them by the assignment.
 */
public final class ClaimFieldInjector {
  public static void injectClearAllPosSearchHistoryUseCase(SearchSysaLinViewModelFactory instance,
      RefreshRequest refreshRequest) {
    instance.clearAllPosSearchHistoryUseCase = refreshRequest;
  }

  public static void injectDeletePosSearchHistoryUseCase(SearchSysaLinViewModelFactory instance,
      SaveKeywordSearchHistory saveKeywordSearchHistory) {
    instance.deletePosSearchHistoryUseCase = saveKeywordSearchHistory;
  }

  public static void injectGetFavoritePostUseCase(SearchSysaLinViewModelFactory instance,
      GetSysaLinList getSysaLinList) {
    instance.getFavoritePostUseCase = getSysaLinList;
  }

  public static void injectGetPosSearchHistoryUseCase(SearchSysaLinViewModelFactory instance,
      ListKeywordSearchHistory listKeywordSearchHistory) {
    instance.getPosSearchHistoryUseCase = listKeywordSearchHistory;
  }

  public static void injectSearchPosUseCase(SearchSysaLinViewModelFactory instance,
      NearbyShipmentsUseCase nearbyShipmentsUseCase) {
    instance.searchPosUseCase = nearbyShipmentsUseCase;
  }

  /**
   * The store-history field takes a SearchKeywordUseCase, while the SaveKeywordSearchHistory goes
   * to the delete field above.
   */
  public static void injectStorePosSearchHistoryUseCase(SearchSysaLinViewModelFactory instance,
      SearchKeywordUseCase searchKeywordUseCase) {
    instance.storePosSearchHistoryUseCase = searchKeywordUseCase;
  }
}

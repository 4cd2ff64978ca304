/*
 * Static setters that fill six use-case fields of a CategoryPackageViewModelFactory. Parameter
 * types and names often differ from the field they land in, so the assignment line, not the method
 * or parameter name, tells which field a call sets.
 */
package app.ongoing;

import app.config.CommodityInfoUseCase;

import shipment.usecase.ClearSearchHistory;
import shipment.usecase.GetCategoryById;
import shipment.usecase.GetShipmentCategoriesUseCase;
import shipment.usecase.SearchShipmentCategory;
import shipment.usecase.ShipmentCategoryUseCase;

public final class ShipmentFieldInjector {
  public static void injectApi(CategoryPackageViewModelFactory factory,
      SearchShipmentCategory searchShipmentCategory) {
    factory.getShipmentCategoryUseCase = searchShipmentCategory;
  }

  public static void injectGateway(CategoryPackageViewModelFactory factory,
      ClearSearchHistory deleteAllShipmentCategoryHistoryUseCase) {
    factory.deleteAllShipmentCategoryHistoryUseCase = deleteAllShipmentCategoryHistoryUseCase;
  }

  public static void injectRepository(CategoryPackageViewModelFactory factory,
      GetCategoryById getCategoryById) {
    // A GetCategoryById value is stored in deleteShipmentCategoryHistoryByIdUseCase.
    factory.deleteShipmentCategoryHistoryByIdUseCase = getCategoryById;
  }

  public static void injectClient(CategoryPackageViewModelFactory factory,
      CommodityInfoUseCase getCommodityInfoUseCase) {
    factory.getCommodityInfoUseCase = getCommodityInfoUseCase;
  }

  public static void injectCache(CategoryPackageViewModelFactory factory,
      ShipmentCategoryUseCase getShipmentCategoryUseCase) {
    // The parameter named getShipmentCategoryUseCase lands in saveShipmentCategoryHistoryUseCase,
    // not in the field of that name, which injectApi sets.
    factory.saveShipmentCategoryHistoryUseCase = getShipmentCategoryUseCase;
  }

  public static void injectLogger(CategoryPackageViewModelFactory factory,
      GetShipmentCategoriesUseCase getShipmentCategoriesUseCase) {
    // GetShipmentCategoriesUseCase is stored in getShipmentCategoryHistoryUseCase.
    factory.getShipmentCategoryHistoryUseCase = getShipmentCategoriesUseCase;
  }
}

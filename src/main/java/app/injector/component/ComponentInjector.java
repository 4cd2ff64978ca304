/*
 * Fills ten use case fields of a SavedPackageDetailViewModelFactory. Each static method writes
 * exactly one field with the object passed in. The methods share no state and check nothing, so
 * call order does not matter and a null argument is stored as is. Method names, field names and
 * argument types differ in several places, so the comments below record which field receives which
 * type.
 */
package app.injector.component;

import app.config.GoodsValueAmountUseCase;
import app.config.ShipmentCategoryItemUseCase;

import shipment.usecase.PackageSearchHistoryUseCase;
import shipment.usecase.PackageUseCase;
import shipment.usecase.SavePackageDataSearchHistory;
import shipment.usecase.SavePickUpData;
import shipment.usecase.SavedPickupDataUseCase;
import shipment.usecase.SearchPageUseCase;
import shipment.usecase.SyncShipments;
import shipment.usecase.GetPackageSearchHistoryUseCase;

public final class ComponentInjector {

    /**
     * Stores the SavedPickupDataUseCase in checkLimitReceiverDataUseCase, not in a field named
     * after its type.
     */
    public static void injectCheckLimitReceiverDataUseCase(SavedPackageDetailViewModelFactory savedPackageDetailViewModelFactory, SavedPickupDataUseCase savedPickupDataUseCase2) {
        savedPackageDetailViewModelFactory.checkLimitReceiverDataUseCase = savedPickupDataUseCase2;
    }

    /**
     * The SyncShipments argument lands in deleteAllPackageDataSearchHistoryUseCase.
     */
    public static void injectDeleteAllPackageDataSearchHistoryUseCase(SavedPackageDetailViewModelFactory savedPackageDetailViewModelFactory, SyncShipments syncShipments) {
        savedPackageDetailViewModelFactory.deleteAllPackageDataSearchHistoryUseCase = syncShipments;
    }

    /**
     * A PackageSearchHistoryUseCase goes into deletePackageDataSearchHistoryUseCase. The
     * GetPackageSearchHistoryUseCase further down fills getPackageDataSearchHistoryUseCase
     * instead.
     */
    public static void injectDeletePackageDataSearchHistoryUseCase(SavedPackageDetailViewModelFactory savedPackageDetailViewModelFactory, PackageSearchHistoryUseCase packageSearchHistoryUseCase) {
        savedPackageDetailViewModelFactory.deletePackageDataSearchHistoryUseCase = packageSearchHistoryUseCase;
    }

    /**
     * A PackageUseCase goes into deletePackageDataUseCase.
     */
    public static void injectDeletePackageDataUseCase(SavedPackageDetailViewModelFactory savedPackageDetailViewModelFactory, PackageUseCase packageUseCase) {
        savedPackageDetailViewModelFactory.deletePackageDataUseCase = packageUseCase;
    }

    /**
     * The method name drops the get prefix. The target field is getCommoditySuggestionUseCase, and
     * it takes a ShipmentCategoryItemUseCase.
     */
    public static void injectCommoditySuggestionUseCase(SavedPackageDetailViewModelFactory savedPackageDetailViewModelFactory, ShipmentCategoryItemUseCase shipmentCategoryItemUseCase) {
        savedPackageDetailViewModelFactory.getCommoditySuggestionUseCase = shipmentCategoryItemUseCase;
    }

    public static void injectGoodsValueAmountUseCase(SavedPackageDetailViewModelFactory savedPackageDetailViewModelFactory, GoodsValueAmountUseCase goodsValueAmountUseCase) {
        savedPackageDetailViewModelFactory.getGoodsValueAmountUseCase = goodsValueAmountUseCase;
    }

    /**
     * Writes the SearchPageUseCase into getListPackageDataUseCase, although the method name lacks
     * the get prefix.
     */
    public static void injectListPackageDataUseCase(SavedPackageDetailViewModelFactory savedPackageDetailViewModelFactory, SearchPageUseCase searchPageUseCase) {
        savedPackageDetailViewModelFactory.getListPackageDataUseCase = searchPageUseCase;
    }

    public static void injectPackageDataSearchHistoryUseCase(SavedPackageDetailViewModelFactory savedPackageDetailViewModelFactory, GetPackageSearchHistoryUseCase getPackageSearchHistoryUseCase) {
        savedPackageDetailViewModelFactory.getPackageDataSearchHistoryUseCase = getPackageSearchHistoryUseCase;
    }

    public static void injectSavePackageDataSearchHistoryUseCase(SavedPackageDetailViewModelFactory savedPackageDetailViewModelFactory, SavePackageDataSearchHistory savePackageDataSearchHistory) {
        savedPackageDetailViewModelFactory.savePackageDataSearchHistoryUseCase = savePackageDataSearchHistory;
    }

    public static void injectSavePickUpDataUseCase(SavedPackageDetailViewModelFactory savedPackageDetailViewModelFactory, SavePickUpData savePickUpData) {
        savedPackageDetailViewModelFactory.savePickUpDataUseCase = savePickUpData;
    }
}

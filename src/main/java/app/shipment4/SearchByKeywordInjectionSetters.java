/*
 * Nine static setters each assign one dependency to a separate field of
 * SearchByKeywordShipmentViewModelFactory and store the argument as given, with no null check. No
 * two setters touch the same field, so they can run in any order, and a repeat call only replaces
 * the earlier value. Field names and argument types don't follow one naming scheme, so match them
 * by each setter's parameter type.
 */
package app.shipment4;

import app.config.FaqCategoryLinkUseCase;
import app.config.ConfigSnapshotUseCase;

import shipment.usecase.IxnoToUseCase;
import shipment.usecase.SearchIxnoToUseCase;
import shipment.usecase.GetIxnoToListUseCase;
import shipment.usecase.ClearIxnoToUseCase;
import shipment.usecase.IxnoToSearchUseCase;
import shipment.usecase.ClearShipmentDraftUseCase;

import app.auth2.Logout;

public final class SearchByKeywordInjectionSetters {
    /**
     * The two delete fields take different types. The histories field gets
     * ClearShipmentDraftUseCase, and the single-history field gets ClearIxnoToUseCase.
     */
    public static void setFieldJ(SearchByKeywordShipmentViewModelFactory owner,
                                 ClearShipmentDraftUseCase dependencyJ) {
        owner.deleteIxnoToHistoriesUseCase = dependencyJ;
    }

    public static void setFieldI(SearchByKeywordShipmentViewModelFactory owner,
                                 ClearIxnoToUseCase dependencyI) {
        owner.deleteIxnoToHistoryUseCase = dependencyI;
    }

    public static void setFieldH(SearchByKeywordShipmentViewModelFactory owner,
                                 SearchIxnoToUseCase dependencyH) {
        // The authless search field takes SearchIxnoToUseCase, while setFieldG sets the other
        // search field.
        owner.getAuthlessShipmentOrPackageSearchUseCase = dependencyH;
    }

    public static void setFieldD(SearchByKeywordShipmentViewModelFactory owner,
                                 FaqCategoryLinkUseCase dependencyD) {
        owner.getFaqCategoryLinkUseCase = dependencyD;
    }

    public static void setFieldE(SearchByKeywordShipmentViewModelFactory owner,
                                 ConfigSnapshotUseCase dependencyE) {
        // The promo tracking-page field receives a ConfigSnapshotUseCase.
        owner.getPromoInfoTrackingPageUseCase = dependencyE;
    }

    public static void setFieldG(SearchByKeywordShipmentViewModelFactory owner,
                                 IxnoToSearchUseCase dependencyG) {
        owner.getShipmentOrPackageSearchUseCase = dependencyG;
    }

    public static void setFieldB(SearchByKeywordShipmentViewModelFactory owner, Logout dependencyB) {
        owner.logoutUseCase = dependencyB;
    }

    public static void setFieldF(SearchByKeywordShipmentViewModelFactory owner,
                                 GetIxnoToListUseCase dependencyF) {
        // retrieveAirWayBillsUseCase is filled with GetIxnoToListUseCase.
        owner.retrieveAirWayBillsUseCase = dependencyF;
    }

    public static void setFieldC(SearchByKeywordShipmentViewModelFactory owner,
                                 IxnoToUseCase dependencyC) {
        // storeIxnoToUseCase takes the plain IxnoToUseCase, while the other Ixno use cases go to
        // the search, list and delete fields.
        owner.storeIxnoToUseCase = dependencyC;
    }
}

/*
 * Provides static setters that an injector calls to fill the use-case fields of a
 * FavoritePostPartnersViewModelFactory. Each setter writes exactly one field of the given factory
 * and reads no other field, so the calls can come in any order. A repeated call for the same field
 * replaces the earlier value, and a null argument is stored as it is.
 */
package app.injection2;

import app.home.preference.GetTourFlagUseCase;
import app.home.preference.RemoveTourUseCase;

import account2.DeleteFavoritePostUseCase;
import account2.GetAccountUseCase;

import shipment.usecase.GetSysaLinList;
import shipment.usecase.NearbyLocationPageUseCase;
import shipment.usecase.AddFavoritesRequest;

import app.auth2.Logout;

/**
 * Assigns injected dependencies to the fields of FavoritePostPartnersViewModelFactory.
 */
public final class ViewModelFieldSetters {

    /**
     * Writes the factory's deleteFavoritePostUseCase field. Here and below, the target field
     * follows from the parameter type and field name, not from the setter's name.
     */
    public static void setShipmentStatus(
            FavoritePostPartnersViewModelFactory factory, DeleteFavoritePostUseCase deleteFavoritePostUseCase) {
        factory.deleteFavoritePostUseCase = deleteFavoritePostUseCase;
    }

    /**
     * Writes favoritesPostUseCase from an AddFavoritesRequest instance.
     */
    public static void setPickupSchedule(
            FavoritePostPartnersViewModelFactory factory, AddFavoritesRequest favoritesPostUseCase) {
        factory.favoritesPostUseCase = favoritesPostUseCase;
    }

    public static void setCourierInfo(
            FavoritePostPartnersViewModelFactory factory, GetAccountUseCase getAccountUseCase) {
        factory.getAccountUseCase = getAccountUseCase;
    }

    /**
     * Fills getFavoritePostUseCase with the GetSysaLinList.
     */
    public static void setPaymentOption(
            FavoritePostPartnersViewModelFactory factory, GetSysaLinList getFavoritePostUseCase) {
        factory.getFavoritePostUseCase = getFavoritePostUseCase;
    }

    /**
     * Writes getListPosUseCase with the given NearbyLocationPageUseCase.
     */
    public static void setRouteStep(
            FavoritePostPartnersViewModelFactory factory, NearbyLocationPageUseCase getListPosUseCase) {
        factory.getListPosUseCase = getListPosUseCase;
    }

    /**
     * hasTourBeenShownUseCase takes a GetTourFlagUseCase, while setOrderSummary below gives
     * setTourShownUseCase a RemoveTourUseCase; the two tour fields are set independently.
     */
    public static void setTrackingEvent(
            FavoritePostPartnersViewModelFactory factory, GetTourFlagUseCase hasTourBeenShownUseCase) {
        factory.hasTourBeenShownUseCase = hasTourBeenShownUseCase;
    }

    public static void setAddressBook(
            FavoritePostPartnersViewModelFactory factory, Logout logoutUseCase) {
        factory.logoutUseCase = logoutUseCase;
    }

    public static void setOrderSummary(
            FavoritePostPartnersViewModelFactory factory, RemoveTourUseCase setTourShownUseCase) {
        factory.setTourShownUseCase = setTourShownUseCase;
    }
}

/*
 * Gives one static setter per use-case field of ClaimDetailViewModelFactory, ten in all, each
 * writing the given value straight into its field with no null check. The factory is in this same
 * package, so those fields need only package access. The calls are independent of one another and
 * may run in any order. A null argument is stored as null, and a repeated call replaces the
 * earlier value.
 */
package app.claim;

import usecase.ClaimDetailUseCase;

import app.config.ClaimFeedbackUseCase;
import app.config.CodMenuEntriesUseCase;
import app.config.FaqCategoryLinkUseCase;
import app.config.HomeMenuListQuery;
import app.config.InfoTotalClaimFundsListQuery;
import app.config.ShipmentServicesUseCase;

import shipment.usecase.ServerTimeUseCase;
import shipment.usecase.SubmitClaimFeedbackUseCase;

import app.auth2.Logout;

// Member injectors for the use cases held by ClaimDetailViewModelFactory.
public final class ClaimFieldInjector {
    public static void injectGetClaimDetailUseCase(ClaimDetailViewModelFactory target, ClaimDetailUseCase value){
        target.getClaimDetailUseCase = value;
    }

    public static void injectGetClaimFeedbackUseCase(ClaimDetailViewModelFactory target, ClaimFeedbackUseCase value){
        target.getClaimFeedbackUseCase = value;
    }

    /**
     * The target field, not the parameter type's name, decides where the value lands: a
     * CodMenuEntriesUseCase goes into getCodMenuEntryUseCase.
     */
    public static void injectGetCodMenuEntryUseCase(ClaimDetailViewModelFactory target, CodMenuEntriesUseCase value){
        target.getCodMenuEntryUseCase = value;
    }

    /**
     * Stores a ServerTimeUseCase in the field getDateTimeNowUseCase; nothing here converts or
     * wraps the value.
     */
    public static void injectGetDateTimeNowUseCase(ClaimDetailViewModelFactory target, ServerTimeUseCase value){
        target.getDateTimeNowUseCase = value;
    }

    public static void injectGetFaqCategoryLinkUseCase(ClaimDetailViewModelFactory target, FaqCategoryLinkUseCase value){
        target.getFaqCategoryLinkUseCase = value;
    }

    public static void injectGetHomeMenusUseCase(ClaimDetailViewModelFactory target, HomeMenuListQuery value){
        target.getHomeMenusUseCase = value;
    }

    public static void injectGetInfoTotalClaimFundsUseCase(ClaimDetailViewModelFactory target, InfoTotalClaimFundsListQuery value){
        target.getInfoTotalClaimFundsUseCase = value;
    }

    public static void injectGetShipmentServicesUseCase(ClaimDetailViewModelFactory target, ShipmentServicesUseCase value){
        target.getShipmentServicesUseCase = value;
    }

    /**
     * Stores a Logout instance, the only value here whose type name is not a use case or query.
     */
    public static void injectLogoutUseCase(ClaimDetailViewModelFactory target, Logout value){
        target.logoutUseCase = value;
    }

    public static void injectSubmitFeedbackUseCase(ClaimDetailViewModelFactory target, SubmitClaimFeedbackUseCase value){
        target.submitFeedbackUseCase = value;
    }

}

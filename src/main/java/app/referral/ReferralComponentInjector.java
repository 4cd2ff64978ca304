/*
 * Sets dependencies on ReferralViewModelFactory by direct field assignment, one static method per
 * field. No method checks its argument or returns a value, and none holds state, so calls can come
 * in any order and null is stored as given.
 */
package app.referral;

import app.auth2.Logout;
import app.config.CommonReferralDetailQuery;
import app.config.FaqCategoryLinkUseCase;
import app.config.GetMetaConfig;
import app.config.ItemQuery;
import app.config.SettingsConfigQuery;
import app.home.preference.GetTourFlagUseCase;
import app.home.preference.RemoveTourUseCase;

import account2.GetInviteeInfoUseCase;
import account2.GetReferralDetailUseCase;
import account2.ValidateReferralCodeUseCase;

import shipment.usecase.GetPeriodSummary;
import shipment.usecase.ReferralBonusByPeriodRequest;

/**
 * Each method assigns one field of ReferralViewModelFactory. Method names follow neither the field
 * nor the argument type: injectNetworkClient stores an ItemQuery in quaviVikBenefitsUseCase, and
 * injectMonitor stores a RemoveTourUseCase in setTourShownUseCase. Look up a dependency by field
 * name. A second call replaces the earlier value.
 */
public final class ReferralComponentInjector {

    public static void injectSessionStore(ReferralViewModelFactory instance,
            CommonReferralDetailQuery argument) {
        instance.getCommonReferralDetailUseCase = argument;
    }

    public static void injectPreferences(ReferralViewModelFactory instance,
            FaqCategoryLinkUseCase argument) {
        instance.getFaqCategoryLinkUseCase = argument;
    }

    public static void injectNetworkClient(ReferralViewModelFactory instance, ItemQuery argument) {
        instance.getQuaviVikBenefitsUseCase = argument;
    }

    /**
     * A GetPeriodSummary goes into getReferralActivitiesUseCase.
     */
    public static void injectAnalytics(ReferralViewModelFactory instance,
            GetPeriodSummary argument) {
        instance.getReferralActivitiesUseCase = argument;
    }

    /**
     * A ReferralBonusByPeriodRequest goes into getReferralBonusUseCase.
     */
    public static void injectFormatter(ReferralViewModelFactory instance,
            ReferralBonusByPeriodRequest argument) {
        instance.getReferralBonusUseCase = argument;
    }

    public static void injectValidator(ReferralViewModelFactory instance,
            GetReferralDetailUseCase argument) {
        instance.getReferralDetailUseCase = argument;
    }

    /**
     * A GetInviteeInfoUseCase goes into getDradaNexInfoUseCase.
     */
    public static void injectResolver(ReferralViewModelFactory instance,
            GetInviteeInfoUseCase argument) {
        instance.getDradaNexInfoUseCase = argument;
    }

    /**
     * A GetMetaConfig goes into getReferralProgramHighlightUseCase.
     */
    public static void injectScheduler(ReferralViewModelFactory instance,
            GetMetaConfig argument) {
        instance.getReferralProgramHighlightUseCase = argument;
    }

    /**
     * A SettingsConfigQuery goes into getUserTestimonialsUseCase.
     */
    public static void injectDataSource(ReferralViewModelFactory instance,
            SettingsConfigQuery argument) {
        instance.getUserTestimonialsUseCase = argument;
    }

    /**
     * A GetTourFlagUseCase goes into hasTourBeenShownUseCase. This is the read side of the tour
     * flag, paired with injectMonitor, which fills setTourShownUseCase.
     */
    public static void injectReporter(ReferralViewModelFactory instance,
            GetTourFlagUseCase argument) {
        instance.hasTourBeenShownUseCase = argument;
    }

    public static void injectCache(ReferralViewModelFactory instance, Logout argument) {
        instance.logoutUseCase = argument;
    }

    /**
     * A ValidateReferralCodeUseCase goes into referralCodeUpdateUseCase.
     */
    public static void injectDispatcher(ReferralViewModelFactory instance,
            ValidateReferralCodeUseCase argument) {
        instance.referralCodeUpdateUseCase = argument;
    }

    public static void injectMonitor(ReferralViewModelFactory instance, RemoveTourUseCase argument) {
        instance.setTourShownUseCase = argument;
    }

}

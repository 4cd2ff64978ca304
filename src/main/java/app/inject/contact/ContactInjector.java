/*
 * Writes two use cases into a DradaNexViewModelFactory: the CommonReferralDetailQuery becomes
 * getCommonReferralDetailUseCase and the TransactionDoneRequest becomes
 * getReferralInviteesRankUseCase. Each is a plain field assignment that replaces any earlier
 * value.
 */
package app.inject.contact;

import app.config.CommonReferralDetailQuery;

import shipment.usecase.TransactionDoneRequest;

public final class ContactInjector {
    public static void injectConfigProvider(DradaNexViewModelFactory dradaNexPresenter, CommonReferralDetailQuery configProvider) {
        dradaNexPresenter.getCommonReferralDetailUseCase = configProvider;
    }

    public static void injectBroadcaster(DradaNexViewModelFactory dradaNexPresenter, TransactionDoneRequest broadcaster) {
        dradaNexPresenter.getReferralInviteesRankUseCase = broadcaster;
    }
}

/*
 * Three static setters each write one use case into a separate field of
 * ReferralBonusDetailPagerViewModelFactory: ShipmentMonthlyPageUseCase goes to the invitee field,
 * MonthlyReportPageUseCase to the inviter field, and GetDefaultSettings to the tooltip field.
 */
package app.referral2;

import app.config.GetDefaultSettings;

import shipment.usecase.MonthlyReportPageUseCase;
import shipment.usecase.ShipmentMonthlyPageUseCase;

public final class ReferralInjectionSetters {
    public static void setFieldB(ReferralBonusDetailPagerViewModelFactory owner,
                                 ShipmentMonthlyPageUseCase fieldB) {
        owner.getReferralBonusDetailInviteeMonthlyUseCase = fieldB;
    }

    public static void setFieldC(ReferralBonusDetailPagerViewModelFactory owner,
                                 MonthlyReportPageUseCase fieldC) {
        owner.getReferralBonusDetailInviterMonthlyUseCase = fieldC;
    }

    public static void setFieldD(ReferralBonusDetailPagerViewModelFactory owner,
                                 GetDefaultSettings fieldD) {
        owner.getReferralBonusDetailTooltipUseCase = fieldD;
    }
}

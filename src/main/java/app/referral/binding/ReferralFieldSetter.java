/*
 * Fills three distinct fields of a ReferralBonusDetailInviterViewModelFactory, one per method,
 * with no checks. The BonusRecapByMonthRequest goes to getReferralBonusDetailInviterUseCase, the
 * ReferralBonusDetailRequest to getReferralBonusDetailUseCase, and the GetReferralDetailUseCase to
 * getReferralDetailUseCase. The order of calls does not matter.
 */
package app.referral.binding;

import account2.GetReferralDetailUseCase;
import shipment.usecase.BonusRecapByMonthRequest;
import shipment.usecase.ReferralBonusDetailRequest;

public final class ReferralFieldSetter {
  public static void setReferralInviter(ReferralBonusDetailInviterViewModelFactory instance,
      BonusRecapByMonthRequest referralBonusDetailInviterUseCase) {
    instance.getReferralBonusDetailInviterUseCase = referralBonusDetailInviterUseCase;
  }

  public static void setDradaNex(ReferralBonusDetailInviterViewModelFactory instance,
      ReferralBonusDetailRequest referralBonusDetailUseCase) {
    instance.getReferralBonusDetailUseCase = referralBonusDetailUseCase;
  }

  public static void setReferralReward(ReferralBonusDetailInviterViewModelFactory instance,
      GetReferralDetailUseCase referralDetailUseCase) {
    instance.getReferralDetailUseCase = referralDetailUseCase;
  }
}

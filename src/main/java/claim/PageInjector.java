/*
 * Assigns three use cases to fields of ClaimPagerViewModelFactory, with no null checks.
 * setPresenter stores a ClaimEligibilityUseCase in getClaimApprovalBadgeUseCase. setController
 * stores a GetAllPaymentsUseCase in getOutstandingPaymentUseCase. setRouter stores a
 * ClaimApprovalBadgeUseCase in putClaimApprovalBadgeUseCase.
 */
package claim;

import usecase.ClaimApprovalBadgeUseCase;
import usecase.ClaimEligibilityUseCase;

import app.payment.usecase.GetAllPaymentsUseCase;

public final class PageInjector {
  public static void setPresenter(ClaimPagerViewModelFactory target,
      ClaimEligibilityUseCase claimApprovalBadgeUseCase) {
    target.getClaimApprovalBadgeUseCase = claimApprovalBadgeUseCase;
  }

  public static void setController(ClaimPagerViewModelFactory target,
      GetAllPaymentsUseCase outstandingPaymentUseCase) {
    target.getOutstandingPaymentUseCase = outstandingPaymentUseCase;
  }

  public static void setRouter(ClaimPagerViewModelFactory target,
      ClaimApprovalBadgeUseCase putClaimApprovalBadgeUseCase) {
    target.putClaimApprovalBadgeUseCase = putClaimApprovalBadgeUseCase;
  }
}

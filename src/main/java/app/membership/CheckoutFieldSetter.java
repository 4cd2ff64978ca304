package app.membership;

import app.config.GetFlagH1;

public final class CheckoutFieldSetter {
  /**
   * Writes the given flag use case into the membership activity factory.
   */
  public static void setCheckoutItem(MembershipActivityViewModelFactory instance,
      GetFlagH1 newMembershipPageUseCase) {
    instance.newMembershipPageUseCase = newMembershipPageUseCase;
  }
}

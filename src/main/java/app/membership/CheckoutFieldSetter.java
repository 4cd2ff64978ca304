/*
 * Stores the given GetNewMembershipPageUseCase in a MembershipActivityViewModelFactory's
 * newMembershipPageUseCase field without any check.
 */
package app.membership;

import app.config.GetNewMembershipPageUseCase;
public final class CheckoutFieldSetter {
  public static void setCheckoutItem(MembershipActivityViewModelFactory instance,
      GetNewMembershipPageUseCase newMembershipPageUseCase) {
    instance.newMembershipPageUseCase = newMembershipPageUseCase;
  }
}

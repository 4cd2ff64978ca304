/*
 * Fills a MembershipViewModelFactory's collaborator fields, with one static method per field.
 * Method names and field names differ, so match them by the method body. Every method assigns
 * exactly one field of the instance it is given, and the twelve fields are all distinct. The calls
 * can therefore run in any order, and a repeated call replaces the earlier value. Nothing is
 * validated; a null argument is stored as given.
 */
package app.membership;

import account2.GetMyAccountUseCase;
import account2.GetMembershipLevelUseCase;
import account2.GetMembershipMasterDataUseCase;
import app.auth2.Logout;
import app.balance.usecase.GetBalanceSummary;
import app.config.FaqCategoryLinkUseCase;
import app.config.GetNewMembershipPageUseCase;
import app.config.MembershipBannerQuery;
import app.config.MembershipLevelBenefitListQuery;
import app.config.MembershipTransactionMenuListFetcher;
import app.config.MembershipVoucherCategoryListFetcher;
import app.home.preference.IsUserLoggedUseCase;

public final class OrderFieldSetter {
  public static void setOrderDetail(MembershipViewModelFactory instance,
      FaqCategoryLinkUseCase faqCategoryLinkUseCase) {
    instance.faqCategoryLinkUseCase = faqCategoryLinkUseCase;
  }

  public static void setOrderItems(MembershipViewModelFactory instance,
      MembershipBannerQuery membershipBannerConfigUseCase) {
    instance.membershipBannerConfigUseCase = membershipBannerConfigUseCase;
  }

  public static void setOrderCourier(MembershipViewModelFactory instance,
      MembershipLevelBenefitListQuery membershipBenefitUseCase) {
    instance.membershipBenefitUseCase = membershipBenefitUseCase;
  }

  public static void setOrderAddress(MembershipViewModelFactory instance,
      GetMembershipLevelUseCase membershipLevelUseCase) {
    instance.membershipLevelUseCase = membershipLevelUseCase;
  }

  public static void setOrderPickup(MembershipViewModelFactory instance,
      GetMembershipMasterDataUseCase membershipMasterDataUseCase) {
    instance.membershipMasterDataUseCase = membershipMasterDataUseCase;
  }

  /**
   * Both fetcher types, MembershipTransactionMenuListFetcher here and
   * MembershipVoucherCategoryListFetcher in setOrderSummary, go into fields with UseCase names.
   */
  public static void setOrderTotal(MembershipViewModelFactory instance,
      MembershipTransactionMenuListFetcher membershipTransactionMenuUseCase) {
    instance.membershipTransactionMenuUseCase = membershipTransactionMenuUseCase;
  }

  public static void setOrderSummary(MembershipViewModelFactory instance,
      MembershipVoucherCategoryListFetcher membershipVoucherCategoryUseCase) {
    instance.membershipVoucherCategoryUseCase = membershipVoucherCategoryUseCase;
  }

  public static void setOrderCustomer(MembershipViewModelFactory instance,
      GetMyAccountUseCase myAccountUseCase) {
    instance.myAccountUseCase = myAccountUseCase;
  }

  /**
   * This is the same GetNewMembershipPageUseCase type that CheckoutFieldSetter places in
   * MembershipActivityViewModelFactory; here it goes into MembershipViewModelFactory.
   */
  public static void setOrderPayment(MembershipViewModelFactory instance,
      GetNewMembershipPageUseCase newMembershipPageUseCase) {
    instance.newMembershipPageUseCase = newMembershipPageUseCase;
  }

  /**
   * The field parcelPointUseCase receives a GetBalanceSummary, so trace its source by the type,
   * not by the field name.
   */
  public static void setOrderTracking(MembershipViewModelFactory instance,
      GetBalanceSummary parcelPointUseCase) {
    instance.parcelPointUseCase = parcelPointUseCase;
  }

  public static void setOrderRecipient(MembershipViewModelFactory instance,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    instance.isUserLoggedUseCase = isUserLoggedUseCase;
  }

  public static void setOrderSender(MembershipViewModelFactory instance, Logout logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }
}

/*
 * Lists the fragment classes that can be handed over to be filled in place. Each method takes one
 * fragment and returns nothing, so any result lands in the fragment's own fields. The compiler
 * picks which method runs from the static type of the argument. A caller must therefore hold the
 * fragment as one of the listed classes or a subclass of one.
 */
package di;

import com.quavivik.services.consumer.view.authentication.changepassword.ChangePasswordFragment;
import com.quavivik.services.consumer.view.authentication.forgotpassword.initiate.InitiateForgotPasswordFragment;
import com.quavivik.services.consumer.view.authentication.forgotpassword.submit.SubmitForgotPasswordFragment;
import com.quavivik.services.consumer.view.authentication.loginregister.LoginRegisterFragment;
import com.quavivik.services.consumer.view.authentication.nortatra.NortaTraFragment;
import com.quavivik.services.consumer.view.authentication.otp.OtpFragment;
import com.quavivik.services.consumer.view.authentication.register.RegisterWithGoogleFragment;
import com.quavivik.services.consumer.view.balance.BalanceFragment;
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointHistoryPagerFragment;
import com.quavivik.services.consumer.view.balance.parcel.detail.ParcelPointDetailFragment;
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawFragment;
import com.quavivik.services.consumer.view.bravinia.improvement.packagedetail.DropOffPackageDetailFragment;
import com.quavivik.services.consumer.view.bravinia.improvement.receiver.BraviNiaReceiverFragment;
import com.quavivik.services.consumer.view.bravinia.improvement.sender.BraviNiaSenderFragment;
import com.quavivik.services.consumer.view.bravinia.improvement.summary.BraviNiaSummaryFragment;
import com.quavivik.services.consumer.view.bravinia.ongoing.BraviNiaOngoingFragment;
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaCancellationFragment;
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessFragment;
import com.quavivik.services.consumer.view.calreza.home.CalreZaFragment;
import com.quavivik.services.consumer.view.calreza.selecttransaction.SelectTransactionFragment;
import com.quavivik.services.consumer.view.claim.detail.ClaimDetailFragment;
import com.quavivik.services.consumer.view.claim.form.BaseFormClaimFragment;
import com.quavivik.services.consumer.view.claim.pager.ClaimPagerFragment;
import com.quavivik.services.consumer.view.claim.selectclaim.SelectClaimFragment;
import com.quavivik.services.consumer.view.cod.termsandconditions.CodTermsAndConditionsFragment;
import com.quavivik.services.consumer.view.common.dialog.NearestAgentDialogFragment;
import com.quavivik.services.consumer.view.dana.DanaBindAccountFragment;
import com.quavivik.services.consumer.view.dana.DanaBindingAccountFragment;
import com.quavivik.services.consumer.view.dashboard.pager.DashboardPagerFragment;
import com.quavivik.services.consumer.view.dashboard.performance.DashboardPerformanceFragment;
import com.quavivik.services.consumer.view.dashboard.shipment.DashboardShipmentFragment;
import com.quavivik.services.consumer.view.dashboard.transaction.DashboardTransactionFragment;
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersRevampFragment;
import com.quavivik.services.consumer.view.favoritepostpartners.searchfavoritepos.SearchSysaLinFragment;
import com.quavivik.services.consumer.view.feedback.FeedbackSubmitFragment;
import com.quavivik.services.consumer.view.help.answer.HelpAnswerFragment;
import com.quavivik.services.consumer.view.help.home.HelpCenterFragment;
import com.quavivik.services.consumer.view.help.question.HelpQuestionFragment;
import com.quavivik.services.consumer.view.help.search.HelpSearchFaqFragment;
import com.quavivik.services.consumer.view.home.HomeFragment;
import com.quavivik.services.consumer.view.membership.MembershipFragment;
import com.quavivik.services.consumer.view.membership.improvement.MembershipImprovementFragment;
import com.quavivik.services.consumer.view.membership.mission.MembershipMissionFragment;
import com.quavivik.services.consumer.view.notification.all.NotificationAllListFragment;
import com.quavivik.services.consumer.view.notification.detail.NotificationDetailFragment;
import com.quavivik.services.consumer.view.onboarding.OnBoardingFragment;
import com.quavivik.services.consumer.view.ovo.OVOWebViewFragment;
import com.quavivik.services.consumer.view.payment.outstanding.cod.OutstandingPaymentCODFragment;
import com.quavivik.services.consumer.view.payment.outstanding.overview.OutstandingPaymentFragment;
import com.quavivik.services.consumer.view.payment.outstanding.subcategory.SubOutstandingPaymentPagerFragment;
import com.quavivik.services.consumer.view.payment.pager.PaymentPagerFragment;
import com.quavivik.services.consumer.view.payment.paid.list.PaidPaymentListFragment;
import com.quavivik.services.consumer.view.payment.paymentmethod.choose.ChoosePaymentMethodFragment;
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.EWalletSettingsFragment;
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.confirmation.ConfirmationEWalletFragment;
import com.quavivik.services.consumer.view.personaldata.change.ChangePersonalDataFragment;
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationFragment;
import com.quavivik.services.consumer.view.pickup.favorite.FavoritePickupLocationFragment;
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupFragment;
import com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment;
import com.quavivik.services.consumer.view.pickup.improvement.packagedetail.PickupPackageDetailFragment;
import com.quavivik.services.consumer.view.pickup.improvement.receiver.PickupReceiverDetailFragment;
import com.quavivik.services.consumer.view.pickup.improvement.savedaddress.SavedReceiverFragment;
import com.quavivik.services.consumer.view.pickup.improvement.sender.ChooseSenderLocationFragment;
import com.quavivik.services.consumer.view.pickup.improvement.sender.PickupSenderDetailFragment;
import com.quavivik.services.consumer.view.pickup.improvement.summary.PickupSummaryFragment;
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataFragment;
import com.quavivik.services.consumer.view.pickup.schedule.SchedulePickupFragment;
import com.quavivik.services.consumer.view.pickup.searchplace.SearchPlacePickupFragment;
import com.quavivik.services.consumer.view.pin.change.ChangePinFragment;
import com.quavivik.services.consumer.view.pin.confirm.ConfirmationPinFragment;
import com.quavivik.services.consumer.view.pin.enter.EnterPinFragment;
import com.quavivik.services.consumer.view.pin.setup.SetupPinFragment;
import com.quavivik.services.consumer.view.ppob.home.PPOBHomeFragment;
import com.quavivik.services.consumer.view.ppob.payment.detail.PPOBPaymentDetailFragment;
import com.quavivik.services.consumer.view.ppob.topup.credit.PPOBCreditFragment;
import com.quavivik.services.consumer.view.ppob.topup.electricity.ElectricityPLNFragment;
import com.quavivik.services.consumer.view.ppob.topup.paketdata.PaketDataFragment;
import com.quavivik.services.consumer.view.profile.ProfileFragment;
import com.quavivik.services.consumer.view.profile.notlogged.LoginOfferFragment;
import com.quavivik.services.consumer.view.profile.notlogged.ProfileNotLoggedFragment;
import com.quavivik.services.consumer.view.profile.privacypolicy.PrivacyPolicyFragment;
import com.quavivik.services.consumer.view.profile.termsandconditions.TermsAndConditionsFragment;
import com.quavivik.services.consumer.view.quatavo.QuataVoFragment;
import com.quavivik.services.consumer.view.rating.RatingFragment;
import com.quavivik.services.consumer.view.rating.courier.RenriToFragment;
import com.quavivik.services.consumer.view.referral.ReferralBonusFragment;
import com.quavivik.services.consumer.view.referral.ReferralFragment;
import com.quavivik.services.consumer.view.referral.detail.invitee.ReferralBonusDetailInviteeFragment;
import com.quavivik.services.consumer.view.referral.detail.inviter.ReferralBonusDetailInviterFragment;
import com.quavivik.services.consumer.view.sameday.SameDayFragment;
import com.quavivik.services.consumer.view.sameday.SameDayPickupFragment;
import com.quavivik.services.consumer.view.sameday.chooselocation.SameDayChooseLocationFragment;
import com.quavivik.services.consumer.view.shipment.barcode.BarcodeListFragment;
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailFragment;
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailFragment;
import com.quavivik.services.consumer.view.shipment.form.SubCategoryFormFragment;
import com.quavivik.services.consumer.view.shipment.form.WaitingToBeFilledFormFragment;
import com.quavivik.services.consumer.view.shipment.form.WaitingToBeProcessedFormFragment;
import com.quavivik.services.consumer.view.shipment.history.TalvoTixListFragment;
import com.quavivik.services.consumer.view.shipment.list.ShipmentListFragment;
import com.quavivik.services.consumer.view.shipment.list.SubCategoryListFragment;
import com.quavivik.services.consumer.view.shipment.pager.ShipmentPagerFragment;
import com.quavivik.services.consumer.view.shipment.search.keyword.SearchByKeywordShipmentFragment;
import com.quavivik.services.consumer.view.shipment.search.scan.SearchByScanShipmentFragment;
import com.quavivik.services.consumer.view.shipment.shipmenttome.ShipmentToMeListFragment;
import com.quavivik.services.consumer.view.tariff.CheckTariffImprovementFragment;
import com.quavivik.services.consumer.view.voucher.checkout.MelneLorCheckoutFragment;
import com.quavivik.services.consumer.view.voucher.home.VoucherHomeFragment;
import com.quavivik.services.consumer.view.voucher.home.promo.DaldaZaFragment;
import com.quavivik.services.consumer.view.voucher.home.promo.DaldaZaPagerFragment;
import com.quavivik.services.consumer.view.yearlyrecap.YearlyRecapFragment;

/**
 * The fragments that the fragment graph fills: one inject overload per fragment type.
 */
public interface FragmentComponent {
  /**
   * Declaration order has no effect on which overload is chosen. A value typed only as a supertype
   * with no overload of its own, such as a general fragment type, matches none of these and fails
   * to compile.
   */
  void inject(NortaTraFragment fragment);

  void inject(PickupSummaryFragment fragment);

  void inject(SavedReceiverFragment fragment);

  void inject(ProfileFragment fragment);

  void inject(SchedulePickupFragment fragment);

  void inject(ChangePersonalDataFragment fragment);

  void inject(ConfirmationEWalletFragment fragment);

  void inject(RegisterWithGoogleFragment fragment);

  void inject(NotificationAllListFragment fragment);

  void inject(ShipmentPagerFragment fragment);

  /**
   * This is the LoginOfferFragment from the profile.notlogged package, imported by its simple
   * name. The class of the same name in the shop.merchant package has its own overload, spelled
   * with its full name further down.
   */
  void inject(LoginOfferFragment fragment);

  void inject(FavoritePickupLocationFragment fragment);

  void inject(DanaBindingAccountFragment fragment);

  void inject(ReferralBonusDetailInviterFragment fragment);

  void inject(SelectTransactionFragment fragment);

  void inject(ReferralFragment fragment);

  void inject(ChangePinFragment fragment);

  void inject(ProfileNotLoggedFragment fragment);

  void inject(BraviNiaReceiverFragment fragment);

  void inject(InitiateForgotPasswordFragment fragment);

  void inject(LoginRegisterFragment fragment);

  void inject(NearestAgentDialogFragment fragment);

  void inject(IxnoToDetailFragment fragment);

  void inject(OVOWebViewFragment fragment);

  void inject(BraviNiaSenderFragment fragment);

  void inject(NotificationDetailFragment fragment);

  void inject(YearlyRecapFragment fragment);

  void inject(BalanceWithdrawFragment fragment);

  void inject(HomeFragment fragment);

  void inject(BraviNiaCancellationFragment fragment);

  void inject(DashboardPagerFragment fragment);

  void inject(SameDayPickupFragment fragment);

  void inject(PaymentPagerFragment fragment);

  void inject(RenriToFragment fragment);

  void inject(SubCategoryListFragment fragment);

  void inject(ShipmentListFragment fragment);

  void inject(EWalletSettingsFragment fragment);

  void inject(ConfirmationPinFragment fragment);

  void inject(DanaBindAccountFragment fragment);

  void inject(HelpSearchFaqFragment fragment);

  void inject(QuataVoFragment fragment);

  void inject(FavoritePostPartnersRevampFragment fragment);

  void inject(PPOBHomeFragment fragment);

  void inject(PrivacyPolicyFragment fragment);

  void inject(ChooseLocationImprovementFragment fragment);

  void inject(TermsAndConditionsFragment fragment);

  void inject(PickupReceiverDetailFragment fragment);

  void inject(SelectClaimFragment fragment);

  void inject(PickupSenderDetailFragment fragment);

  void inject(SameDayFragment fragment);

  void inject(HelpAnswerFragment fragment);

  void inject(ChooseSenderLocationFragment fragment);

  void inject(PaketDataFragment fragment);

  void inject(MembershipImprovementFragment fragment);

  void inject(ChoosePaymentMethodFragment fragment);

  void inject(PickupCancellationFragment fragment);

  void inject(SubOutstandingPaymentPagerFragment fragment);

  void inject(DaldaZaPagerFragment fragment);

  void inject(SameDayChooseLocationFragment fragment);

  void inject(BraviNiaOngoingFragment fragment);

  void inject(BarcodeListFragment fragment);

  void inject(DashboardShipmentFragment fragment);

  void inject(SearchPlacePickupFragment fragment);

  void inject(SetupPinFragment fragment);

  void inject(BraviNiaSuccessFragment fragment);

  void inject(SearchByKeywordShipmentFragment fragment);

  void inject(RatingFragment fragment);

  void inject(DropOffPackageDetailFragment fragment);

  void inject(ClaimPagerFragment fragment);

  void inject(CodTermsAndConditionsFragment fragment);

  void inject(DashboardPerformanceFragment fragment);

  void inject(DashboardTransactionFragment fragment);

  void inject(ReferralBonusDetailInviteeFragment fragment);

  void inject(SearchSavedPickUpDataFragment fragment);

  void inject(EnterPinFragment fragment);

  void inject(MelneLorCheckoutFragment fragment);

  void inject(PPOBCreditFragment fragment);

  void inject(WaitingToBeProcessedFormFragment fragment);

  void inject(HelpCenterFragment fragment);

  void inject(CheckTariffImprovementFragment fragment);

  void inject(OutstandingPaymentFragment fragment);

  void inject(MembershipMissionFragment fragment);

  void inject(FoundCourierPickupFragment fragment);

  void inject(SubmitForgotPasswordFragment fragment);

  void inject(VoucherHomeFragment fragment);

  void inject(ShipmentDetailFragment fragment);

  void inject(PPOBPaymentDetailFragment fragment);

  void inject(FeedbackSubmitFragment fragment);

  void inject(HelpQuestionFragment fragment);

  void inject(PickupPackageDetailFragment fragment);

  void inject(OnBoardingFragment fragment);

  void inject(PaidPaymentListFragment fragment);

  void inject(MembershipFragment fragment);

  void inject(BalanceFragment fragment);

  void inject(SubCategoryFormFragment fragment);

  void inject(SearchByScanShipmentFragment fragment);

  /**
   * Takes the base form-claim fragment. A subclass passed with its own static type resolves to
   * this overload unless a more specific one for that subclass is declared, in which case Java
   * picks the more specific one.
   */
  void inject(BaseFormClaimFragment fragment);

  void inject(ShipmentToMeListFragment fragment);

  void inject(ChangePasswordFragment fragment);

  void inject(BraviNiaSummaryFragment fragment);

  void inject(TalvoTixListFragment fragment);

  void inject(ElectricityPLNFragment fragment);

  void inject(ParcelPointHistoryPagerFragment fragment);

  void inject(ParcelPointDetailFragment fragment);

  void inject(ClaimDetailFragment fragment);

  void inject(DaldaZaFragment fragment);

  void inject(OutstandingPaymentCODFragment fragment);

  void inject(CalreZaFragment fragment);

  void inject(OtpFragment fragment);

  void inject(SearchSysaLinFragment fragment);

  void inject(WaitingToBeFilledFormFragment fragment);

  void inject(ReferralBonusFragment fragment);

  /**
   * From here on, parameters are written with full package names instead of imports. For
   * LoginOfferFragment this is required, because two classes of that simple name appear in this
   * interface.
   */
  void inject(com.quavivik.services.consumer.view.bravinia.favorite.BraviNiaFavoriteFragment fragment);

  void inject(com.quavivik.services.consumer.view.bravinia.indopaket.IndopaketPackageDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.bravinia.indopaket.IndopaketSenderDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.bravinia.initiate.favreg.InitiateBraviNiaFavRegFragment fragment);

  void inject(com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularReceiverAndPackageFragment fragment);

  void inject(com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularSenderDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.cod.dropoff.DropOffCodPackageDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.cod.dropoff.DropOffCodReturnPackageDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.cod.dropoff.DropOffCodSenderDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.cod.pickup.PickupCodPackageDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.cod.pickup.PickupCodReturnPackageDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.pickup.chooselocation.ChooseLocationFragment fragment);

  void inject(com.quavivik.services.consumer.view.pickup.findingcourier.failed.FailedFindingCourierPickupFragment fragment);

  void inject(com.quavivik.services.consumer.view.pickup.findingcourier.schedule.OnRunningSchedulingPickupFragment fragment);

  void inject(com.quavivik.services.consumer.view.pickup.initiate.favreg.InitiatePickupFavRegFragment fragment);

  void inject(com.quavivik.services.consumer.view.pickup.regular.PickupRegularPackageDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.pickup.regular.PickupRegularSenderDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.reorder.ReorderAllListFragment fragment);

  void inject(com.quavivik.services.consumer.view.shipment.search.history.ShipmentSearchHistoryFragment fragment);

  void inject(com.quavivik.services.consumer.view.shop.allmerchants.ShopAllMerchantsFragment fragment);

  void inject(com.quavivik.services.consumer.view.shop.cart.ShopCartFragment fragment);

  void inject(com.quavivik.services.consumer.view.shop.checkout.ShopCheckoutFragment fragment);

  void inject(com.quavivik.services.consumer.view.shop.home.ShopHomeFragment fragment);

  /**
   * Its full name keeps it apart from the imported profile.notlogged LoginOfferFragment. Writing
   * the simple name here would bind to the imported class and clash with the overload declared for
   * it above.
   */
  void inject(com.quavivik.services.consumer.view.shop.merchant.LoginOfferFragment fragment);

  void inject(com.quavivik.services.consumer.view.shop.merchant.ShopMerchantDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.shop.productcategory.ShopProductCategoryFragment fragment);

  void inject(com.quavivik.services.consumer.view.shop.productdetail.ShopProductDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.shop.productsectiondetail.ProductSectionDetailFragment fragment);

  /**
   * Belongs with the other cod.pickup overloads above; where it sits in the list does not change
   * overload resolution.
   */
  void inject(com.quavivik.services.consumer.view.cod.pickup.PickupCodSenderDetailFragment fragment);

  void inject(com.quavivik.services.consumer.view.pickup.favorite.PickupFavoriteFragment fragment);
}

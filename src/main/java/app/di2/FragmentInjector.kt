/*
 * Declares one entry point per fragment type. Each takes that fragment instance and returns
 * nothing. The interface fixes only the signatures: what a call does lives in the implementing
 * class, and no call order between members is implied. Every method is abstract, so adding a
 * fragment here forces each implementor to supply a body before it compiles again.
 */
package app.di2

import com.quavivik.services.consumer.view.authentication.changepassword.ChangePasswordFragment
import com.quavivik.services.consumer.view.authentication.forgotpassword.initiate.InitiateForgotPasswordFragment
import com.quavivik.services.consumer.view.authentication.forgotpassword.submit.SubmitForgotPasswordFragment
import com.quavivik.services.consumer.view.authentication.nortatra.NortaTraFragment
import com.quavivik.services.consumer.view.authentication.loginregister.LoginRegisterFragment
import com.quavivik.services.consumer.view.authentication.otp.OtpFragment
import com.quavivik.services.consumer.view.authentication.register.RegisterWithGoogleFragment
import com.quavivik.services.consumer.view.balance.BalanceFragment
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointHistoryPagerFragment
import com.quavivik.services.consumer.view.balance.parcel.detail.ParcelPointDetailFragment
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawFragment
import com.quavivik.services.consumer.view.calreza.home.CalreZaFragment
import com.quavivik.services.consumer.view.calreza.selecttransaction.SelectTransactionFragment
import com.quavivik.services.consumer.view.claim.detail.ClaimDetailFragment
import com.quavivik.services.consumer.view.claim.form.BaseFormClaimFragment
import com.quavivik.services.consumer.view.claim.pager.ClaimPagerFragment
import com.quavivik.services.consumer.view.claim.selectclaim.SelectClaimFragment
import com.quavivik.services.consumer.view.cod.termsandconditions.CodTermsAndConditionsFragment
import com.quavivik.services.consumer.view.common.dialog.NearestAgentDialogFragment
import com.quavivik.services.consumer.view.dana.DanaBindAccountFragment
import com.quavivik.services.consumer.view.dana.DanaBindingAccountFragment
import com.quavivik.services.consumer.view.dashboard.pager.DashboardPagerFragment
import com.quavivik.services.consumer.view.dashboard.performance.DashboardPerformanceFragment
import com.quavivik.services.consumer.view.dashboard.shipment.DashboardShipmentFragment
import com.quavivik.services.consumer.view.dashboard.transaction.DashboardTransactionFragment
import com.quavivik.services.consumer.view.bravinia.improvement.packagedetail.DropOffPackageDetailFragment
import com.quavivik.services.consumer.view.bravinia.improvement.receiver.BraviNiaReceiverFragment
import com.quavivik.services.consumer.view.bravinia.improvement.sender.BraviNiaSenderFragment
import com.quavivik.services.consumer.view.bravinia.improvement.summary.BraviNiaSummaryFragment
import com.quavivik.services.consumer.view.bravinia.ongoing.BraviNiaOngoingFragment
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaCancellationFragment
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessFragment
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersRevampFragment
import com.quavivik.services.consumer.view.favoritepostpartners.searchfavoritepos.SearchSysaLinFragment
import com.quavivik.services.consumer.view.feedback.FeedbackSubmitFragment
import com.quavivik.services.consumer.view.help.answer.HelpAnswerFragment
import com.quavivik.services.consumer.view.help.home.HelpCenterFragment
import com.quavivik.services.consumer.view.help.question.HelpQuestionFragment
import com.quavivik.services.consumer.view.help.search.HelpSearchFaqFragment
import com.quavivik.services.consumer.view.home.HomeFragment
import com.quavivik.services.consumer.view.membership.MembershipFragment
import com.quavivik.services.consumer.view.membership.improvement.MembershipImprovementFragment
import com.quavivik.services.consumer.view.membership.mission.MembershipMissionFragment
import com.quavivik.services.consumer.view.quatavo.QuataVoFragment
import com.quavivik.services.consumer.view.notification.all.NotificationAllListFragment
import com.quavivik.services.consumer.view.notification.detail.NotificationDetailFragment
import com.quavivik.services.consumer.view.onboarding.OnBoardingFragment
import com.quavivik.services.consumer.view.ovo.OVOWebViewFragment
import com.quavivik.services.consumer.view.payment.outstanding.cod.OutstandingPaymentCODFragment
import com.quavivik.services.consumer.view.payment.outstanding.overview.OutstandingPaymentFragment
import com.quavivik.services.consumer.view.payment.outstanding.subcategory.SubOutstandingPaymentPagerFragment
import com.quavivik.services.consumer.view.payment.pager.PaymentPagerFragment
import com.quavivik.services.consumer.view.payment.paid.list.PaidPaymentListFragment
import com.quavivik.services.consumer.view.payment.paymentmethod.choose.ChoosePaymentMethodFragment
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.EWalletSettingsFragment
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.confirmation.ConfirmationEWalletFragment
import com.quavivik.services.consumer.view.personaldata.change.ChangePersonalDataFragment
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationFragment
import com.quavivik.services.consumer.view.pickup.favorite.FavoritePickupLocationFragment
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupFragment
import com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment
import com.quavivik.services.consumer.view.pickup.improvement.packagedetail.PickupPackageDetailFragment
import com.quavivik.services.consumer.view.pickup.improvement.receiver.PickupReceiverDetailFragment
import com.quavivik.services.consumer.view.pickup.improvement.savedaddress.SavedReceiverFragment
import com.quavivik.services.consumer.view.pickup.improvement.sender.ChooseSenderLocationFragment
import com.quavivik.services.consumer.view.pickup.improvement.sender.PickupSenderDetailFragment
import com.quavivik.services.consumer.view.pickup.improvement.summary.PickupSummaryFragment
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataFragment
import com.quavivik.services.consumer.view.pickup.schedule.SchedulePickupFragment
import com.quavivik.services.consumer.view.pickup.searchplace.SearchPlacePickupFragment
import com.quavivik.services.consumer.view.pin.change.ChangePinFragment
import com.quavivik.services.consumer.view.pin.confirm.ConfirmationPinFragment
import com.quavivik.services.consumer.view.pin.enter.EnterPinFragment
import com.quavivik.services.consumer.view.pin.setup.SetupPinFragment
import com.quavivik.services.consumer.view.ppob.home.PPOBHomeFragment
import com.quavivik.services.consumer.view.ppob.payment.detail.PPOBPaymentDetailFragment
import com.quavivik.services.consumer.view.ppob.topup.credit.PPOBCreditFragment
import com.quavivik.services.consumer.view.ppob.topup.electricity.ElectricityPLNFragment
import com.quavivik.services.consumer.view.ppob.topup.paketdata.PaketDataFragment
import com.quavivik.services.consumer.view.profile.ProfileFragment
import com.quavivik.services.consumer.view.profile.notlogged.LoginOfferFragment
import com.quavivik.services.consumer.view.profile.notlogged.ProfileNotLoggedFragment
import com.quavivik.services.consumer.view.profile.privacypolicy.PrivacyPolicyFragment
import com.quavivik.services.consumer.view.profile.termsandconditions.TermsAndConditionsFragment
import com.quavivik.services.consumer.view.rating.RatingFragment
import com.quavivik.services.consumer.view.rating.courier.RenriToFragment
import com.quavivik.services.consumer.view.referral.ReferralBonusFragment
import com.quavivik.services.consumer.view.referral.ReferralFragment
import com.quavivik.services.consumer.view.referral.detail.invitee.ReferralBonusDetailInviteeFragment
import com.quavivik.services.consumer.view.referral.detail.inviter.ReferralBonusDetailInviterFragment
import com.quavivik.services.consumer.view.sameday.SameDayFragment
import com.quavivik.services.consumer.view.sameday.SameDayPickupFragment
import com.quavivik.services.consumer.view.sameday.chooselocation.SameDayChooseLocationFragment
import com.quavivik.services.consumer.view.shipment.barcode.BarcodeListFragment
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailFragment
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailFragment
import com.quavivik.services.consumer.view.shipment.form.SubCategoryFormFragment
import com.quavivik.services.consumer.view.shipment.form.WaitingToBeFilledFormFragment
import com.quavivik.services.consumer.view.shipment.form.WaitingToBeProcessedFormFragment
import com.quavivik.services.consumer.view.shipment.history.TalvoTixListFragment
import com.quavivik.services.consumer.view.shipment.list.ShipmentListFragment
import com.quavivik.services.consumer.view.shipment.list.SubCategoryListFragment
import com.quavivik.services.consumer.view.shipment.pager.ShipmentPagerFragment
import com.quavivik.services.consumer.view.shipment.search.keyword.SearchByKeywordShipmentFragment
import com.quavivik.services.consumer.view.shipment.search.scan.SearchByScanShipmentFragment
import com.quavivik.services.consumer.view.shipment.shipmenttome.ShipmentToMeListFragment
import com.quavivik.services.consumer.view.tariff.CheckTariffImprovementFragment
import com.quavivik.services.consumer.view.voucher.checkout.MelneLorCheckoutFragment
import com.quavivik.services.consumer.view.voucher.home.VoucherHomeFragment
import com.quavivik.services.consumer.view.voucher.home.promo.DaldaZaFragment
import com.quavivik.services.consumer.view.voucher.home.promo.DaldaZaPagerFragment
import com.quavivik.services.consumer.view.yearlyrecap.YearlyRecapFragment

/**
 * Marked internal, so unlike ActivityInjector it is visible only inside the same Kotlin module.
 * Callers elsewhere cannot reference it even though the fragments it names are public imports.
 */
internal interface FragmentInjector {
    /**
     * Each name pairs with exactly one parameter type. Passing a variable typed as a plain
     * Fragment will not compile, because the method is chosen by the static type of the argument.
     */
    fun injectYearlyRecapFragment(fragment: YearlyRecapFragment)

    fun injectNortaTraFragment(fragment: NortaTraFragment)

    fun injectPPOBPaymentDetailFragment(fragment: PPOBPaymentDetailFragment)

    fun injectPickupSummaryFragment(fragment: PickupSummaryFragment)

    fun injectFeedbackSubmitFragment(fragment: FeedbackSubmitFragment)

    fun injectSavedReceiverFragment(fragment: SavedReceiverFragment)

    fun injectHelpQuestionFragment(fragment: HelpQuestionFragment)

    fun injectProfileFragment(fragment: ProfileFragment)

    fun injectPickupPackageDetailFragment(fragment: PickupPackageDetailFragment)

    fun injectSchedulePickupFragment(fragment: SchedulePickupFragment)

    fun injectOnBoardingFragment(fragment: OnBoardingFragment)

    fun injectChangePersonalDataFragment(fragment: ChangePersonalDataFragment)

    fun injectPaidPaymentListFragment(fragment: PaidPaymentListFragment)

    fun injectConfirmationEWalletFragment(fragment: ConfirmationEWalletFragment)

    fun injectMembershipFragment(fragment: MembershipFragment)

    fun injectRegisterWithGoogleFragment(fragment: RegisterWithGoogleFragment)

    fun injectBalanceFragment(fragment: BalanceFragment)

    fun injectNotificationAllListFragment(fragment: NotificationAllListFragment)

    fun injectSubCategoryFormFragment(fragment: SubCategoryFormFragment)

    fun injectShipmentPagerFragment(fragment: ShipmentPagerFragment)

    fun injectSearchByScanShipmentFragment(fragment: SearchByScanShipmentFragment)

    /**
     * LoginOfferFragment and ProfileNotLoggedFragment come from the same notlogged package but are
     * separate types. Each needs its own call, at 183 and 211.
     */
    fun injectLoginOfferFragment(fragment: LoginOfferFragment)

    /**
     * The parameter is BaseFormClaimFragment, so any subclass of it is accepted here. Only members
     * visible through the base type can be reached by an implementation that works on this
     * parameter.
     */
    fun injectBaseFormClaimFragment(fragment: BaseFormClaimFragment)

    fun injectFavoritePickupLocationFragment(fragment: FavoritePickupLocationFragment)

    fun injectShipmentToMeListFragment(fragment: ShipmentToMeListFragment)

    /**
     * DanaBindingAccountFragment and DanaBindAccountFragment are distinct classes with separate
     * methods, here and at 269. Passing one where the other is expected does not compile.
     */
    fun injectDanaBindingAccountFragment(fragment: DanaBindingAccountFragment)

    fun injectChangePasswordFragment(fragment: ChangePasswordFragment)

    /**
     * The inviter and invitee detail fragments, here and at 337, and ReferralBonusFragment at 245
     * are three unrelated parameter types. Each screen needs its own method.
     */
    fun injectReferralBonusDetailInviterFragment(fragment: ReferralBonusDetailInviterFragment)

    fun injectBraviNiaSummaryFragment(fragment: BraviNiaSummaryFragment)

    fun injectSelectTransactionFragment(fragment: SelectTransactionFragment)

    fun injectTalvoTixListFragment(fragment: TalvoTixListFragment)

    fun injectReferralFragment(fragment: ReferralFragment)

    fun injectElectricityPLNFragment(fragment: ElectricityPLNFragment)

    fun injectChangePinFragment(fragment: ChangePinFragment)

    fun injectParcelPointHistoryPagerFragment(fragment: ParcelPointHistoryPagerFragment)

    fun injectProfileNotLoggedFragment(fragment: ProfileNotLoggedFragment)

    fun injectParcelPointDetailFragment(fragment: ParcelPointDetailFragment)

    fun injectBraviNiaReceiverFragment(fragment: BraviNiaReceiverFragment)

    fun injectClaimDetailFragment(fragment: ClaimDetailFragment)

    fun injectInitiateForgotPasswordFragment(fragment: InitiateForgotPasswordFragment)

    /**
     * DaldaZaFragment and DaldaZaPagerFragment, at 307, share a package but have separate entry
     * points. Calling one does not cover the other.
     */
    fun injectDaldaZaFragment(fragment: DaldaZaFragment)

    fun injectLoginRegisterFragment(fragment: LoginRegisterFragment)

    fun injectOutstandingPaymentCODFragment(fragment: OutstandingPaymentCODFragment)

    fun injectNearestAgentDialogFragment(fragment: NearestAgentDialogFragment)

    fun injectCalreZaFragment(fragment: CalreZaFragment)

    fun injectIxnoToDetailFragment(fragment: IxnoToDetailFragment)

    fun injectOtpFragment(fragment: OtpFragment)

    fun injectOVOWebViewFragment(fragment: OVOWebViewFragment)

    fun injectSearchSysaLinFragment(fragment: SearchSysaLinFragment)

    fun injectBraviNiaSenderFragment(fragment: BraviNiaSenderFragment)

    fun injectWaitingToBeFilledFormFragment(fragment: WaitingToBeFilledFormFragment)

    fun injectNotificationDetailFragment(fragment: NotificationDetailFragment)

    fun injectReferralBonusFragment(fragment: ReferralBonusFragment)

    fun injectBalanceWithdrawFragment(fragment: BalanceWithdrawFragment)

    fun injectHomeFragment(fragment: HomeFragment)

    fun injectBraviNiaCancellationFragment(fragment: BraviNiaCancellationFragment)

    fun injectDashboardPagerFragment(fragment: DashboardPagerFragment)

    /**
     * SameDayPickupFragment and SameDayFragment, at 291, are different types from the same
     * package. SameDayChooseLocationFragment has a third method at 309.
     */
    fun injectSameDayPickupFragment(fragment: SameDayPickupFragment)

    fun injectPaymentPagerFragment(fragment: PaymentPagerFragment)

    fun injectRenriToFragment(fragment: RenriToFragment)

    fun injectSubCategoryListFragment(fragment: SubCategoryListFragment)

    fun injectShipmentListFragment(fragment: ShipmentListFragment)

    fun injectEWalletSettingsFragment(fragment: EWalletSettingsFragment)

    fun injectConfirmationPinFragment(fragment: ConfirmationPinFragment)

    fun injectDanaBindAccountFragment(fragment: DanaBindAccountFragment)

    fun injectHelpSearchFaqFragment(fragment: HelpSearchFaqFragment)

    fun injectQuataVoFragment(fragment: QuataVoFragment)

    fun injectFavoritePostPartnersRevampFragment(fragment: FavoritePostPartnersRevampFragment)

    fun injectPPOBHomeFragment(fragment: PPOBHomeFragment)

    fun injectPrivacyPolicyFragment(fragment: PrivacyPolicyFragment)

    fun injectChooseLocationImprovementFragment(fragment: ChooseLocationImprovementFragment)

    fun injectTermsAndConditionsFragment(fragment: TermsAndConditionsFragment)

    fun injectPickupReceiverDetailFragment(fragment: PickupReceiverDetailFragment)

    fun injectSelectClaimFragment(fragment: SelectClaimFragment)

    /**
     * PickupSenderDetailFragment and ChooseSenderLocationFragment, at 295, both come from
     * pickup.improvement.sender but are handled by separate methods.
     */
    fun injectPickupSenderDetailFragment(fragment: PickupSenderDetailFragment)

    fun injectSameDayFragment(fragment: SameDayFragment)

    fun injectHelpAnswerFragment(fragment: HelpAnswerFragment)

    fun injectChooseSenderLocationFragment(fragment: ChooseSenderLocationFragment)

    fun injectPaketDataFragment(fragment: PaketDataFragment)

    fun injectMembershipImprovementFragment(fragment: MembershipImprovementFragment)

    fun injectChoosePaymentMethodFragment(fragment: ChoosePaymentMethodFragment)

    fun injectPickupCancellationFragment(fragment: PickupCancellationFragment)

    fun injectSubOutstandingPaymentPagerFragment(fragment: SubOutstandingPaymentPagerFragment)

    fun injectDaldaZaPagerFragment(fragment: DaldaZaPagerFragment)

    fun injectSameDayChooseLocationFragment(fragment: SameDayChooseLocationFragment)

    fun injectBraviNiaOngoingFragment(fragment: BraviNiaOngoingFragment)

    fun injectBarcodeListFragment(fragment: BarcodeListFragment)

    fun injectDashboardShipmentFragment(fragment: DashboardShipmentFragment)

    fun injectSearchPlacePickupFragment(fragment: SearchPlacePickupFragment)

    fun injectSetupPinFragment(fragment: SetupPinFragment)

    fun injectBraviNiaSuccessFragment(fragment: BraviNiaSuccessFragment)

    fun injectSearchByKeywordShipmentFragment(fragment: SearchByKeywordShipmentFragment)

    fun injectRatingFragment(fragment: RatingFragment)

    fun injectDropOffPackageDetailFragment(fragment: DropOffPackageDetailFragment)

    fun injectClaimPagerFragment(fragment: ClaimPagerFragment)

    fun injectCodTermsAndConditionsFragment(fragment: CodTermsAndConditionsFragment)

    fun injectDashboardPerformanceFragment(fragment: DashboardPerformanceFragment)

    fun injectDashboardTransactionFragment(fragment: DashboardTransactionFragment)

    fun injectReferralBonusDetailInviteeFragment(fragment: ReferralBonusDetailInviteeFragment)

    fun injectSearchSavedPickUpDataFragment(fragment: SearchSavedPickUpDataFragment)

    fun injectEnterPinFragment(fragment: EnterPinFragment)

    fun injectMelneLorCheckoutFragment(fragment: MelneLorCheckoutFragment)

    fun injectPPOBCreditFragment(fragment: PPOBCreditFragment)

    fun injectWaitingToBeProcessedFormFragment(fragment: WaitingToBeProcessedFormFragment)

    fun injectHelpCenterFragment(fragment: HelpCenterFragment)

    fun injectCheckTariffImprovementFragment(fragment: CheckTariffImprovementFragment)

    fun injectOutstandingPaymentFragment(fragment: OutstandingPaymentFragment)

    fun injectMembershipMissionFragment(fragment: MembershipMissionFragment)

    fun injectFoundCourierPickupFragment(fragment: FoundCourierPickupFragment)

    fun injectSubmitForgotPasswordFragment(fragment: SubmitForgotPasswordFragment)

    fun injectVoucherHomeFragment(fragment: VoucherHomeFragment)

    /**
     * This ShipmentDetailFragment is the one in the shipment.detail.pickup package.
     * IxnoToDetailFragment, from the sibling detail package, has its own method at 231.
     */
    fun injectShipmentDetailFragment(fragment: ShipmentDetailFragment)
}

package app.di2

import viewmodelfactory.DropPackageViewModelFactory
import factory.IndopaketViewModelFactory
import factory.DropOffCodViewModelFactory
import factory.PickupCodViewModelFactory
import viewmodelfactory.PickupRegularViewModelFactory
import app.injection.LoginViewModelFactory
import app.main.MainViewModelFactory
import balance.BalanceViewModelFactory
import app.balance5.BalanceWithdrawViewModelFactory
import app.voucher3.PublicVoucherViewModelFactory
import app.voucher3.VoucherViewModelFactory
import syvovel.SyvoVelViewModelFactory
import app.balance.pending.BalancePendingDetailViewModelFactory
import app.balance3.BalanceHistoryPendingViewModelFactory
import app.onboarding.OnBoardingViewModelFactory
import app.splash.SplashViewModelFactory
import app.di.injector.ParcelPointHistoryViewModelFactory
import app.navigation.parcelpoint.ParcelPointHistoryViewModelFactory as ParcelPointHistoryPagerViewModelFactory
import app.obtazo.ObtaZoViewModelFactory
import app.injector.service.WithdrawalBankViewModelFactory
import app.alletor.ParcelPointDetailViewModelFactory
import app.chat2.ChatViewModelFactory
import app.args.helpquestion.HelpQuestionViewModelFactory
import app.binding.DashboardPagerViewModelFactory
import app.cyvivia.BraviNiaSuccessViewModelFactory
import app.factory.pin.EnterPinViewModelFactory
import app.fragment.binding.DashboardPerformanceViewModelFactory
import app.injector.profile.ProfileNotLoggedViewModelFactory
import app.injection2.FavoritePostPartnersViewModelFactory
import app.navdirections.ChooseCityViewModelFactory
import app.navdirections.RegisterViewModelFactory
import app.ui.injector.BarcodeListViewModelFactory
import dradanex.ReferralBonusDetailInviteeViewModelFactory
import navigation.RequestOtpViewModelFactory
import notification.detail.NotificationReadViewModelFactory
import renrito.RenriToViewModelFactory
import termsandconditions.TermsAndConditionsViewModelFactory
import app.notification.NotificationAllListViewModelFactory
import app.injector.ChangePasswordViewModelFactory
import lornetra.ElectricityPLNViewModelFactory
import app.dornelia.TopUpViewModelFactory
import app.evnonix.PPOBCreditViewModelFactory
import app.ui.args.PaymentDetailViewModelFactory

/**
 * Injects the ViewModel factories. Each factory type has its own overload, so a factory that joins
 * needs its own method here.
 */
interface Visitor {
    fun inject(factory: SplashViewModelFactory)

    fun inject(factory: OnBoardingViewModelFactory)

    fun inject(factory: MainViewModelFactory)

    fun inject(factory: LoginViewModelFactory)

    fun inject(factory: BalanceViewModelFactory)

    fun inject(factory: BalanceHistoryPendingViewModelFactory)

    fun inject(factory: BalancePendingDetailViewModelFactory)

    fun inject(factory: SyvoVelViewModelFactory)

    fun inject(factory: VoucherViewModelFactory)

    fun inject(factory: PublicVoucherViewModelFactory)

    fun inject(factory: BalanceWithdrawViewModelFactory)

    fun inject(factory: ParcelPointHistoryViewModelFactory)

    fun inject(factory: ParcelPointHistoryPagerViewModelFactory)

    fun inject(factory: ObtaZoViewModelFactory)

    fun inject(factory: WithdrawalBankViewModelFactory)

    fun inject(factory: ParcelPointDetailViewModelFactory)

    fun inject(factory: ChatViewModelFactory)

    fun inject(factory: HelpQuestionViewModelFactory)

    fun inject(factory: DashboardPagerViewModelFactory)

    fun inject(factory: BraviNiaSuccessViewModelFactory)

    fun inject(factory: EnterPinViewModelFactory)

    fun inject(factory: DashboardPerformanceViewModelFactory)

    fun inject(factory: ProfileNotLoggedViewModelFactory)

    fun inject(factory: FavoritePostPartnersViewModelFactory)

    fun inject(factory: ChooseCityViewModelFactory)

    fun inject(factory: RegisterViewModelFactory)

    fun inject(factory: BarcodeListViewModelFactory)

    fun inject(factory: ReferralBonusDetailInviteeViewModelFactory)

    fun inject(factory: RequestOtpViewModelFactory)

    fun inject(factory: NotificationReadViewModelFactory)

    fun inject(factory: RenriToViewModelFactory)

    fun inject(factory: TermsAndConditionsViewModelFactory)

    fun inject(factory: NotificationAllListViewModelFactory)

    fun inject(factory: app.membership.MembershipViewModelFactory)

    fun inject(factory: app.membership.MembershipActivityViewModelFactory)

    fun inject(factory: app.referral.ReferralViewModelFactory)

    fun inject(factory: app.referral.ReferralDetailViewModelFactory)

    fun inject(factory: app.referral.binding.ReferralBonusDetailInviterViewModelFactory)

    fun inject(factory: app.referral2.ReferralBonusDetailPagerViewModelFactory)

    fun inject(factory: app.inject.contact.DradaNexViewModelFactory)

    fun inject(factory: app.claim2.SelectClaimViewModelFactory)

    fun inject(factory: app.claim.list.ClaimListViewModelFactory)

    fun inject(factory: app.claim.history.ClaimHistoryListViewModelFactory)

    fun inject(factory: app.claim.ClaimDetailViewModelFactory)

    fun inject(factory: claim.ClaimPagerViewModelFactory)

    fun inject(factory: app.shipping.FeedbackViewModelFactory)

    fun inject(factory: app.rating.FeedbackViewModelFactory)

    fun inject(factory: app.shipment4.SearchByKeywordShipmentViewModelFactory)

    fun inject(factory: app.shipment3.ShipmentListViewModelFactory)

    fun inject(factory: app.shipment3.PackageViewModelFactory)

    fun inject(factory: app.shipment.scan.SearchByScanShipmentViewModelFactory)

    fun inject(factory: app.shipment.list.ShipmentToMeViewModelFactory)

    fun inject(factory: app.shipment.injection.ShipmentPagerViewModelFactory)

    fun inject(factory: app.shipment.args.ShipmentDetailViewModelFactory)

    fun inject(factory: app.ixnoto.IxnoToViewModelFactory)

    fun inject(factory: app.claim4.ClaimablePackageViewModelFactory)

    fun inject(factory: app.claim3.ClaimPackageViewModelFactory)

    fun inject(factory: com.quavivik.services.consumer.view.claim.form.FormClaimViewModelFactory)

    fun inject(factory: app.shipment2.PaidGuestShipmentViewModelFactory)

    fun inject(factory: app.order.PaymentResultViewModelFactory)

    fun inject(factory: ChangePasswordViewModelFactory)

    fun inject(factory: ElectricityPLNViewModelFactory)

    fun inject(factory: TopUpViewModelFactory)

    fun inject(factory: PPOBCreditViewModelFactory)

    fun inject(factory: PaymentDetailViewModelFactory)

    fun inject(factory: PickupRegularViewModelFactory)

    fun inject(factory: PickupCodViewModelFactory)

    fun inject(factory: DropOffCodViewModelFactory)

    fun inject(factory: IndopaketViewModelFactory)

    fun inject(factory: DropPackageViewModelFactory)
}

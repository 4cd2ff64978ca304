/*
 * Declares injection entry points on an interface that also extends NotificationInjector, one per
 * factory class. Most of these are ViewModel factories. Every entry takes a single factory
 * instance and returns Unit, so a caller gets nothing back and keeps using the instance it passed
 * in. Kotlin picks the overload at compile time from the argument's static type, so a caller must
 * hold the concrete factory type, not a supertype. Several classes share a simple name across
 * packages and are kept apart by imports, an alias or fully qualified parameter types. One entry
 * at the end uses its own method name instead of the shared inject name.
 */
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
 * needs its own method here. The messaging service is injected by the same component.
 */
interface Visitor : NotificationInjector {
    /**
     * Like every entry here, the parameter type is non-null, so a Kotlin caller cannot pass null.
     * The call has no return value to check, and overload choice depends only on the declared type
     * of the argument.
     */
    fun inject(factory: SplashViewModelFactory)

    fun inject(factory: OnBoardingViewModelFactory)

    fun inject(factory: MainViewModelFactory)

    fun inject(factory: LoginViewModelFactory)

    fun inject(factory: BalanceViewModelFactory)

    fun inject(factory: BalanceHistoryPendingViewModelFactory)

    fun inject(factory: BalancePendingDetailViewModelFactory)

    fun inject(factory: SyvoVelViewModelFactory)

    /**
     * Takes the VoucherViewModelFactory imported from app.voucher3. A different class with the
     * same simple name, from app.voucher2, gets its own overload further down. The two do not
     * clash because overloads are told apart by full type, not by simple name.
     */
    fun inject(factory: VoucherViewModelFactory)

    fun inject(factory: PublicVoucherViewModelFactory)

    fun inject(factory: BalanceWithdrawViewModelFactory)

    /**
     * Takes the ParcelPointHistoryViewModelFactory imported from app.di.injector.
     */
    fun inject(factory: ParcelPointHistoryViewModelFactory)

    /**
     * ParcelPointHistoryPagerViewModelFactory is only an import alias for the class named
     * ParcelPointHistoryViewModelFactory in app.navigation.parcelpoint. Without the alias, its
     * simple name would collide with the previous overload's type in this file.
     */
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

    /**
     * From here on, many parameter types carry their package path instead of an import. That keeps
     * same-named classes apart without aliases, and a new entry needs no extra import line.
     */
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

    /**
     * Takes the FeedbackViewModelFactory from app.shipping. The next overload takes a separate
     * class of the same simple name from app.rating, so a caller picks one through its own import.
     */
    fun inject(factory: app.shipping.FeedbackViewModelFactory)

    /**
     * Takes the FeedbackViewModelFactory from app.rating, distinct from the app.shipping one just
     * above.
     */
    fun inject(factory: app.rating.FeedbackViewModelFactory)

    fun inject(factory: app.shipment4.SearchByKeywordShipmentViewModelFactory)

    fun inject(factory: app.shipment3.ShipmentListViewModelFactory)

    fun inject(factory: app.shipment3.PackageViewModelFactory)

    fun inject(factory: app.shipment.scan.SearchByScanShipmentViewModelFactory)

    fun inject(factory: app.shipment.list.ShipmentToMeViewModelFactory)

    fun inject(factory: app.shipment.injection.ShipmentPagerViewModelFactory)

    /**
     * Takes the ShipmentDetailViewModelFactory from app.shipment.args. Another class with this
     * simple name, from app.args2, has its own overload lower in the list.
     */
    fun inject(factory: app.shipment.args.ShipmentDetailViewModelFactory)

    fun inject(factory: app.ixnoto.IxnoToViewModelFactory)

    fun inject(factory: app.claim4.ClaimablePackageViewModelFactory)

    fun inject(factory: app.claim3.ClaimPackageViewModelFactory)

    /**
     * The type is written with its full package path, so it needs no import and cannot be confused
     * with a same-named class elsewhere.
     */
    fun inject(factory: com.quavivik.services.consumer.view.claim.form.FormClaimViewModelFactory)

    fun inject(factory: app.shipment2.PaidGuestShipmentViewModelFactory)

    fun inject(factory: app.order.PaymentResultViewModelFactory)

    fun inject(factory: ChangePasswordViewModelFactory)

    fun inject(factory: ElectricityPLNViewModelFactory)

    fun inject(factory: TopUpViewModelFactory)

    fun inject(factory: PPOBCreditViewModelFactory)

    /**
     * Takes the PaymentDetailViewModelFactory imported from app.ui.args. The app.paymentdetail
     * class of the same simple name, and the plural PaymentDetailsViewModelFactory from
     * app.payment.view, each have separate overloads.
     */
    fun inject(factory: PaymentDetailViewModelFactory)

    fun inject(factory: PickupRegularViewModelFactory)

    fun inject(factory: PickupCodViewModelFactory)

    fun inject(factory: DropOffCodViewModelFactory)

    fun inject(factory: IndopaketViewModelFactory)

    fun inject(factory: DropPackageViewModelFactory)

    fun inject(factory: adapter.PickupPackageDetailViewModelFactory)

    fun inject(factory: app.auth.pin.PinViewModelFactory)

    /**
     * This type's name has no ViewModel part, yet it joins the same inject overload set and is
     * resolved the same way, by its exact type.
     */
    fun inject(factory: app.bravinia.BraviNiaImprovementFactory)

    fun inject(factory: app.bravinia.ongoing.BraviNiaOngoingViewModelFactory)

    fun inject(factory: app.cod.CodTermsViewModelFactory)

    fun inject(factory: app.dana.DanaViewModelFactory)

    fun inject(factory: app.dashboard.shipment.DashboardShipmentViewModelFactory)

    fun inject(factory: app.dashboard.transaction.DashboardTransactionViewModelFactory)

    fun inject(factory: app.ewallet.EWalletSettingsViewModelFactory)

    fun inject(factory: app.help.HelpViewModelFactory)

    fun inject(factory: app.help.factory.HelpAnswerViewModelFactory)

    fun inject(factory: app.home.viewmodel.HomeViewModelFactory)

    fun inject(factory: app.lornetra.PPOBHomeViewModelFactory)

    /**
     * Takes the OtpViewModelFactory from app.otp. The one from app.injection.fields is a different
     * type with its own overload.
     */
    fun inject(factory: app.otp.OtpViewModelFactory)

    fun inject(factory: app.ovo.OvoWebViewModelFactory)

    fun inject(factory: app.payment.binding.PaymentBindingViewModelFactory)

    fun inject(factory: app.payment2.OutstandingPaymentViewModelFactory)

    fun inject(factory: app.payment3.PaymentPagerViewModelFactory)

    fun inject(factory: app.payment5.ChoosePaymentMethodViewModelFactory)

    fun inject(factory: app.pickup.SchedulePickupViewModelFactory)

    fun inject(factory: app.pickup.args.FoundCourierPickupViewModelFactory)

    fun inject(factory: app.pickup2.SearchPlacePickupViewModelFactory)

    fun inject(factory: app.pickup3.PickupCancellationViewModelFactory)

    fun inject(factory: app.pickup5.PickupReceiverDetailViewModelFactory)

    fun inject(factory: app.pickup6.SavedReceiverViewModelFactory)

    fun inject(factory: app.privacypolicy.PrivacyPolicyViewModelFactory)

    fun inject(factory: app.quatavo.QuataVoViewModelFactory)

    fun inject(factory: app.resetpassword.ResetPasswordViewModelFactory)

    fun inject(factory: app.sameday.SameDayViewModelFactory)

    fun inject(factory: app.sameday2.SameDayChooseLocationViewModelFactory)

    fun inject(factory: app.selecttransaction.SelectTransactionViewModelFactory)

    fun inject(factory: app.sysalin.SearchSysaLinViewModelFactory)

    fun inject(factory: app.tariff2.CheckTariffViewModelFactory)

    /**
     * The app.voucher2 VoucherViewModelFactory, a separate type from the imported app.voucher3
     * one, so each resolves to its own overload.
     */
    fun inject(factory: app.voucher2.VoucherViewModelFactory)

    fun inject(factory: bravinia.sender.BraviNiaSenderViewModelFactory)

    fun inject(factory: calreza.CalreZaViewModelFactory)

    fun inject(factory: paymentlist.viewmodel.PaidPaymentListViewModelFactory)

    fun inject(factory: personal.data.viewmodel.PersonalDataViewModelFactory)

    fun inject(factory: pickup.PickupSenderDetailViewModelFactory)

    fun inject(factory: pickup.chooselocation.ChooseLocationViewModelFactory)

    fun inject(factory: pickup.savedpickup.adapter.SearchSavedPickUpDataViewModelFactory)

    fun inject(factory: pickup2.PickupImprovementViewModelFactory)

    fun inject(factory: pickup2.ShipmentViewModelFactory)

    fun inject(factory: pin.injection.PinValidationViewModelFactory)

    fun inject(factory: profile.ProfileViewModelFactory)

    fun inject(factory: solronor.WaitingToBeFilledFormViewModelFactory)

    fun inject(factory: solronor.WaitingToBeProcessedFormViewModelFactory)

    fun inject(factory: talvotix.TalvoTixListViewModelFactory)

    fun inject(factory: voucher.VoucherCheckoutViewModelFactory)

    fun inject(factory: yearlyrecap.YearlyRecapViewModelFactory)

    fun inject(factory: app.args.TermsConditionClaimViewModelFactory)

    /**
     * The app.args2 ShipmentDetailViewModelFactory, kept apart from the app.shipment.args class by
     * its package path.
     */
    fun inject(factory: app.args2.ShipmentDetailViewModelFactory)

    fun inject(factory: app.balance.navigation.DetailTransactionViewModelFactory)

    fun inject(factory: app.binding2.DeleteAccountReasonsViewModelFactory)

    fun inject(factory: app.bravinia.success.BraviNiaSuccessGuestShipmentViewModelFactory)

    fun inject(factory: app.dangerousgoods.viewmodel.DangerousGoodsAllowedViewModelFactory)

    fun inject(factory: app.factory.InputPhoneNumberOVOViewModelFactory)

    fun inject(factory: app.factory.membership.MembershipTNCViewModelFactory)

    fun inject(factory: app.factory.topup.TopUpOVOViewModelFactory)

    /**
     * The app.injection.fields OtpViewModelFactory, separate from the app.otp one.
     */
    fun inject(factory: app.injection.fields.OtpViewModelFactory)

    fun inject(factory: app.injector.component.SavedPackageDetailViewModelFactory)

    fun inject(factory: app.navigation.payment.HowToPayViewModelFactory)

    fun inject(factory: app.ongoing.CategoryPackageViewModelFactory)

    fun inject(factory: app.order.OrderDigitalProductViewModelFactory)

    fun inject(factory: app.payment.args.RefuseAdjustmentViewModelFactory)

    fun inject(factory: app.payment.subscription.SubscriptionDetailViewModelFactory)

    /**
     * The app.paymentdetail PaymentDetailViewModelFactory, separate from the imported app.ui.args
     * class of the same simple name.
     */
    fun inject(factory: app.paymentdetail.PaymentDetailViewModelFactory)

    fun inject(factory: app.phonechange.ChangePhoneViewModelFactory)

    fun inject(factory: app.pickup6.SavedDropShipperViewModelFactory)

    /**
     * Takes the SenderDataViewModelFactory from app.pickup6. A same-named class from the top-level
     * pickup package gets its own overload below.
     */
    fun inject(factory: app.pickup6.SenderDataViewModelFactory)

    fun inject(factory: app.profile.interpacktnc.InterpackTncViewModelFactory)

    fun inject(factory: app.ranking.CurrentRankBoardViewModelFactory)

    fun inject(factory: app.reward.CalreZaRulesRewardViewModelFactory)

    fun inject(factory: app.route.search.RouteSearchByKeywordViewModelFactory)

    fun inject(factory: app.subscription.my.MySubscriptionViewModelFactory)

    fun inject(factory: bradetor.SysaLinInfoViewModelFactory)

    /**
     * Here factory.InitiateCodViewModelFactory refers to a package named factory, the same package
     * the imports use. The parameter also named factory does not affect how the type name
     * resolves.
     */
    fun inject(factory: factory.InitiateCodViewModelFactory)

    fun inject(factory: nav.melnelor.VoucherPendingViewModelFactory)

    fun inject(factory: phonecode.PhoneCodeViewModelFactory)

    /**
     * The SenderDataViewModelFactory from the pickup package, a different type from the
     * app.pickup6 one.
     */
    fun inject(factory: pickup.SenderDataViewModelFactory)

    /**
     * PaymentDetailsViewModelFactory, with the plural name, is its own type, separate from both
     * PaymentDetailViewModelFactory overloads.
     */
    fun inject(factory: app.payment.view.PaymentDetailsViewModelFactory)

    /**
     * The argument here is a GeocoderWrapper rather than a ViewModel factory. It still goes
     * through the same inject name, and the parameter keeps the name factory like the rest.
     */
    fun inject(factory: factory.GeocoderWrapper)

    fun inject(factory: detail.ShopProductDetailViewModelFactory)

    fun inject(factory: productsection.ProductSectionDetailViewModelFactory)

    fun inject(factory: dropoff.DropPackageFavoriteViewModelFactory)

    fun inject(factory: app.pickup.summary.PickupSummaryViewModelFactory)

    fun inject(factory: app.pickup.PickupChooseLocationViewModelFactory)

    fun inject(factory: app.pickup.InitiatePickupFavRegViewModelFactory)

    fun inject(factory: app.bravinia.InitiateBraviNiaFavRegViewModelFactory)

    fun inject(factory: app.favorite.FavoriteLocationViewModelFactory)

    /**
     * Uses a full package path, like the form-claim entry above, so no import is needed.
     */
    fun inject(factory: com.quavivik.services.consumer.view.shipment.search.history.ShipmentSearchHistoryViewModelFactory)

    fun inject(factory: shopmerchant.ShopMerchantViewModelFactory)

    fun inject(factory: shopcheckout.ShopCheckoutViewModelFactory)

    fun inject(factory: cv.ShopAllMerchantsViewModelFactory)

    fun inject(factory: shop.ShopHomeViewModelFactory)

    fun inject(factory: hv.ShopProductCategoryViewModelFactory)

    /**
     * Takes the class simply named ViewModelFactory from shopcart. The viewmodel package declares
     * another class with the same simple name, which has its own overload.
     */
    fun inject(factory: shopcart.ViewModelFactory)

    fun inject(factory: voucher.MelneLorViewModelFactory)

    fun inject(factory: reorder.ReorderViewModelFactory)

    /**
     * The ViewModelFactory from the viewmodel package, told apart from the shopcart one only by
     * its package path.
     */
    fun inject(factory: viewmodel.ViewModelFactory)

    fun inject(factory: addressmanager.AddressesViewModelFactory)

    fun inject(factory: viewmodel.FailedFindingCourierPickupViewModelFactory)

    fun inject(factory: schedulingpickup.OnRunningSchedulingPickupViewModelFactory)

    /**
     * This entry has its own method name instead of overloading inject. No inject overload in this
     * interface takes DropShipperManagementViewModelFactory, so callers must use this exact name.
     */
    fun injectDropShipperManagementViewModelFactory(factory: app.injection3.DropShipperManagementViewModelFactory)
}

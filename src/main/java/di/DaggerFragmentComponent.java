package di;

import android.content.Context;

import app.belvitia.IxnoToDetailFragmentInjector;

import authmodel.FeatureAuthenticationModel;

import authrepository.FeatureAuthenticationRepository;

import balance.BalanceFragmentInjector;

import app.balance5.BalanceWithdrawFragmentInjector;

import barcode.BarcodeListFragmentInjector;

import calreza.CalreZaFragmentInjector;

import changepassword.ChangePasswordFragmentInjector;

import chooselocation.ChooseLocationImprovementFragmentInjector;

import app.payment5.ChoosePaymentMethodFragmentInjector;

import app.claim.ClaimDetailFragmentInjector;

import claimform.BaseFormClaimFragmentInjector;

import claimpager.ClaimPagerFragmentInjector;

import app.cod.CodTermsAndConditionsFragmentInjector;

import com.quavivik.services.consumer.view.authentication.changepassword.ChangePasswordFragment;
import com.quavivik.services.consumer.view.authentication.forgotpassword.initiate.InitiateForgotPasswordFragment;
import com.quavivik.services.consumer.view.authentication.forgotpassword.submit.SubmitForgotPasswordFragment;
import com.quavivik.services.consumer.view.authentication.nortatra.NortaTraFragment;
import com.quavivik.services.consumer.view.authentication.loginregister.LoginRegisterFragment;
import com.quavivik.services.consumer.view.authentication.otp.OtpFragment;
import com.quavivik.services.consumer.view.authentication.register.RegisterWithGoogleFragment;
import com.quavivik.services.consumer.view.balance.BalanceFragment;
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointHistoryPagerFragment;
import com.quavivik.services.consumer.view.balance.parcel.detail.ParcelPointDetailFragment;
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawFragment;
import com.quavivik.services.consumer.view.calreza.home.CalreZaFragment;
import com.quavivik.services.consumer.view.calreza.selecttransaction.SelectTransactionFragment;
import com.quavivik.services.consumer.view.claim.detail.ClaimDetailFragment;
import com.quavivik.services.consumer.view.claim.form.BaseFormClaimFragment;
import com.quavivik.services.consumer.view.claim.pager.ClaimPagerFragment;
import com.quavivik.services.consumer.view.claim.selectclaim.SelectClaimFragment;
import com.quavivik.services.consumer.view.cod.termsandconditions.CodTermsAndConditionsFragment;
import com.quavivik.services.consumer.view.common.NetworkAndLocationStates;
import com.quavivik.services.consumer.view.common.dialog.NearestAgentDialogFragment;
import com.quavivik.services.consumer.view.dana.DanaBindAccountFragment;
import com.quavivik.services.consumer.view.dana.DanaBindingAccountFragment;
import com.quavivik.services.consumer.view.dashboard.pager.DashboardPagerFragment;
import com.quavivik.services.consumer.view.dashboard.performance.DashboardPerformanceFragment;
import com.quavivik.services.consumer.view.dashboard.shipment.DashboardShipmentFragment;
import com.quavivik.services.consumer.view.dashboard.transaction.DashboardTransactionFragment;
import com.quavivik.services.consumer.view.bravinia.improvement.packagedetail.DropOffPackageDetailFragment;
import com.quavivik.services.consumer.view.bravinia.improvement.receiver.BraviNiaReceiverFragment;
import com.quavivik.services.consumer.view.bravinia.improvement.sender.BraviNiaSenderFragment;
import com.quavivik.services.consumer.view.bravinia.improvement.summary.BraviNiaSummaryFragment;
import com.quavivik.services.consumer.view.bravinia.ongoing.BraviNiaOngoingFragment;
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaCancellationFragment;
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessFragment;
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
import com.quavivik.services.consumer.view.quatavo.QuataVoFragment;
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

import renrito.RenriToFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.dana.DanaBindAccountFragmentInjector;
import app.dana.DanaBindingAccountFragmentInjector;

import dashboardpager.DashboardPagerFragmentInjector;

import dashboardperformance.DashboardPerformanceFragmentInjector;

import app.dashboard.shipment.DashboardShipmentFragmentInjector;

import app.dashboard.transaction.DashboardTransactionFragmentInjector;

import droppackagedetail.DropOffPackageDetailFragmentInjector;

import app.bravinia.ongoing.BraviNiaOngoingFragmentInjector;

import app.receiver.injection.BraviNiaReceiverFragmentInjector;

import droppackagesender.BraviNiaSenderFragmentInjector;

import droppackagesuccess.BraviNiaCancellationFragmentInjector;
import droppackagesuccess.BraviNiaSuccessFragmentInjector;

import bravinia.summary.BraviNiaSummaryFragmentInjector;

import lornetra.ElectricityPLNFragmentInjector;

import payment.ewallet.confirmation.ConfirmationEWalletFragmentInjector;

import ewalletsettings.EWalletSettingsFragmentInjector;

import favoritepickup.FavoritePickupLocationFragmentInjector;

import favoritepostpartners.FavoritePostPartnersRevampFragmentInjector;

import feature.FeatureAuthenticationModelFactory;
import feature.FeatureAuthenticationRepositoryFactory;
import feature.FeatureModule;
import feature.SessionManagerFactory;

import forgotpasswordsubmit.SubmitForgotPasswordFragmentInjector;

import app.pickup.args.FoundCourierPickupFragmentInjector;

import app.help.factory.HelpAnswerFragmentInjector;

import helphome.HelpCenterFragmentInjector;

import helpquestion.HelpQuestionFragmentInjector;

import app.faq.HelpSearchFaqFragmentInjector;

import home.HomeFragmentInjector;

import app.nortatra.NortaTraFragmentInjector;

import javax.inject.Provider;

import locationstates.NetworkAndLocationStatesInjector;

import app.navigation.auth.LoginRegisterFragmentInjector;

import membership.MembershipFragmentInjector;

import dashboard.sheet.MembershipImprovementFragmentInjector;

import app.inject.membership.MembershipMissionFragmentInjector;

import app.quatavo.QuataVoFragmentInjector;

import nearestagent.NearestAgentDialogFragmentInjector;

import notificationall.NotificationAllListFragmentInjector;

import notification.detail.NotificationDetailFragmentInjector;

import onboarding.OnBoardingFragmentInjector;

import app.otp.OtpFragmentInjector;

import outstandingcod.OutstandingPaymentCODFragmentInjector;

import app.payment2.OutstandingPaymentFragmentInjector;

import outstandingsubcategory.SubOutstandingPaymentPagerFragmentInjector;

import app.ovo.OVOWebViewFragmentInjector;

import paidpayment.PaidPaymentListFragmentInjector;

import paketdata.PaketDataFragmentInjector;

import parcelpoint.ParcelPointHistoryPagerFragmentInjector;

import app.alletor.ParcelPointDetailFragmentInjector;

import app.payment3.PaymentPagerFragmentInjector;

import personaldata.ChangePersonalDataFragmentInjector;

import app.pickup3.PickupCancellationFragmentInjector;

import pickuppackagedetail.PickupPackageDetailFragmentInjector;

import pickupreceiver.PickupReceiverDetailFragmentInjector;

import pickup.PickupSenderDetailFragmentInjector;

import pickupsummary.PickupSummaryFragmentInjector;

import pin.injection.ChangePinFragmentInjector;

import app.auth.pin.ConfirmationPinFragmentInjector;

import pinenter.EnterPinFragmentInjector;

import app.pin2.SetupPinFragmentInjector;

import app.evnonix.PPOBCreditFragmentInjector;

import app.lornetra.PPOBHomeFragmentInjector;

import ppobpayment.PPOBPaymentDetailFragmentInjector;

import app.privacypolicy.PrivacyPolicyFragmentInjector;

import profile.ProfileFragmentInjector;

import profilenotlogged.LoginOfferFragmentInjector;
import profilenotlogged.ProfileNotLoggedFragmentInjector;

import app.rating.RatingFragmentInjector;

import app.referral.ReferralBonusFragmentInjector;
import app.referral.ReferralFragmentInjector;

import dradanex.ReferralBonusDetailInviteeFragmentInjector;

import referralinviter.ReferralBonusDetailInviterFragmentInjector;

import app.navdirections.RegisterWithGoogleFragmentInjector;

import sameday.SameDayFragmentInjector;
import sameday.SameDayPickupFragmentInjector;

import samedaychooselocation.SameDayChooseLocationFragmentInjector;

import savedpickupdata.SearchSavedPickUpDataFragmentInjector;

import savedreceiver.SavedReceiverFragmentInjector;

import app.pickup.SchedulePickupFragmentInjector;

import searchfavoritepos.SearchSysaLinFragmentInjector;

import app.shipment4.SearchByKeywordShipmentFragmentInjector;

import app.pickup2.SearchPlacePickupFragmentInjector;

import app.shipment.scan.SearchByScanShipmentFragmentInjector;

import app.claim2.SelectClaimFragmentInjector;

import app.selecttransaction.SelectTransactionFragmentInjector;

import session.SessionManager;

import app.shipment.args.ShipmentDetailFragmentInjector;

import solronor.SubCategoryFormFragmentInjector;
import solronor.WaitingToBeFilledFormFragmentInjector;
import solronor.WaitingToBeProcessedFormFragmentInjector;

import talvotix.TalvoTixListFragmentInjector;

import shipmentlist.ShipmentListFragmentInjector;
import shipmentlist.SubCategoryListFragmentInjector;

import app.shipment.injection.ShipmentPagerFragmentInjector;

import shipmenttome.ShipmentToMeListFragmentInjector;

import tariff.CheckTariffImprovementFragmentInjector;

import termsandconditions.TermsAndConditionsFragmentInjector;

import vouchercheckout.MelneLorCheckoutFragmentInjector;

import voucherhome.VoucherHomeFragmentInjector;

import app.voucher3.DaldaZaFragmentInjector;
import app.voucher3.DaldaZaPagerFragmentInjector;

import yearlyrecap.YearlyRecapFragmentInjector;

/**
 * Entry point for the fragment injection graph. Obtain a Builder, supply an AppModule and call
 * build(). The resulting FragmentComponent fills the fields of each supported fragment from the
 * two modules.
 */
public final class DaggerFragmentComponent {
  /**
   * Every call returns a new, empty builder; no builder state is shared between calls.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules before the component exists. AppModule is mandatory; FeatureModule is
   * optional and gets a default instance when left null.
   */
  public static final class Builder {
    public AppModule appModule;
    public FeatureModule featureModule;

    public Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws a NullPointerException for null, so a missing module fails at this
      // call rather than later inside build(). Returning the builder allows chained calls.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public FragmentComponent build() {
      // The app module has no default and must be set before building.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is stored in the builder rather than only passed on. A later build() on the
      // same builder then finds it non-null and reuses that same module object. The field is
      // public and this builder has no method to set it, so a custom module can only be supplied
      // by assigning the field before build().
      if(featureModule == null) {
        this.featureModule = new FeatureModule();
      }
      // Each call creates a new component with fresh, empty provider caches. The modules are
      // passed by reference, so components built from the same builder share the module objects
      // but not the cached instances.
      return new ComponentImpl(appModule, featureModule);
    }
  }

  /**
   * Holds the scoped providers and performs member injection for every fragment type
   * FragmentComponent declares. The session manager, authentication repository, authentication
   * model and context are cached per component. The network and location states, shared
   * dependency, OTP dependency and location client are requested from the app module factories on
   * every injection.
   */
  public static final class ComponentImpl implements FragmentComponent {
    public final AppModule appModule;

    public final ComponentImpl componentImpl = this;

    /**
     * These providers are public and not final, but they are assigned once, from initialize()
     * inside the constructor. They are therefore non-null by the time any inject method can run.
     * Reassigning one afterwards would change what later injections receive, while fragments
     * injected earlier keep the old instances.
     */
    public Provider<Context> provideContextProvider;

    public Provider<FeatureAuthenticationModel> provideFeatureAuthenticationModelProvider;

    public Provider<FeatureAuthenticationRepository> provideFeatureAuthenticationRepositoryProvider;

    public Provider<SessionManager> provideSessionManagerProvider;

    public ComponentImpl(AppModule appModuleParam, FeatureModule featureModuleParam) {
      // The app module is kept as a field because the unscoped values are requested from it at
      // injection time: the network and location states, the shared dependency, the OTP dependency
      // and the location client. The feature module is not kept; only the providers built in
      // initialize() use it.
      this.appModule = appModuleParam;
      initialize(appModuleParam, featureModuleParam);
    }

    /**
     * All four providers are wrapped in DoubleCheck, so each hands out a single instance for the
     * life of this component. The first get() runs the factory under a lock and every later get()
     * returns the cached value. Nothing is built here; a factory runs only when the first fragment
     * that needs its value is injected. A second component built from the same Builder gets its
     * own four caches, so its SessionManager is a different object from this one's.
     */
    public final void initialize(final AppModule appModuleParam, final FeatureModule featureModuleParam) {
      // The context provider is shared with the model provider, so it is created first.
      this.provideContextProvider = DoubleCheck.provider(ContextProviderFactory.create(appModuleParam));
      // The model factory receives the context provider rather than a Context. The context is
      // therefore fetched only when the model is first built, and because that provider is scoped,
      // the model and any later context request see the same object. Of the four providers only
      // this one needs the context.
      this.provideFeatureAuthenticationModelProvider = DoubleCheck.provider(FeatureAuthenticationModelFactory.create(featureModuleParam, provideContextProvider));
      // The repository and session manager factories take only the feature module, so neither
      // depends on the app module or the context.
      this.provideFeatureAuthenticationRepositoryProvider = DoubleCheck.provider(FeatureAuthenticationRepositoryFactory.create(featureModuleParam));
      this.provideSessionManagerProvider = DoubleCheck.provider(SessionManagerFactory.create(featureModuleParam));
    }

    /**
     * This value is not scoped. The component keeps no copy, so every call goes back to the four
     * app module factories and assembles the states from whatever they return. Fragments that each
     * receive this value are therefore not handed a shared object by the component. The location
     * client passed in here comes from the same factory NearestAgentDialogFragment uses on its
     * own.
     */
    public final NetworkAndLocationStates networkAndLocationStates() {
      return NetworkAndLocationStatesFactory.provide(appModule, NetworkStateFactory.provide(appModule), LocationStateFactory.provide(appModule), LocationClientFactory.provide(appModule));
    }

    /**
     * Every inject override forwards to the matching injectX method, which sets the fragment's
     * fields in place. The returned instance is discarded here. The fragment must already exist;
     * the component creates nothing for it.
     */
    @Override
    public void inject(NortaTraFragment argFragment) {
      injectNortaTraFragment(argFragment);
    }

    @Override
    public void inject(PickupSummaryFragment argFragment) {
      injectPickupSummaryFragment(argFragment);
    }

    @Override
    public void inject(SavedReceiverFragment argFragment) {
      injectSavedReceiverFragment(argFragment);
    }

    @Override
    public void inject(ProfileFragment argFragment) {
      injectProfileFragment(argFragment);
    }

    @Override
    public void inject(SchedulePickupFragment argFragment) {
      injectSchedulePickupFragment(argFragment);
    }

    @Override
    public void inject(ChangePersonalDataFragment argFragment) {
      injectChangePersonalDataFragment(argFragment);
    }

    @Override
    public void inject(ConfirmationEWalletFragment argFragment) {
      injectConfirmationEWalletFragment(argFragment);
    }

    @Override
    public void inject(RegisterWithGoogleFragment argFragment) {
      injectRegisterWithGoogleFragment(argFragment);
    }

    @Override
    public void inject(NotificationAllListFragment argFragment) {
      injectNotificationAllListFragment(argFragment);
    }

    @Override
    public void inject(ShipmentPagerFragment argFragment) {
      injectShipmentPagerFragment(argFragment);
    }

    @Override
    public void inject(LoginOfferFragment argFragment) {
      injectLoginOfferFragment(argFragment);
    }

    @Override
    public void inject(FavoritePickupLocationFragment argFragment) {
      injectFavoritePickupLocationFragment(argFragment);
    }

    @Override
    public void inject(DanaBindingAccountFragment argFragment) {
      injectDanaBindingAccountFragment(argFragment);
    }

    @Override
    public void inject(ReferralBonusDetailInviterFragment argFragment) {
      injectReferralBonusDetailInviterFragment(argFragment);
    }

    @Override
    public void inject(SelectTransactionFragment argFragment) {
      injectSelectTransactionFragment(argFragment);
    }

    @Override
    public void inject(ReferralFragment argFragment) {
      injectReferralFragment(argFragment);
    }

    @Override
    public void inject(ChangePinFragment argFragment) {
      injectChangePinFragment(argFragment);
    }

    @Override
    public void inject(ProfileNotLoggedFragment argFragment) {
      injectProfileNotLoggedFragment(argFragment);
    }

    @Override
    public void inject(BraviNiaReceiverFragment argFragment) {
      injectBraviNiaReceiverFragment(argFragment);
    }

    @Override
    public void inject(InitiateForgotPasswordFragment argFragment) {
      // This fragment has no members to inject.
    }

    @Override
    public void inject(LoginRegisterFragment argFragment) {
      injectLoginRegisterFragment(argFragment);
    }

    @Override
    public void inject(NearestAgentDialogFragment argFragment) {
      injectNearestAgentDialogFragment(argFragment);
    }

    @Override
    public void inject(IxnoToDetailFragment argFragment) {
      injectIxnoToDetailFragment(argFragment);
    }

    @Override
    public void inject(OVOWebViewFragment argFragment) {
      injectOVOWebViewFragment(argFragment);
    }

    @Override
    public void inject(BraviNiaSenderFragment argFragment) {
      injectBraviNiaSenderFragment(argFragment);
    }

    @Override
    public void inject(NotificationDetailFragment argFragment) {
      injectNotificationDetailFragment(argFragment);
    }

    @Override
    public void inject(YearlyRecapFragment argFragment) {
      injectYearlyRecapFragment(argFragment);
    }

    @Override
    public void inject(BalanceWithdrawFragment argFragment) {
      injectBalanceWithdrawFragment(argFragment);
    }

    @Override
    public void inject(HomeFragment argFragment) {
      injectHomeFragment(argFragment);
    }

    @Override
    public void inject(BraviNiaCancellationFragment argFragment) {
      injectBraviNiaCancellationFragment(argFragment);
    }

    @Override
    public void inject(DashboardPagerFragment argFragment) {
      injectDashboardPagerFragment(argFragment);
    }

    @Override
    public void inject(SameDayPickupFragment argFragment) {
      injectSameDayPickupFragment(argFragment);
    }

    @Override
    public void inject(PaymentPagerFragment argFragment) {
      injectPaymentPagerFragment(argFragment);
    }

    @Override
    public void inject(RenriToFragment argFragment) {
      injectRenriToFragment(argFragment);
    }

    @Override
    public void inject(SubCategoryListFragment argFragment) {
      injectSubCategoryListFragment(argFragment);
    }

    @Override
    public void inject(ShipmentListFragment argFragment) {
      injectShipmentListFragment(argFragment);
    }

    @Override
    public void inject(EWalletSettingsFragment argFragment) {
      injectEWalletSettingsFragment(argFragment);
    }

    @Override
    public void inject(ConfirmationPinFragment argFragment) {
      injectConfirmationPinFragment(argFragment);
    }

    @Override
    public void inject(DanaBindAccountFragment argFragment) {
      injectDanaBindAccountFragment(argFragment);
    }

    @Override
    public void inject(HelpSearchFaqFragment argFragment) {
      injectHelpSearchFaqFragment(argFragment);
    }

    @Override
    public void inject(QuataVoFragment argFragment) {
      injectQuataVoFragment(argFragment);
    }

    @Override
    public void inject(FavoritePostPartnersRevampFragment argFragment) {
      injectFavoritePostPartnersRevampFragment(argFragment);
    }

    @Override
    public void inject(PPOBHomeFragment argFragment) {
      injectPPOBHomeFragment(argFragment);
    }

    @Override
    public void inject(PrivacyPolicyFragment argFragment) {
      injectPrivacyPolicyFragment(argFragment);
    }

    @Override
    public void inject(ChooseLocationImprovementFragment argFragment) {
      injectChooseLocationImprovementFragment(argFragment);
    }

    @Override
    public void inject(TermsAndConditionsFragment argFragment) {
      injectTermsAndConditionsFragment(argFragment);
    }

    @Override
    public void inject(PickupReceiverDetailFragment argFragment) {
      injectPickupReceiverDetailFragment(argFragment);
    }

    @Override
    public void inject(SelectClaimFragment argFragment) {
      injectSelectClaimFragment(argFragment);
    }

    @Override
    public void inject(PickupSenderDetailFragment argFragment) {
      injectPickupSenderDetailFragment(argFragment);
    }

    @Override
    public void inject(SameDayFragment argFragment) {
      injectSameDayFragment(argFragment);
    }

    @Override
    public void inject(HelpAnswerFragment argFragment) {
      injectHelpAnswerFragment(argFragment);
    }

    @Override
    public void inject(ChooseSenderLocationFragment argFragment) {
      injectChooseSenderLocationFragment(argFragment);
    }

    @Override
    public void inject(PaketDataFragment argFragment) {
      injectPaketDataFragment(argFragment);
    }

    @Override
    public void inject(MembershipImprovementFragment argFragment) {
      injectMembershipImprovementFragment(argFragment);
    }

    @Override
    public void inject(ChoosePaymentMethodFragment argFragment) {
      injectChoosePaymentMethodFragment(argFragment);
    }

    @Override
    public void inject(PickupCancellationFragment argFragment) {
      injectPickupCancellationFragment(argFragment);
    }

    @Override
    public void inject(SubOutstandingPaymentPagerFragment argFragment) {
      injectSubOutstandingPaymentPagerFragment(argFragment);
    }

    @Override
    public void inject(DaldaZaPagerFragment argFragment) {
      injectDaldaZaPagerFragment(argFragment);
    }

    @Override
    public void inject(SameDayChooseLocationFragment argFragment) {
      injectSameDayChooseLocationFragment(argFragment);
    }

    @Override
    public void inject(BraviNiaOngoingFragment argFragment) {
      injectBraviNiaOngoingFragment(argFragment);
    }

    @Override
    public void inject(BarcodeListFragment argFragment) {
      injectBarcodeListFragment(argFragment);
    }

    @Override
    public void inject(DashboardShipmentFragment argFragment) {
      injectDashboardShipmentFragment(argFragment);
    }

    @Override
    public void inject(SearchPlacePickupFragment argFragment) {
      injectSearchPlacePickupFragment(argFragment);
    }

    @Override
    public void inject(SetupPinFragment argFragment) {
      injectSetupPinFragment(argFragment);
    }

    @Override
    public void inject(BraviNiaSuccessFragment argFragment) {
      injectBraviNiaSuccessFragment(argFragment);
    }

    @Override
    public void inject(SearchByKeywordShipmentFragment argFragment) {
      injectSearchByKeywordShipmentFragment(argFragment);
    }

    @Override
    public void inject(RatingFragment argFragment) {
      injectRatingFragment(argFragment);
    }

    @Override
    public void inject(DropOffPackageDetailFragment argFragment) {
      injectDropOffPackageDetailFragment(argFragment);
    }

    @Override
    public void inject(ClaimPagerFragment argFragment) {
      injectClaimPagerFragment(argFragment);
    }

    @Override
    public void inject(CodTermsAndConditionsFragment argFragment) {
      injectCodTermsAndConditionsFragment(argFragment);
    }

    @Override
    public void inject(DashboardPerformanceFragment argFragment) {
      injectDashboardPerformanceFragment(argFragment);
    }

    @Override
    public void inject(DashboardTransactionFragment argFragment) {
      injectDashboardTransactionFragment(argFragment);
    }

    @Override
    public void inject(ReferralBonusDetailInviteeFragment argFragment) {
      injectReferralBonusDetailInviteeFragment(argFragment);
    }

    @Override
    public void inject(SearchSavedPickUpDataFragment argFragment) {
      injectSearchSavedPickUpDataFragment(argFragment);
    }

    @Override
    public void inject(EnterPinFragment argFragment) {
      injectEnterPinFragment(argFragment);
    }

    @Override
    public void inject(MelneLorCheckoutFragment argFragment) {
      injectMelneLorCheckoutFragment(argFragment);
    }

    @Override
    public void inject(PPOBCreditFragment argFragment) {
      injectPPOBCreditFragment(argFragment);
    }

    @Override
    public void inject(WaitingToBeProcessedFormFragment argFragment) {
      injectWaitingToBeProcessedFormFragment(argFragment);
    }

    @Override
    public void inject(HelpCenterFragment argFragment) {
      injectHelpCenterFragment(argFragment);
    }

    @Override
    public void inject(CheckTariffImprovementFragment argFragment) {
      injectCheckTariffImprovementFragment(argFragment);
    }

    @Override
    public void inject(OutstandingPaymentFragment argFragment) {
      injectOutstandingPaymentFragment(argFragment);
    }

    @Override
    public void inject(MembershipMissionFragment argFragment) {
      injectMembershipMissionFragment(argFragment);
    }

    @Override
    public void inject(FoundCourierPickupFragment argFragment) {
      injectFoundCourierPickupFragment(argFragment);
    }

    @Override
    public void inject(SubmitForgotPasswordFragment argFragment) {
      injectSubmitForgotPasswordFragment(argFragment);
    }

    @Override
    public void inject(VoucherHomeFragment argFragment) {
      injectVoucherHomeFragment(argFragment);
    }

    @Override
    public void inject(ShipmentDetailFragment argFragment) {
      injectShipmentDetailFragment(argFragment);
    }

    @Override
    public void inject(PPOBPaymentDetailFragment argFragment) {
      injectPPOBPaymentDetailFragment(argFragment);
    }

    @Override
    public void inject(FeedbackSubmitFragment argFragment) {
      // This fragment has no members to inject.
    }

    @Override
    public void inject(HelpQuestionFragment argFragment) {
      injectHelpQuestionFragment(argFragment);
    }

    @Override
    public void inject(PickupPackageDetailFragment argFragment) {
      injectPickupPackageDetailFragment(argFragment);
    }

    @Override
    public void inject(OnBoardingFragment argFragment) {
      injectOnBoardingFragment(argFragment);
    }

    @Override
    public void inject(PaidPaymentListFragment argFragment) {
      injectPaidPaymentListFragment(argFragment);
    }

    @Override
    public void inject(MembershipFragment argFragment) {
      injectMembershipFragment(argFragment);
    }

    @Override
    public void inject(BalanceFragment argFragment) {
      injectBalanceFragment(argFragment);
    }

    @Override
    public void inject(SubCategoryFormFragment argFragment) {
      injectSubCategoryFormFragment(argFragment);
    }

    @Override
    public void inject(SearchByScanShipmentFragment argFragment) {
      injectSearchByScanShipmentFragment(argFragment);
    }

    @Override
    public void inject(BaseFormClaimFragment argFragment) {
      injectBaseFormClaimFragment(argFragment);
    }

    @Override
    public void inject(ShipmentToMeListFragment argFragment) {
      injectShipmentToMeListFragment(argFragment);
    }

    @Override
    public void inject(ChangePasswordFragment argFragment) {
      injectChangePasswordFragment(argFragment);
    }

    @Override
    public void inject(BraviNiaSummaryFragment argFragment) {
      injectBraviNiaSummaryFragment(argFragment);
    }

    @Override
    public void inject(TalvoTixListFragment argFragment) {
      injectTalvoTixListFragment(argFragment);
    }

    @Override
    public void inject(ElectricityPLNFragment argFragment) {
      injectElectricityPLNFragment(argFragment);
    }

    @Override
    public void inject(ParcelPointHistoryPagerFragment argFragment) {
      injectParcelPointHistoryPagerFragment(argFragment);
    }

    @Override
    public void inject(ParcelPointDetailFragment argFragment) {
      injectParcelPointDetailFragment(argFragment);
    }

    @Override
    public void inject(ClaimDetailFragment argFragment) {
      injectClaimDetailFragment(argFragment);
    }

    @Override
    public void inject(DaldaZaFragment argFragment) {
      injectDaldaZaFragment(argFragment);
    }

    @Override
    public void inject(OutstandingPaymentCODFragment argFragment) {
      injectOutstandingPaymentCODFragment(argFragment);
    }

    @Override
    public void inject(CalreZaFragment argFragment) {
      injectCalreZaFragment(argFragment);
    }

    @Override
    public void inject(OtpFragment argFragment) {
      injectOtpFragment(argFragment);
    }

    @Override
    public void inject(SearchSysaLinFragment argFragment) {
      injectSearchSysaLinFragment(argFragment);
    }

    @Override
    public void inject(WaitingToBeFilledFormFragment argFragment) {
      injectWaitingToBeFilledFormFragment(argFragment);
    }

    @Override
    public void inject(ReferralBonusFragment argFragment) {
      injectReferralBonusFragment(argFragment);
    }

    /**
     * Each injectX method passes values into the fragment through that fragment's injector and
     * returns the same instance. Every fragment receives the same SessionManager and
     * FeatureAuthenticationRepository objects as every other fragment injected by this component,
     * since both come from DoubleCheck providers.
     */
    public final IxnoToDetailFragment injectIxnoToDetailFragment(
        IxnoToDetailFragment instance) {
      IxnoToDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      IxnoToDetailFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final BalanceFragment injectBalanceFragment(BalanceFragment instance) {
      BalanceFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final BalanceWithdrawFragment injectBalanceWithdrawFragment(BalanceWithdrawFragment instance) {
      BalanceWithdrawFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final BarcodeListFragment injectBarcodeListFragment(BarcodeListFragment instance) {
      BarcodeListFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final BaseFormClaimFragment injectBaseFormClaimFragment(BaseFormClaimFragment instance) {
      BaseFormClaimFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      BaseFormClaimFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final CalreZaFragment injectCalreZaFragment(CalreZaFragment instance) {
      CalreZaFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ChangePersonalDataFragment injectChangePersonalDataFragment(
        ChangePersonalDataFragment instance) {
      ChangePersonalDataFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      ChangePersonalDataFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ChangePinFragment injectChangePinFragment(ChangePinFragment instance) {
      ChangePinFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ChoosePaymentMethodFragment injectChoosePaymentMethodFragment(
        ChoosePaymentMethodFragment instance) {
      ChoosePaymentMethodFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      ChoosePaymentMethodFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ChooseLocationImprovementFragment injectChooseLocationImprovementFragment(
        ChooseLocationImprovementFragment instance) {
      // The network and location states go through the shared NetworkAndLocationStatesInjector,
      // while the session manager and repository go through the fragment's own injector.
      // QuataVoFragment, SameDayChooseLocationFragment and ChooseSenderLocationFragment use the
      // shared injector the same way. A fresh states value is assembled for this call.
      NetworkAndLocationStatesInjector.injectNetworkAndLocationStates(instance, networkAndLocationStates());
      ChooseLocationImprovementFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      ChooseLocationImprovementFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ChooseSenderLocationFragment injectChooseSenderLocationFragment(
        ChooseSenderLocationFragment instance) {
      // This fragment receives only the network and location states; it gets no session manager or
      // repository from the component.
      NetworkAndLocationStatesInjector.injectNetworkAndLocationStates(instance, networkAndLocationStates());
      return instance;
    }

    public final CheckTariffImprovementFragment injectCheckTariffImprovementFragment(
        CheckTariffImprovementFragment instance) {
      // The authentication model is requested first here. Its first get() anywhere in the
      // component also resolves the context provider, so whichever model-consuming fragment is
      // injected first triggers building both.
      CheckTariffImprovementFragmentInjector.injectFeatureAuthenticationModel(instance, provideFeatureAuthenticationModelProvider.get());
      CheckTariffImprovementFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      CheckTariffImprovementFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ClaimDetailFragment injectClaimDetailFragment(ClaimDetailFragment instance) {
      ClaimDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      ClaimDetailFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ClaimPagerFragment injectClaimPagerFragment(ClaimPagerFragment instance) {
      ClaimPagerFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      ClaimPagerFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final CodTermsAndConditionsFragment injectCodTermsAndConditionsFragment(
        CodTermsAndConditionsFragment instance) {
      CodTermsAndConditionsFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ConfirmationEWalletFragment injectConfirmationEWalletFragment(
        ConfirmationEWalletFragment instance) {
      ConfirmationEWalletFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ConfirmationPinFragment injectConfirmationPinFragment(ConfirmationPinFragment instance) {
      ConfirmationPinFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final RenriToFragment injectRenriToFragment(RenriToFragment instance) {
      RenriToFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final DanaBindAccountFragment injectDanaBindAccountFragment(
        DanaBindAccountFragment instance) {
      DanaBindAccountFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final DanaBindingAccountFragment injectDanaBindingAccountFragment(
        DanaBindingAccountFragment instance) {
      DanaBindingAccountFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final DashboardPagerFragment injectDashboardPagerFragment(DashboardPagerFragment instance) {
      DashboardPagerFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      DashboardPagerFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final DashboardPerformanceFragment injectDashboardPerformanceFragment(
        DashboardPerformanceFragment instance) {
      DashboardPerformanceFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      DashboardPerformanceFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final DashboardShipmentFragment injectDashboardShipmentFragment(
        DashboardShipmentFragment instance) {
      DashboardShipmentFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      DashboardShipmentFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final DashboardTransactionFragment injectDashboardTransactionFragment(
        DashboardTransactionFragment instance) {
      DashboardTransactionFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      DashboardTransactionFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final DropOffPackageDetailFragment injectDropOffPackageDetailFragment(
        DropOffPackageDetailFragment instance) {
      DropOffPackageDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      DropOffPackageDetailFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final BraviNiaCancellationFragment injectBraviNiaCancellationFragment(
        BraviNiaCancellationFragment instance) {
      BraviNiaCancellationFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final BraviNiaOngoingFragment injectBraviNiaOngoingFragment(
        BraviNiaOngoingFragment instance) {
      // This fragment takes the model and session manager but no repository. The model request may
      // be the one that first builds the model and resolves its context.
      BraviNiaOngoingFragmentInjector.injectFeatureAuthenticationModel(instance, provideFeatureAuthenticationModelProvider.get());
      BraviNiaOngoingFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final BraviNiaReceiverFragment injectBraviNiaReceiverFragment(
        BraviNiaReceiverFragment instance) {
      BraviNiaReceiverFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      BraviNiaReceiverFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final BraviNiaSenderFragment injectBraviNiaSenderFragment(
        BraviNiaSenderFragment instance) {
      // This fragment receives the states through its own injector, not the shared
      // NetworkAndLocationStatesInjector, so a change to the shared injector does not reach it.
      // SameDayFragment and SameDayPickupFragment are wired the same way.
      BraviNiaSenderFragmentInjector.injectNetworkAndLocationStates(instance, networkAndLocationStates());
      BraviNiaSenderFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      BraviNiaSenderFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final BraviNiaSuccessFragment injectBraviNiaSuccessFragment(
        BraviNiaSuccessFragment instance) {
      BraviNiaSuccessFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final BraviNiaSummaryFragment injectBraviNiaSummaryFragment(
        BraviNiaSummaryFragment instance) {
      BraviNiaSummaryFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      // The shared dependency is requested from the app module factory on each injection; the
      // component does not cache it. LoginRegisterFragment, OnBoardingFragment, OtpFragment and
      // PickupSummaryFragment receive it the same way.
      BraviNiaSummaryFragmentInjector.injectSharedDependency(instance, SharedDependencyFactory.provide(appModule));
      BraviNiaSummaryFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ElectricityPLNFragment injectElectricityPLNFragment(ElectricityPLNFragment instance) {
      ElectricityPLNFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final EWalletSettingsFragment injectEWalletSettingsFragment(EWalletSettingsFragment instance) {
      EWalletSettingsFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final EnterPinFragment injectEnterPinFragment(EnterPinFragment instance) {
      EnterPinFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final FavoritePickupLocationFragment injectFavoritePickupLocationFragment(
        FavoritePickupLocationFragment instance) {
      FavoritePickupLocationFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final FavoritePostPartnersRevampFragment injectFavoritePostPartnersRevampFragment(
        FavoritePostPartnersRevampFragment instance) {
      FavoritePostPartnersRevampFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      FavoritePostPartnersRevampFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final FoundCourierPickupFragment injectFoundCourierPickupFragment(
        FoundCourierPickupFragment instance) {
      // Takes the model and session manager only. As with every model consumer, the first such
      // injection builds the model for the whole component.
      FoundCourierPickupFragmentInjector.injectFeatureAuthenticationModel(instance, provideFeatureAuthenticationModelProvider.get());
      FoundCourierPickupFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final HelpAnswerFragment injectHelpAnswerFragment(HelpAnswerFragment instance) {
      HelpAnswerFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final HelpCenterFragment injectHelpCenterFragment(HelpCenterFragment instance) {
      HelpCenterFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      HelpCenterFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final HelpQuestionFragment injectHelpQuestionFragment(HelpQuestionFragment instance) {
      HelpQuestionFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final HelpSearchFaqFragment injectHelpSearchFaqFragment(HelpSearchFaqFragment instance) {
      HelpSearchFaqFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final HomeFragment injectHomeFragment(HomeFragment instance) {
      // HomeFragment also uses the model, so it shares the lazily built model instance with every
      // other model consumer in this component.
      HomeFragmentInjector.injectFeatureAuthenticationModel(instance, provideFeatureAuthenticationModelProvider.get());
      HomeFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      HomeFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final NortaTraFragment injectNortaTraFragment(NortaTraFragment instance) {
      // This fragment receives its three values in a different order from the others. Each
      // argument comes from a component provider, and no call here takes its argument from an
      // earlier one.
      NortaTraFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      NortaTraFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      NortaTraFragmentInjector.injectFeatureAuthenticationModel(instance, provideFeatureAuthenticationModelProvider.get());
      return instance;
    }

    public final LoginOfferFragment injectLoginOfferFragment(LoginOfferFragment instance) {
      LoginOfferFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final LoginRegisterFragment injectLoginRegisterFragment(LoginRegisterFragment instance) {
      // Besides the three scoped values, this fragment gets a shared dependency requested from the
      // app module for this injection only.
      LoginRegisterFragmentInjector.injectFeatureAuthenticationModel(instance, provideFeatureAuthenticationModelProvider.get());
      LoginRegisterFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      LoginRegisterFragmentInjector.injectSharedDependency(instance, SharedDependencyFactory.provide(appModule));
      LoginRegisterFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final MembershipFragment injectMembershipFragment(MembershipFragment instance) {
      MembershipFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      MembershipFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final MembershipImprovementFragment injectMembershipImprovementFragment(
        MembershipImprovementFragment instance) {
      MembershipImprovementFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final MembershipMissionFragment injectMembershipMissionFragment(
        MembershipMissionFragment instance) {
      MembershipMissionFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final QuataVoFragment injectQuataVoFragment(QuataVoFragment instance) {
      // A new states value is assembled from the app module for each injection of this fragment;
      // the session manager is the component-wide instance.
      NetworkAndLocationStatesInjector.injectNetworkAndLocationStates(instance, networkAndLocationStates());
      QuataVoFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final NearestAgentDialogFragment injectNearestAgentDialogFragment(
        NearestAgentDialogFragment instance) {
      // This dialog receives only the location client, taken straight from the app module factory
      // rather than wrapped in NetworkAndLocationStates. It gets no session manager or repository.
      NearestAgentDialogFragmentInjector.injectLocationClient(instance, LocationClientFactory.provide(appModule));
      return instance;
    }

    public final NotificationAllListFragment injectNotificationAllListFragment(
        NotificationAllListFragment instance) {
      NotificationAllListFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final NotificationDetailFragment injectNotificationDetailFragment(
        NotificationDetailFragment instance) {
      NotificationDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final OVOWebViewFragment injectOVOWebViewFragment(OVOWebViewFragment instance) {
      OVOWebViewFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
      // OnBoardingFragment receives all four values: the model, the shared dependency, the
      // repository and the session manager. Because it uses the model, injecting it can trigger
      // the context provider's first get().
      OnBoardingFragmentInjector.injectFeatureAuthenticationModel(instance, provideFeatureAuthenticationModelProvider.get());
      OnBoardingFragmentInjector.injectSharedDependency(instance, SharedDependencyFactory.provide(appModule));
      OnBoardingFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      OnBoardingFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final OtpFragment injectOtpFragment(OtpFragment instance) {
      // OtpFragment is the only fragment given an OTP dependency, and it receives no session
      // manager from this component. The OTP and shared dependencies are both requested from the
      // app module at each injection, while the model and repository are the component-wide
      // instances.
      OtpFragmentInjector.injectOtpDependency(instance, OtpDependencyFactory.provide(appModule));
      OtpFragmentInjector.injectFeatureAuthenticationModel(instance, provideFeatureAuthenticationModelProvider.get());
      OtpFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      OtpFragmentInjector.injectSharedDependency(instance, SharedDependencyFactory.provide(appModule));
      return instance;
    }

    public final OutstandingPaymentCODFragment injectOutstandingPaymentCODFragment(
        OutstandingPaymentCODFragment instance) {
      OutstandingPaymentCODFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final OutstandingPaymentFragment injectOutstandingPaymentFragment(
        OutstandingPaymentFragment instance) {
      // Receives the model along with the session manager and repository, all three shared with
      // the rest of the component.
      OutstandingPaymentFragmentInjector.injectFeatureAuthenticationModel(instance, provideFeatureAuthenticationModelProvider.get());
      OutstandingPaymentFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      OutstandingPaymentFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final PPOBCreditFragment injectPPOBCreditFragment(PPOBCreditFragment instance) {
      PPOBCreditFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final PPOBHomeFragment injectPPOBHomeFragment(PPOBHomeFragment instance) {
      PPOBHomeFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final PPOBPaymentDetailFragment injectPPOBPaymentDetailFragment(
        PPOBPaymentDetailFragment instance) {
      PPOBPaymentDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final PaidPaymentListFragment injectPaidPaymentListFragment(PaidPaymentListFragment instance) {
      // Model and session manager only, with no repository, matching FoundCourierPickupFragment
      // and BraviNiaOngoingFragment.
      PaidPaymentListFragmentInjector.injectFeatureAuthenticationModel(instance, provideFeatureAuthenticationModelProvider.get());
      PaidPaymentListFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final PaketDataFragment injectPaketDataFragment(PaketDataFragment instance) {
      PaketDataFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final PaymentPagerFragment injectPaymentPagerFragment(PaymentPagerFragment instance) {
      PaymentPagerFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ParcelPointDetailFragment injectParcelPointDetailFragment(
        ParcelPointDetailFragment instance) {
      ParcelPointDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ParcelPointHistoryPagerFragment injectParcelPointHistoryPagerFragment(
        ParcelPointHistoryPagerFragment instance) {
      ParcelPointHistoryPagerFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final PickupCancellationFragment injectPickupCancellationFragment(
        PickupCancellationFragment instance) {
      // Receives all three scoped values. The model here is the same object HomeFragment and the
      // other model consumers see.
      PickupCancellationFragmentInjector.injectFeatureAuthenticationModel(instance, provideFeatureAuthenticationModelProvider.get());
      PickupCancellationFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      PickupCancellationFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final PickupPackageDetailFragment injectPickupPackageDetailFragment(
        PickupPackageDetailFragment instance) {
      PickupPackageDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      PickupPackageDetailFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final PickupReceiverDetailFragment injectPickupReceiverDetailFragment(
        PickupReceiverDetailFragment instance) {
      PickupReceiverDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      PickupReceiverDetailFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final PickupSenderDetailFragment injectPickupSenderDetailFragment(
        PickupSenderDetailFragment instance) {
      PickupSenderDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      PickupSenderDetailFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final PickupSummaryFragment injectPickupSummaryFragment(PickupSummaryFragment instance) {
      PickupSummaryFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      PickupSummaryFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      PickupSummaryFragmentInjector.injectSharedDependency(instance, SharedDependencyFactory.provide(appModule));
      return instance;
    }

    public final PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
      PrivacyPolicyFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      ProfileFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ProfileNotLoggedFragment injectProfileNotLoggedFragment(
        ProfileNotLoggedFragment instance) {
      ProfileNotLoggedFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final RatingFragment injectRatingFragment(RatingFragment instance) {
      RatingFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ReferralBonusDetailInviteeFragment injectReferralBonusDetailInviteeFragment(
        ReferralBonusDetailInviteeFragment instance) {
      ReferralBonusDetailInviteeFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ReferralBonusDetailInviterFragment injectReferralBonusDetailInviterFragment(
        ReferralBonusDetailInviterFragment instance) {
      ReferralBonusDetailInviterFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ReferralBonusFragment injectReferralBonusFragment(ReferralBonusFragment instance) {
      ReferralBonusFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ReferralFragment injectReferralFragment(ReferralFragment instance) {
      ReferralFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      ReferralFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final RegisterWithGoogleFragment injectRegisterWithGoogleFragment(
        RegisterWithGoogleFragment instance) {
      RegisterWithGoogleFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SameDayChooseLocationFragment injectSameDayChooseLocationFragment(
        SameDayChooseLocationFragment instance) {
      // Uses the shared states injector, unlike SameDayFragment and SameDayPickupFragment, which
      // set the states through their own injectors.
      NetworkAndLocationStatesInjector.injectNetworkAndLocationStates(instance, networkAndLocationStates());
      SameDayChooseLocationFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SameDayFragment injectSameDayFragment(SameDayFragment instance) {
      SameDayFragmentInjector.injectNetworkAndLocationStates(instance, networkAndLocationStates());
      SameDayFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SameDayPickupFragment injectSameDayPickupFragment(SameDayPickupFragment instance) {
      // The session manager is set before the network and location states here, the reverse of
      // SameDayFragment. Neither argument is derived from the other, so the order does not change
      // the values passed.
      SameDayPickupFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      SameDayPickupFragmentInjector.injectNetworkAndLocationStates(instance, networkAndLocationStates());
      return instance;
    }

    public final SavedReceiverFragment injectSavedReceiverFragment(SavedReceiverFragment instance) {
      SavedReceiverFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SchedulePickupFragment injectSchedulePickupFragment(SchedulePickupFragment instance) {
      SchedulePickupFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      SchedulePickupFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final SearchByKeywordShipmentFragment injectSearchByKeywordShipmentFragment(
        SearchByKeywordShipmentFragment instance) {
      SearchByKeywordShipmentFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      SearchByKeywordShipmentFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final SearchByScanShipmentFragment injectSearchByScanShipmentFragment(
        SearchByScanShipmentFragment instance) {
      SearchByScanShipmentFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SearchSysaLinFragment injectSearchSysaLinFragment(
        SearchSysaLinFragment instance) {
      SearchSysaLinFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      SearchSysaLinFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final SearchPlacePickupFragment injectSearchPlacePickupFragment(
        SearchPlacePickupFragment instance) {
      SearchPlacePickupFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SearchSavedPickUpDataFragment injectSearchSavedPickUpDataFragment(
        SearchSavedPickUpDataFragment instance) {
      SearchSavedPickUpDataFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      SearchSavedPickUpDataFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final SelectClaimFragment injectSelectClaimFragment(SelectClaimFragment instance) {
      SelectClaimFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      SelectClaimFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final SelectTransactionFragment injectSelectTransactionFragment(
        SelectTransactionFragment instance) {
      SelectTransactionFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SetupPinFragment injectSetupPinFragment(SetupPinFragment instance) {
      SetupPinFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ShipmentDetailFragment injectShipmentDetailFragment(ShipmentDetailFragment instance) {
      ShipmentDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final TalvoTixListFragment injectTalvoTixListFragment(
        TalvoTixListFragment instance) {
      TalvoTixListFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      TalvoTixListFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ShipmentListFragment injectShipmentListFragment(ShipmentListFragment instance) {
      ShipmentListFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      ShipmentListFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ShipmentPagerFragment injectShipmentPagerFragment(ShipmentPagerFragment instance) {
      ShipmentPagerFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      ShipmentPagerFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ShipmentToMeListFragment injectShipmentToMeListFragment(ShipmentToMeListFragment instance) {
      ShipmentToMeListFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SubCategoryFormFragment injectSubCategoryFormFragment(SubCategoryFormFragment instance) {
      SubCategoryFormFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SubCategoryListFragment injectSubCategoryListFragment(SubCategoryListFragment instance) {
      SubCategoryListFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      SubCategoryListFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final SubOutstandingPaymentPagerFragment injectSubOutstandingPaymentPagerFragment(
        SubOutstandingPaymentPagerFragment instance) {
      SubOutstandingPaymentPagerFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SubmitForgotPasswordFragment injectSubmitForgotPasswordFragment(
        SubmitForgotPasswordFragment instance) {
      SubmitForgotPasswordFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final TermsAndConditionsFragment injectTermsAndConditionsFragment(
        TermsAndConditionsFragment instance) {
      TermsAndConditionsFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final MelneLorCheckoutFragment injectMelneLorCheckoutFragment(
        MelneLorCheckoutFragment instance) {
      MelneLorCheckoutFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      MelneLorCheckoutFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final VoucherHomeFragment injectVoucherHomeFragment(VoucherHomeFragment instance) {
      VoucherHomeFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final DaldaZaFragment injectDaldaZaFragment(DaldaZaFragment instance) {
      DaldaZaFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final DaldaZaPagerFragment injectDaldaZaPagerFragment(
        DaldaZaPagerFragment instance) {
      DaldaZaPagerFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final WaitingToBeFilledFormFragment injectWaitingToBeFilledFormFragment(
        WaitingToBeFilledFormFragment instance) {
      WaitingToBeFilledFormFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      WaitingToBeFilledFormFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final WaitingToBeProcessedFormFragment injectWaitingToBeProcessedFormFragment(
        WaitingToBeProcessedFormFragment instance) {
      WaitingToBeProcessedFormFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      WaitingToBeProcessedFormFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final YearlyRecapFragment injectYearlyRecapFragment(YearlyRecapFragment instance) {
      YearlyRecapFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      YearlyRecapFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }
  }
}

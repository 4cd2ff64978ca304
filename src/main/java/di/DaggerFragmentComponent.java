/*
 * Builds a dependency component that fills analytics trackers, location helpers and a few platform
 * objects into the app's fragments. A Builder takes the required FragmentModule, fills in a
 * default AnalyticsModule and constructs ComponentImpl. ComponentImpl's initialize creates four
 * memoizing providers, for a Context, an AppsFlyerTracker, a TrackingView and a MixpanelTracker,
 * so every fragment injected through one component shares those objects. Each public inject
 * override hands its fragment to a typed helper. That helper pulls values from the providers, or
 * asks the FragmentModule again for an analytics tracker, SMS live data, a permission helper or a
 * newly assembled NetworkAndLocationStates. Callers must run builder(), appModule(...) and build()
 * before any inject call; the helpers change the fragment they are given and return that same
 * object.
 */
package di;

import android.content.Context;

import app.belvitia.IxnoToDetailFragmentInjector;

import app.analytics3.AppsFlyerTracker;

import app.insider.tracking.TrackingView;


import app.balance5.BalanceWithdrawFragmentInjector;


import calreza.CalreZaFragmentInjector;


import chooselocation.ChooseLocationImprovementFragmentInjector;

import app.payment5.ChoosePaymentMethodFragmentInjector;

import app.claim.ClaimDetailFragmentInjector;

import claimform.BaseFormClaimFragmentInjector;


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



import app.dashboard.shipment.DashboardShipmentFragmentInjector;

import app.dashboard.transaction.DashboardTransactionFragmentInjector;


import app.bravinia.ongoing.BraviNiaOngoingFragmentInjector;

import app.receiver.injection.BraviNiaReceiverFragmentInjector;



import bravinia.summary.BraviNiaSummaryFragmentInjector;

import lornetra.ElectricityPLNFragmentInjector;

import payment.ewallet.confirmation.ConfirmationEWalletFragmentInjector;




import app.di3.ContextProviderFactory;
import app.di3.ModuleProviderFactory;
import app.di3.AnalyticsModule;
import app.di3.PpobTrackerFactory;

import forgotpasswordsubmit.SubmitForgotPasswordFragmentInjector;

import app.pickup.args.FoundCourierPickupFragmentInjector;

import app.help.factory.HelpAnswerFragmentInjector;



import app.faq.HelpSearchFaqFragmentInjector;

import home.HomeFragmentInjector;

import app.nortatra.NortaTraFragmentInjector;

import javax.inject.Provider;

import app.mapstate.InitiateMapStateWriter;
import app.di2.FragmentModule;
import app.di2.ProvideAnalyticsTrackerFactory;
import app.di2.ProvideContextFactory;
import app.di2.ProvideLocationReceiverFactory;
import app.di2.ProvideNetworkAndLocationStatesFactory;
import app.di2.ProvideNetworkReceiverFactory;
import app.di2.ProvidePermissionHelperFactory;
import app.di2.ProvideSmsLiveDataFactory;

import app.navigation.auth.LoginRegisterFragmentInjector;


import dashboard.sheet.MembershipImprovementFragmentInjector;

import app.inject.membership.MembershipMissionFragmentInjector;

import app.quatavo.QuataVoFragmentInjector;

import nearestagent.NearestAgentDialogFragmentInjector;


import notification.detail.NotificationDetailFragmentInjector;


import app.otp.OtpFragmentInjector;


import app.payment2.OutstandingPaymentFragmentInjector;

import outstandingsubcategory.SubOutstandingPaymentPagerFragmentInjector;

import app.ovo.OVOWebViewFragmentInjector;

import paidpayment.PaidPaymentListFragmentInjector;

import paketdata.PaketDataFragmentInjector;


import app.alletor.ParcelPointDetailFragmentInjector;

import app.payment3.PaymentPagerFragmentInjector;


import app.pickup3.PickupCancellationFragmentInjector;



import pickup.PickupSenderDetailFragmentInjector;

import pickupsummary.PickupSummaryFragmentInjector;

import pin.injection.ChangePinFragmentInjector;

import app.auth.pin.ConfirmationPinFragmentInjector;

import pinenter.EnterPinFragmentInjector;

import app.pin2.SetupPinFragmentInjector;

import app.evnonix.PPOBCreditFragmentInjector;

import app.lornetra.PPOBHomeFragmentInjector;


import app.privacypolicy.PrivacyPolicyFragmentInjector;

import profile.ProfileFragmentInjector;


import app.rating.RatingFragmentInjector;

import app.referral.ReferralBonusFragmentInjector;
import app.referral.ReferralFragmentInjector;

import dradanex.ReferralBonusDetailInviteeFragmentInjector;


import app.navdirections.RegisterWithGoogleFragmentInjector;

import sameday.SameDayFragmentInjector;
import sameday.SameDayPickupFragmentInjector;


import savedpickupdata.SearchSavedPickUpDataFragmentInjector;

import savedreceiver.SavedReceiverFragmentInjector;

import app.pickup.SchedulePickupFragmentInjector;


import app.shipment4.SearchByKeywordShipmentFragmentInjector;

import app.pickup2.SearchPlacePickupFragmentInjector;

import app.shipment.scan.SearchByScanShipmentFragmentInjector;

import app.claim2.SelectClaimFragmentInjector;

import app.selecttransaction.SelectTransactionFragmentInjector;

import app.analytics4.MixpanelTracker;

import app.shipment.args.ShipmentDetailFragmentInjector;

import solronor.SubCategoryFormFragmentInjector;
import solronor.WaitingToBeFilledFormFragmentInjector;
import solronor.WaitingToBeProcessedFormFragmentInjector;

import talvotix.TalvoTixListFragmentInjector;


import app.shipment.injection.ShipmentPagerFragmentInjector;

import shipmenttome.ShipmentToMeListFragmentInjector;

import tariff.CheckTariffImprovementFragmentInjector;

import termsandconditions.TermsAndConditionsFragmentInjector;

import vouchercheckout.MelneLorCheckoutFragmentInjector;

import voucherhome.VoucherHomeFragmentInjector;

import app.voucher3.DaldaZaFragmentInjector;
import app.voucher3.DaldaZaPagerFragmentInjector;

import yearlyrecap.YearlyRecapFragmentInjector;
import adapter.PickupPackageDetailInjector;
import agentlist.DropOffPackageDetailInjector;
import app.args.helpquestion.HelpQuestionInjector;
import app.binding.DashboardPagerFieldWriter;
import app.cyvivia.BraviNiaCancellationInjector;
import app.cyvivia.BraviNiaSuccessInjector;
import app.ewallet.EWalletSettingsFragmentSetter;
import app.favorite.FavoritePickupFieldSetters;
import app.fragment.binding.DashboardPerformanceArgsSetter;
import app.help.HelpCenterInjector;
import app.injection2.FavoritePostPartnersFields;
import app.injector.ChangePasswordInjector;
import app.injector.payment.OutstandingPaymentCODInjector;
import app.injector.profile.LoginOfferInjector;
import app.injector.profile.ProfileNotLoggedInjector;
import app.membership.MembershipFragmentSetter;
import app.navigation.parcelpoint.ParcelPointHistoryPagerInjector;
import app.notification.NotificationAllListFragmentSetters;
import app.onboarding.OnBoardingFieldSetters;
import app.pickup5.PickupReceiverDetailInjector;
import app.referral.binding.ReferralBonusDetailSetter;
import app.sameday2.SameDayChooseLocationInjector;
import app.shipment3.ShipmentListFragmentSetters;
import app.shipment3.SubCategoryListFragmentSetters;
import app.sysalin.SearchSysaLinInjector;
import app.ui.args.PaymentDetailFragmentInjector;
import app.ui.injector.BarcodeListInjector;
import balance.BalanceFragmentBinder;
import bravinia.sender.BraviNiaSenderFragmentSetters;
import claim.ClaimPagerInjector;
import personal.data.viewmodel.ChangePersonalDataFragmentSetters;

public final class DaggerFragmentComponent {
  /**
   * Starts a fresh Builder each time. Every builder leads to an independent component, so two
   * components created this way hold separate cached trackers and a separate cached Context, even
   * when they are given the same FragmentModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for one component. appModule is mandatory. featureModule has no setter in
   * this builder, so build fills it with a new AnalyticsModule unless some code has written the
   * public field directly.
   */
  public static final class Builder {
    /**
     * The FragmentModule that is passed on to ComponentImpl. The component keeps it because
     * several helpers query it on every injection, not only once at startup.
     */
    public FragmentModule appModule;
    /**
     * Stays null unless assigned through this public field; build replaces null with a newly
     * created AnalyticsModule and stores it back here.
     */
    public AnalyticsModule featureModule;

    public Builder() {
    }

    /**
     * Stores the module and returns this builder for chaining. Preconditions.checkNotNull throws
     * NullPointerException on null at this call, so a null module fails here rather than later in
     * build. Calling this twice keeps only the second module.
     */
    public Builder appModule(FragmentModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Checks the builder and assembles the component. Each call returns a new ComponentImpl, so
     * building twice from one builder yields two components that share the same module objects but
     * own separate providers, and therefore separate cached trackers and Context.
     */
    public FragmentComponent build() {
      // The app module has no default and must be set before building.
      Preconditions.checkBuilderRequirement(appModule, FragmentModule.class);
      // Supplies a default only when the field is unset. A builder whose featureModule was
      // assigned keeps that module. A second build on the same builder reuses the AnalyticsModule
      // created by the first build, because the field is no longer null by then.
      if(featureModule == null) {
        this.featureModule = new AnalyticsModule();
      }
      return new ComponentImpl(appModule, featureModule);
    }
  }

  /**
   * Keeps appModule and the four providers built in initialize as its only state. It implements
   * FragmentComponent's inject methods, almost all of them by forwarding the fragment to a helper
   * for that exact type.
   */
  public static final class ComponentImpl implements FragmentComponent {
    /**
     * Kept because networkAndLocationStates and several helpers ask this module for new objects on
     * every call. The AnalyticsModule is not stored; only the factories created in initialize hold
     * it.
     */
    public final FragmentModule appModule;

    public final ComponentImpl componentImpl = this;

    /**
     * Memoized Context taken from the FragmentModule. In this class it is read only through the
     * AppsFlyerTracker provider built in initialize.
     */
    public Provider<Context> provideContextProvider;

    /**
     * Memoized AppsFlyerTracker built from AnalyticsModule and the Context provider. Helpers pass
     * it to setters such as injectAppsFlyerTracker, setLoginTracker, setCallback and some
     * injectPresenter methods.
     */
    public Provider<AppsFlyerTracker> provideFeatureAuthenticationModelProvider;

    /**
     * Memoized TrackingView from AnalyticsModule. It is the value behind every insiderTracker
     * assignment below and behind setters such as injectFeatureAuthenticationRepository,
     * injectInsiderTracker and several presenter and navigator setters.
     */
    public Provider<TrackingView> provideFeatureAuthenticationRepositoryProvider;

    /**
     * Memoized MixpanelTracker from AnalyticsModule. This is the value passed most often in this
     * class, including to setters named for sessions, presenters, navigators, sources, factories
     * and callbacks.
     */
    public Provider<MixpanelTracker> provideSessionManagerProvider;

    /**
     * Stores the module before initialize runs. initialize reads only its parameters, so swapping
     * these two lines would not change how the providers are built.
     */
    public ComponentImpl(FragmentModule appModuleParam, AnalyticsModule featureModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam, featureModuleParam);
    }

    /**
     * Builds the four providers. Each DoubleCheck.provider wrapper obtains its value on the first
     * get() under double-checked locking and returns that same object on later calls. So one
     * component gives a single instance of each type to every fragment it injects, even if two
     * threads ask for it first at the same moment.
     */
    public final void initialize(final FragmentModule appModuleParam, final AnalyticsModule featureModuleParam) {
      // The context provider is shared with the model provider, so it is created first.
      this.provideContextProvider = DoubleCheck.provider(ProvideContextFactory.create(appModuleParam));
      // Receives the Context provider object, not a Context. If this line ran before the previous
      // one, it would capture the still-null field instead of the memoized provider.
      this.provideFeatureAuthenticationModelProvider = DoubleCheck.provider(ContextProviderFactory.create(featureModuleParam, provideContextProvider));
      // Depends only on AnalyticsModule, so this line may sit anywhere among the provider
      // assignments.
      this.provideFeatureAuthenticationRepositoryProvider = DoubleCheck.provider(ModuleProviderFactory.create(featureModuleParam));
      // Like the TrackingView provider, this needs only AnalyticsModule; its single cached
      // MixpanelTracker reaches nearly every fragment helper below.
      this.provideSessionManagerProvider = DoubleCheck.provider(PpobTrackerFactory.create(featureModuleParam));
    }

    /**
     * Assembles a new NetworkAndLocationStates on every call; nothing is cached. Java evaluates
     * the arguments left to right, asking appModule for a network receiver, then a location
     * receiver, then a permission helper, and finally for the states object. For example,
     * injecting QuataVoFragment and then SameDayFragment makes two rounds of these four factory
     * calls, and the two fragments never share the result.
     */
    public final NetworkAndLocationStates networkAndLocationStates() {
      return ProvideNetworkAndLocationStatesFactory.provideNetworkAndLocationStates(appModule, ProvideNetworkReceiverFactory.provideNetworkReceiver(appModule), ProvideLocationReceiverFactory.provideLocationReceiver(appModule), ProvidePermissionHelperFactory.providePermissionHelper(appModule));
    }

    /**
     * Each override in this run only forwards to its injectX helper, so what a fragment receives
     * is decided in the helper. To change a fragment's dependencies, edit the helper rather than
     * the override.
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

    /**
     * Resolves at compile time to the helper whose parameter is the profile package's
     * LoginOfferFragment; the shop package's class with the same simple name has its own override
     * further down.
     */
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
     * Passes the cached MixpanelTracker to injectSessionManager and the cached TrackingView to
     * injectFeatureAuthenticationRepository. The BaseFormClaim, PickupSenderDetail, PickupSummary,
     * Profile, MelneLorCheckout and YearlyRecap helpers use the same setter names with the same
     * values, so within one component all of them hold one identical pair of trackers.
     */
    public final IxnoToDetailFragment injectIxnoToDetailFragment(
        IxnoToDetailFragment instance) {
      IxnoToDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      IxnoToDetailFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * Binds only the MixpanelTracker through BalanceFragmentBinder. Like every helper here, it
     * returns the same reference it was given, not a copy.
     */
    public final BalanceFragment injectBalanceFragment(BalanceFragment instance) {
      BalanceFragmentBinder.bindFragment(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Supplies only the MixpanelTracker, through injectListener. If this is the first fragment of
     * a component's life to ask for it, that get() creates the tracker; later fragments reuse it.
     */
    public final BalanceWithdrawFragment injectBalanceWithdrawFragment(BalanceWithdrawFragment instance) {
      BalanceWithdrawFragmentInjector.injectListener(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * injectG receives the cached MixpanelTracker. Single-value helpers like this one never read
     * the AppsFlyerTracker provider, so injecting them does not by itself bring the Context
     * provider into use.
     */
    public final BarcodeListFragment injectBarcodeListFragment(BarcodeListFragment instance) {
      BarcodeListInjector.injectG(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Sets the same MixpanelTracker and TrackingView pair as the IxnoToDetail helper, in the same
     * order.
     */
    public final BaseFormClaimFragment injectBaseFormClaimFragment(BaseFormClaimFragment instance) {
      BaseFormClaimFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      BaseFormClaimFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * Supplies the shared MixpanelTracker through injectDisposable. Because this is the
     * component-wide instance, any state a fragment keeps on that object is visible to every other
     * fragment the same component injects.
     */
    public final CalreZaFragment injectCalreZaFragment(CalreZaFragment instance) {
      CalreZaFragmentInjector.injectDisposable(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Gives the MixpanelTracker to injectPresenter; no other value is set for the change-password
     * screen.
     */
    public final ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordInjector.injectPresenter(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Two setters, MixpanelTracker and then TrackingView, whose names match the types of the
     * values they receive. Many other helpers here pass these same two values under role names
     * instead.
     */
    public final ChangePersonalDataFragment injectChangePersonalDataFragment(
        ChangePersonalDataFragment instance) {
      ChangePersonalDataFragmentSetters.setMixpanelTracker(instance, provideSessionManagerProvider.get());
      ChangePersonalDataFragmentSetters.setInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * injectNavigator gets the MixpanelTracker here. The ConfirmationEWallet,
     * MembershipImprovement, HelpCenter, DashboardShipment and SearchByKeywordShipment navigator
     * setters also take it, while the NortaTra and PickupCancellation navigator setters take the
     * TrackingView.
     */
    public final ChangePinFragment injectChangePinFragment(ChangePinFragment instance) {
      ChangePinFragmentInjector.injectNavigator(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * The navigator setter gets the MixpanelTracker and the view-model setter gets the
     * TrackingView; the ShipmentPager helper splits the two values by the same roles.
     */
    public final ChoosePaymentMethodFragment injectChoosePaymentMethodFragment(
        ChoosePaymentMethodFragment instance) {
      ChoosePaymentMethodFragmentInjector.setChoosePaymentNavigator(instance, provideSessionManagerProvider.get());
      ChoosePaymentMethodFragmentInjector.setChoosePaymentViewModel(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ChooseLocationImprovementFragment injectChooseLocationImprovementFragment(
        ChooseLocationImprovementFragment instance) {
      // The network and location states go through the shared NetworkAndLocationStatesInjector,
      // while the session manager and repository go through the fragment's own injector.
      // QuataVoFragment, SameDayChooseLocationFragment and ChooseSenderLocationFragment use the
      // shared injector the same way. A fresh states value is assembled for this call.
      InitiateMapStateWriter.setNetworkAndLocationStates(instance, networkAndLocationStates());
      ChooseLocationImprovementFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      ChooseLocationImprovementFragmentInjector.injectInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets only the network and location states and no trackers. Each call goes through
     * networkAndLocationStates, so each fragment gets its own states object.
     */
    public final ChooseSenderLocationFragment injectChooseSenderLocationFragment(
        ChooseSenderLocationFragment instance) {
      InitiateMapStateWriter.setNetworkAndLocationStates(instance, networkAndLocationStates());
      return instance;
    }

    /**
     * Sets all three cached trackers, starting with the AppsFlyerTracker, whose provider depends
     * on the Context provider. The Home and OutstandingPayment helpers pass the same three values
     * in the same order.
     */
    public final CheckTariffImprovementFragment injectCheckTariffImprovementFragment(
        CheckTariffImprovementFragment instance) {
      CheckTariffImprovementFragmentInjector.injectAppsFlyerTracker(instance, provideFeatureAuthenticationModelProvider.get());
      CheckTariffImprovementFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      CheckTariffImprovementFragmentInjector.injectInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * MixpanelTracker to injectMixpanelTracker and TrackingView to injectInsiderTracker; most
     * helpers that use these two setter names follow this pairing.
     */
    public final ClaimDetailFragment injectClaimDetailFragment(ClaimDetailFragment instance) {
      ClaimDetailFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      ClaimDetailFragmentInjector.injectInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * Same pairing as the claim detail helper, but through set-prefixed methods on
     * ClaimPagerInjector.
     */
    public final ClaimPagerFragment injectClaimPagerFragment(ClaimPagerFragment instance) {
      ClaimPagerInjector.setMixpanelTracker(instance, provideSessionManagerProvider.get());
      ClaimPagerInjector.setInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * Supplies only the MixpanelTracker. The cod drop-off and pickup fragments further down are
     * filled by writing their fields directly instead.
     */
    public final CodTermsAndConditionsFragment injectCodTermsAndConditionsFragment(
        CodTermsAndConditionsFragment instance) {
      CodTermsAndConditionsFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ConfirmationEWalletFragment injectConfirmationEWalletFragment(
        ConfirmationEWalletFragment instance) {
      ConfirmationEWalletFragmentInjector.injectNavigator(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * injectCallback receives the MixpanelTracker. The callback setters for DashboardTransaction,
     * MembershipMission, SearchByScanShipment and BraviNiaReceiver take the same value, while
     * OtpFragment's setCallback takes the AppsFlyerTracker.
     */
    public final ConfirmationPinFragment injectConfirmationPinFragment(ConfirmationPinFragment instance) {
      ConfirmationPinFragmentInjector.injectCallback(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final RenriToFragment injectRenriToFragment(RenriToFragment instance) {
      RenriToFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Both Dana helpers pass the MixpanelTracker to a plain inject method, so the bind and binding
     * fragments share one tracker within a component.
     */
    public final DanaBindAccountFragment injectDanaBindAccountFragment(
        DanaBindAccountFragment instance) {
      DanaBindAccountFragmentInjector.inject(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final DanaBindingAccountFragment injectDanaBindingAccountFragment(
        DanaBindingAccountFragment instance) {
      DanaBindingAccountFragmentInjector.inject(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * setPagerArguments receives the MixpanelTracker and setPagerPresenter the TrackingView;
     * neither value is built for this pager alone.
     */
    public final DashboardPagerFragment injectDashboardPagerFragment(DashboardPagerFragment instance) {
      DashboardPagerFieldWriter.setPagerArguments(instance, provideSessionManagerProvider.get());
      DashboardPagerFieldWriter.setPagerPresenter(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * The performance stats setter gets the MixpanelTracker and the filter setter gets the
     * TrackingView. The Membership helper's status and filter setters split the values the same
     * way.
     */
    public final DashboardPerformanceFragment injectDashboardPerformanceFragment(
        DashboardPerformanceFragment instance) {
      DashboardPerformanceArgsSetter.setPerformanceStats(instance, provideSessionManagerProvider.get());
      DashboardPerformanceArgsSetter.setPerformanceFilter(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final DashboardShipmentFragment injectDashboardShipmentFragment(
        DashboardShipmentFragment instance) {
      DashboardShipmentFragmentInjector.injectNavigator(instance, provideSessionManagerProvider.get());
      DashboardShipmentFragmentInjector.injectPresenter(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * injectCallback takes the MixpanelTracker and injectPaymentChannel takes the TrackingView;
     * both come from providers shared with every other fragment.
     */
    public final DashboardTransactionFragment injectDashboardTransactionFragment(
        DashboardTransactionFragment instance) {
      DashboardTransactionFragmentInjector.injectCallback(instance, provideSessionManagerProvider.get());
      DashboardTransactionFragmentInjector.injectPaymentChannel(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * The MixpanelTracker goes to injectSecondSource and the TrackingView to injectFirstSource, so
     * the first and second in these names do not follow the order of the calls. When editing, go
     * by the value passed, not by the setter's position.
     */
    public final DropOffPackageDetailFragment injectDropOffPackageDetailFragment(
        DropOffPackageDetailFragment instance) {
      DropOffPackageDetailInjector.injectSecondSource(instance, provideSessionManagerProvider.get());
      DropOffPackageDetailInjector.injectFirstSource(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * The cancellation and success helpers each set only the MixpanelTracker, through
     * setMixpanelTracker on their own injector classes.
     */
    public final BraviNiaCancellationFragment injectBraviNiaCancellationFragment(
        BraviNiaCancellationFragment instance) {
      BraviNiaCancellationInjector.setMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * The AppsFlyerTracker goes in first and then the MixpanelTracker through injectFragmentField;
     * no TrackingView is set for the ongoing screen.
     */
    public final BraviNiaOngoingFragment injectBraviNiaOngoingFragment(
        BraviNiaOngoingFragment instance) {
      BraviNiaOngoingFragmentInjector.injectAppsFlyerTracker(instance, provideFeatureAuthenticationModelProvider.get());
      BraviNiaOngoingFragmentInjector.injectFragmentField(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final BraviNiaReceiverFragment injectBraviNiaReceiverFragment(
        BraviNiaReceiverFragment instance) {
      BraviNiaReceiverFragmentInjector.injectCallback(instance, provideSessionManagerProvider.get());
      BraviNiaReceiverFragmentInjector.injectPresenter(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * Unlike the map-state fragments, the states value goes through BraviNiaSenderFragmentSetters
     * rather than InitiateMapStateWriter. It is built new on this call, before the two cached
     * trackers are set.
     */
    public final BraviNiaSenderFragment injectBraviNiaSenderFragment(
        BraviNiaSenderFragment instance) {
      BraviNiaSenderFragmentSetters.setNetworkAndLocationStates(instance, networkAndLocationStates());
      BraviNiaSenderFragmentSetters.setMixpanelTracker(instance, provideSessionManagerProvider.get());
      BraviNiaSenderFragmentSetters.setInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final BraviNiaSuccessFragment injectBraviNiaSuccessFragment(
        BraviNiaSuccessFragment instance) {
      BraviNiaSuccessInjector.setMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Mixes cached and per-call sources. The analytics tracker is requested from appModule on each
     * call, so two summary fragments may hold different analytics tracker objects while sharing
     * the same MixpanelTracker and TrackingView.
     */
    public final BraviNiaSummaryFragment injectBraviNiaSummaryFragment(
        BraviNiaSummaryFragment instance) {
      BraviNiaSummaryFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      BraviNiaSummaryFragmentInjector.injectAnalyticsTracker(instance, ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule));
      BraviNiaSummaryFragmentInjector.injectTrackingView(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * injectFactory receives the MixpanelTracker; FoundCourierPickupFragmentInjector.injectFactory
     * receives the same object within one component.
     */
    public final ElectricityPLNFragment injectElectricityPLNFragment(ElectricityPLNFragment instance) {
      ElectricityPLNFragmentInjector.injectFactory(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * setEWalletArgs receives the shared MixpanelTracker and nothing else.
     */
    public final EWalletSettingsFragment injectEWalletSettingsFragment(EWalletSettingsFragment instance) {
      EWalletSettingsFragmentSetter.setEWalletArgs(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * EnterPinFragmentInjector.injectInjector is given the shared MixpanelTracker as its only
     * value.
     */
    public final EnterPinFragment injectEnterPinFragment(EnterPinFragment instance) {
      EnterPinFragmentInjector.injectInjector(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * The only value passed is the MixpanelTracker, through injectLocationProvider; no network or
     * location states are set for this fragment.
     */
    public final FavoritePickupLocationFragment injectFavoritePickupLocationFragment(
        FavoritePickupLocationFragment instance) {
      FavoritePickupFieldSetters.injectLocationProvider(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * setPartnerSelectionListener takes the MixpanelTracker here, while
     * SearchSysaLinInjector.injectPartnerSelection takes the TrackingView. Similar setter names do
     * not mean the same value.
     */
    public final FavoritePostPartnersRevampFragment injectFavoritePostPartnersRevampFragment(
        FavoritePostPartnersRevampFragment instance) {
      FavoritePostPartnersFields.setPartnerSelectionListener(instance, provideSessionManagerProvider.get());
      FavoritePostPartnersFields.setPartnerListItems(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * Presenter setters get different values depending on the fragment: the AppsFlyerTracker here
     * and in PickupCancellation, the TrackingView in HelpCenter, SelectClaim,
     * SearchByKeywordShipment, DashboardShipment and BraviNiaReceiver, and the MixpanelTracker in
     * the rest.
     */
    public final FoundCourierPickupFragment injectFoundCourierPickupFragment(
        FoundCourierPickupFragment instance) {
      FoundCourierPickupFragmentInjector.injectPresenter(instance, provideFeatureAuthenticationModelProvider.get());
      FoundCourierPickupFragmentInjector.injectFactory(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * injectPresenter takes the MixpanelTracker, as in the HelpQuestion helper.
     */
    public final HelpAnswerFragment injectHelpAnswerFragment(HelpAnswerFragment instance) {
      HelpAnswerFragmentInjector.injectPresenter(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * The navigator gets the MixpanelTracker and the presenter gets the TrackingView, whereas the
     * HelpAnswer and HelpQuestion helpers give their presenter the MixpanelTracker.
     */
    public final HelpCenterFragment injectHelpCenterFragment(HelpCenterFragment instance) {
      HelpCenterInjector.injectNavigator(instance, provideSessionManagerProvider.get());
      HelpCenterInjector.injectPresenter(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final HelpQuestionFragment injectHelpQuestionFragment(HelpQuestionFragment instance) {
      HelpQuestionInjector.injectPresenter(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * injectViewModelFactory takes the MixpanelTracker here but the TrackingView in the Referral
     * and SchedulePickup helpers.
     */
    public final HelpSearchFaqFragment injectHelpSearchFaqFragment(HelpSearchFaqFragment instance) {
      HelpSearchFaqFragmentInjector.injectViewModelFactory(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragmentInjector.injectAppsFlyerTracker(instance, provideFeatureAuthenticationModelProvider.get());
      HomeFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      HomeFragmentInjector.injectInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the TrackingView, then the MixpanelTracker, then the AppsFlyerTracker, the reverse of
     * the CheckTariff and Home order. Apart from the Context behind the AppsFlyerTracker, the
     * providers built in initialize do not depend on each other, so this order only decides which
     * value is created first.
     */
    public final NortaTraFragment injectNortaTraFragment(NortaTraFragment instance) {
      NortaTraFragmentInjector.setNavigator(instance, provideFeatureAuthenticationRepositoryProvider.get());
      NortaTraFragmentInjector.setPresenter(instance, provideSessionManagerProvider.get());
      NortaTraFragmentInjector.setLoginTracker(instance, provideFeatureAuthenticationModelProvider.get());
      return instance;
    }

    /**
     * Overload for the profile package's LoginOfferFragment. The shop package's class with the
     * same simple name has its own overload further down, which writes mixpanelTracker directly.
     * Java picks between the two by the argument's declared type at compile time.
     */
    public final LoginOfferFragment injectLoginOfferFragment(LoginOfferFragment instance) {
      LoginOfferInjector.injectPresenter(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Sets four values: the three cached trackers, plus an analytics tracker obtained from
     * appModule on this call. OnBoardingFragment takes the same four, with the MixpanelTracker set
     * last instead of second.
     */
    public final LoginRegisterFragment injectLoginRegisterFragment(LoginRegisterFragment instance) {
      LoginRegisterFragmentInjector.injectAppsFlyerTracker(instance, provideFeatureAuthenticationModelProvider.get());
      LoginRegisterFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      LoginRegisterFragmentInjector.injectFirebaseAnalytics(instance, ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule));
      LoginRegisterFragmentInjector.injectInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * Status setter gets the MixpanelTracker and filter setter gets the TrackingView, mirroring
     * the DashboardPerformance helper.
     */
    public final MembershipFragment injectMembershipFragment(MembershipFragment instance) {
      MembershipFragmentSetter.setMembershipStatus(instance, provideSessionManagerProvider.get());
      MembershipFragmentSetter.setMembershipFilter(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final MembershipImprovementFragment injectMembershipImprovementFragment(
        MembershipImprovementFragment instance) {
      MembershipImprovementFragmentInjector.injectNavigator(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final MembershipMissionFragment injectMembershipMissionFragment(
        MembershipMissionFragment instance) {
      MembershipMissionFragmentInjector.injectCallback(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * The states come through the shared InitiateMapStateWriter and the MixpanelTracker through
     * injectSource. SameDayChooseLocationFragment follows the same two steps, and
     * SetupPinFragment's injectSource also takes the MixpanelTracker.
     */
    public final QuataVoFragment injectQuataVoFragment(QuataVoFragment instance) {
      InitiateMapStateWriter.setNetworkAndLocationStates(instance, networkAndLocationStates());
      QuataVoFragmentInjector.injectSource(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * The only helper that takes a permission helper on its own. It is requested from appModule on
     * each call, and networkAndLocationStates requests another one separately, so the two need not
     * be the same object.
     */
    public final NearestAgentDialogFragment injectNearestAgentDialogFragment(
        NearestAgentDialogFragment instance) {
      NearestAgentDialogFragmentInjector.injectPermissionHelper(instance, ProvidePermissionHelperFactory.providePermissionHelper(appModule));
      return instance;
    }

    /**
     * Supplies only the MixpanelTracker through setMixpanelTracker; the detail screen's helper
     * passes the same tracker through injectDependency.
     */
    public final NotificationAllListFragment injectNotificationAllListFragment(
        NotificationAllListFragment instance) {
      NotificationAllListFragmentSetters.setMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final NotificationDetailFragment injectNotificationDetailFragment(
        NotificationDetailFragment instance) {
      NotificationDetailFragmentInjector.injectDependency(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final OVOWebViewFragment injectOVOWebViewFragment(OVOWebViewFragment instance) {
      OVOWebViewFragmentInjector.injectPresenter(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Sets the same four values as the LoginRegister helper. Only the analytics tracker under
     * injectFirebaseAnalytics is requested from appModule at this point; the other three come from
     * the shared providers.
     */
    public final OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
      OnBoardingFieldSetters.injectAppsFlyerTracker(instance, provideFeatureAuthenticationModelProvider.get());
      OnBoardingFieldSetters.injectFirebaseAnalytics(instance, ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule));
      OnBoardingFieldSetters.injectInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      OnBoardingFieldSetters.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Draws on both modules. SMS live data and an analytics tracker are requested from appModule
     * each time, while the callback and observer get the cached AppsFlyerTracker and TrackingView.
     * For example, injecting two OTP fragments asks appModule for SMS live data twice, but both
     * fragments hold the same AppsFlyerTracker.
     */
    public final OtpFragment injectOtpFragment(OtpFragment instance) {
      OtpFragmentInjector.setSmsLiveData(instance, ProvideSmsLiveDataFactory.provideSmsLiveData(appModule));
      OtpFragmentInjector.setCallback(instance, provideFeatureAuthenticationModelProvider.get());
      OtpFragmentInjector.setObserver(instance, provideFeatureAuthenticationRepositoryProvider.get());
      OtpFragmentInjector.setListener(instance, ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule));
      return instance;
    }

    public final OutstandingPaymentCODFragment injectOutstandingPaymentCODFragment(
        OutstandingPaymentCODFragment instance) {
      OutstandingPaymentCODInjector.injectPresenter(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final OutstandingPaymentFragment injectOutstandingPaymentFragment(
        OutstandingPaymentFragment instance) {
      OutstandingPaymentFragmentInjector.injectAppsFlyerTracker(instance, provideFeatureAuthenticationModelProvider.get());
      OutstandingPaymentFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      OutstandingPaymentFragmentInjector.injectInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * The PPOB credit and home helpers both pass the MixpanelTracker to injectPresenter, so the
     * two screens share it.
     */
    public final PPOBCreditFragment injectPPOBCreditFragment(PPOBCreditFragment instance) {
      PPOBCreditFragmentInjector.injectPresenter(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final PPOBHomeFragment injectPPOBHomeFragment(PPOBHomeFragment instance) {
      PPOBHomeFragmentInjector.injectPresenter(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * PPOBPaymentDetailFragment is filled through PaymentDetailFragmentInjector.injectDetailField,
     * with only the MixpanelTracker.
     */
    public final PPOBPaymentDetailFragment injectPPOBPaymentDetailFragment(
        PPOBPaymentDetailFragment instance) {
      PaymentDetailFragmentInjector.injectDetailField(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final PaidPaymentListFragment injectPaidPaymentListFragment(PaidPaymentListFragment instance) {
      // Model and session manager only, with no repository, matching FoundCourierPickupFragment
      // and BraviNiaOngoingFragment.
      PaidPaymentListFragmentInjector.injectAppsFlyerTracker(instance, provideFeatureAuthenticationModelProvider.get());
      PaidPaymentListFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final PaketDataFragment injectPaketDataFragment(PaketDataFragment instance) {
      PaketDataFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final PaymentPagerFragment injectPaymentPagerFragment(PaymentPagerFragment instance) {
      PaymentPagerFragmentInjector.inject(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * injectFragmentField receives the MixpanelTracker; BraviNiaOngoingFragmentInjector uses the
     * same setter name with the same value.
     */
    public final ParcelPointDetailFragment injectParcelPointDetailFragment(
        ParcelPointDetailFragment instance) {
      ParcelPointDetailFragmentInjector.injectFragmentField(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ParcelPointHistoryPagerFragment injectParcelPointHistoryPagerFragment(
        ParcelPointHistoryPagerFragment instance) {
      ParcelPointHistoryPagerInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Each of the three cached trackers goes to a different role: the presenter gets the
     * AppsFlyerTracker, the tracker setter gets the MixpanelTracker and the navigator gets the
     * TrackingView.
     */
    public final PickupCancellationFragment injectPickupCancellationFragment(
        PickupCancellationFragment instance) {
      PickupCancellationFragmentInjector.injectPresenter(instance, provideFeatureAuthenticationModelProvider.get());
      PickupCancellationFragmentInjector.injectTracker(instance, provideSessionManagerProvider.get());
      PickupCancellationFragmentInjector.injectNavigator(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * injectDropShipperHelper receives the MixpanelTracker and injectDialogHelper receives the
     * TrackingView.
     */
    public final PickupPackageDetailFragment injectPickupPackageDetailFragment(
        PickupPackageDetailFragment instance) {
      PickupPackageDetailInjector.injectDropShipperHelper(instance, provideSessionManagerProvider.get());
      PickupPackageDetailInjector.injectDialogHelper(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * The receiver address setter gets the MixpanelTracker and the receiver contact setter gets
     * the TrackingView.
     */
    public final PickupReceiverDetailFragment injectPickupReceiverDetailFragment(
        PickupReceiverDetailFragment instance) {
      PickupReceiverDetailInjector.injectReceiverAddress(instance, provideSessionManagerProvider.get());
      PickupReceiverDetailInjector.injectReceiverContact(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final PickupSenderDetailFragment injectPickupSenderDetailFragment(
        PickupSenderDetailFragment instance) {
      PickupSenderDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      PickupSenderDetailFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds a third value to the usual session and repository pair. injectSharedDependency gets an
     * analytics tracker requested from appModule on this call, so unlike the first two it is not
     * shared through a memoizing provider.
     */
    public final PickupSummaryFragment injectPickupSummaryFragment(PickupSummaryFragment instance) {
      PickupSummaryFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      PickupSummaryFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      PickupSummaryFragmentInjector.injectSharedDependency(instance, ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule));
      return instance;
    }

    public final PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
      PrivacyPolicyFragmentInjector.injectFragmentDependencies(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Sets the session-manager and repository pair, in the same order as the IxnoToDetail helper.
     */
    public final ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      ProfileFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ProfileNotLoggedFragment injectProfileNotLoggedFragment(
        ProfileNotLoggedFragment instance) {
      ProfileNotLoggedInjector.injectPresenter(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final RatingFragment injectRatingFragment(RatingFragment instance) {
      RatingFragmentInjector.inject(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ReferralBonusDetailInviteeFragment injectReferralBonusDetailInviteeFragment(
        ReferralBonusDetailInviteeFragment instance) {
      ReferralBonusDetailInviteeFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * setReferralBonusArgs receives the MixpanelTracker; the invitee detail helper passes the same
     * object through injectMixpanelTracker.
     */
    public final ReferralBonusDetailInviterFragment injectReferralBonusDetailInviterFragment(
        ReferralBonusDetailInviterFragment instance) {
      ReferralBonusDetailSetter.setReferralBonusArgs(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ReferralBonusFragment injectReferralBonusFragment(ReferralBonusFragment instance) {
      ReferralBonusFragmentInjector.injectViewModelProvider(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * The view-model provider setter gets the MixpanelTracker and the factory setter gets the
     * TrackingView. SchedulePickupFragment's helper uses the same two setter names with the same
     * split, while the ReferralBonus helper sets only the provider.
     */
    public final ReferralFragment injectReferralFragment(ReferralFragment instance) {
      ReferralFragmentInjector.injectViewModelProvider(instance, provideSessionManagerProvider.get());
      ReferralFragmentInjector.injectViewModelFactory(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final RegisterWithGoogleFragment injectRegisterWithGoogleFragment(
        RegisterWithGoogleFragment instance) {
      RegisterWithGoogleFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SameDayChooseLocationFragment injectSameDayChooseLocationFragment(
        SameDayChooseLocationFragment instance) {
      InitiateMapStateWriter.setNetworkAndLocationStates(instance, networkAndLocationStates());
      SameDayChooseLocationInjector.injectSource(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * SameDayFragmentInjector takes the states itself instead of going through
     * InitiateMapStateWriter, setting the states before the MixpanelTracker. SameDayPickupFragment
     * sets the same two values in the opposite order.
     */
    public final SameDayFragment injectSameDayFragment(SameDayFragment instance) {
      SameDayFragmentInjector.injectNetworkAndLocationStates(instance, networkAndLocationStates());
      SameDayFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SameDayPickupFragment injectSameDayPickupFragment(SameDayPickupFragment instance) {
      SameDayPickupFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      SameDayPickupFragmentInjector.injectNetworkAndLocationStates(instance, networkAndLocationStates());
      return instance;
    }

    public final SavedReceiverFragment injectSavedReceiverFragment(SavedReceiverFragment instance) {
      SavedReceiverFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SchedulePickupFragment injectSchedulePickupFragment(SchedulePickupFragment instance) {
      SchedulePickupFragmentInjector.injectViewModelProvider(instance, provideSessionManagerProvider.get());
      SchedulePickupFragmentInjector.injectViewModelFactory(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final SearchByKeywordShipmentFragment injectSearchByKeywordShipmentFragment(
        SearchByKeywordShipmentFragment instance) {
      SearchByKeywordShipmentFragmentInjector.injectNavigator(instance, provideSessionManagerProvider.get());
      SearchByKeywordShipmentFragmentInjector.injectPresenter(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final SearchByScanShipmentFragment injectSearchByScanShipmentFragment(
        SearchByScanShipmentFragment instance) {
      SearchByScanShipmentFragmentInjector.injectCallback(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SearchSysaLinFragment injectSearchSysaLinFragment(
        SearchSysaLinFragment instance) {
      SearchSysaLinInjector.injectSysaLinFilter(instance, provideSessionManagerProvider.get());
      SearchSysaLinInjector.injectPartnerSelection(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final SearchPlacePickupFragment injectSearchPlacePickupFragment(
        SearchPlacePickupFragment instance) {
      SearchPlacePickupFragmentInjector.setSearchPlaceNavigator(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * injectAnalyticsTracker here gets the cached TrackingView, not the per-call analytics tracker
     * from appModule that the Summary, LoginRegister and OnBoarding helpers use.
     */
    public final SearchSavedPickUpDataFragment injectSearchSavedPickUpDataFragment(
        SearchSavedPickUpDataFragment instance) {
      SearchSavedPickUpDataFragmentInjector.injectViewStateHolder(instance, provideSessionManagerProvider.get());
      SearchSavedPickUpDataFragmentInjector.injectAnalyticsTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * The router gets the MixpanelTracker and the presenter gets the TrackingView.
     */
    public final SelectClaimFragment injectSelectClaimFragment(SelectClaimFragment instance) {
      SelectClaimFragmentInjector.injectRouter(instance, provideSessionManagerProvider.get());
      SelectClaimFragmentInjector.injectPresenter(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final SelectTransactionFragment injectSelectTransactionFragment(
        SelectTransactionFragment instance) {
      SelectTransactionFragmentInjector.setPresenter(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Only the MixpanelTracker, through injectSource.
     */
    public final SetupPinFragment injectSetupPinFragment(SetupPinFragment instance) {
      SetupPinFragmentInjector.injectSource(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final ShipmentDetailFragment injectShipmentDetailFragment(ShipmentDetailFragment instance) {
      ShipmentDetailFragmentInjector.injectShipmentDetailDependency(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final TalvoTixListFragment injectTalvoTixListFragment(
        TalvoTixListFragment instance) {
      TalvoTixListFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      TalvoTixListFragmentInjector.injectInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * The adapter setter gets the MixpanelTracker and the callback setter gets the TrackingView;
     * the SubCategoryList helper mirrors this with its own setter class.
     */
    public final ShipmentListFragment injectShipmentListFragment(ShipmentListFragment instance) {
      ShipmentListFragmentSetters.setShipmentAdapter(instance, provideSessionManagerProvider.get());
      ShipmentListFragmentSetters.setShipmentCallback(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ShipmentPagerFragment injectShipmentPagerFragment(ShipmentPagerFragment instance) {
      ShipmentPagerFragmentInjector.setShipmentPagerNavigator(instance, provideSessionManagerProvider.get());
      ShipmentPagerFragmentInjector.setShipmentPagerViewModel(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final ShipmentToMeListFragment injectShipmentToMeListFragment(ShipmentToMeListFragment instance) {
      ShipmentToMeListFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Only the MixpanelTracker is set. The WaitingToBeFilledForm and WaitingToBeProcessedForm
     * helpers, whose injectors share a package with this one, also pass the TrackingView.
     */
    public final SubCategoryFormFragment injectSubCategoryFormFragment(SubCategoryFormFragment instance) {
      SubCategoryFormFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SubCategoryListFragment injectSubCategoryListFragment(SubCategoryListFragment instance) {
      SubCategoryListFragmentSetters.setSubCategoryAdapter(instance, provideSessionManagerProvider.get());
      SubCategoryListFragmentSetters.setSubCategoryCallback(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final SubOutstandingPaymentPagerFragment injectSubOutstandingPaymentPagerFragment(
        SubOutstandingPaymentPagerFragment instance) {
      SubOutstandingPaymentPagerFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final SubmitForgotPasswordFragment injectSubmitForgotPasswordFragment(
        SubmitForgotPasswordFragment instance) {
      SubmitForgotPasswordFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final TermsAndConditionsFragment injectTermsAndConditionsFragment(
        TermsAndConditionsFragment instance) {
      TermsAndConditionsFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final MelneLorCheckoutFragment injectMelneLorCheckoutFragment(
        MelneLorCheckoutFragment instance) {
      MelneLorCheckoutFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      MelneLorCheckoutFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final VoucherHomeFragment injectVoucherHomeFragment(VoucherHomeFragment instance) {
      VoucherHomeFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * The DaldaZa and DaldaZa pager helpers each pass the MixpanelTracker through their own
     * dependency setter.
     */
    public final DaldaZaFragment injectDaldaZaFragment(DaldaZaFragment instance) {
      DaldaZaFragmentInjector.injectDaldaZaDependency(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final DaldaZaPagerFragment injectDaldaZaPagerFragment(
        DaldaZaPagerFragment instance) {
      DaldaZaPagerFragmentInjector.injectDaldaZaPagerDependency(instance, provideSessionManagerProvider.get());
      return instance;
    }

    public final WaitingToBeFilledFormFragment injectWaitingToBeFilledFormFragment(
        WaitingToBeFilledFormFragment instance) {
      WaitingToBeFilledFormFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      WaitingToBeFilledFormFragmentInjector.injectInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final WaitingToBeProcessedFormFragment injectWaitingToBeProcessedFormFragment(
        WaitingToBeProcessedFormFragment instance) {
      WaitingToBeProcessedFormFragmentInjector.injectMixpanelTracker(instance, provideSessionManagerProvider.get());
      WaitingToBeProcessedFormFragmentInjector.injectInsiderTracker(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    public final YearlyRecapFragment injectYearlyRecapFragment(YearlyRecapFragment instance) {
      YearlyRecapFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      YearlyRecapFragmentInjector.injectFeatureAuthenticationRepository(instance, provideFeatureAuthenticationRepositoryProvider.get());
      return instance;
    }

    /**
     * The overrides from here on name their fragment types in full. Most helpers below them assign
     * fragment fields directly, so each field they touch must be accessible from package di, which
     * for classes in other packages means public.
     */
    @Override
    public void inject(com.quavivik.services.consumer.view.bravinia.favorite.BraviNiaFavoriteFragment argFragment) {
      injectBraviNiaFavoriteFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.bravinia.indopaket.IndopaketPackageDetailFragment argFragment) {
      injectIndopaketPackageDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.bravinia.indopaket.IndopaketSenderDetailFragment argFragment) {
      injectIndopaketSenderDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.bravinia.initiate.favreg.InitiateBraviNiaFavRegFragment argFragment) {
      injectInitiateBraviNiaFavRegFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularReceiverAndPackageFragment argFragment) {
      injectBraviNiaRegularReceiverAndPackageFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularSenderDetailFragment argFragment) {
      injectBraviNiaRegularSenderDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.cod.dropoff.DropOffCodPackageDetailFragment argFragment) {
      injectDropOffCodPackageDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.cod.dropoff.DropOffCodReturnPackageDetailFragment argFragment) {
      injectDropOffCodReturnPackageDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.cod.dropoff.DropOffCodSenderDetailFragment argFragment) {
      injectDropOffCodSenderDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.cod.pickup.PickupCodPackageDetailFragment argFragment) {
      injectPickupCodPackageDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.cod.pickup.PickupCodReturnPackageDetailFragment argFragment) {
      injectPickupCodReturnPackageDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.pickup.chooselocation.ChooseLocationFragment argFragment) {
      injectChooseLocationFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.pickup.findingcourier.failed.FailedFindingCourierPickupFragment argFragment) {
      injectFailedFindingCourierPickupFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.pickup.findingcourier.schedule.OnRunningSchedulingPickupFragment argFragment) {
      injectOnRunningSchedulingPickupFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.pickup.initiate.favreg.InitiatePickupFavRegFragment argFragment) {
      injectInitiatePickupFavRegFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.pickup.regular.PickupRegularPackageDetailFragment argFragment) {
      injectPickupRegularPackageDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.pickup.regular.PickupRegularSenderDetailFragment argFragment) {
      injectPickupRegularSenderDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.reorder.ReorderAllListFragment argFragment) {
      injectReorderAllListFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.shipment.search.history.ShipmentSearchHistoryFragment argFragment) {
      injectShipmentSearchHistoryFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.shop.allmerchants.ShopAllMerchantsFragment argFragment) {
      injectShopAllMerchantsFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.shop.cart.ShopCartFragment argFragment) {
      injectShopCartFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.shop.checkout.ShopCheckoutFragment argFragment) {
      injectShopCheckoutFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.shop.home.ShopHomeFragment argFragment) {
      injectShopHomeFragment(argFragment);
    }

    /**
     * Sends the shop package's LoginOfferFragment to the injectLoginOfferFragment overload with
     * the matching parameter type, not to the profile one above.
     */
    @Override
    public void inject(com.quavivik.services.consumer.view.shop.merchant.LoginOfferFragment argFragment) {
      injectLoginOfferFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.shop.merchant.ShopMerchantDetailFragment argFragment) {
      injectShopMerchantDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.shop.productcategory.ShopProductCategoryFragment argFragment) {
      injectShopProductCategoryFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.shop.productdetail.ShopProductDetailFragment argFragment) {
      injectShopProductDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.shop.productsectiondetail.ProductSectionDetailFragment argFragment) {
      injectProductSectionDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.cod.pickup.PickupCodSenderDetailFragment argFragment) {
      injectPickupCodSenderDetailFragment(argFragment);
    }

    @Override
    public void inject(com.quavivik.services.consumer.view.pickup.favorite.PickupFavoriteFragment argFragment) {
      injectPickupFavoriteFragment(argFragment);
    }

    /**
     * Writes three fields directly: the cached MixpanelTracker, the cached TrackingView, and an
     * analytics tracker requested from appModule at this call. Renaming any of these fields in the
     * fragment stops this method from compiling.
     */
    public final com.quavivik.services.consumer.view.bravinia.favorite.BraviNiaFavoriteFragment injectBraviNiaFavoriteFragment(com.quavivik.services.consumer.view.bravinia.favorite.BraviNiaFavoriteFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.firebaseAnalytics = ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule);
      return instance;
    }

    /**
     * The same two cached trackers as the PickupCodPackageDetail helper, written TrackingView
     * first. The order has no effect, because after the first get() each provider only returns its
     * stored object.
     */
    public final com.quavivik.services.consumer.view.bravinia.indopaket.IndopaketPackageDetailFragment injectIndopaketPackageDetailFragment(com.quavivik.services.consumer.view.bravinia.indopaket.IndopaketPackageDetailFragment instance) {
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }

    /**
     * Across these helpers, eventTracker and firebaseAnalytics are both filled from
     * provideAnalyticsTracker; which field name a fragment uses varies, but the source is the same
     * appModule call.
     */
    public final com.quavivik.services.consumer.view.bravinia.indopaket.IndopaketSenderDetailFragment injectIndopaketSenderDetailFragment(com.quavivik.services.consumer.view.bravinia.indopaket.IndopaketSenderDetailFragment instance) {
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.eventTracker = ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule);
      return instance;
    }

    /**
     * The only direct-field helper that also stores network and location states. As everywhere
     * networkAndLocationStates is called, the states object is assembled anew for this fragment.
     */
    public final com.quavivik.services.consumer.view.bravinia.initiate.favreg.InitiateBraviNiaFavRegFragment injectInitiateBraviNiaFavRegFragment(com.quavivik.services.consumer.view.bravinia.initiate.favreg.InitiateBraviNiaFavRegFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.networkAndLocationStates = networkAndLocationStates();
      return instance;
    }

    public final com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularReceiverAndPackageFragment injectBraviNiaRegularReceiverAndPackageFragment(com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularReceiverAndPackageFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.firebaseAnalytics = ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule);
      return instance;
    }

    /**
     * Sets the MixpanelTracker, then the per-call analytics tracker as eventTracker, then the
     * TrackingView.
     */
    public final com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularSenderDetailFragment injectBraviNiaRegularSenderDetailFragment(com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularSenderDetailFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.eventTracker = ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule);
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      return instance;
    }

    /**
     * The cod package-detail helpers, drop-off and pickup, set only mixpanelTracker and
     * insiderTracker. The return-package helpers add firebaseAnalytics and the sender-detail
     * helpers add eventTracker, both taken from appModule.
     */
    public final com.quavivik.services.consumer.view.cod.dropoff.DropOffCodPackageDetailFragment injectDropOffCodPackageDetailFragment(com.quavivik.services.consumer.view.cod.dropoff.DropOffCodPackageDetailFragment instance) {
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }

    public final com.quavivik.services.consumer.view.cod.dropoff.DropOffCodReturnPackageDetailFragment injectDropOffCodReturnPackageDetailFragment(com.quavivik.services.consumer.view.cod.dropoff.DropOffCodReturnPackageDetailFragment instance) {
      instance.firebaseAnalytics = ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule);
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      return instance;
    }

    public final com.quavivik.services.consumer.view.cod.dropoff.DropOffCodSenderDetailFragment injectDropOffCodSenderDetailFragment(com.quavivik.services.consumer.view.cod.dropoff.DropOffCodSenderDetailFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.eventTracker = ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule);
      return instance;
    }

    public final com.quavivik.services.consumer.view.cod.pickup.PickupCodPackageDetailFragment injectPickupCodPackageDetailFragment(com.quavivik.services.consumer.view.cod.pickup.PickupCodPackageDetailFragment instance) {
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }

    public final com.quavivik.services.consumer.view.cod.pickup.PickupCodReturnPackageDetailFragment injectPickupCodReturnPackageDetailFragment(com.quavivik.services.consumer.view.cod.pickup.PickupCodReturnPackageDetailFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.firebaseAnalytics = ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule);
      return instance;
    }

    /**
     * Uses InitiateMapStateWriter like the ChooseLocationImprovement, ChooseSenderLocation,
     * QuataVo and SameDayChooseLocation helpers, so that writer must accept this fragment type as
     * well as those.
     */
    public final com.quavivik.services.consumer.view.pickup.chooselocation.ChooseLocationFragment injectChooseLocationFragment(com.quavivik.services.consumer.view.pickup.chooselocation.ChooseLocationFragment instance) {
      InitiateMapStateWriter.setNetworkAndLocationStates(instance, networkAndLocationStates());
      return instance;
    }

    /**
     * The failed-courier and scheduling-pickup fragments each get only mixpanelTracker, written as
     * a field.
     */
    public final com.quavivik.services.consumer.view.pickup.findingcourier.failed.FailedFindingCourierPickupFragment injectFailedFindingCourierPickupFragment(com.quavivik.services.consumer.view.pickup.findingcourier.failed.FailedFindingCourierPickupFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }

    public final com.quavivik.services.consumer.view.pickup.findingcourier.schedule.OnRunningSchedulingPickupFragment injectOnRunningSchedulingPickupFragment(com.quavivik.services.consumer.view.pickup.findingcourier.schedule.OnRunningSchedulingPickupFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }

    /**
     * Both cached trackers are written as fields; no analytics tracker or states are set for this
     * initiate screen.
     */
    public final com.quavivik.services.consumer.view.pickup.initiate.favreg.InitiatePickupFavRegFragment injectInitiatePickupFavRegFragment(com.quavivik.services.consumer.view.pickup.initiate.favreg.InitiatePickupFavRegFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      return instance;
    }

    public final com.quavivik.services.consumer.view.pickup.regular.PickupRegularPackageDetailFragment injectPickupRegularPackageDetailFragment(com.quavivik.services.consumer.view.pickup.regular.PickupRegularPackageDetailFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      return instance;
    }

    public final com.quavivik.services.consumer.view.pickup.regular.PickupRegularSenderDetailFragment injectPickupRegularSenderDetailFragment(com.quavivik.services.consumer.view.pickup.regular.PickupRegularSenderDetailFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.eventTracker = ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule);
      return instance;
    }

    /**
     * The reorder list and shipment search history helpers set the same two cached trackers in the
     * same order.
     */
    public final com.quavivik.services.consumer.view.reorder.ReorderAllListFragment injectReorderAllListFragment(com.quavivik.services.consumer.view.reorder.ReorderAllListFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      return instance;
    }

    public final com.quavivik.services.consumer.view.shipment.search.history.ShipmentSearchHistoryFragment injectShipmentSearchHistoryFragment(com.quavivik.services.consumer.view.shipment.search.history.ShipmentSearchHistoryFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      return instance;
    }

    /**
     * The ShopAllMerchants, ShopMerchantDetail, ShopProductCategory, ShopProductDetail and
     * ProductSectionDetail helpers each set only mixpanelTracker.
     */
    public final com.quavivik.services.consumer.view.shop.allmerchants.ShopAllMerchantsFragment injectShopAllMerchantsFragment(com.quavivik.services.consumer.view.shop.allmerchants.ShopAllMerchantsFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }

    /**
     * Sets nothing and returns the fragment as given, so a ShopCartFragment injected through this
     * component receives no trackers.
     */
    public final com.quavivik.services.consumer.view.shop.cart.ShopCartFragment injectShopCartFragment(com.quavivik.services.consumer.view.shop.cart.ShopCartFragment instance) {
      return instance;
    }

    /**
     * Sets all three analytics values a direct-field fragment takes here: two cached trackers plus
     * a per-call firebaseAnalytics.
     */
    public final com.quavivik.services.consumer.view.shop.checkout.ShopCheckoutFragment injectShopCheckoutFragment(com.quavivik.services.consumer.view.shop.checkout.ShopCheckoutFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.firebaseAnalytics = ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule);
      return instance;
    }

    public final com.quavivik.services.consumer.view.shop.home.ShopHomeFragment injectShopHomeFragment(com.quavivik.services.consumer.view.shop.home.ShopHomeFragment instance) {
      // secondaryTracker stays unset: its type tracking.SecondaryTracker is not in the tree.
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      return instance;
    }

    /**
     * Counterpart of the profile-package overload; it writes only mixpanelTracker, directly as a
     * field.
     */
    public final com.quavivik.services.consumer.view.shop.merchant.LoginOfferFragment injectLoginOfferFragment(com.quavivik.services.consumer.view.shop.merchant.LoginOfferFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }

    public final com.quavivik.services.consumer.view.shop.merchant.ShopMerchantDetailFragment injectShopMerchantDetailFragment(com.quavivik.services.consumer.view.shop.merchant.ShopMerchantDetailFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }

    public final com.quavivik.services.consumer.view.shop.productcategory.ShopProductCategoryFragment injectShopProductCategoryFragment(com.quavivik.services.consumer.view.shop.productcategory.ShopProductCategoryFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }

    public final com.quavivik.services.consumer.view.shop.productdetail.ShopProductDetailFragment injectShopProductDetailFragment(com.quavivik.services.consumer.view.shop.productdetail.ShopProductDetailFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }

    public final com.quavivik.services.consumer.view.shop.productsectiondetail.ProductSectionDetailFragment injectProductSectionDetailFragment(com.quavivik.services.consumer.view.shop.productsectiondetail.ProductSectionDetailFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }

    /**
     * Same three fields as the PickupRegularSenderDetail helper, in the same order.
     */
    public final com.quavivik.services.consumer.view.cod.pickup.PickupCodSenderDetailFragment injectPickupCodSenderDetailFragment(com.quavivik.services.consumer.view.cod.pickup.PickupCodSenderDetailFragment instance) {
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.eventTracker = ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(appModule);
      return instance;
    }

    /**
     * The two cached trackers, TrackingView first; no states or per-call tracker are set for this
     * fragment.
     */
    public final com.quavivik.services.consumer.view.pickup.favorite.PickupFavoriteFragment injectPickupFavoriteFragment(com.quavivik.services.consumer.view.pickup.favorite.PickupFavoriteFragment instance) {
      instance.insiderTracker = provideFeatureAuthenticationRepositoryProvider.get();
      instance.mixpanelTracker = provideSessionManagerProvider.get();
      return instance;
    }
  }
}

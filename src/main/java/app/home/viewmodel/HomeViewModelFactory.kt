/*
 * Supplies HomeViewModel with its use-case dependencies by field injection, since the view model
 * is built by hand rather than by the injector. When the factory is constructed, its init block
 * asks the inherited component to fill every @Inject field. Only after that may create run,
 * because create reads each lateinit field and an unset one would throw
 * UninitializedPropertyAccessException. Each call to create then passes the same field values, by
 * position, to a new HomeViewModel, so every view model from one factory gets the same instances.
 */
package app.home.viewmodel

import androidx.lifecycle.ViewModel
import app.auth2.SetProfileBadgeVisibilityUseCase
import app.balance.usecase.GetBalance
import app.balance.usecase.GetBalanceSummary
import app.banner.usecase.GetBannerUseCase
import app.channel.usecase.ChatListUseCase
import app.config.AuxConfigQuery
import app.config.BooleanConfigQuery
import app.config.ConfigBooleanUseCase
import app.config.ConfigFlagUseCase
import app.config.CountConfigQuery
import app.config.CodMenuEntriesUseCase
import app.config.DropShipSettingsFetcher
import app.config.GetContactCSStatusUseCase
import app.config.GetMetaConfig
import app.config.SubscriptionUseCase
import app.config.HelpLinkQuery
import app.config.HomeBannerConfigQuery
import app.config.HomeInfoBarQuery
import app.config.HomeMenuListQuery
import app.config.ItemListConfigQuery
import app.config.JumboPackConfigUseCase
import app.config.MissionStatusUseCase
import app.config.PickupStringConfigQuery
import app.config.PosPartnerListFetcher
import app.config.PrivacyPolicyListFetcher
import app.config.ProductTypesUseCase
import app.config.ProfileConfigQuery
import app.config.SlotTimeListQuery
import app.config.TextConfigQuery
import app.home.preference.GetNotificationEnabledUseCase as GetCodMenuBadgeHasBeenShownUseCase
import app.home.preference.GetCurrentPopUpBannerUseCase
import app.home.preference.GetDraftUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.GetDraftDetailUseCase
import app.home.preference.GetPopUpShownUseCase as IsShowMainProductUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetOnboardingShownUseCase as PrivacyPolicyHasBeenAgreedBeforeUseCase
import app.home.preference.RemoveTourUseCase
import app.home.preference.SaveCurrentPopUpBannerUseCase
import app.home.preference.SetBosspackAsMainProductUseCase
import app.home.preference.SetShowMainProductUseCase
import app.notification.usecase.UnreadNotificationCountUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import account2.CheckAppVersionUseCase
import account2.GetActiveSubscriptionUseCase
import account2.GetMembershipLevelUseCase
import account2.GetMembershipMasterDataUseCase
import account2.GetReferralDetailUseCase
import account2.GetSubscriptionMeCachedUseCase
import account2.GetUserTokenUseCase
import account2.UpdateMembershipLevelUseCase
import shipment.usecase.QuataVoRequest
import shipment.usecase.QuataVoUseCase
import shipment.usecase.PopUpBannerByLocation
import shipment.usecase.ReorderDetailUseCase
import shipment.usecase.ShipmentByIdAndGroup
import shipment.usecase.ShipmentListUseCase
import shipment.usecase.ShipmentSummaryUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.home.HomeViewModel
import javax.inject.Inject

/**
 * The base class provides the component used in init. Its constructor finishes before this class's
 * init block runs, so anything it sets up during construction is ready when injection starts.
 */
class HomeViewModelFactory : BaseViewModelFactory() {

    /**
     * Injection matches each field on its declared type, not its name, so the type after the colon
     * decides which object arrives here. A field can be renamed freely, but changing its type
     * changes what gets injected.
     */
    @Inject
    lateinit var getUserSessionUseCase: GetDraftDetailUseCase

    @Inject
    lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase
    @Inject
    lateinit var getBannerUsecase: GetBannerUseCase
    @Inject
    lateinit var getOngoingShipmentHomeUseCase: ShipmentListUseCase
    @Inject
    lateinit var getLastShipmentUseCase: ShipmentSummaryUseCase
    @Inject
    lateinit var getBalanceUseCase: GetBalance
    @Inject
    lateinit var getPosPartnerUseCase: PosPartnerListFetcher
    @Inject
    lateinit var getHomeMenusUseCase: HomeMenuListQuery
    @Inject
    lateinit var getProductTypeUseCase: ProductTypesUseCase
    @Inject
    lateinit var getQuataVoUseCase: QuataVoUseCase
    /**
     * Sits next to getQuataVoUseCase and is passed right after it in create. The two have
     * different types, so each resolves to its own binding.
     */
    @Inject
    lateinit var getQuataVoAuthlessUseCase: QuataVoRequest
    /**
     * Declared among the early fields but passed near the end of create. It comes just before
     * getSubscriptionActiveUseCase and getSubscriptionMeUseCase, which are the final two
     * arguments.
     */
    @Inject
    lateinit var getSubscriptionUseCase: SubscriptionUseCase

    @Inject
    lateinit var getListChannelUseCase: ChatListUseCase
    @Inject
    lateinit var getUnreadNotificationCountUseCase: UnreadNotificationCountUseCase

    /**
     * Together with setTourShownUseCase, this field opens the HomeViewModel argument list, ahead
     * of isUserLoggedUseCase, even though it is declared after that field here.
     */
    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase
    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase
    @Inject
    lateinit var setVoucherFirstBadgeUseCase: SetProfileBadgeVisibilityUseCase

    @Inject
    lateinit var getAppVersionUseCase: GetUserTokenUseCase
    @Inject
    lateinit var setAppVersionUseCase: CheckAppVersionUseCase

    @Inject
    lateinit var setMembershipLevelNameUseCase: UpdateMembershipLevelUseCase
    @Inject
    lateinit var getMembershipLevelUseCase: GetMembershipLevelUseCase
    @Inject
    lateinit var getSubscriptionActiveUseCase: GetActiveSubscriptionUseCase
    @Inject
    lateinit var getSubscriptionMeUseCase: GetSubscriptionMeCachedUseCase
    @Inject
    lateinit var getMembershipMasterDataUseCase: GetMembershipMasterDataUseCase

    /**
     * In create, saveCurrentPopUpBannerUseCase is passed before this field, the reverse of the
     * declaration order here. Match parameters against the argument list, not against the layout
     * of this file.
     */
    @Inject
    lateinit var getCurrentPopUpBannerUseCase: GetCurrentPopUpBannerUseCase
    @Inject
    lateinit var saveCurrentPopUpBannerUseCase: SaveCurrentPopUpBannerUseCase

    @Inject
    lateinit var getPopUpBannerUseCase: PopUpBannerByLocation

    @Inject
    lateinit var getHomeInfoBarUseCase: HomeInfoBarQuery
    @Inject
    lateinit var getReorderDetailUseCase: ReorderDetailUseCase
    @Inject
    lateinit var getMissionStatusUseCase: MissionStatusUseCase

    @Inject
    lateinit var getPickupBoosterLateInfoUseCase: PickupStringConfigQuery
    @Inject
    lateinit var getHelpLinkUseCase: HelpLinkQuery
    @Inject
    lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup

    @Inject
    lateinit var getCodMenuEntryUseCase: CodMenuEntriesUseCase
    /**
     * Its type is GetPopUpShownUseCase under a local import alias. An alias renames only within
     * this file, so the injector resolves the underlying class. The same holds for the fields
     * typed GetCodMenuBadgeHasBeenShownUseCase and PrivacyPolicyHasBeenAgreedBeforeUseCase.
     */
    @Inject
    lateinit var isShowMainProductUseCase: IsShowMainProductUseCase
    @Inject
    lateinit var getIsBossPackActiveUseCase: ConfigBooleanUseCase
    @Inject
    lateinit var setShowMainProductUseCase: SetShowMainProductUseCase
    @Inject
    lateinit var setShowBosspackAsMainProductUseCase: SetBosspackAsMainProductUseCase
    @Inject
    lateinit var getCodMenuBadgeHasBeenShownUseCase: GetCodMenuBadgeHasBeenShownUseCase
    @Inject
    lateinit var getHomeBannerConfigUseCase: HomeBannerConfigQuery
    @Inject
    lateinit var getParcelPointUseCase: GetBalanceSummary

    @Inject
    lateinit var privacyPolicyHasBeenAgreedBeforeUseCase: PrivacyPolicyHasBeenAgreedBeforeUseCase
    @Inject
    lateinit var setPrivacyPolicyHasBeenAgreedBeforeUseCase: GetDraftUseCase
    @Inject
    lateinit var getPrivacyPolicyPopUpContentUseCase: PrivacyPolicyListFetcher

    @Inject
    lateinit var getContactCSStatusUseCase: GetContactCSStatusUseCase
    @Inject
    lateinit var getJumboPackConfigurationUseCase: JumboPackConfigUseCase

    @Inject
    lateinit var getBannerImageOverrideUseCase: ItemListConfigQuery
    @Inject
    lateinit var getWhatsNewUseCase: AuxConfigQuery

    @Inject
    lateinit var getReferralProgramHighlightUseCase: GetMetaConfig

    @Inject
    lateinit var getReferralDetailUseCase: GetReferralDetailUseCase

    @Inject
    lateinit var getHomepageEntryPromoUseCase: ProfileConfigQuery

    @Inject
    lateinit var getSameDayTrackingLimitTimeUseCase: TextConfigQuery
    @Inject
    lateinit var getSameDayWhiteListUseCase: DropShipSettingsFetcher

    @Inject
    lateinit var getCrrSrcPageInfoUseCase: SlotTimeListQuery

    @Inject
    lateinit var getCrrotwArrivalDurationUseCase: CountConfigQuery

    @Inject
    lateinit var getMultiplePickupStatusUseCase: ConfigFlagUseCase

    /**
     * Declared last but passed near the middle of create, right after getLastShipmentUseCase and
     * before getUnreadNotificationCountUseCase.
     */
    @Inject
    lateinit var getHomeReorderStatusUseCase: BooleanConfigQuery

    /**
     * Runs once per factory, so injection happens once and the fields keep the same objects across
     * every create call. Because it is part of construction, no caller can reach create before
     * these fields are filled.
     */
    init {
        // Fills the use case fields above from the app component
        component.inject(this)
    }

    /**
     * Builds a HomeViewModel whatever modelClass is; modelClass.cast then returns it as T. The
     * cast throws ClassCastException when the requested class is one that HomeViewModel cannot be
     * assigned to. Arguments are positional, so their order must follow HomeViewModel's
     * constructor rather than the field order above. Each call creates a new instance, and keeping
     * one per screen is left to whoever calls create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        HomeViewModel(
            hasTourBeenShownUseCase,
            setTourShownUseCase,
            isUserLoggedUseCase,
            getUserSessionUseCase,
            getOutstandingPaymentUseCase,
            getBannerUsecase,
            getOngoingShipmentHomeUseCase,
            getBalanceUseCase,
            getPosPartnerUseCase,
            getHomeMenusUseCase,
            getProductTypeUseCase,
            getAppVersionUseCase,
            setAppVersionUseCase,
            setVoucherFirstBadgeUseCase,
            getListChannelUseCase,
            getPopUpBannerUseCase,
            getHomeInfoBarUseCase,
            getCodMenuEntryUseCase,
            isShowMainProductUseCase,
            setShowMainProductUseCase,
            getCodMenuBadgeHasBeenShownUseCase,
            getQuataVoUseCase,
            getQuataVoAuthlessUseCase,
            getLastShipmentUseCase,
            getHomeReorderStatusUseCase,
            getUnreadNotificationCountUseCase,
            getShipmentDetailUseCase,
            getMultiplePickupStatusUseCase,
            saveCurrentPopUpBannerUseCase,
            getCurrentPopUpBannerUseCase,
            getCrrotwArrivalDurationUseCase,
            getMembershipLevelUseCase,
            getMembershipMasterDataUseCase,
            getHomeBannerConfigUseCase,
            getParcelPointUseCase,
            getReorderDetailUseCase,
            getMissionStatusUseCase,
            getHelpLinkUseCase,
            setMembershipLevelNameUseCase,
            getIsBossPackActiveUseCase,
            setShowBosspackAsMainProductUseCase,
            privacyPolicyHasBeenAgreedBeforeUseCase,
            setPrivacyPolicyHasBeenAgreedBeforeUseCase,
            getPrivacyPolicyPopUpContentUseCase,
            getContactCSStatusUseCase,
            getJumboPackConfigurationUseCase,
            getBannerImageOverrideUseCase,
            getWhatsNewUseCase,
            getReferralProgramHighlightUseCase,
            getReferralDetailUseCase,
            getHomepageEntryPromoUseCase,
            getSameDayTrackingLimitTimeUseCase,
            getSameDayWhiteListUseCase,
            getCrrSrcPageInfoUseCase,
            getPickupBoosterLateInfoUseCase,
            getSubscriptionUseCase,
            getSubscriptionActiveUseCase,
            getSubscriptionMeUseCase
        )
    )
}

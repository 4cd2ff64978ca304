/*
 * Holds the home screen's state in LiveData fields and fills them from the injected use cases.
 * onInitialLoad starts the config-driven sections, tour, privacy policy, pop-up banner and
 * main-product loads for every user, and the account-bound loads only when isUserLogged reads true
 * at that moment. Sections with a status set LOADING first, then SUCCESS or ERROR from the
 * subscription callbacks. Every subscription is registered through addDisposable. Some outputs
 * combine several streams with local flags: mission widget visibility joins mission status, the
 * contact-CS widget and a close flag, and the what's-new flag honours a dismissal received through
 * whatsNewClickSubject.
 */
package com.quavivik.services.consumer.view.home

import account2.CheckAppVersionUseCase
import account2.GetActiveSubscriptionUseCase
import account2.GetMembershipLevelUseCase
import account2.GetMembershipMasterDataUseCase
import account2.GetReferralDetailUseCase
import account2.GetSubscriptionMeCachedUseCase
import account2.GetUserTokenUseCase
import account2.UpdateMembershipLevelUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.SetProfileBadgeVisibilityUseCase
import app.balance.usecase.GetBalance
import app.balance.usecase.GetBalanceSummary
import app.balance2.ParcelPoint
import app.banner.usecase.GetBannerUseCase
import app.channel.usecase.ChatListUseCase
import app.config.AuxConfigQuery
import app.config.BooleanConfigQuery
import app.config.CodMenuEntriesUseCase
import app.config.ConfigBooleanUseCase
import app.config.ConfigFlagUseCase
import app.config.CountConfigQuery
import app.config.DropShipSettingsFetcher
import app.config.GetContactCSStatusUseCase
import app.config.GetMetaConfig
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
import app.config.SubscriptionUseCase
import app.config.TextConfigQuery
import app.content.BannerImageOverride
import app.content.HomepageEntryPromo
import app.content.ReferralProgramHighlight
import app.content.Subscription
import app.content.WhatsNew
import app.domain.voucher.LastShipment
import app.home.preference.GetCurrentPopUpBannerUseCase
import app.home.preference.GetDraftDetailUseCase
import app.home.preference.GetDraftUseCase
import app.home.preference.GetNotificationEnabledUseCase
import app.home.preference.GetOnboardingShownUseCase
import app.home.preference.GetPopUpShownUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveTourUseCase
import app.home.preference.SaveCurrentPopUpBannerUseCase
import app.home.preference.SetBosspackAsMainProductUseCase
import app.home.preference.SetShowMainProductUseCase
import app.notification.usecase.UnreadNotificationCountUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.session.UserSession
import app.ui3.StatusResult
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.config.entity.HomeBannerConfig
import com.quavivik.services.consumer.data.config.entity.HomeInfoBar
import com.quavivik.services.consumer.data.config.entity.MissionStatus
import com.quavivik.services.consumer.data.config.entity.PosPartner
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import com.quavivik.services.consumer.data.preference.entity.CurrentPopUpBanner
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.domain.banner.entity.Banner
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.config.entity.SlotTimeData
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import com.quavivik.services.consumer.domain.referral.ReferralDetail
import com.quavivik.services.consumer.domain.shipment.entity.PopUpBanner
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import com.quavivik.services.consumer.view.home.entity.HomeMenu
import com.quavivik.services.consumer.view.membership.MembershipViewModel
import entity.HomeMissionWidget
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import shipment.usecase.PopUpBannerByLocation
import shipment.usecase.QuataVoRequest
import shipment.usecase.QuataVoUseCase
import shipment.usecase.ReorderDetailUseCase
import shipment.usecase.ShipmentByIdAndGroup
import shipment.usecase.ShipmentListUseCase
import shipment.usecase.ShipmentSummaryUseCase
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * State of the home tab. Config-driven sections load for every user; balance, points, membership,
 * ongoing and last shipments only for a logged-in one. HomeViewModelFactory passes the use cases
 * in this constructor's order.
 */
class HomeViewModel(
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: RemoveTourUseCase,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getUserSessionUseCase: GetDraftDetailUseCase,
    private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val getBannerUsecase: GetBannerUseCase,
    private val getOngoingShipmentHomeUseCase: ShipmentListUseCase,
    private val getBalanceUseCase: GetBalance,
    private val getPosPartnerUseCase: PosPartnerListFetcher,
    private val getHomeMenusUseCase: HomeMenuListQuery,
    private val getProductTypeUseCase: ProductTypesUseCase,
    private val getAppVersionUseCase: GetUserTokenUseCase,
    private val setAppVersionUseCase: CheckAppVersionUseCase,
    private val setVoucherFirstBadgeUseCase: SetProfileBadgeVisibilityUseCase,
    private val getListChannelUseCase: ChatListUseCase,
    private val getPopUpBannerUseCase: PopUpBannerByLocation,
    private val getHomeInfoBarUseCase: HomeInfoBarQuery,
    private val getCodMenuEntryUseCase: CodMenuEntriesUseCase,
    private val isShowMainProductUseCase: GetPopUpShownUseCase,
    private val setShowMainProductUseCase: SetShowMainProductUseCase,
    private val getCodMenuBadgeHasBeenShownUseCase: GetNotificationEnabledUseCase,
    private val getQuataVoUseCase: QuataVoUseCase,
    private val getQuataVoAuthlessUseCase: QuataVoRequest,
    private val getLastShipmentUseCase: ShipmentSummaryUseCase,
    private val getHomeReorderStatusUseCase: BooleanConfigQuery,
    private val getUnreadNotificationCountUseCase: UnreadNotificationCountUseCase,
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
    private val getMultiplePickupStatusUseCase: ConfigFlagUseCase,
    private val saveCurrentPopUpBannerUseCase: SaveCurrentPopUpBannerUseCase,
    private val getCurrentPopUpBannerUseCase: GetCurrentPopUpBannerUseCase,
    private val getCrrotwArrivalDurationUseCase: CountConfigQuery,
    private val getMembershipLevelUseCase: GetMembershipLevelUseCase,
    private val getMembershipMasterDataUseCase: GetMembershipMasterDataUseCase,
    private val getHomeBannerConfigUseCase: HomeBannerConfigQuery,
    private val getParcelPointUseCase: GetBalanceSummary,
    private val getReorderDetailUseCase: ReorderDetailUseCase,
    private val getMissionStatusUseCase: MissionStatusUseCase,
    private val getHelpLinkUseCase: HelpLinkQuery,
    private val setMembershipLevelNameUseCase: UpdateMembershipLevelUseCase,
    private val getIsBossPackActiveUseCase: ConfigBooleanUseCase,
    private val setShowBosspackAsMainProductUseCase: SetBosspackAsMainProductUseCase,
    private val privacyPolicyHasBeenAgreedBeforeUseCase: GetOnboardingShownUseCase,
    private val setPrivacyPolicyHasBeenAgreedBeforeUseCase: GetDraftUseCase,
    private val getPrivacyPolicyPopUpContentUseCase: PrivacyPolicyListFetcher,
    private val getContactCSStatusUseCase: GetContactCSStatusUseCase,
    private val getJumboPackConfigurationUseCase: JumboPackConfigUseCase,
    private val getBannerImageOverrideUseCase: ItemListConfigQuery,
    private val getWhatsNewUseCase: AuxConfigQuery,
    private val getReferralProgramHighlightUseCase: GetMetaConfig,
    private val getReferralDetailUseCase: GetReferralDetailUseCase,
    private val getHomepageEntryPromoUseCase: ProfileConfigQuery,
    private val getSameDayTrackingLimitTimeUseCase: TextConfigQuery,
    private val getSameDayWhiteListUseCase: DropShipSettingsFetcher,
    private val getCrrSrcPageInfoUseCase: SlotTimeListQuery,
    private val getPickupBoosterLateInfoUseCase: PickupStringConfigQuery,
    private val getSubscriptionUseCase: SubscriptionUseCase,
    private val getSubscriptionActiveUseCase: GetActiveSubscriptionUseCase,
    private val getSubscriptionMeUseCase: GetSubscriptionMeCachedUseCase
) : BaseViewModel() {

    // Written from the one-second interval started in init, which emits off the main thread, so it
    // is only ever updated with postValue.
    private val currentTimeData = MutableLiveData<Date>()
    private val balanceData = MutableLiveData<StatusResult<Balance>>()
    // Filled only by loadUserSections, so for a guest it keeps no value.
    private val parcelPointData = MutableLiveData<ParcelPoint>()
    private val quataVoListData = MutableLiveData<StatusResult<List<PosData>>>()
    private val posPartnersData = MutableLiveData<StatusResult<List<PosPartner>>>()
    private val homeInfoBarData = MutableLiveData<HomeInfoBar>()
    private val homeMenusData = MutableLiveData<StatusResult<List<HomeMenu>>>()
    private val bannersData = MutableLiveData<StatusResult<List<Banner>>>()
    // Set only when the reorder config answers true, and it never carries a LOADING state, so
    // observers see nothing until the first answer.
    private val lastShipmentData = MutableLiveData<StatusResult<LastShipment>>()
    // clearSelection sets this and reorderDetailData to null, so their observers must accept a
    // null value.
    private val shipmentDetailData = MutableLiveData<StatusResult<Shipment>>()
    private val reorderDetailData = MutableLiveData<StatusResult<ReorderDetail>>()
    private val whatsNewData = MutableLiveData<WhatsNew>()
    private val shouldShowWhatsNewData = MutableLiveData<Boolean>()
    // Holds the total of all outstanding payment amounts, not the list itself, and has no LOADING
    // state.
    private val outstandingPaymentData = MutableLiveData<StatusResult<Double>>()
    private val shouldShowHomepageTourData = MutableLiveData<Boolean>()
    private val ongoingShipmentsData = MutableLiveData<StatusResult<List<Shipment>>>()
    private val productTypesData = MutableLiveData<StatusResult<List<ProductType>>>()
    // Receives only the master entry that matches the user's current level, not the whole master
    // list.
    private val membershipMasterData = MutableLiveData<StatusResult<MembershipMaster>>()
    private val membershipLevelData = MutableLiveData<StatusResult<MembershipLevel>>()
    private val homeBannerConfigData = MutableLiveData<HomeBannerConfig>()
    private val missionStatusData = MutableLiveData<MissionStatus>()
    // Built from the contact-CS status; together with missionStatusData it feeds
    // updateMissionWidgetVisibility.
    private val missionWidgetData = MutableLiveData<HomeMissionWidget>()
    // Derived by updateMissionWidgetVisibility and closeMissionWidget and never written directly
    // from a use case.
    private val isMissionWidgetVisibleData = MutableLiveData<Boolean>()
    private val isPrivacyPolicyApprovedData = MutableLiveData<Boolean>()
    private val privacyPoliciesData = MutableLiveData<List<PrivacyPolicy>>()
    private val popUpBannerData = MutableLiveData<StatusResult<PopUpBanner>>()
    private val currentPopUpBannerData = MutableLiveData<CurrentPopUpBanner>()
    private val shouldShowPopUpBannerData = MutableLiveData<Boolean>()
    private val shouldShowMainProductData = MutableLiveData<Boolean>()
    // The detail half is null when the referral detail request failed; the highlight half is
    // always present once a value is published.
    private val referralHighlightData = MutableLiveData<Pair<ReferralDetail?, ReferralProgramHighlight>>()
    private val isReferralHighlightShownData = MutableLiveData<Boolean>()
    private val homeWidgetConfigData = MutableLiveData<HomepageEntryPromo>()
    private val isWidgetVisibleData = MutableLiveData<Boolean>()
    // Set only when all three subscription requests succeed one after another.
    private val subscriptionInfoData = MutableLiveData<Triple<Subscription, SubscriptionActive, SubscriptionMe>>()
    // Holds the total field of the unread notification count result.
    private val countdownData = MutableLiveData<Long>()

    // Each public property below exposes its private MutableLiveData as read-only LiveData, so
    // only this class can write the values.
    val currentTime: LiveData<Date> get() = currentTimeData
    val balance: LiveData<StatusResult<Balance>> get() = balanceData
    val parcelPoint: LiveData<ParcelPoint> get() = parcelPointData
    val quataVoList: LiveData<StatusResult<List<PosData>>> get() = quataVoListData
    val posPartners: LiveData<StatusResult<List<PosPartner>>> get() = posPartnersData
    val homeInfoBar: LiveData<HomeInfoBar> get() = homeInfoBarData
    val homeMenus: LiveData<StatusResult<List<HomeMenu>>> get() = homeMenusData
    val banners: LiveData<StatusResult<List<Banner>>> get() = bannersData
    val lastShipment: LiveData<StatusResult<LastShipment>> get() = lastShipmentData
    val shipmentDetail: LiveData<StatusResult<Shipment>> get() = shipmentDetailData
    val reorderDetail: LiveData<StatusResult<ReorderDetail>> get() = reorderDetailData
    val whatsNew: LiveData<WhatsNew> get() = whatsNewData
    val shouldShowWhatsNew: LiveData<Boolean> get() = shouldShowWhatsNewData
    val outstandingPayment: LiveData<StatusResult<Double>> get() = outstandingPaymentData
    val shouldShowHomepageTour: LiveData<Boolean> get() = shouldShowHomepageTourData
    val ongoingShipments: LiveData<StatusResult<List<Shipment>>> get() = ongoingShipmentsData
    val productTypes: LiveData<StatusResult<List<ProductType>>> get() = productTypesData
    val membershipMaster: LiveData<StatusResult<MembershipMaster>> get() = membershipMasterData
    val membershipLevel: LiveData<StatusResult<MembershipLevel>> get() = membershipLevelData
    val homeBannerConfig: LiveData<HomeBannerConfig> get() = homeBannerConfigData
    val missionStatus: LiveData<MissionStatus> get() = missionStatusData
    val missionWidget: LiveData<HomeMissionWidget> get() = missionWidgetData
    val isMissionWidgetVisible: LiveData<Boolean> get() = isMissionWidgetVisibleData
    val isPrivacyPolicyApproved: LiveData<Boolean> get() = isPrivacyPolicyApprovedData
    val privacyPolicies: LiveData<List<PrivacyPolicy>> get() = privacyPoliciesData
    val popUpBanner: LiveData<StatusResult<PopUpBanner>> get() = popUpBannerData
    val currentPopUpBanner: LiveData<CurrentPopUpBanner> get() = currentPopUpBannerData
    val shouldShowPopUpBanner: LiveData<Boolean> get() = shouldShowPopUpBannerData
    val shouldShowMainProduct: LiveData<Boolean> get() = shouldShowMainProductData
    val referralHighlight: LiveData<Pair<ReferralDetail?, ReferralProgramHighlight>> get() = referralHighlightData
    val isReferralHighlightShown: LiveData<Boolean> get() = isReferralHighlightShownData
    /**
     * The homepage entry promo card.
     */
    val homeWidgetConfig: LiveData<HomepageEntryPromo> get() = homeWidgetConfigData

    /**
     * Whether the chat icon shows its unread badge.
     */
    val isWidgetVisible: LiveData<Boolean> get() = isWidgetVisibleData
    // Emits nothing if any of the three chained subscription requests fails.
    val subscriptionInfo: LiveData<Triple<Subscription, SubscriptionActive, SubscriptionMe>> get() = subscriptionInfoData

    /**
     * The number of unread notifications shown on the bell.
     */
    val countdown: LiveData<Long> get() = countdownData

    /**
     * Entry promos arrive here after the same-day whitelist check (HomepageEntryPromoHandler).
     */
    val observablePromotion: PublishSubject<HomepageEntryPromo> = PublishSubject.create()

    /**
     * A tap on the what's-new call to action; the dialog is then not offered again in this
     * session.
     */
    val whatsNewClickSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Read from the stored session on every access, so a login or logout elsewhere is seen at
     * once.
     */
    val isUserLogged: Boolean
        get() = isUserLoggedUseCase.isUserLoggedBlocking()

    // Null for a guest and until the session request succeeds; loadHomepageEntryPromo reads the
    // account id from it.
    var userSession: UserSession? = null
        private set

    /**
     * Minutes the courier is expected to take to arrive, for the ongoing shipment card.
     */
    var ongoingShipmentTimer: Int = 0
        private set

    // Stays false until the config answers, and keeps its last value if a later reload fails,
    // because it is assigned only in the success callback.
    var multiplePickupStatus: Boolean = false
        private set
    // Null until the config value has arrived.
    var sameDayTrackingLimitTime: String? = null
        private set
    // Replaced by a fresh mutable copy on each load, so a caller that kept the old list reference
    // does not see later updates.
    var crrSrcPageInfo: MutableList<SlotTimeData> = mutableListOf()
        private set
    // Empty until the config value arrives.
    var pickupBoosterLateInfo: String = ""
        private set

    // Set only by closeMissionWidget and never reset, so later config reloads keep the widget
    // hidden for the life of this ViewModel.
    private var isMissionWidgetClosed = false

    // Set only by a true tap on whatsNewClickSubject and never reset, so a later what's-new reload
    // cannot show the dialog again in this ViewModel.
    private var isWhatsNewDismissed = false

    // Empty until the override config arrives, so isBannerImageOverridden answers false for every
    // banner id before then.
    private var bannerImageOverrides: List<BannerImageOverride> = emptyList()

    /**
     * Whether the remote config swaps this banner's image.
     */
    fun isBannerImageOverridden(bannerId: Long): Boolean = bannerImageOverrides.any { it.bannerId == bannerId }

    // These subscriptions start when the ViewModel is constructed, before onInitialLoad, so promos
    // and taps pushed early are not lost.
    init {
        // postValue is used, so a promo may be pushed from any thread; the value reaches observers
        // on the main thread.
        observablePromotion.subscribe { promo ->
            homeWidgetConfigData.postValue(promo)
        }.addDisposable()
        // A false value is ignored; only true marks the dialog as dismissed.
        whatsNewClickSubject.subscribe { clicked ->
            if (clicked) {
                // The flag is set before posting, so a what's-new config that answers afterwards
                // still reads it and keeps the dialog hidden.
                isWhatsNewDismissed = true
                shouldShowWhatsNewData.postValue(false)
            }
        }.addDisposable()
        // The first tick comes one second after construction and a new Date is posted every second
        // after that until the subscription is disposed.
        Observable.interval(1, TimeUnit.SECONDS)
            .subscribe { currentTimeData.postValue(Date()) }
            .addDisposable()
    }

    // Config and preference loads run before the user-bound ones; none of them waits for another,
    // so answers arrive in any order.
    override fun onInitialLoad() {
        super.onInitialLoad()
        loadConfigSections()
        loadHomepageTourState()
        loadPrivacyPolicyState()
        loadPopUpBanner()
        loadMainProductState()
        // Evaluated once here; a login after this call loads no balance, membership or shipments
        // until onInitialLoad or onRetryLoad runs again.
        if (isUserLogged) loadUserSections()
    }

    // Repeats the full initial load, so sections that already succeeded are requested again and
    // return to LOADING first.
    override fun onRetryLoad() {
        super.onRetryLoad()
        onInitialLoad()
    }

    /**
     * Remote config changed: the config-driven sections are requested again.
     */
    fun reloadRemoteConfig() {
        // Only the config-driven sections are repeated; the tour, privacy policy, pop-up banner
        // and user sections keep their current values.
        loadConfigSections()
    }

    /**
     * Fills the partner-name placeholder "{partner_name}" of a banner text with the first loaded
     * POS partner's title (empty before the partners have loaded) and hands the result to
     * usePartnerName.
     */
    fun replaceStringTemplate(text: String, usePartnerName: (String) -> Unit) {
        // Example: with partners titled "Alpha" and "Beta", "Pay at {partner_name}" becomes "Pay
        // at Alpha". If the value, its data or the list is null or empty, the placeholder becomes
        // an empty string and the text becomes "Pay at ".
        val partnerName = posPartnersData.value?.data?.firstOrNull()?.title.orEmpty()
        // replace substitutes every occurrence of the placeholder, not only the first.
        usePartnerName(text.replace("{partner_name}", partnerName))
    }

    fun setChatBadgeVisible(isVisible: Boolean) {
        // Assigned with value rather than postValue, so this has to be called on the main thread.
        isWidgetVisibleData.value = isVisible
    }

    fun clearSelection() {
        // Both details are cleared together, so a later observer does not pick up a stale shipment
        // or reorder detail.
        shipmentDetailData.value = null
        reorderDetailData.value = null
    }

    fun refreshInvoices() {
        // For a guest nothing is requested and the current values stay as they are.
        if (!isUserLogged) return
        fetchOutstandingPayment()
        fetchOngoingShipments()
    }

    fun fetchOngoingShipments() {
        // Guards callers that reach this method directly, not only through refreshInvoices.
        if (!isUserLogged) return
        // LOADING is published before the request, so the card shows progress on each refresh.
        ongoingShipmentsData.value = StatusResult(Status.LOADING)
        getOngoingShipmentHomeUseCase.execute()
            .subscribe(
                { ongoingShipmentsData.value = StatusResult(Status.SUCCESS, it) },
                { ongoingShipmentsData.value = StatusResult(Status.ERROR, it) }
            ).addDisposable()
    }

    /**
     * With a group id the group is requested, otherwise the single shipment.
     */
    fun fetchShipmentDetail(shipmentId: String, groupId: String?) {
        // Example: shipmentId "S1" with groupId "G9" sends SHIPMENT_ID "G9" and IS_BY_GROUP_ID
        // true; with groupId null it sends "S1" and false.
        shipmentDetailData.value = StatusResult(Status.LOADING)
        getShipmentDetailUseCase.execute(
            mapOf(
                "SHIPMENT_ID" to (groupId ?: shipmentId),
                "IS_BY_GROUP_ID" to (groupId != null)
            )
        ).subscribe(
            { shipmentDetailData.value = StatusResult(Status.SUCCESS, it) },
            { shipmentDetailData.value = StatusResult(Status.ERROR, it) }
        ).addDisposable()
    }

    fun fetchReorderDetail(packageId: String, shipmentType: ShipmentType) {
        // The package id and shipment type are sent as request parameters and copied into the
        // answer on success.
        reorderDetailData.value = StatusResult(Status.LOADING)
        getReorderDetailUseCase.execute(
            mapOf("SHIPMENT_TYPE" to shipmentType, "PACKAGE_ID" to packageId)
        ).subscribe(
            // The answer carries neither; the flow it opens reads both, as the shipment lists set them.
            { reorderDetailData.value = StatusResult(Status.SUCCESS, it.copy(shipmentType = shipmentType, packageId = packageId)) },
            { reorderDetailData.value = StatusResult(Status.ERROR, it) }
        ).addDisposable()
    }

    /**
     * The first page of agents around the given point; a guest gets them without a session.
     */
    fun fetchQuataVo(latLng: LatLng) {
        // The search is fixed to page 1 with QUATAVO_PER_PAGE items, so at most the first five
        // agents are requested.
        quataVoListData.value = StatusResult(Status.LOADING)
        // Login state is read at call time, so the same screen switches between the session and
        // guest requests as the user logs in or out.
        val request = if (isUserLogged) {
            // execute takes no arguments here, so the area and page have to be stored on the use
            // case before it runs.
            getQuataVoUseCase.updateSearch(latLng, 1, QUATAVO_PER_PAGE)
            getQuataVoUseCase.execute()
        } else {
            getQuataVoAuthlessUseCase.updateSearchArea(latLng, 1, QUATAVO_PER_PAGE)
            getQuataVoAuthlessUseCase.execute()
        }
        // On success only the data field of the answer is published, not the whole page response.
        request.subscribe(
            { quataVoListData.value = StatusResult(Status.SUCCESS, it.data) },
            { quataVoListData.value = StatusResult(Status.ERROR, it) }
        ).addDisposable()
    }

    fun closeMissionWidget() {
        // Once closed, updateMissionWidgetVisibility keeps the widget hidden for the life of this
        // ViewModel.
        isMissionWidgetClosed = true
        isMissionWidgetVisibleData.value = false
    }

    fun saveCurrentPopUpBanner(currentPopUpBanner: CurrentPopUpBanner) {
        // The local value changes only after the save succeeds; a failed save is ignored and the
        // previous banner stays published.
        saveCurrentPopUpBannerUseCase.execute(mapOf("CURRENT_POP_UP_BANNER" to currentPopUpBanner))
            .subscribe({ currentPopUpBannerData.value = currentPopUpBanner }, {})
            .addDisposable()
    }

    fun onHomepageTourFinished() {
        // Uses the same key that loadHomepageTourState reads, so the tour stays hidden on later
        // loads once the save succeeds.
        setTourShownUseCase.execute(mapOf("KEY_OF_TOUR" to KEY_HOMEPAGE_TOUR))
            .subscribe({ shouldShowHomepageTourData.value = false }, {})
            .addDisposable()
    }

    /**
     * Records that the main-product dialog was shown.
     */
    fun setMainProductShown() {
        // Stores false under IS_SHOW_MAIN_PRODUCT, so the next loadMainProductState can read the
        // stored flag as false; both results are ignored.
        setShowMainProductUseCase.execute(mapOf("IS_SHOW_MAIN_PRODUCT" to false))
            .subscribe({}, {})
            .addDisposable()
    }

    fun updateMainProductState() {
        // Changes only the in-memory flag and persists nothing; setMainProductShown does the
        // storing.
        shouldShowMainProductData.value = false
    }

    fun approvePrivacyPolicy() {
        // The approved flag turns true only after the store succeeds; a failure leaves it
        // unchanged.
        setPrivacyPolicyHasBeenAgreedBeforeUseCase.execute()
            .subscribe({ isPrivacyPolicyApprovedData.value = true }, {})
            .addDisposable()
    }

    fun setReferralHighlightShown() {
        // Only the in-memory flag is set; nothing is stored, so the next referral load sets it
        // again from firstAutoShow.
        isReferralHighlightShownData.value = true
    }

    // Every section here is requested independently, so one failure leaves the other sections
    // unaffected.
    private fun loadConfigSections() {
        homeMenusData.value = StatusResult(Status.LOADING)
        getHomeMenusUseCase.execute().asPageLoadEventSource()
            .subscribe(
                { homeMenusData.value = StatusResult(Status.SUCCESS, it) },
                { homeMenusData.value = StatusResult(Status.ERROR, it) }
            ).addDisposable()

        // Banners are requested for the homepage category only.
        bannersData.value = StatusResult(Status.LOADING)
        getBannerUsecase.execute(mapOf("BANNER_CATEGORY" to HOME_BANNER_CATEGORY))
            .subscribe(
                { bannersData.value = StatusResult(Status.SUCCESS, it) },
                { bannersData.value = StatusResult(Status.ERROR, it) }
            ).addDisposable()

        productTypesData.value = StatusResult(Status.LOADING)
        getProductTypeUseCase.execute()
            .subscribe(
                { productTypesData.value = StatusResult(Status.SUCCESS, it) },
                { productTypesData.value = StatusResult(Status.ERROR, it) }
            ).addDisposable()

        // No LOADING state is set, so before the first answer the value is null, which
        // replaceStringTemplate handles as an empty partner name.
        getPosPartnerUseCase.execute()
            .subscribe(
                { posPartnersData.value = StatusResult(Status.SUCCESS, it) },
                { posPartnersData.value = StatusResult(Status.ERROR, it) }
            ).addDisposable()

        getHomeInfoBarUseCase.execute().subscribeSuccess { homeInfoBarData.value = it }.addDisposable()
        getHomeBannerConfigUseCase.execute().subscribeSuccess { homeBannerConfigData.value = it }.addDisposable()
        // Mission status and the contact-CS widget both recompute visibility, because either may
        // answer first and the second one then sees both values.
        getMissionStatusUseCase.execute().subscribeSuccess {
            missionStatusData.value = it
            updateMissionWidgetVisibility()
        }.addDisposable()
        getContactCSStatusUseCase.execute().subscribeSuccess {
            // The contact-CS status is mapped into the same widget shape the fragment receives
            // from ContactCsStatusObserver.
            missionWidgetData.value = HomeMissionWidget(it.isEnable, it.floatingImageUrl, it.url)
            updateMissionWidgetVisibility()
        }.addDisposable()
        getWhatsNewUseCase.execute().subscribeSuccess {
            // Example: an active config before any tap gives true; after a true click the
            // dismissed flag is set, so even an active config gives false.
            shouldShowWhatsNewData.value = it.isActive && !isWhatsNewDismissed
            whatsNewData.value = it
        }.addDisposable()
        // Assigned only in success callbacks, so these values stay at their defaults or last
        // values when a request fails, and readers see changes only on their next read.
        getBannerImageOverrideUseCase.execute().subscribeSuccess { bannerImageOverrides = it }.addDisposable()
        getCrrotwArrivalDurationUseCase.execute().subscribeSuccess { ongoingShipmentTimer = it }.addDisposable()
        getMultiplePickupStatusUseCase.execute().subscribeSuccess { multiplePickupStatus = it }.addDisposable()
        getSameDayTrackingLimitTimeUseCase.execute().subscribeSuccess { sameDayTrackingLimitTime = it }.addDisposable()
        // Stored as a mutable copy of the loaded list.
        getCrrSrcPageInfoUseCase.execute().subscribeSuccess { crrSrcPageInfo = it.toMutableList() }.addDisposable()
        getPickupBoosterLateInfoUseCase.execute().subscribeSuccess { pickupBoosterLateInfo = it }.addDisposable()
    }

    private fun loadUserSections() {
        // The entry promo is loaded only after the session arrives, because its whitelist check
        // needs the account id.
        getUserSessionUseCase.execute().subscribeSuccess {
            userSession = it
            loadHomepageEntryPromo()
        }.addDisposable()

        // Balance is the only user section that publishes LOADING before its request.
        balanceData.value = StatusResult(Status.LOADING)
        getBalanceUseCase.execute().asPageLoadEventSource()
            .subscribe(
                { balanceData.value = StatusResult(Status.SUCCESS, it) },
                { balanceData.value = StatusResult(Status.ERROR, it) }
            ).addDisposable()

        getParcelPointUseCase.execute().subscribeSuccess { parcelPointData.value = it }.addDisposable()
        // Only the total of the unread count result is kept.
        getUnreadNotificationCountUseCase.execute().subscribeSuccess { countdownData.value = it.total }.addDisposable()

        // These requests start together without waiting for one another.
        fetchOutstandingPayment()
        loadMembership()
        loadLastShipment()
        loadReferralHighlight()
        loadSubscriptionInfo()
    }

    // Example: amounts 10000.0 and 2500.5 give 12500.5; an empty payment list gives 0.0.
    private fun fetchOutstandingPayment() {
        getOutstandingPaymentUseCase.execute()
            .subscribe(
                { payments -> outstandingPaymentData.value = StatusResult(Status.SUCCESS, payments.sumOf { it.amount }) },
                { outstandingPaymentData.value = StatusResult(Status.ERROR, it) }
            ).addDisposable()
    }

    /**
     * The master list is decorated with the level drawables the membership screen uses, and the
     * entry matching the user's current level is published.
     */
    private fun loadMembership() {
        // Only the master section publishes LOADING; the level section gets its first value with
        // the result.
        membershipMasterData.value = StatusResult(Status.LOADING)
        // The master list is requested only after the level succeeds; a level failure skips it and
        // the error branch sets both sections to ERROR.
        getMembershipLevelUseCase.execute()
            .flatMap { level ->
                getMembershipMasterDataUseCase.execute().map { master -> level to master.data }
            }
            .subscribe(
                { (level, masters) ->
                    membershipLevelData.value = StatusResult(Status.SUCCESS, level)
                    // Drawables are matched by position: master at index 0 takes the first entry
                    // of each array. Masters beyond an array's length keep their existing fields
                    // because getOrNull returns null. The master objects are changed in place.
                    masters.forEachIndexed { index, master ->
                        MembershipViewModel.LEVEL_BADGE_ICONS.getOrNull(index)?.let { master.badge = it }
                        MembershipViewModel.HEADER_BACKGROUNDS.getOrNull(index)?.let { master.background = it }
                        MembershipViewModel.IMPROVEMENT_HEADER_BACKGROUNDS.getOrNull(index)?.let {
                            master.improvementBackground = it
                        }
                    }
                    // Matches on levelId against the current level id; the level name is not used
                    // for matching.
                    val current = masters.firstOrNull { it.levelId == level.currentLevelId }
                    if (current != null) {
                        membershipMasterData.value = StatusResult(Status.SUCCESS, current)
                        // Stores the matched level name; the store result is ignored and does not
                        // change any published state.
                        setMembershipLevelNameUseCase.execute(mapOf("LEVEL_NAME" to current.levelName))
                            .subscribe({}, {})
                            .addDisposable()
                    } else {
                        // When no master matches, the section gets an ERROR carrying a
                        // NoSuchElementException with the current level name as its message.
                        membershipMasterData.value = StatusResult(Status.ERROR, NoSuchElementException(level.currentLevelName))
                    }
                },
                {
                    // A failure in either request ends up here, and both sections report the same
                    // error.
                    membershipLevelData.value = StatusResult(Status.ERROR, it)
                    membershipMasterData.value = StatusResult(Status.ERROR, it)
                }
            ).addDisposable()
    }

    /**
     * The last shipments are shown only while the reorder entry is switched on.
     */
    private fun loadLastShipment() {
        // If the config answers false, lastShipmentData is never set and no shipment request is
        // made.
        getHomeReorderStatusUseCase.execute()
            .subscribeSuccess { isReorderActive ->
                if (isReorderActive) {
                    getLastShipmentUseCase.execute()
                        .subscribe(
                            { lastShipmentData.value = StatusResult(Status.SUCCESS, it) },
                            { lastShipmentData.value = StatusResult(Status.ERROR, it) }
                        ).addDisposable()
                }
            }.addDisposable()
    }

    private fun loadReferralHighlight() {
        // A highlight with show false publishes nothing, so the referral highlight and its shown
        // flag keep any earlier values.
        getReferralProgramHighlightUseCase.execute()
            .subscribeSuccess { highlight ->
                if (!highlight.show) return@subscribeSuccess
                // A failed detail request still publishes the highlight, with a null detail.
                getReferralDetailUseCase.execute()
                    .subscribe(
                        { detail -> publishReferralHighlight(detail, highlight) },
                        { publishReferralHighlight(null, highlight) }
                    ).addDisposable()
            }.addDisposable()
    }

    private fun publishReferralHighlight(detail: ReferralDetail?, highlight: ReferralProgramHighlight) {
        // The pair is published before the shown flag, so observers of the flag can read the pair.
        referralHighlightData.value = detail to highlight
        // Example: firstAutoShow true gives a shown flag of false, leaving the highlight for the
        // screen to show; firstAutoShow false marks it as already shown.
        isReferralHighlightShownData.value = !highlight.firstAutoShow
    }

    private fun loadSubscriptionInfo() {
        // The three requests run one after another; a failure at any step drops the whole triple.
        getSubscriptionUseCase.execute()
            .flatMap { subscription ->
                getSubscriptionActiveUseCase.execute().flatMap { active ->
                    getSubscriptionMeUseCase.execute().map { me -> Triple(subscription, active, me) }
                }
            }
            .subscribeSuccess { subscriptionInfoData.value = it }
            .addDisposable()
    }

    private fun loadHomepageEntryPromo() {
        // The whitelist is requested first, then the promo, and the whitelist answer decides the
        // flag handed to HomepageEntryPromoHandler.
        getSameDayWhiteListUseCase.execute()
            .subscribeSuccess { whiteList ->
                val accountId = userSession?.account?.id
                // Example: with no session, or a session without an account id, the user counts as
                // not whitelisted and false is passed on.
                val isWhiteListed = accountId != null && whiteList.isAccountAllowed(accountId)
                getHomepageEntryPromoUseCase.execute()
                    .subscribeSuccess(HomepageEntryPromoHandler(isWhiteListed, this))
                    .addDisposable()
            }.addDisposable()
    }

    private fun loadHomepageTourState() {
        // A stored true means the tour was shown, so it is published as false.
        hasTourBeenShownUseCase.execute(mapOf("KEY_OF_TOUR" to KEY_HOMEPAGE_TOUR))
            .subscribeSuccess { shouldShowHomepageTourData.value = !it }
            .addDisposable()
    }

    private fun loadPrivacyPolicyState() {
        // Policy texts are fetched only when no approval is stored; the approved flag is published
        // in both cases.
        privacyPolicyHasBeenAgreedBeforeUseCase.execute()
            .subscribeSuccess { isApproved ->
                if (!isApproved) {
                    getPrivacyPolicyPopUpContentUseCase.execute()
                        .subscribeSuccess { privacyPoliciesData.value = it }
                        .addDisposable()
                }
                // Set right after the content request starts, so the flag can reach observers
                // before privacyPolicies has a value.
                isPrivacyPolicyApprovedData.value = isApproved
            }.addDisposable()
    }

    private fun loadPopUpBanner() {
        // A failure to read the stored banner is ignored and leaves currentPopUpBanner without a
        // value.
        getCurrentPopUpBannerUseCase.execute()
            .subscribe({ currentPopUpBannerData.value = it }, {})
            .addDisposable()
        getPopUpBannerUseCase.execute(mapOf("LOCATION" to POP_UP_BANNER_LOCATION))
            .subscribe(
                {
                    popUpBannerData.value = StatusResult(Status.SUCCESS, it)
                    // Only a successful answer sets this to true; nothing in this class ever sets
                    // it to false.
                    shouldShowPopUpBannerData.value = true
                },
                { popUpBannerData.value = StatusResult(Status.ERROR, it) }
            ).addDisposable()
    }

    private fun loadMainProductState() {
        // Publishes the stored flag as it is; updateMainProductState only changes the in-memory
        // value.
        isShowMainProductUseCase.execute()
            .subscribeSuccess { shouldShowMainProductData.value = it }
            .addDisposable()
    }

    /**
     * The widget slot shows while either the board-of-sender mission or the floating widget is
     * active, until the user closes it.
     */
    private fun updateMissionWidgetVisibility() {
        // A missing value counts as inactive, so the widget stays hidden until at least one source
        // answers active.
        val isMissionActive = missionStatusData.value?.isActive == true
        val isWidgetActive = missionWidgetData.value?.isActive == true
        // Example: mission inactive and widget active with the slot not closed gives true; after
        // closeMissionWidget the result is false whatever the sources say.
        isMissionWidgetVisibleData.value = !isMissionWidgetClosed && (isMissionActive || isWidgetActive)
    }

    companion object {
        /**
         * Shared by loadHomepageTourState and onHomepageTourFinished so that both read and write
         * the same stored flag.
         */
        private const val KEY_HOMEPAGE_TOUR = "KEY_HAS_TOUR_BEEN_SHOWN_HOMEPAGE"
        private const val HOME_BANNER_CATEGORY = "homepage"
        private const val POP_UP_BANNER_LOCATION = "HOMEPAGE"
        /**
         * Page size for fetchQuataVo, which always asks for page 1.
         */
        private const val QUATAVO_PER_PAGE = 5
    }
}

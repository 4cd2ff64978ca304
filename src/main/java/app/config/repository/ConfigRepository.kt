/*
 * Declares every value the app reads from Remote Config, each already parsed into a typed entity,
 * list or primitive. Every getter returns an RxJava 2 Single, so a subscriber gets exactly one
 * value or one error. Three operations (updateConfig, resetConfig and refreshConfig) return a
 * Completable and finish without a value. The result types come from the content, data, domain and
 * view packages. Callers therefore get view-ready objects such as HomeMenu alongside plain flags
 * and numbers.
 */
package app.config.repository

import app.content.AddPickupBoosterModal
import app.content.AutoAssignPosInfo
import app.content.SubscriptionPosInfo
import app.content.BannerImageOverride
import app.content.BarcodeMessage
import app.content.BenefitSectionGuestShipment
import app.content.BossPackTimeLimit
import app.content.CellularProviderPrefix
import app.content.CheckTariffButtonState
import app.content.CheckTariffPageInfo
import app.content.CodValue
import app.content.ConsigneeFormProductInfo
import app.content.ContactCsStatus
import app.content.CreateSameDayOptions
import app.content.FavoriteCodNeedToKnow
import app.content.FlatRateCategory
import app.content.FlatRateMessage
import app.content.GuestPhoneNumberValidInfo
import app.content.HomepageEntryPromo
import app.content.InfoDfodFreeCreateShipment
import app.content.InfoDropImmediately
import app.content.InfoPotentialDfodFree
import app.content.JumboPackNeedToKnow
import app.content.LinkFormCashbackTNC
import app.content.NeedToKnow
import app.content.PickupBoosterAWBLateInfo
import app.content.PickupBoosterAmount
import app.content.PickupBoosterBadgeInfo
import app.content.PickupBoosterEntryPoint
import app.content.PickupSchedule
import app.content.PromoInfoCard
import app.content.QuaviVikBenefits
import app.content.ReferralBonusDetailTooltip
import app.content.ReferralProgramHighlight
import app.content.RescheduleAndEditCancellationReasonId
import app.content.SameDayInsuranceInfo
import app.content.SameDayPackageLimit
import app.content.SameDayPromotionBar
import app.content.SameDayTNC
import app.content.SameDayUnavailableInfo
import app.content.SameDayWhiteList
import app.content.Subscription
import app.content.SummaryProductInfo
import app.content.TitledImageLink
import app.content.UserTestimonials
import app.content.WalkThroughItem
import app.content.WeightBaseProductRecommendation
import app.content.WhatsNew
import com.quavivik.services.consumer.data.config.entity.AccountDeletionReasons
import com.quavivik.services.consumer.data.config.entity.AddressFilters
import com.quavivik.services.consumer.data.config.entity.BalancePointDialog
import com.quavivik.services.consumer.data.config.entity.ClaimFeedback
import com.quavivik.services.consumer.data.config.entity.ClaimProvisions
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import com.quavivik.services.consumer.data.config.entity.CommodityInfo
import com.quavivik.services.consumer.data.config.entity.CommonReferralDetail
import com.quavivik.services.consumer.data.config.entity.DropShipInfo
import com.quavivik.services.consumer.data.config.entity.EditShipmenState
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.data.config.entity.FormLinkWalkthrough
import com.quavivik.services.consumer.data.config.entity.GoodsValueAmount
import com.quavivik.services.consumer.data.config.entity.HeaderContent
import com.quavivik.services.consumer.data.config.entity.HelpLink
import com.quavivik.services.consumer.data.config.entity.HomeBannerConfig
import com.quavivik.services.consumer.data.config.entity.HomeInfoBar
import com.quavivik.services.consumer.data.config.entity.HowToPay
import com.quavivik.services.consumer.data.config.entity.IndopaketInfo
import com.quavivik.services.consumer.data.config.entity.InfoTotalClaimFunds
import com.quavivik.services.consumer.data.config.entity.InterpackTNC
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.data.config.entity.LoginRegisterMessage
import com.quavivik.services.consumer.data.config.entity.LoyaltyPointExpirationDaysNotice
import com.quavivik.services.consumer.data.config.entity.LoyaltyPointsTransactionTypeFilter
import com.quavivik.services.consumer.data.config.entity.MelneLorConfig
import com.quavivik.services.consumer.data.config.entity.MembershipBannerConfig
import com.quavivik.services.consumer.data.config.entity.MembershipLevelBenefit
import com.quavivik.services.consumer.data.config.entity.MembershipTransactionMenu
import com.quavivik.services.consumer.data.config.entity.MembershipVoucherCategory
import com.quavivik.services.consumer.data.config.entity.MissionRewardDetail
import com.quavivik.services.consumer.data.config.entity.MissionStatus
import com.quavivik.services.consumer.data.config.entity.NortaTraBenefits
import com.quavivik.services.consumer.data.config.entity.OnBoardingContent
import com.quavivik.services.consumer.data.config.entity.OpeningTone
import com.quavivik.services.consumer.data.config.entity.PaymentInfo
import com.quavivik.services.consumer.data.config.entity.PaymentMethodFilters
import com.quavivik.services.consumer.data.config.entity.PinStatus
import com.quavivik.services.consumer.data.config.entity.PosPartner
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import com.quavivik.services.consumer.data.config.entity.ProductRecommendationInfo
import com.quavivik.services.consumer.data.config.entity.Service
import com.quavivik.services.consumer.data.config.entity.TNCContent
import com.quavivik.services.consumer.data.config.entity.TermsAndConditions
import com.quavivik.services.consumer.data.config.entity.TncClaimContent
import com.quavivik.services.consumer.data.config.entity.WithdrawalStatus
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalInfo
import com.quavivik.services.consumer.domain.banner.entity.Banner
import com.quavivik.services.consumer.domain.config.entity.BalancePendingInfo
import com.quavivik.services.consumer.domain.config.entity.JumboPackConfiguration
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.config.entity.SlotTimeData
import com.quavivik.services.consumer.domain.config.entity.WordingCodToggle
import com.quavivik.services.consumer.domain.referral.ReferralStatus
import com.quavivik.services.consumer.domain.shipment.entity.Feedback
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.content.DisabledProductType
import app.content.WarningPromoWeekend
import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.view.home.entity.HomeMenu
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Remote Config values the app reads, already parsed into their entities.
 */
interface ConfigRepository {

    /**
     * Downloads the splash image named by the config and keeps it for the next start.
     */
    fun updateConfig(): Completable

    /**
     * Fetches and activates the newest config values.
     */
    fun resetConfig(): Completable

    /**
     * RxJava 2 forbids null in a Single, so a missing or unparseable value cannot arrive as null.
     * It has to reach the subscriber as a Boolean or through onError. The same holds for every
     * getter below.
     */
    fun getEnabledConfig(): Single<Boolean>

    /**
     * Emits one walkthrough object for the link form. It is distinct from getWalkThroughItems,
     * which emits a list of WalkThroughItem.
     */
    fun getFormLinkWalkthrough(): Single<FormLinkWalkthrough>

    /**
     * List getters like this one can emit an empty list, and that is a normal value. A subscriber
     * has to handle it separately from an error.
     */
    fun getOnBoardingContents(): Single<List<OnBoardingContent>>

    fun getOpeningTone(): Single<OpeningTone>

    /**
     * Emits the same element type as getAltPrivacyPolicies. The caller decides which of the two
     * lists to show, because nothing in the signatures links them.
     */
    fun getPrivacyPolicies(): Single<List<PrivacyPolicy>>

    fun getAltPrivacyPolicies(): Single<List<PrivacyPolicy>>

    /**
     * Stores the maps base URL from the config in the preference store.
     */
    fun updateMapsBaseUrl(): Completable

    /**
     * This is one of many parameterless Boolean getters with near-identical names. Each one is its
     * own method, so a caller must use the exact getter for its switch rather than any flag-like
     * one.
     */
    fun getActiveFlag(): Single<Boolean>

    fun getAddPickupBoosterModal(): Single<AddPickupBoosterModal>

    fun getAddressFilters(): Single<AddressFilters>

    fun getBalancePendingInfo(): Single<BalancePendingInfo>

    fun getBalancePointDialog(): Single<BalancePointDialog>

    /**
     * Shares the HeaderContent type with getPickupHeaderContent. The two are separate sources, and
     * one cannot stand in for the other.
     */
    fun getBraviNiaHeaderContent(): Single<HeaderContent>

    /**
     * Emits domain Banner entities. This differs from getHomeBannerConfig and getBannerImageList,
     * which emit their own config types.
     */
    fun getBanners(): Single<List<Banner>>

    fun getBooleanConfig(): Single<Boolean>

    fun getCancelShipmentFromCourierOtwState(): Single<Boolean>

    fun getBooleanFlag(): Single<Boolean>

    fun getLoyaltyPointStatus(): Single<Boolean>

    /**
     * Emits a list of button states. A subscriber that looks up one state must allow for it being
     * absent from the list.
     */
    fun getCheckTariffButtonStates(): Single<List<CheckTariffButtonState>>

    fun getClaimFeedback(): Single<ClaimFeedback>

    fun getClaimProvisions(): Single<ClaimProvisions>

    /**
     * Emits one CodValue object. It is separate from getCodSummaryMessage's plain String and from
     * getCodTermsAndConditions.
     */
    fun getCodValue(): Single<CodValue>

    fun getCommodityInfo(): Single<List<CommodityInfo>>

    fun getCommonReferralDetail(): Single<CommonReferralDetail>

    fun getConfigBoolean(): Single<Boolean>

    fun getBarcodeMessage(): Single<BarcodeMessage>

    fun getConfigFlag(): Single<Boolean>

    /**
     * Emits the prefix entries as a list. Matching a phone number against them is left to the
     * caller.
     */
    fun getCellularProviderPrefixes(): Single<List<CellularProviderPrefix>>

    /**
     * Like updateConfig and resetConfig, this signals only completion or an error. To read values
     * after it finishes, a caller has to subscribe to the getters once it completes, for example
     * by chaining them with andThen.
     */
    fun refreshConfig(): Completable

    fun getCheckTariffPageInfo(): Single<CheckTariffPageInfo>

    fun getFavoriteCodNeedToKnow(): Single<FavoriteCodNeedToKnow>

    fun getPromoInfoCard(): Single<PromoInfoCard>

    fun getConsigneeFormProductInfo(): Single<ConsigneeFormProductInfo>

    /**
     * Emits a plain Int with no range stated in the type. Zero or negative values reach the caller
     * unchanged.
     */
    fun getCountConfig(): Single<Int>

    /**
     * Emits a Double. It is separate from getConfigValue, which also emits a Double, so callers
     * must not swap the two.
     */
    fun getDoubleConfig(): Single<Double>

    /**
     * Emits the radius as a Double. The unit is not part of the signature, so a caller must match
     * whatever unit its distance math uses.
     */
    fun getAutoAssignQuataVoRadius(): Single<Double>

    fun getDropShipInfo(): Single<DropShipInfo>

    fun getSameDayWhiteList(): Single<SameDayWhiteList>

    fun getEditShipmentStates(): Single<List<EditShipmenState>>

    fun getEnabledFlag(): Single<Boolean>

    fun getWalkThroughItems(): Single<List<WalkThroughItem>>

    fun getFaqCategoryLink(): Single<FaqCategoryLink>

    fun isFlatRateEnabled(): Single<Boolean>

    fun getAccountDeletionInFaqStatus(): Single<Boolean>

    fun getAccountDeletionReasons(): Single<AccountDeletionReasons>

    fun isActiveFlagSet(): Single<Boolean>

    fun getAutoAssignPosInfo(): Single<AutoAssignPosInfo>

    fun getSubscriptionPosInfo(): Single<SubscriptionPosInfo>

    fun getBossPackTimeLimit(): Single<BossPackTimeLimit>

    /**
     * Emits message text as a String, ready to display without parsing.
     */
    fun getCodSummaryMessage(): Single<String>

    fun getCodTNCStatus(): Single<Boolean>

    fun getCodTermsAndConditions(): Single<CodTermsAndConditions>

    fun isConfigFlagEnabled(): Single<Boolean>

    fun isConfigOptionEnabled(): Single<Boolean>

    fun isConfigSwitchOn(): Single<Boolean>

    fun getConfigText(): Single<String>

    fun getConfigValue(): Single<Double>

    fun getContactCSStatus(): Single<ContactCsStatus>

    fun getCreateSameDayOptions(): Single<CreateSameDayOptions>

    fun getReferralBonusDetailTooltip(): Single<ReferralBonusDetailTooltip>

    /**
     * Emits the fee percentage as an Int. For example, a value of 2 on an amount of 50000 gives
     * 50000 * 2 / 100 = 1000 when computed by the caller.
     */
    fun getDfodFeePercentage(): Single<Int>

    /**
     * This is the only getter that takes an argument. The Boolean selects between two need-to-know
     * lists, so callers on the drop-off-point path pass true and others pass false.
     */
    fun getNeedToKnowList(isDropOffPoints: Boolean): Single<List<NeedToKnow>>

    fun isFeatureFlagEnabled(): Single<Boolean>

    fun isFeatureSwitchOn(): Single<Boolean>

    fun isFeatureToggleOn(): Single<Boolean>

    fun getFeedbackList(): Single<List<Feedback>>

    /**
     * Has a separate counterpart, getShouldUseQuaviVikMapsApi. Each is read on its own, so both
     * may be true or both false at once.
     */
    fun getShouldUseMapsApi(): Single<Boolean>

    fun getFlatRateCategories(): Single<List<FlatRateCategory>>

    fun getFlatRateMessage(): Single<FlatRateMessage>

    fun getFlatRateTNCStatus(): Single<Boolean>

    fun getIndopaketInfo(): Single<IndopaketInfo>

    /**
     * Unlike getDfodFeePercentage's Int, this percentage arrives as a String. Any arithmetic needs
     * a parse, which fails on text that isn't numeric.
     */
    fun getInsurancePercentage(): Single<String>

    fun getIsPickupAvailable(): Single<Boolean>

    fun getIsSameDayScheduleAvailable(): Single<Boolean>

    fun getJagoPackStatus(): Single<Boolean>

    /**
     * Emits an Int cap. A caller compares its current count against it, and a value of 0 leaves no
     * room for any item.
     */
    fun getMaxShipmentFavoriteQuantity(): Single<Int>

    fun getReferralProgramHighlight(): Single<ReferralProgramHighlight>

    fun getNewMembershipPage(): Single<Boolean>

    /**
     * Emits an Int buffer for the pickup schedule. It is kept apart from the schedule list that
     * getPickupSchedule emits.
     */
    fun getPickupScheduleBuffer(): Single<Int>

    fun getPickupSchedule(): Single<List<PickupSchedule>>

    fun getReferralPageAccess(): Single<Boolean>

    fun isRemoteToggleOn(): Single<Boolean>

    fun getSameDayInsuranceInfo(): Single<SameDayInsuranceInfo>

    fun getSameDayPackageLimit(): Single<SameDayPackageLimit>

    /**
     * Emits a minimum percentage as a Double. Whether it is on a 0–1 or 0–100 scale must match how
     * the caller computes similarity.
     */
    fun getSimilarityMinPercentage(): Single<Double>

    fun getSummaryProductInfo(): Single<List<SummaryProductInfo>>

    fun getGoodsValueAmount(): Single<GoodsValueAmount>

    fun getPickupHeaderContent(): Single<HeaderContent>

    fun getHelpLink(): Single<HelpLink>

    fun getHomeBannerConfig(): Single<HomeBannerConfig>

    fun getHomeInfoBar(): Single<HomeInfoBar>

    /**
     * Emits the nested HowToPay.HowToPayData items directly, not a HowToPay wrapper.
     */
    fun getHowToPayDataList(): Single<List<HowToPay.HowToPayData>>

    fun getInfoTotalClaimFunds(): Single<List<InfoTotalClaimFunds>>

    fun getIntegerConfig(): Single<Int>

    /**
     * Emits the same List<InterpackTNC> type as getInterpackTNC. They are two separate getters,
     * and the caller chooses between them.
     */
    fun getInterpackTncList(): Single<List<InterpackTNC>>

    fun getInterpackTNC(): Single<List<InterpackTNC>>

    fun getInvoiceTypeFilterList(): Single<List<InvoiceTypeFilters>>

    fun getBannerImageList(): Single<List<BannerImageOverride>>

    fun getQuaviVikBenefits(): Single<QuaviVikBenefits>

    fun getJumboPackConfiguration(): Single<JumboPackConfiguration>

    fun getJumboPackNeedToKnow(): Single<JumboPackNeedToKnow>

    fun getLimitConfig(): Single<Int>

    fun getMaximumShipmentOneShipment(): Single<Int>

    fun getLinkFormCashbackTNC(): Single<LinkFormCashbackTNC>

    fun getLoginRegisterMessage(): Single<LoginRegisterMessage>

    fun getLogoutFlag(): Single<Boolean>

    /**
     * This is the only getter emitting a list of Long values, so wider numbers such as millisecond
     * times or large ids fit without overflow.
     */
    fun getLongListConfig(): Single<List<Long>>

    fun getLoyaltyPointExpirationDaysNotice(): Single<LoyaltyPointExpirationDaysNotice>

    fun getLoyaltyPointsFilterList(): Single<List<LoyaltyPointsTransactionTypeFilter>>

    fun getShouldUseQuaviVikMapsApi(): Single<Boolean>

    fun getMelneLorConfig(): Single<MelneLorConfig>

    fun getMembershipBannerConfig(): Single<MembershipBannerConfig>

    fun getMembershipLevelBenefits(): Single<List<MembershipLevelBenefit>>

    fun getMembershipTransactionMenus(): Single<List<MembershipTransactionMenu>>

    fun getMembershipVoucherCategories(): Single<List<MembershipVoucherCategory>>

    fun getMissionRewardDetail(): Single<MissionRewardDetail>

    fun getMissionStatus(): Single<MissionStatus>

    fun getNortaTraBenefits(): Single<NortaTraBenefits>

    fun getOrderCountConfig(): Single<Int>

    fun getSameDayPromotionBar(): Single<SameDayPromotionBar>

    fun getPaymentInfo(): Single<PaymentInfo>

    fun getPaymentMethodFilters(): Single<List<PaymentMethodFilters>>

    fun getPickupBoosterAWBLateInfo(): Single<PickupBoosterAWBLateInfo>

    fun getPickupBoosterAmount(): Single<PickupBoosterAmount>

    fun getPickupBoosterBadgeInfo(): Single<PickupBoosterBadgeInfo>

    fun getPickupBoosterEntryPoint(): Single<PickupBoosterEntryPoint>

    fun getPickupStringConfig(): Single<String>

    fun getPinStatus(): Single<PinStatus>

    fun getPosPartners(): Single<List<PosPartner>>

    /**
     * Emits a TitledImageLink, a general title-image-link shape, rather than a banner-specific
     * entity.
     */
    fun getBannerPromoCheckTariff(): Single<TitledImageLink>

    fun getProductRecommendationInfos(): Single<List<ProductRecommendationInfo>>

    /**
     * Product types come in several shapes across this interface. This one emits ProductType,
     * getActiveProductTypes emits plain String codes, getTariffProductTypes emits
     * TariffProductType, and getDisabledProductTypes emits DisabledProductType.
     */
    fun getProductTypes(): Single<List<ProductType>>

    fun getHomepageEntryPromo(): Single<HomepageEntryPromo>

    fun getInfoPotentialDfodFree(): Single<InfoPotentialDfodFree>

    fun getReferralStatus(): Single<ReferralStatus>

    fun getRescheduleAndEditCancellationReasonId(): Single<RescheduleAndEditCancellationReasonId>

    /**
     * Emits the same SameDayTNC type as getSameDayTnc. The two getters can carry different
     * content.
     */
    fun getSecondaryTnc(): Single<SameDayTNC>

    fun getSecondaryFlag(): Single<Boolean>

    fun getUserTestimonials(): Single<UserTestimonials>

    fun getShipmentCategories(): Single<List<ShipmentCategoryItem>>

    fun getSlotTimeList(): Single<List<SlotTimeData>>

    /**
     * This plain String getter and the two string-list getters after it are separate methods. Each
     * must be called for its own value.
     */
    fun getStringConfig(): Single<String>

    fun getStringListConfig(): Single<List<String>>

    fun getStringList(): Single<List<String>>

    fun getSubscription(): Single<Subscription>

    fun getActiveProductTypes(): Single<List<String>>

    fun getTariffProductTypes(): Single<List<TariffProductType>>

    fun getToggleFlag(): Single<Boolean>

    fun getSameDayTnc(): Single<SameDayTNC>

    fun getVisibilityConfig(): Single<Boolean>

    fun getWordingCodToggle(): Single<WordingCodToggle>

    /**
     * Emits the domain WithdrawalInfo. getWithdrawalStatus emits the data-layer WithdrawalStatus,
     * and the two are read separately.
     */
    fun getWithdrawalInfo(): Single<WithdrawalInfo>

    fun getWithdrawalStatus(): Single<WithdrawalStatus>

    fun getWhatsNew(): Single<WhatsNew>

    fun getSameDayUnavailableInfo(): Single<SameDayUnavailableInfo>

    fun getBenefitSectionGuestShipmentBanner(): Single<BenefitSectionGuestShipment>

    fun getInfoDfodFreeCreateShipment(): Single<InfoDfodFreeCreateShipment>

    fun getTransactionMenuList(): Single<List<Service>>

    fun getInfoDropImmediately(): Single<InfoDropImmediately>

    /**
     * Emits the time limit as raw text. Any comparison with the clock needs the caller to parse
     * it, as with getSameDayTrackingLimitTime.
     */
    fun getSameDayTimeLimit(): Single<String>

    fun getTermsAndConditions(): Single<List<TermsAndConditions>>

    fun getSameDayTrackingLimitTime(): Single<String>

    fun getTncClaimContent(): Single<TncClaimContent>

    fun getMembershipTNC(): Single<List<TNCContent>>

    fun getWeightBaseProductRecommendation(): Single<WeightBaseProductRecommendation>

    fun getGuestPhoneNumberValidInfo(): Single<GuestPhoneNumberValidInfo>

    fun getCodMenuEntries(): Single<List<CodMenuEntry>>

    fun getDisabledProductTypes(): Single<List<DisabledProductType>>

    fun getWarningPromoWeekend(): Single<WarningPromoWeekend>

    /**
     * Emits view-layer HomeMenu items, so the home screen can use them without a further mapping
     * step.
     */
    fun getHomeMenuList(): Single<List<HomeMenu>>

    /**
     * Emits data-layer ShipmentService entries. These are distinct from getTransactionMenuList,
     * which emits Service.
     */
    fun getShipmentServices(): Single<List<ShipmentService>>
}

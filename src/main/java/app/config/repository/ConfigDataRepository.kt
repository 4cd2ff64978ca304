/*
 * Serves remote config values to callers as RxJava Singles and Completables, with one getter per
 * key. Scalar values come straight from RemoteConfigSource's typed getters. Structured values are
 * JSON strings decoded by parse, parseList or parseObject with the injected Gson, and many are
 * then converted by a mapper built inside the callable. The work runs on subscription, so a
 * decoding or mapping exception reaches the subscriber as onError. Nothing is cached: each
 * subscription reads the source again, and updateConfig and updateMapsBaseUrl are the two paths
 * that push values into PreferenceStore.
 */
package app.config.repository

import app.config.mapper.ActiveFreeInsuranceMapper
import app.config.mapper.ActiveShippingGuaranteeMapper
import app.config.mapper.ActiveShippingPriorityBadgeMapper
import app.config.mapper.BannerPromoCheckTariffMapper
import app.config.mapper.BarcodeMessageMapper
import app.config.mapper.BenefitSectionBannerMapper
import app.config.mapper.BenefitSectionGuestShipmentConfigMapper
import app.config.mapper.BossPackTimeLimitMapper
import app.config.mapper.CheckTariffButtonStateMapper
import app.config.mapper.CheckTariffPageInfoMapper
import app.config.mapper.CodValueMapper
import app.config.mapper.ConsigneeFormProductInfoMapper
import app.config.mapper.ContactCsStatusMapper
import app.config.mapper.CreateSameDayOptionsMapper
import app.config.mapper.CsPriorityEntryPointMapper
import app.config.mapper.DisabledProductTypeMapper
import app.config.mapper.FlatRateCategoryConfigMapper
import app.config.mapper.FlatRateMessageDetailMapper
import app.config.mapper.FlatRateMessageMapper
import app.config.mapper.FlatRatePriceMapper
import app.config.mapper.FlatRateProductTypeMapper
import app.config.mapper.FrontMessageMapper
import app.config.mapper.GuestPhoneNumberValidInfoMapper
import app.config.mapper.HomepageEntryPromoMapper
import app.config.mapper.IconConfig
import app.config.mapper.IconConfigMapper
import app.config.mapper.InfoDfodFreeCreateShipmentMapper
import app.config.mapper.InfoDropImmediatelyMapper
import app.config.mapper.InfoPotentialDfodFreeMapper
import app.config.mapper.JumboPackConfigMapper
import app.config.mapper.JumboPackNeedToKnowMapper
import app.config.mapper.LinkFormCashbackTNCContentMapper
import app.config.mapper.LinkFormCashbackTNCMapper
import app.config.mapper.MySubscriptionMenuMapper
import app.config.mapper.NeedToKnowMapper
import app.config.mapper.PickupBoosterAWBLateInfoMapper
import app.config.mapper.PickupBoosterAmountMapper
import app.config.mapper.PickupBoosterBadgeInfoMapper
import app.config.mapper.PickupBoosterEntryPointMapper
import app.config.mapper.PickupScheduleMapper
import app.config.mapper.PotentialShippingGuaranteePackageMapper
import app.config.mapper.ProductTypeMapper
import app.config.mapper.PromoInfoTrackingPageMapper
import app.config.mapper.QuaviVikBenefitsMapper
import app.config.mapper.ReferralBonusDetailTooltipMapper
import app.config.mapper.ReferralProgramHighlightMapper
import app.config.mapper.RescheduleCancellationReasonMapper
import app.config.mapper.SameDayBannerMapper
import app.config.mapper.SameDayInsuranceInfoMapper
import app.config.mapper.SameDayPackageLimitMapper
import app.config.mapper.SameDayPromotionBarMapper
import app.config.mapper.SameDayTNCMapper
import app.config.mapper.SameDayUnavailableInfoMapper
import app.config.mapper.SameDayWhiteListMapper
import app.config.mapper.ShipmentNeedToKnowItemMapper
import app.config.mapper.SlotTimeDataMapper
import app.config.mapper.SubscriptionConfigMapper
import app.config.mapper.SubscriptionDetailsInfoPageMapper
import app.config.mapper.SubscriptionInfoMapper
import app.config.mapper.SubscriptionPaymentListMapper
import app.config.mapper.SubscriptionPosInfoItemMapper
import app.config.mapper.SubscriptionPosInfoMapper
import app.config.mapper.SummaryProductInfoMapper
import app.config.mapper.UserTestimonialsMapper
import app.config.mapper.WalkThroughItemMapper
import app.config.mapper.WarningPromoWeekendMapper
import app.config.mapper.WeightBaseProductMapper
import app.config.mapper.WeightBaseProductRecommendationMapper
import app.config.mapper.WhatsNewConfigMapper
import app.config.mapper.WordingCodToggleMapper
import app.content.AddPickupBoosterModal
import app.content.AutoAssignPosInfo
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
import app.content.DisabledProductType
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
import app.content.ShipmentNeedToKnowLists
import app.content.Subscription
import app.content.SubscriptionPosInfo
import app.content.SummaryProductInfo
import app.content.TitledImageLink
import app.content.UserTestimonials
import app.content.WalkThroughItem
import app.content.WarningPromoWeekend
import app.content.WeightBaseProductRecommendation
import app.content.WhatsNew
import app.preferences.PreferenceStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavivik.services.consumer.data.config.entity.AccountDeletionReasons
import com.quavivik.services.consumer.data.config.entity.AddressFilters
import com.quavivik.services.consumer.data.config.entity.BalancePointDialog
import com.quavivik.services.consumer.data.config.entity.BannerPromoCheckTariffConfig
import com.quavivik.services.consumer.data.config.entity.BarcodeMessageConfig
import com.quavivik.services.consumer.data.config.entity.BenefitSectionGuestShipmentConfig
import com.quavivik.services.consumer.data.config.entity.BossPackTimeLimitConfig
import com.quavivik.services.consumer.data.config.entity.CheckTariffButtonStateConfig
import com.quavivik.services.consumer.data.config.entity.CheckTariffPageInfoConfig
import com.quavivik.services.consumer.data.config.entity.ClaimFeedback
import com.quavivik.services.consumer.data.config.entity.ClaimProvisions
import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import com.quavivik.services.consumer.data.config.entity.CodValueConfig
import com.quavivik.services.consumer.data.config.entity.CommodityInfo
import com.quavivik.services.consumer.data.config.entity.CommoditySuggestionConfig
import com.quavivik.services.consumer.data.config.entity.CommonReferralDetail
import com.quavivik.services.consumer.data.config.entity.ConsigneeFormProductInfoConfig
import com.quavivik.services.consumer.data.config.entity.ContactCsStatusConfig
import com.quavivik.services.consumer.data.config.entity.CreateSameDayOptionsConfig
import com.quavivik.services.consumer.data.config.entity.DisabledProductTypeConfig
import com.quavivik.services.consumer.data.config.entity.DropShipInfo
import com.quavivik.services.consumer.data.config.entity.EditShipmenState
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.data.config.entity.FlatRateCategoryConfig
import com.quavivik.services.consumer.data.config.entity.FlatRateMessageConfig
import com.quavivik.services.consumer.data.config.entity.FormLinkWalkthrough
import com.quavivik.services.consumer.data.config.entity.GoodsValueAmount
import com.quavivik.services.consumer.data.config.entity.GuestPhoneNumberValidInfoConfig
import com.quavivik.services.consumer.data.config.entity.HeaderContent
import com.quavivik.services.consumer.data.config.entity.HelpLink
import com.quavivik.services.consumer.data.config.entity.HomeBannerConfig
import com.quavivik.services.consumer.data.config.entity.HomeInfoBar
import com.quavivik.services.consumer.data.config.entity.HomepageEntryPromoConfig
import com.quavivik.services.consumer.data.config.entity.HowToPay
import com.quavivik.services.consumer.data.config.entity.IndopaketInfo
import com.quavivik.services.consumer.data.config.entity.InfoDfodFreeCreateShipmentConfig
import com.quavivik.services.consumer.data.config.entity.InfoDropImmediatelyConfig
import com.quavivik.services.consumer.data.config.entity.InfoPotentialDfodFreeConfig
import com.quavivik.services.consumer.data.config.entity.InfoTotalClaimFunds
import com.quavivik.services.consumer.data.config.entity.InterpackTNC
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.data.config.entity.JumboPackConfig
import com.quavivik.services.consumer.data.config.entity.JumboPackNeedToKnowConfig
import com.quavivik.services.consumer.data.config.entity.LinkFormCashbackTNCConfig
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
import com.quavivik.services.consumer.data.config.entity.PickupBoosterAWBLateInfoConfig
import com.quavivik.services.consumer.data.config.entity.PickupBoosterAmountConfig
import com.quavivik.services.consumer.data.config.entity.PickupBoosterBadgeInfoConfig
import com.quavivik.services.consumer.data.config.entity.PickupBoosterEntryPointConfig
import com.quavivik.services.consumer.data.config.entity.PickupScheduleConfig
import com.quavivik.services.consumer.data.config.entity.PinStatus
import com.quavivik.services.consumer.data.config.entity.PosPartner
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import com.quavivik.services.consumer.data.config.entity.ProductRecommendationInfo
import com.quavivik.services.consumer.data.config.entity.ProductTypeConfig
import com.quavivik.services.consumer.data.config.entity.PromoInfoTrackingPageConfig
import com.quavivik.services.consumer.data.config.entity.QuaviVikBenefitsConfig
import com.quavivik.services.consumer.data.config.entity.ReferralBonusDetailTooltipConfig
import com.quavivik.services.consumer.data.config.entity.ReferralProgramHighlightConfig
import com.quavivik.services.consumer.data.config.entity.RescheduleAndEditCancellationReasonIdConfig
import com.quavivik.services.consumer.data.config.entity.SameDayBannerConfig
import com.quavivik.services.consumer.data.config.entity.SameDayInsuranceInfoConfig
import com.quavivik.services.consumer.data.config.entity.SameDayPackageLimitConfig
import com.quavivik.services.consumer.data.config.entity.SameDayPromotionBarConfig
import com.quavivik.services.consumer.data.config.entity.SameDayTNCConfig
import com.quavivik.services.consumer.data.config.entity.SameDayUnavailableInfoConfig
import com.quavivik.services.consumer.data.config.entity.SameDayWhiteListConfig
import com.quavivik.services.consumer.data.config.entity.Service
import com.quavivik.services.consumer.data.config.entity.ShipmentNeedToKnowConfig
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.data.config.entity.SlotTimeDataConfig
import com.quavivik.services.consumer.data.config.entity.SplashScreenImageUrl
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig
import com.quavivik.services.consumer.data.config.entity.SubscriptionPosInfoConfig
import com.quavivik.services.consumer.data.config.entity.SummaryProductInfoConfig
import com.quavivik.services.consumer.data.config.entity.TNCContent
import com.quavivik.services.consumer.data.config.entity.TermsAndConditions
import com.quavivik.services.consumer.data.config.entity.TncClaimContent
import com.quavivik.services.consumer.data.config.entity.UserTestimonialsConfig
import com.quavivik.services.consumer.data.config.entity.WalkThroughItemConfig
import com.quavivik.services.consumer.data.config.entity.WarningPromoWeekendConfig
import com.quavivik.services.consumer.data.config.entity.WeightBaseProductRecommendationConfig
import com.quavivik.services.consumer.data.config.entity.WhatsNewConfig
import com.quavivik.services.consumer.data.config.entity.WithdrawalStatus
import com.quavivik.services.consumer.data.config.entity.WordingCodToggleConfig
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
import com.quavivik.services.consumer.view.home.entity.HomeMenu
import configsource.RemoteConfigSource
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Each value is a JSON text under its key; a key without a value gives the entity's empty form.
 */
class ConfigDataRepository(
    private val remoteConfigSource: RemoteConfigSource,
    private val preference: PreferenceStore,
    private val gson: Gson
) : ConfigRepository {

    /**
     * Each string must equal a remote config key exactly, because getters pass it straight to
     * remoteConfigSource; editing one points its reader at a different entry. Several getters read
     * a key whose name differs from their own, so find a key's readers through the constant, not
     * by name. KEY_SHIPMENT_NEED_TO_KNOW_LISTS and KEY_SHOULD_USE_QUAVIVIK_MAPS_API each have two
     * readers.
     */
    companion object {
        /**
         * Read only by updateConfig, which needs the JSON to carry an imageUrl field for
         * SplashScreenImageUrl.
         */
        private const val KEY_SPLASH_SCREEN_IMAGE = "splash_screen_image"
        /**
         * Read as a Boolean by getEnabledConfig.
         */
        private const val KEY_DALDA_ZA_ENABLED = "dalda_za_enabled"
        private const val KEY_FORM_LINK_WALKTHROUGH = "form_link_walkthrough"
        private const val KEY_ONBOARDING_CONTENTS = "onboarding_contents"
        private const val KEY_OPENING_TONE = "opening_tone"
        private const val KEY_PRIVACY_POLICY = "privacy_policy"
        private const val KEY_PRIVACY_POLICY_ALT = "privacy_policy_alt"
        /**
         * Holds a plain URL string, not JSON; updateMapsBaseUrl copies it into PreferenceStore
         * when it is non-empty.
         */
        private const val KEY_MAPS_BASE_URL = "maps_base_url"
        private const val KEY_WHATS_NEW = "whats_new"
        private const val KEY_SAME_DAY_UNAVAILABLE_INFO = "same_day_unavailable_info"
        private const val KEY_BENEFIT_SECTION_GUEST_SHIPMENT_BANNER = "benefit_section_guest_shipment_banner"
        private const val KEY_INFO_DFOD_FREE_CREATE_SHIPMENT = "info_dfod_free_create_shipment"
        private const val KEY_TRANSACTION_MENU_LIST = "transaction_menu_list"
        private const val KEY_INFO_DROP_IMMEDIATELY = "info_drop_immediately"
        private const val KEY_SAME_DAY_TIME_LIMIT = "same_day_time_limit"
        private const val KEY_TERMS_AND_CONDITIONS = "terms_and_conditions"
        private const val KEY_SAME_DAY_TRACKING_LIMIT_TIME = "same_day_tracking_limit_time"
        private const val KEY_TNC_CLAIM_CONTENT = "tnc_claim_content"
        private const val KEY_MEMBERSHIP_TNC = "membership_tnc"
        private const val KEY_WEIGHT_BASE_PRODUCT_RECOMMENDATION = "weight_base_product_recommendation"
        private const val KEY_GUEST_PHONE_NUMBER_VALID_INFO = "guest_phone_number_valid_info"
        private const val KEY_WITHDRAWAL_STATUS = "withdrawal_status"
        /**
         * Read as a Boolean by getActiveFlag.
         */
        private const val KEY_INTERPACK_TNC_STATUS = "interpack_tnc_status"
        private const val KEY_ADD_PICKUP_BOOSTER_MODAL = "add_pickup_booster_modal"
        private const val KEY_ADDRESS_FILTERS = "address_filters"
        private const val KEY_BALANCE_PENDING_INFO = "balance_pending_info"
        private const val KEY_BALANCE_POINT_DIALOG = "balance_point_dialog"
        private const val KEY_BRAVI_NIA_HEADER_CONTENT = "bravi_nia_header_content"
        private const val KEY_BANNERS = "banners"
        private const val KEY_BOOLEAN_CONFIG = "boolean_config"
        private const val KEY_CANCEL_SHIPMENT_FROM_COURIER_OTW_STATE = "cancel_shipment_from_courier_otw_state"
        /**
         * Read by getBooleanFlag.
         */
        private const val KEY_AUTO_ASSIGN_POS_STATUS = "auto_assign_pos_status"
        private const val KEY_LOYALTY_POINT_STATUS = "loyalty_point_status"
        private const val KEY_CHECK_TARIFF_BUTTON_STATES = "check_tariff_button_states"
        private const val KEY_CLAIM_FEEDBACK = "claim_feedback"
        private const val KEY_CLAIM_PROVISIONS = "claim_provisions"
        private const val KEY_COD_MENU_ENTRIES = "cod_menu_entries"
        /**
         * getCodValue needs this JSON to supply all nine CodValue fields, or it fails.
         */
        private const val KEY_COD_VALUE = "cod_value"
        private const val KEY_COMMODITY_INFO = "commodity_info"
        private const val KEY_COMMON_REFERRAL_DETAIL = "common_referral_detail"
        /**
         * Read by getConfigBoolean.
         */
        private const val KEY_IS_BOSS_PACK_ACTIVE = "is_boss_pack_active"
        /**
         * Read by getInvoiceTypeFilters; getInvoiceTypeFilterList decodes the same element type
         * from KEY_SHIPMENT_TRANSACTION_TYPE_FILTERS.
         */
        private const val KEY_INVOICE_TYPE_FILTERS = "invoice_type_filters"
        /**
         * Read by getInvoiceTypeFilterList.
         */
        private const val KEY_SHIPMENT_TRANSACTION_TYPE_FILTERS = "shipment_transaction_type_filters"
        private const val KEY_BARCODE_MESSAGE = "barcode_message"
        /**
         * Shared by getShipmentNeedToKnowLists and getNeedToKnowList, so both decode the same five
         * lists.
         */
        private const val KEY_SHIPMENT_NEED_TO_KNOW_LISTS = "shipment_need_to_know_lists"
        /**
         * Read by getConfigFlag.
         */
        private const val KEY_MULTIPLE_PICKUP_STATUS = "multiple_pickup_status"
        private const val KEY_DISABLED_PRODUCT_TYPES = "disabled_product_types"
        private const val KEY_CELLULAR_PROVIDER_PREFIXES = "cellular_provider_prefixes"
        private const val KEY_REFRESH_CONFIG = "refresh_config"
        private const val KEY_CHECK_TARIFF_PAGE_INFO = "check_tariff_page_info"
        private const val KEY_FAVORITE_COD_NEED_TO_KNOW = "favorite_cod_need_to_know"
        /**
         * Read by getPromoInfoCard.
         */
        private const val KEY_PROMO_INFO_TRACKING_PAGE = "promo_info_tracking_page"
        private const val KEY_CONSIGNEE_FORM_PRODUCT_INFO = "consignee_form_product_info"
        /**
         * Read by getCountConfig and narrowed from Long to Int.
         */
        private const val KEY_CRROTW_ARRIVAL_DURATION = "crrotw_arrival_duration"
        private const val KEY_WARNING_PROMO_WEEKEND = "warning_promo_weekend"
        private const val KEY_DOUBLE_CONFIG = "double_config"
        private const val KEY_AUTO_ASSIGN_QUATA_VO_RADIUS = "auto_assign_quata_vo_radius"
        private const val KEY_DROP_SHIP_INFO = "drop_ship_info"
        private const val KEY_SAME_DAY_WHITE_LIST = "same_day_white_list"
        private const val KEY_EDIT_SHIPMENT_STATES = "edit_shipment_states"
        /**
         * Read by getEnabledFlag.
         */
        private const val KEY_DYNAMIC_PICKUP_SCHEDULE_STATE = "dynamic_pickup_schedule_state"
        private const val KEY_WALK_THROUGH_ITEMS = "walk_through_items"
        private const val KEY_FAQ_CATEGORY_LINK = "faq_category_link"
        private const val KEY_IS_FLAT_RATE_ENABLED = "is_flat_rate_enabled"
        private const val KEY_ACCOUNT_DELETION_IN_FAQ_STATUS = "account_deletion_in_faq_status"
        private const val KEY_ACCOUNT_DELETION_REASONS = "account_deletion_reasons"
        private const val KEY_IS_ACTIVE_FLAG_SET = "is_active_flag_set"
        private const val KEY_AUTO_ASSIGN_POS_INFO = "auto_assign_pos_info"
        private const val KEY_BOSS_PACK_TIME_LIMIT = "boss_pack_time_limit"
        private const val KEY_COD_SUMMARY_MESSAGE = "cod_summary_message"
        private const val KEY_COD_TNC_STATUS = "cod_tnc_status"
        private const val KEY_COD_TERMS_AND_CONDITIONS = "cod_terms_and_conditions"
        private const val KEY_IS_CONFIG_FLAG_ENABLED = "is_config_flag_enabled"
        private const val KEY_IS_CONFIG_OPTION_ENABLED = "is_config_option_enabled"
        private const val KEY_IS_CONFIG_SWITCH_ON = "is_config_switch_on"
        private const val KEY_CONFIG_TEXT = "config_text"
        private const val KEY_CONFIG_VALUE = "config_value"
        private const val KEY_CONTACT_CS_STATUS = "contact_cs_status"
        private const val KEY_CREATE_SAME_DAY_OPTIONS = "create_same_day_options"
        private const val KEY_REFERRAL_BONUS_DETAIL_TOOLTIP = "referral_bonus_detail_tooltip"
        private const val KEY_DFOD_FEE_PERCENTAGE = "dfod_fee_percentage"
        private const val KEY_IS_FEATURE_FLAG_ENABLED = "is_feature_flag_enabled"
        private const val KEY_IS_FEATURE_SWITCH_ON = "is_feature_switch_on"
        private const val KEY_IS_FEATURE_TOGGLE_ON = "is_feature_toggle_on"
        /**
         * Read by getFeedbackList.
         */
        private const val KEY_FEEDBACK_COURIER_REASON = "feedback_courier_reason"
        /**
         * Read by both getShouldUseMapsApi and getShouldUseQuaviVikMapsApi, so the two return the
         * same value whenever the source has not changed between their calls.
         */
        private const val KEY_SHOULD_USE_QUAVIVIK_MAPS_API = "should_use_quavivik_maps_api"
        private const val KEY_FLAT_RATE_CATEGORIES = "flat_rate_categories"
        private const val KEY_FLAT_RATE_MESSAGE = "flat_rate_message"
        private const val KEY_FLAT_RATE_TNC_STATUS = "flat_rate_tnc_status"
        private const val KEY_INDOPAKET_INFO = "indopaket_info"
        private const val KEY_INSURANCE_PERCENTAGE = "insurance_percentage"
        /**
         * Read by getIsPickupAvailable.
         */
        private const val KEY_IS_PICKUP_BOOSTER_ACTIVE = "is_pickup_booster_active"
        private const val KEY_IS_SAME_DAY_SCHEDULE_AVAILABLE = "is_same_day_schedule_available"
        private const val KEY_JAGO_PACK_STATUS = "jago_pack_status"
        private const val KEY_MAX_SHIPMENT_FAVORITE_QUANTITY = "max_shipment_favorite_quantity"
        private const val KEY_REFERRAL_PROGRAM_HIGHLIGHT = "referral_program_highlight"
        private const val KEY_NEW_MEMBERSHIP_PAGE = "new_membership_page"
        private const val KEY_PICKUP_SCHEDULE = "pickup_schedule"
        private const val KEY_PICKUP_SCHEDULE_BUFFER = "pickup_schedule_buffer"
        private const val KEY_REFERRAL_PAGE_ACCESS = "referral_page_access"
        private const val KEY_IS_REMOTE_TOGGLE_ON = "is_remote_toggle_on"
        private const val KEY_SAME_DAY_INSURANCE_INFO = "same_day_insurance_info"
        private const val KEY_SAME_DAY_PACKAGE_LIMIT = "same_day_package_limit"
        private const val KEY_SIMILARITY_MIN_PERCENTAGE = "similarity_min_percentage"
        private const val KEY_SUMMARY_PRODUCT_INFO = "summary_product_info"
        private const val KEY_GOODS_VALUE_AMOUNT = "goods_value_amount"
        private const val KEY_PICKUP_HEADER_CONTENT = "pickup_header_content"
        private const val KEY_HELP_LINK = "help_link"
        private const val KEY_HOME_BANNER_CONFIG = "home_banner_config"
        private const val KEY_HOME_INFO_BAR = "home_info_bar"
        private const val KEY_HOME_MENUS = "home_menus"
        private const val KEY_HOW_TO_PAY_CONTENTS = "how_to_pay_contents"
        private const val KEY_INFO_TOTAL_CLAIM_FUNDS = "info_total_claim_funds"
        /**
         * Read by getIntegerConfig.
         */
        private const val KEY_MIN_CHAR_FOR_LANDMARK = "min_char_for_landmark"
        private const val KEY_INTERPACK_TNC = "interpack_tnc"
        /**
         * Read by getInterpackTNC; getInterpackTncList reads KEY_INTERPACK_TNC instead.
         */
        private const val KEY_FLAT_RATE_TNC = "flat_rate_tnc"
        private const val KEY_BANNER_IMAGE_OVERRIDE = "banner_image_override"
        private const val KEY_QUAVIVIK_BENEFITS = "quavivik_benefits"
        private const val KEY_JUMBO_PACK_CONFIGURATION = "jumbo_pack_configuration"
        private const val KEY_JUMBO_PACK_NEED_TO_KNOW = "jumbo_pack_need_to_know"
        /**
         * Read by getLimitConfig.
         */
        private const val KEY_CRROTW_WAIT_DURATION = "crrotw_wait_duration"
        private const val KEY_MAXIMUM_SHIPMENT_ONE_SHIPMENT = "maximum_shipment_one_shipment"
        private const val KEY_LINK_FORM_CASHBACK_TNC = "link_form_cashback_tnc"
        private const val KEY_LOGIN_REGISTER_MESSAGE = "login_register_message"
        private const val KEY_LOGOUT_FLAG = "logout_flag"
        private const val KEY_LONG_LIST_CONFIG = "long_list_config"
        private const val KEY_LOYALTY_POINT_EXPIRATION_DAYS_NOTICE = "loyalty_point_expiration_days_notice"
        private const val KEY_LOYALTY_POINTS_TRANSACTION_TYPE_FILTERS = "loyalty_points_transaction_type_filters"
        /**
         * Read by getLoyaltyPointsTransactionTypeFilters, while getLoyaltyPointsFilterList uses
         * KEY_LOYALTY_POINTS_TRANSACTION_TYPE_FILTERS.
         */
        private const val KEY_SALDO_SERVICE_TYPE_FILTERS = "saldo_service_type_filters"
        private const val KEY_MELNE_LOR_CONFIG = "melne_lor_config"
        private const val KEY_MEMBERSHIP_BANNER_CONFIG = "membership_banner_config"
        private const val KEY_MEMBERSHIP_LEVEL_BENEFITS = "membership_level_benefits"
        private const val KEY_MEMBERSHIP_TRANSACTION_MENUS = "membership_transaction_menus"
        private const val KEY_MEMBERSHIP_VOUCHER_CATEGORIES = "membership_voucher_categories"
        private const val KEY_MISSION_REWARD_DETAIL = "mission_reward_detail"
        private const val KEY_MISSION_STATUS = "mission_status"
        private const val KEY_NORTA_TRA_BENEFITS = "norta_tra_benefits"
        /**
         * Read by getOrderCountConfig.
         */
        private const val KEY_MAXIMUM_PICKUP_PLUS_TIME = "maximum_pickup_plus_time"
        private const val KEY_SAME_DAY_PROMOTION_BAR = "same_day_promotion_bar"
        private const val KEY_PAYMENT_INFO = "payment_info"
        private const val KEY_PAYMENT_METHOD_FILTERS = "payment_method_filters"
        private const val KEY_PICKUP_BOOSTER_A_W_B_LATE_INFO = "pickup_booster_a_w_b_late_info"
        private const val KEY_PICKUP_BOOSTER_AMOUNT = "pickup_booster_amount"
        private const val KEY_PICKUP_BOOSTER_BADGE_INFO = "pickup_booster_badge_info"
        private const val KEY_PICKUP_BOOSTER_ENTRY_POINT = "pickup_booster_entry_point"
        /**
         * Read as a raw string by getPickupStringConfig.
         */
        private const val KEY_PICKUP_BOOSTER_LATE_INFO = "pickup_booster_late_info"
        private const val KEY_PIN_STATUS = "pin_status"
        private const val KEY_POS_PARTNERS = "pos_partners"
        private const val KEY_BANNER_PROMO_CHECK_TARIFF = "banner_promo_check_tariff"
        private const val KEY_PRODUCT_RECOMMENDATION_INFOS = "product_recommendation_infos"
        private const val KEY_PRODUCT_TYPES = "product_types"
        private const val KEY_HOMEPAGE_ENTRY_PROMO = "homepage_entry_promo"
        private const val KEY_INFO_POTENTIAL_DFOD_FREE = "info_potential_dfod_free"
        private const val KEY_REFERRAL_STATUS = "referral_status"
        private const val KEY_RESCHEDULE_AND_EDIT_CANCELLATION_REASON_ID = "reschedule_and_edit_cancellation_reason_id"
        private const val KEY_SAME_DAY_TNC = "same_day_tnc"
        /**
         * Read by getSecondaryTnc; getSameDayTnc applies the same mapper to KEY_SAME_DAY_TNC.
         */
        private const val KEY_SAME_DAY_TNC_WITH_RECEIVER_DETAILS = "same_day_tnc_with_receiver_details"
        /**
         * Read by getSecondaryFlag.
         */
        private const val KEY_SELECT_MAPS_PICKUP_STATE = "select_maps_pickup_state"
        private const val KEY_USER_TESTIMONIALS = "user_testimonials"
        /**
         * Decoded as CommoditySuggestionConfig items by getShipmentCategories.
         */
        private const val KEY_COMMODITY_SUGGESTION = "commodity_suggestion"
        private const val KEY_SHIPMENT_SERVICES = "shipment_services"
        /**
         * Read by getSlotTimeList.
         */
        private const val KEY_CRR_SRC_PAGE_INFO = "crr_src_page_info"
        /**
         * Read as a raw string by getStringConfig.
         */
        private const val KEY_MAXIMUM_MBG_AMOUNT = "maximum_mbg_amount"
        /**
         * Read by getStringList as a JSON array of strings.
         */
        private const val KEY_CHANGE_FAV_POS_REASON = "change_fav_pos_reason"
        /**
         * Read by getStringListConfig as a JSON array of strings.
         */
        private const val KEY_ELECTRICITY_PLN_INFO = "electricity_pln_info"
        private const val KEY_SUBSCRIPTION = "subscription"
        private const val KEY_SUBSCRIPTION_POS_INFO = "subscription_pos_info"
        private const val KEY_ACTIVE_PRODUCT_TYPE = "active_product_type"
        /**
         * Read by getTariffProductTypes.
         */
        private const val KEY_PRODUCT_TYPE_RECOMMENDATION_ORDER = "product_type_recommendation_order"
        /**
         * Read by getToggleFlag.
         */
        private const val KEY_SELECT_MAPS_DROP_OFF_STATE = "select_maps_drop_off_state"
        /**
         * Read by getVisibilityConfig.
         */
        private const val KEY_CURRENT_TIME_SCHEDULE_STATE = "current_time_schedule_state"
        private const val KEY_WORDING_COD_TOGGLE = "wording_cod_toggle"
        private const val KEY_WITHDRAWAL_INFO = "withdrawal_info"
    }

    /**
     * Wrapped in defer, so the splash key is read and parsed at subscription time rather than when
     * updateConfig is called. A blank key, JSON without imageUrl, or an empty imageUrl completes
     * at once. Otherwise the result is the Completable from preference.loadImage, so completion
     * waits for that load. Malformed JSON throws inside defer and reaches the subscriber as
     * onError.
     */
    override fun updateConfig(): Completable = Completable.defer {
        val imageUrl = parse(KEY_SPLASH_SCREEN_IMAGE, SplashScreenImageUrl::class.java)?.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            Completable.complete()
        } else {
            preference.loadImage(imageUrl)
        }
    }

    /**
     * fetchAndActivate is called as soon as resetConfig is, not deferred, and its Completable is
     * returned unchanged; refreshConfig makes the identical call.
     */
    override fun resetConfig(): Completable = remoteConfigSource.fetchAndActivate()

    /**
     * fromCallable delays the read until subscription and turns any exception from the source into
     * onError. Every Single-returning getter below follows this pattern, so subscribing again
     * reads the source again.
     */
    override fun getEnabledConfig(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_DALDA_ZA_ENABLED) }

    /**
     * Uses the nullable parse rather than parseObject. A blank key or a JSON literal null
     * therefore falls back to FormLinkWalkthrough(0) instead of an object Gson built from "{}".
     */
    override fun getFormLinkWalkthrough(): Single<FormLinkWalkthrough> = Single.fromCallable {
        parse(KEY_FORM_LINK_WALKTHROUGH, FormLinkWalkthrough::class.java) ?: FormLinkWalkthrough(0)
    }

    /**
     * A blank key or JSON null gives an empty list. JSON that is not an array of OnBoardingContent
     * makes Gson throw and the Single fail.
     */
    override fun getOnBoardingContents(): Single<List<OnBoardingContent>> =
        Single.fromCallable { parseList<OnBoardingContent>(KEY_ONBOARDING_CONTENTS) }

    /**
     * Uses the same fallback scheme as getFormLinkWalkthrough, with OpeningTone(false) as the
     * default.
     */
    override fun getOpeningTone(): Single<OpeningTone> = Single.fromCallable {
        parse(KEY_OPENING_TONE, OpeningTone::class.java) ?: OpeningTone(false)
    }

    override fun getPrivacyPolicies(): Single<List<PrivacyPolicy>> =
        Single.fromCallable { parseList<PrivacyPolicy>(KEY_PRIVACY_POLICY) }

    /**
     * Decodes the same element type as getPrivacyPolicies but from a separate key, so the two
     * lists are configured independently.
     */
    override fun getAltPrivacyPolicies(): Single<List<PrivacyPolicy>> =
        Single.fromCallable { parseList<PrivacyPolicy>(KEY_PRIVACY_POLICY_ALT) }

    /**
     * isNotEmpty tests length, not whitespace. An empty remote string leaves the stored base URL
     * as it was, while a value of a single space is still written. The work runs on subscription
     * through fromAction.
     */
    override fun updateMapsBaseUrl(): Completable = Completable.fromAction {
        val baseUrl = remoteConfigSource.getString(KEY_MAPS_BASE_URL)
        if (baseUrl.isNotEmpty()) {
            preference.setBaseUrl(baseUrl)
        }
    }

    /**
     * The Boolean is passed on as the source reports it; no default or caching is added here.
     */
    override fun getActiveFlag(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_INTERPACK_TNC_STATUS) }

    /**
     * parseObject never yields null, so this Single emits an AddPickupBoosterModal even when the
     * key is blank.
     */
    override fun getAddPickupBoosterModal(): Single<AddPickupBoosterModal> =
        Single.fromCallable { parseObject<AddPickupBoosterModal>(KEY_ADD_PICKUP_BOOSTER_MODAL) }

    /**
     * Decoded as a single AddressFilters object, not a list, so the stored JSON must be an object.
     */
    override fun getAddressFilters(): Single<AddressFilters> =
        Single.fromCallable { parseObject<AddressFilters>(KEY_ADDRESS_FILTERS) }

    /**
     * BalancePendingInfo is decoded straight from JSON with no mapper, so its JSON names define
     * the remote format.
     */
    override fun getBalancePendingInfo(): Single<BalancePendingInfo> =
        Single.fromCallable { parseObject<BalancePendingInfo>(KEY_BALANCE_PENDING_INFO) }

    override fun getBalancePointDialog(): Single<BalancePointDialog> =
        Single.fromCallable { parseObject<BalancePointDialog>(KEY_BALANCE_POINT_DIALOG) }

    /**
     * Decodes the same HeaderContent type as getPickupHeaderContent, but from its own key.
     */
    override fun getBraviNiaHeaderContent(): Single<HeaderContent> =
        Single.fromCallable { parseObject<HeaderContent>(KEY_BRAVI_NIA_HEADER_CONTENT) }

    /**
     * The list is decoded as SameDayBannerConfig and converted to Banner by a SameDayBannerMapper
     * made per subscription; a blank key reaches the mapper as an empty list.
     */
    override fun getBanners(): Single<List<Banner>> =
        Single.fromCallable { SameDayBannerMapper().mapList(parseList<SameDayBannerConfig>(KEY_BANNERS)) }

    override fun getBooleanConfig(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_BOOLEAN_CONFIG) }

    override fun getCancelShipmentFromCourierOtwState(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_CANCEL_SHIPMENT_FROM_COURIER_OTW_STATE) }

    override fun getBooleanFlag(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_AUTO_ASSIGN_POS_STATUS) }

    override fun getLoyaltyPointStatus(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_LOYALTY_POINT_STATUS) }

    /**
     * Decoded as CheckTariffButtonStateConfig items, then passed to a new
     * CheckTariffButtonStateMapper.
     */
    override fun getCheckTariffButtonStates(): Single<List<CheckTariffButtonState>> =
        Single.fromCallable { CheckTariffButtonStateMapper().mapList(parseList<CheckTariffButtonStateConfig>(KEY_CHECK_TARIFF_BUTTON_STATES)) }

    override fun getClaimFeedback(): Single<ClaimFeedback> =
        Single.fromCallable { parseObject<ClaimFeedback>(KEY_CLAIM_FEEDBACK) }

    override fun getClaimProvisions(): Single<ClaimProvisions> =
        Single.fromCallable { parseObject<ClaimProvisions>(KEY_CLAIM_PROVISIONS) }

    override fun getCodMenuEntries(): Single<List<CodMenuEntry>> =
        Single.fromCallable { parseList<CodMenuEntry>(KEY_COD_MENU_ENTRIES) }

    /**
     * A decoded CodValueConfig with any null field, for example JSON that omits maxWeight, makes
     * CodValueMapper throw MissingFieldsException, which this Single delivers as onError. A blank
     * key is decoded from "{}" and meets the same check.
     */
    override fun getCodValue(): Single<CodValue> =
        Single.fromCallable { CodValueMapper().map(parseObject<CodValueConfig>(KEY_COD_VALUE)) }

    override fun getCommodityInfo(): Single<List<CommodityInfo>> =
        Single.fromCallable { parseList<CommodityInfo>(KEY_COMMODITY_INFO) }

    override fun getCommonReferralDetail(): Single<CommonReferralDetail> =
        Single.fromCallable { parseObject<CommonReferralDetail>(KEY_COMMON_REFERRAL_DETAIL) }

    override fun getConfigBoolean(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_BOSS_PACK_ACTIVE) }

    /**
     * Has no override, so ConfigRepository does not declare it, and callers need a
     * ConfigDataRepository reference. It reads a different key from getInvoiceTypeFilterList.
     */
    fun getInvoiceTypeFilters(): Single<List<InvoiceTypeFilters>> =
        Single.fromCallable { parseList<InvoiceTypeFilters>(KEY_INVOICE_TYPE_FILTERS) }

    /**
     * BarcodeMessageMapper receives the parseObject result, which is non-null even for a blank
     * key.
     */
    override fun getBarcodeMessage(): Single<BarcodeMessage> =
        Single.fromCallable { BarcodeMessageMapper().map(parseObject<BarcodeMessageConfig>(KEY_BARCODE_MESSAGE)) }

    /**
     * Decodes the config once and hands all five lists to one ShipmentNeedToKnowItemMapper. The
     * config's interpack field fills interPack. Like getInvoiceTypeFilters, ConfigRepository does
     * not declare it.
     */
    fun getShipmentNeedToKnowLists(): Single<ShipmentNeedToKnowLists> = Single.fromCallable {
        val config = parseObject<ShipmentNeedToKnowConfig>(KEY_SHIPMENT_NEED_TO_KNOW_LISTS)
        val itemMapper = ShipmentNeedToKnowItemMapper()
        // Calling orEmpty before mapList means a list absent from the JSON becomes an empty list
        // here rather than a failure.
        ShipmentNeedToKnowLists(
            pickupRegular = itemMapper.mapList(config.pickupRegular.orEmpty()),
            cod = itemMapper.mapList(config.cod.orEmpty()),
            dropOffRegular = itemMapper.mapList(config.dropOffRegular.orEmpty()),
            interPack = itemMapper.mapList(config.interpack.orEmpty()),
            pickup = itemMapper.mapList(config.pickup.orEmpty())
        )
    }

    override fun getConfigFlag(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_MULTIPLE_PICKUP_STATUS) }

    /**
     * DisabledProductTypeConfig items go through DisabledProductTypeMapper.
     */
    override fun getDisabledProductTypes(): Single<List<DisabledProductType>> =
        Single.fromCallable { DisabledProductTypeMapper().mapList(parseList<DisabledProductTypeConfig>(KEY_DISABLED_PRODUCT_TYPES)) }

    /**
     * Prefixes are decoded as IconConfig items and turned into CellularProviderPrefix values by
     * IconConfigMapper.
     */
    override fun getCellularProviderPrefixes(): Single<List<CellularProviderPrefix>> =
        Single.fromCallable { IconConfigMapper().mapList(parseList<IconConfig>(KEY_CELLULAR_PROVIDER_PREFIXES)) }

    /**
     * Makes the same call as resetConfig.
     */
    override fun refreshConfig(): Completable =
        remoteConfigSource.fetchAndActivate()

    override fun getCheckTariffPageInfo(): Single<CheckTariffPageInfo> =
        Single.fromCallable { CheckTariffPageInfoMapper().map(parseObject<CheckTariffPageInfoConfig>(KEY_CHECK_TARIFF_PAGE_INFO)) }

    /**
     * FavoriteCodNeedToKnow is decoded directly, with no mapper.
     */
    override fun getFavoriteCodNeedToKnow(): Single<FavoriteCodNeedToKnow> =
        Single.fromCallable { parseObject<FavoriteCodNeedToKnow>(KEY_FAVORITE_COD_NEED_TO_KNOW) }

    /**
     * The key and result names differ: the tracking-page config is decoded and mapped by
     * PromoInfoTrackingPageMapper into a PromoInfoCard.
     */
    override fun getPromoInfoCard(): Single<PromoInfoCard> =
        Single.fromCallable { PromoInfoTrackingPageMapper().map(parseObject<PromoInfoTrackingPageConfig>(KEY_PROMO_INFO_TRACKING_PAGE)) }

    /**
     * Fails with MissingFieldsException, through ConsigneeFormProductInfoMapper, when isActive or
     * description is null after decoding.
     */
    override fun getConsigneeFormProductInfo(): Single<ConsigneeFormProductInfo> =
        Single.fromCallable { ConsigneeFormProductInfoMapper().map(parseObject<ConsigneeFormProductInfoConfig>(KEY_CONSIGNEE_FORM_PRODUCT_INFO)) }

    /**
     * toInt keeps only the low 32 bits of the Long, so 4294967301 (2^32 + 5) becomes 5, while any
     * value inside the Int range passes unchanged. The other Long-backed Int getters narrow the
     * same way.
     */
    override fun getCountConfig(): Single<Int> =
        Single.fromCallable { remoteConfigSource.getLong(KEY_CRROTW_ARRIVAL_DURATION).toInt() }

    override fun getWarningPromoWeekend(): Single<WarningPromoWeekend> =
        Single.fromCallable { WarningPromoWeekendMapper().map(parseObject<WarningPromoWeekendConfig>(KEY_WARNING_PROMO_WEEKEND)) }

    /**
     * Returned as the source's Double with no conversion or range check.
     */
    override fun getDoubleConfig(): Single<Double> =
        Single.fromCallable { remoteConfigSource.getDouble(KEY_DOUBLE_CONFIG) }

    override fun getAutoAssignQuataVoRadius(): Single<Double> =
        Single.fromCallable { remoteConfigSource.getDouble(KEY_AUTO_ASSIGN_QUATA_VO_RADIUS) }

    override fun getDropShipInfo(): Single<DropShipInfo> =
        Single.fromCallable { parseObject<DropShipInfo>(KEY_DROP_SHIP_INFO) }

    /**
     * SameDayWhiteListMapper converts the decoded config.
     */
    override fun getSameDayWhiteList(): Single<SameDayWhiteList> =
        Single.fromCallable { SameDayWhiteListMapper().map(parseObject<SameDayWhiteListConfig>(KEY_SAME_DAY_WHITE_LIST)) }

    override fun getEditShipmentStates(): Single<List<EditShipmenState>> =
        Single.fromCallable { parseList<EditShipmenState>(KEY_EDIT_SHIPMENT_STATES) }

    override fun getEnabledFlag(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_DYNAMIC_PICKUP_SCHEDULE_STATE) }

    /**
     * WalkThroughItemMapper keeps only title and description from each decoded item.
     */
    override fun getWalkThroughItems(): Single<List<WalkThroughItem>> =
        Single.fromCallable { WalkThroughItemMapper().mapList(parseList<WalkThroughItemConfig>(KEY_WALK_THROUGH_ITEMS)) }

    override fun getFaqCategoryLink(): Single<FaqCategoryLink> =
        Single.fromCallable { parseObject<FaqCategoryLink>(KEY_FAQ_CATEGORY_LINK) }

    override fun isFlatRateEnabled(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_FLAT_RATE_ENABLED) }

    override fun getAccountDeletionInFaqStatus(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_ACCOUNT_DELETION_IN_FAQ_STATUS) }

    override fun getAccountDeletionReasons(): Single<AccountDeletionReasons> =
        Single.fromCallable { parseObject<AccountDeletionReasons>(KEY_ACCOUNT_DELETION_REASONS) }

    override fun isActiveFlagSet(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_ACTIVE_FLAG_SET) }

    override fun getAutoAssignPosInfo(): Single<AutoAssignPosInfo> =
        Single.fromCallable { parseObject<AutoAssignPosInfo>(KEY_AUTO_ASSIGN_POS_INFO) }

    override fun getBossPackTimeLimit(): Single<BossPackTimeLimit> =
        Single.fromCallable { BossPackTimeLimitMapper().map(parseObject<BossPackTimeLimitConfig>(KEY_BOSS_PACK_TIME_LIMIT)) }

    /**
     * The stored string is returned as is, with no JSON decoding and no blank check.
     */
    override fun getCodSummaryMessage(): Single<String> =
        Single.fromCallable { remoteConfigSource.getString(KEY_COD_SUMMARY_MESSAGE) }

    override fun getCodTNCStatus(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_COD_TNC_STATUS) }

    override fun getCodTermsAndConditions(): Single<CodTermsAndConditions> =
        Single.fromCallable { parseObject<CodTermsAndConditions>(KEY_COD_TERMS_AND_CONDITIONS) }

    override fun isConfigFlagEnabled(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_CONFIG_FLAG_ENABLED) }

    override fun isConfigOptionEnabled(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_CONFIG_OPTION_ENABLED) }

    override fun isConfigSwitchOn(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_CONFIG_SWITCH_ON) }

    override fun getConfigText(): Single<String> =
        Single.fromCallable { remoteConfigSource.getString(KEY_CONFIG_TEXT) }

    override fun getConfigValue(): Single<Double> =
        Single.fromCallable { remoteConfigSource.getDouble(KEY_CONFIG_VALUE) }

    override fun getContactCSStatus(): Single<ContactCsStatus> =
        Single.fromCallable { ContactCsStatusMapper().map(parseObject<ContactCsStatusConfig>(KEY_CONTACT_CS_STATUS)) }

    override fun getCreateSameDayOptions(): Single<CreateSameDayOptions> =
        Single.fromCallable { CreateSameDayOptionsMapper().map(parseObject<CreateSameDayOptionsConfig>(KEY_CREATE_SAME_DAY_OPTIONS)) }

    override fun getReferralBonusDetailTooltip(): Single<ReferralBonusDetailTooltip> =
        Single.fromCallable { ReferralBonusDetailTooltipMapper().map(parseObject<ReferralBonusDetailTooltipConfig>(KEY_REFERRAL_BONUS_DETAIL_TOOLTIP)) }

    /**
     * Narrowed from Long to Int, as in getCountConfig.
     */
    override fun getDfodFeePercentage(): Single<Int> =
        Single.fromCallable { remoteConfigSource.getLong(KEY_DFOD_FEE_PERCENTAGE).toInt() }

    /**
     * true selects dropOffRegular and false selects pickupRegular. The other three lists are
     * decoded but dropped, and a null choice maps to an empty list.
     */
    override fun getNeedToKnowList(isDropOffPoints: Boolean): Single<List<NeedToKnow>> =
        Single.fromCallable {
            val config = parseObject<ShipmentNeedToKnowConfig>(KEY_SHIPMENT_NEED_TO_KNOW_LISTS)
            val items = if (isDropOffPoints) config.dropOffRegular else config.pickupRegular
            ShipmentNeedToKnowItemMapper().mapList(items.orEmpty())
        }

    override fun isFeatureFlagEnabled(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_FEATURE_FLAG_ENABLED) }

    override fun isFeatureSwitchOn(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_FEATURE_SWITCH_ON) }

    override fun isFeatureToggleOn(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_FEATURE_TOGGLE_ON) }

    override fun getFeedbackList(): Single<List<Feedback>> =
        Single.fromCallable { parseList<Feedback>(KEY_FEEDBACK_COURIER_REASON) }

    override fun getShouldUseMapsApi(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_SHOULD_USE_QUAVIVIK_MAPS_API) }

    /**
     * Decoded FlatRateCategoryConfig items are passed to FlatRateCategoryConfigMapper.mapList.
     */
    override fun getFlatRateCategories(): Single<List<FlatRateCategory>> =
        Single.fromCallable { FlatRateCategoryConfigMapper().mapList(parseList<FlatRateCategoryConfig>(KEY_FLAT_RATE_CATEGORIES)) }

    /**
     * The mapper chain is built anew per subscription. FlatRateMessageMapper takes
     * FrontMessageMapper and a FlatRateMessageDetailMapper, which wraps FlatRateProductTypeMapper
     * over FlatRatePriceMapper. Any change to these constructors has to be reflected here.
     */
    override fun getFlatRateMessage(): Single<FlatRateMessage> =
        Single.fromCallable { FlatRateMessageMapper(FrontMessageMapper(), FlatRateMessageDetailMapper(FlatRateProductTypeMapper(FlatRatePriceMapper()))).map(parseObject<FlatRateMessageConfig>(KEY_FLAT_RATE_MESSAGE)) }

    override fun getFlatRateTNCStatus(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_FLAT_RATE_TNC_STATUS) }

    override fun getIndopaketInfo(): Single<IndopaketInfo> =
        Single.fromCallable { parseObject<IndopaketInfo>(KEY_INDOPAKET_INFO) }

    /**
     * Returned as text, not a number; any parsing of the value is left to the caller.
     */
    override fun getInsurancePercentage(): Single<String> =
        Single.fromCallable { remoteConfigSource.getString(KEY_INSURANCE_PERCENTAGE) }

    override fun getIsPickupAvailable(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_PICKUP_BOOSTER_ACTIVE) }

    override fun getIsSameDayScheduleAvailable(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_SAME_DAY_SCHEDULE_AVAILABLE) }

    override fun getJagoPackStatus(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_JAGO_PACK_STATUS) }

    /**
     * Narrowed from Long to Int, so values past Int.MAX_VALUE wrap.
     */
    override fun getMaxShipmentFavoriteQuantity(): Single<Int> =
        Single.fromCallable { remoteConfigSource.getLong(KEY_MAX_SHIPMENT_FAVORITE_QUANTITY).toInt() }

    override fun getReferralProgramHighlight(): Single<ReferralProgramHighlight> =
        Single.fromCallable { ReferralProgramHighlightMapper().map(parseObject<ReferralProgramHighlightConfig>(KEY_REFERRAL_PROGRAM_HIGHLIGHT)) }

    override fun getNewMembershipPage(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_NEW_MEMBERSHIP_PAGE) }

    /**
     * Also a Long narrowed to Int.
     */
    override fun getPickupScheduleBuffer(): Single<Int> =
        Single.fromCallable { remoteConfigSource.getLong(KEY_PICKUP_SCHEDULE_BUFFER).toInt() }

    override fun getPickupSchedule(): Single<List<PickupSchedule>> =
        Single.fromCallable { PickupScheduleMapper().mapList(parseList<PickupScheduleConfig>(KEY_PICKUP_SCHEDULE)) }

    override fun getReferralPageAccess(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_REFERRAL_PAGE_ACCESS) }

    override fun isRemoteToggleOn(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_IS_REMOTE_TOGGLE_ON) }

    override fun getSameDayInsuranceInfo(): Single<SameDayInsuranceInfo> =
        Single.fromCallable { SameDayInsuranceInfoMapper().map(parseObject<SameDayInsuranceInfoConfig>(KEY_SAME_DAY_INSURANCE_INFO)) }

    override fun getSameDayPackageLimit(): Single<SameDayPackageLimit> =
        Single.fromCallable { SameDayPackageLimitMapper().map(parseObject<SameDayPackageLimitConfig>(KEY_SAME_DAY_PACKAGE_LIMIT)) }

    override fun getSimilarityMinPercentage(): Single<Double> =
        Single.fromCallable { remoteConfigSource.getDouble(KEY_SIMILARITY_MIN_PERCENTAGE) }

    /**
     * Decoded as a list and passed to SummaryProductInfoMapper.mapList.
     */
    override fun getSummaryProductInfo(): Single<List<SummaryProductInfo>> =
        Single.fromCallable { SummaryProductInfoMapper().mapList(parseList<SummaryProductInfoConfig>(KEY_SUMMARY_PRODUCT_INFO)) }

    override fun getGoodsValueAmount(): Single<GoodsValueAmount> =
        Single.fromCallable { parseObject<GoodsValueAmount>(KEY_GOODS_VALUE_AMOUNT) }

    /**
     * Shares the HeaderContent type with getBraviNiaHeaderContent but reads its own key.
     */
    override fun getPickupHeaderContent(): Single<HeaderContent> =
        Single.fromCallable { parseObject<HeaderContent>(KEY_PICKUP_HEADER_CONTENT) }

    override fun getHelpLink(): Single<HelpLink> =
        Single.fromCallable { parseObject<HelpLink>(KEY_HELP_LINK) }

    override fun getHomeBannerConfig(): Single<HomeBannerConfig> =
        Single.fromCallable { parseObject<HomeBannerConfig>(KEY_HOME_BANNER_CONFIG) }

    override fun getHomeInfoBar(): Single<HomeInfoBar> =
        Single.fromCallable { parseObject<HomeInfoBar>(KEY_HOME_INFO_BAR) }

    /**
     * HomeMenu, a view-layer type, is decoded straight from JSON.
     */
    override fun getHomeMenuList(): Single<List<HomeMenu>> =
        Single.fromCallable { parseList<HomeMenu>(KEY_HOME_MENUS) }

    /**
     * Only the data list inside HowToPay is returned; a blank key or a HowToPay without data gives
     * an empty list.
     */
    override fun getHowToPayDataList(): Single<List<HowToPay.HowToPayData>> =
        Single.fromCallable { parseObject<HowToPay>(KEY_HOW_TO_PAY_CONTENTS).data.orEmpty() }

    override fun getInfoTotalClaimFunds(): Single<List<InfoTotalClaimFunds>> =
        Single.fromCallable { parseList<InfoTotalClaimFunds>(KEY_INFO_TOTAL_CLAIM_FUNDS) }

    /**
     * A Long narrowed to Int.
     */
    override fun getIntegerConfig(): Single<Int> =
        Single.fromCallable { remoteConfigSource.getLong(KEY_MIN_CHAR_FOR_LANDMARK).toInt() }

    override fun getInterpackTncList(): Single<List<InterpackTNC>> =
        Single.fromCallable { parseList<InterpackTNC>(KEY_INTERPACK_TNC) }

    /**
     * Returns InterpackTNC items decoded from the flat-rate terms key, a different source from
     * getInterpackTncList.
     */
    override fun getInterpackTNC(): Single<List<InterpackTNC>> =
        Single.fromCallable { parseList<InterpackTNC>(KEY_FLAT_RATE_TNC) }

    /**
     * Uses the shipment transaction filter key, not KEY_INVOICE_TYPE_FILTERS, although the element
     * type is the same.
     */
    override fun getInvoiceTypeFilterList(): Single<List<InvoiceTypeFilters>> =
        Single.fromCallable { parseList<InvoiceTypeFilters>(KEY_SHIPMENT_TRANSACTION_TYPE_FILTERS) }

    override fun getBannerImageList(): Single<List<BannerImageOverride>> =
        Single.fromCallable { parseList<BannerImageOverride>(KEY_BANNER_IMAGE_OVERRIDE) }

    override fun getQuaviVikBenefits(): Single<QuaviVikBenefits> =
        Single.fromCallable { QuaviVikBenefitsMapper().map(parseObject<QuaviVikBenefitsConfig>(KEY_QUAVIVIK_BENEFITS)) }

    override fun getJumboPackConfiguration(): Single<JumboPackConfiguration> =
        Single.fromCallable { JumboPackConfigMapper().map(parseObject<JumboPackConfig>(KEY_JUMBO_PACK_CONFIGURATION)) }

    /**
     * JumboPackNeedToKnowMapper receives a fresh NeedToKnowMapper.
     */
    override fun getJumboPackNeedToKnow(): Single<JumboPackNeedToKnow> =
        Single.fromCallable { JumboPackNeedToKnowMapper(NeedToKnowMapper()).map(parseObject<JumboPackNeedToKnowConfig>(KEY_JUMBO_PACK_NEED_TO_KNOW)) }

    /**
     * A Long narrowed to Int.
     */
    override fun getLimitConfig(): Single<Int> =
        Single.fromCallable { remoteConfigSource.getLong(KEY_CRROTW_WAIT_DURATION).toInt() }

    /**
     * A Long narrowed to Int.
     */
    override fun getMaximumShipmentOneShipment(): Single<Int> =
        Single.fromCallable { remoteConfigSource.getLong(KEY_MAXIMUM_SHIPMENT_ONE_SHIPMENT).toInt() }

    /**
     * LinkFormCashbackTNCMapper is given a LinkFormCashbackTNCContentMapper.
     */
    override fun getLinkFormCashbackTNC(): Single<LinkFormCashbackTNC> =
        Single.fromCallable { LinkFormCashbackTNCMapper(LinkFormCashbackTNCContentMapper()).map(parseObject<LinkFormCashbackTNCConfig>(KEY_LINK_FORM_CASHBACK_TNC)) }

    override fun getLoginRegisterMessage(): Single<LoginRegisterMessage> =
        Single.fromCallable { parseObject<LoginRegisterMessage>(KEY_LOGIN_REGISTER_MESSAGE) }

    override fun getLogoutFlag(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_LOGOUT_FLAG) }

    /**
     * The reified element type makes Gson produce Long values, so an array holding 1.5 fails to
     * decode and errors the Single.
     */
    override fun getLongListConfig(): Single<List<Long>> =
        Single.fromCallable { parseList<Long>(KEY_LONG_LIST_CONFIG) }

    override fun getLoyaltyPointExpirationDaysNotice(): Single<LoyaltyPointExpirationDaysNotice> =
        Single.fromCallable { parseObject<LoyaltyPointExpirationDaysNotice>(KEY_LOYALTY_POINT_EXPIRATION_DAYS_NOTICE) }

    /**
     * Decodes the same element type as getLoyaltyPointsTransactionTypeFilters, but from a
     * different key.
     */
    override fun getLoyaltyPointsFilterList(): Single<List<LoyaltyPointsTransactionTypeFilter>> =
        Single.fromCallable { parseList<LoyaltyPointsTransactionTypeFilter>(KEY_LOYALTY_POINTS_TRANSACTION_TYPE_FILTERS) }

    /**
     * ConfigRepository does not declare it. It decodes the same filter type as
     * getLoyaltyPointsFilterList from another key.
     */
    fun getLoyaltyPointsTransactionTypeFilters(): Single<List<LoyaltyPointsTransactionTypeFilter>> =
        Single.fromCallable { parseList<LoyaltyPointsTransactionTypeFilter>(KEY_SALDO_SERVICE_TYPE_FILTERS) }

    /**
     * Reads the same key and returns the same result as getShouldUseMapsApi.
     */
    override fun getShouldUseQuaviVikMapsApi(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_SHOULD_USE_QUAVIVIK_MAPS_API) }

    override fun getMelneLorConfig(): Single<MelneLorConfig> =
        Single.fromCallable { parseObject<MelneLorConfig>(KEY_MELNE_LOR_CONFIG) }

    override fun getMembershipBannerConfig(): Single<MembershipBannerConfig> =
        Single.fromCallable { parseObject<MembershipBannerConfig>(KEY_MEMBERSHIP_BANNER_CONFIG) }

    override fun getMembershipLevelBenefits(): Single<List<MembershipLevelBenefit>> =
        Single.fromCallable { parseList<MembershipLevelBenefit>(KEY_MEMBERSHIP_LEVEL_BENEFITS) }

    override fun getMembershipTransactionMenus(): Single<List<MembershipTransactionMenu>> =
        Single.fromCallable { parseList<MembershipTransactionMenu>(KEY_MEMBERSHIP_TRANSACTION_MENUS) }

    override fun getMembershipVoucherCategories(): Single<List<MembershipVoucherCategory>> =
        Single.fromCallable { parseList<MembershipVoucherCategory>(KEY_MEMBERSHIP_VOUCHER_CATEGORIES) }

    override fun getMissionRewardDetail(): Single<MissionRewardDetail> =
        Single.fromCallable { parseObject<MissionRewardDetail>(KEY_MISSION_REWARD_DETAIL) }

    override fun getMissionStatus(): Single<MissionStatus> =
        Single.fromCallable { parseObject<MissionStatus>(KEY_MISSION_STATUS) }

    override fun getNortaTraBenefits(): Single<NortaTraBenefits> =
        Single.fromCallable { parseObject<NortaTraBenefits>(KEY_NORTA_TRA_BENEFITS) }

    /**
     * A Long narrowed to Int.
     */
    override fun getOrderCountConfig(): Single<Int> =
        Single.fromCallable { remoteConfigSource.getLong(KEY_MAXIMUM_PICKUP_PLUS_TIME).toInt() }

    override fun getSameDayPromotionBar(): Single<SameDayPromotionBar> =
        Single.fromCallable { SameDayPromotionBarMapper().map(parseObject<SameDayPromotionBarConfig>(KEY_SAME_DAY_PROMOTION_BAR)) }

    override fun getPaymentInfo(): Single<PaymentInfo> =
        Single.fromCallable { parseObject<PaymentInfo>(KEY_PAYMENT_INFO) }

    override fun getPaymentMethodFilters(): Single<List<PaymentMethodFilters>> =
        Single.fromCallable { parseList<PaymentMethodFilters>(KEY_PAYMENT_METHOD_FILTERS) }

    override fun getPickupBoosterAWBLateInfo(): Single<PickupBoosterAWBLateInfo> =
        Single.fromCallable { PickupBoosterAWBLateInfoMapper().map(parseObject<PickupBoosterAWBLateInfoConfig>(KEY_PICKUP_BOOSTER_A_W_B_LATE_INFO)) }

    override fun getPickupBoosterAmount(): Single<PickupBoosterAmount> =
        Single.fromCallable { PickupBoosterAmountMapper().map(parseObject<PickupBoosterAmountConfig>(KEY_PICKUP_BOOSTER_AMOUNT)) }

    override fun getPickupBoosterBadgeInfo(): Single<PickupBoosterBadgeInfo> =
        Single.fromCallable { PickupBoosterBadgeInfoMapper().map(parseObject<PickupBoosterBadgeInfoConfig>(KEY_PICKUP_BOOSTER_BADGE_INFO)) }

    override fun getPickupBoosterEntryPoint(): Single<PickupBoosterEntryPoint> =
        Single.fromCallable { PickupBoosterEntryPointMapper().map(parseObject<PickupBoosterEntryPointConfig>(KEY_PICKUP_BOOSTER_ENTRY_POINT)) }

    /**
     * A raw string, not decoded.
     */
    override fun getPickupStringConfig(): Single<String> =
        Single.fromCallable { remoteConfigSource.getString(KEY_PICKUP_BOOSTER_LATE_INFO) }

    override fun getPinStatus(): Single<PinStatus> =
        Single.fromCallable { parseObject<PinStatus>(KEY_PIN_STATUS) }

    override fun getPosPartners(): Single<List<PosPartner>> =
        Single.fromCallable { parseList<PosPartner>(KEY_POS_PARTNERS) }

    /**
     * BannerPromoCheckTariffMapper turns the decoded config into a TitledImageLink.
     */
    override fun getBannerPromoCheckTariff(): Single<TitledImageLink> =
        Single.fromCallable { BannerPromoCheckTariffMapper().map(parseObject<BannerPromoCheckTariffConfig>(KEY_BANNER_PROMO_CHECK_TARIFF)) }

    override fun getProductRecommendationInfos(): Single<List<ProductRecommendationInfo>> =
        Single.fromCallable { parseList<ProductRecommendationInfo>(KEY_PRODUCT_RECOMMENDATION_INFOS) }

    /**
     * ProductTypeConfig items become domain ProductType values through ProductTypeMapper.
     */
    override fun getProductTypes(): Single<List<ProductType>> =
        Single.fromCallable { ProductTypeMapper().mapList(parseList<ProductTypeConfig>(KEY_PRODUCT_TYPES)) }

    override fun getHomepageEntryPromo(): Single<HomepageEntryPromo> =
        Single.fromCallable { HomepageEntryPromoMapper().map(parseObject<HomepageEntryPromoConfig>(KEY_HOMEPAGE_ENTRY_PROMO)) }

    override fun getInfoPotentialDfodFree(): Single<InfoPotentialDfodFree> =
        Single.fromCallable { InfoPotentialDfodFreeMapper().map(parseObject<InfoPotentialDfodFreeConfig>(KEY_INFO_POTENTIAL_DFOD_FREE)) }

    override fun getReferralStatus(): Single<ReferralStatus> =
        Single.fromCallable { parseObject<ReferralStatus>(KEY_REFERRAL_STATUS) }

    /**
     * RescheduleCancellationReasonMapper converts the decoded config.
     */
    override fun getRescheduleAndEditCancellationReasonId(): Single<RescheduleAndEditCancellationReasonId> =
        Single.fromCallable { RescheduleCancellationReasonMapper().map(parseObject<RescheduleAndEditCancellationReasonIdConfig>(KEY_RESCHEDULE_AND_EDIT_CANCELLATION_REASON_ID)) }

    /**
     * Uses the same mapper and result type as getSameDayTnc, fed from the receiver-details key
     * instead.
     */
    override fun getSecondaryTnc(): Single<SameDayTNC> =
        Single.fromCallable { SameDayTNCMapper().map(parseObject<SameDayTNCConfig>(KEY_SAME_DAY_TNC_WITH_RECEIVER_DETAILS)) }

    override fun getSecondaryFlag(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_SELECT_MAPS_PICKUP_STATE) }

    /**
     * A null item list stays null through UserTestimonialsMapper, so callers must allow for a
     * missing list.
     */
    override fun getUserTestimonials(): Single<UserTestimonials> =
        Single.fromCallable { UserTestimonialsMapper().map(parseObject<UserTestimonialsConfig>(KEY_USER_TESTIMONIALS)) }

    /**
     * Built inline without a mapper class. Each suggestion's id goes through toLong, name becomes
     * shipmentCategoryName, and commodityName is carried over. A blank key gives an empty list.
     */
    override fun getShipmentCategories(): Single<List<ShipmentCategoryItem>> =
        Single.fromCallable {
            // A suggestion carries no free-text commodity of its own.
            parseList<CommoditySuggestionConfig>(KEY_COMMODITY_SUGGESTION).map {
                ShipmentCategoryItem(
                    shipmentCategoryId = it.id.toLong(),
                    shipmentCategoryName = it.name,
                    commodityName = it.commodityName,
                    otherCommodities = ""
                )
            }
        }

    override fun getShipmentServices(): Single<List<ShipmentService>> =
        Single.fromCallable { parseList<ShipmentService>(KEY_SHIPMENT_SERVICES) }

    /**
     * SlotTimeDataConfig items become SlotTimeData values through SlotTimeDataMapper.
     */
    override fun getSlotTimeList(): Single<List<SlotTimeData>> =
        Single.fromCallable { SlotTimeDataMapper().mapList(parseList<SlotTimeDataConfig>(KEY_CRR_SRC_PAGE_INFO)) }

    override fun getStringConfig(): Single<String> =
        Single.fromCallable { remoteConfigSource.getString(KEY_MAXIMUM_MBG_AMOUNT) }

    /**
     * A JSON array of strings; a blank key gives an empty list.
     */
    override fun getStringListConfig(): Single<List<String>> =
        Single.fromCallable { parseList<String>(KEY_ELECTRICITY_PLN_INFO) }

    override fun getStringList(): Single<List<String>> =
        Single.fromCallable { parseList<String>(KEY_CHANGE_FAV_POS_REASON) }

    /**
     * A new SubscriptionPosInfoItemMapper is injected for each subscription.
     */
    override fun getSubscriptionPosInfo(): Single<SubscriptionPosInfo> =
        Single.fromCallable {
            SubscriptionPosInfoMapper(SubscriptionPosInfoItemMapper())
                .map(parseObject<SubscriptionPosInfoConfig>(KEY_SUBSCRIPTION_POS_INFO))
        }

    /**
     * Nine mappers are passed by position, so their order must follow SubscriptionConfigMapper's
     * constructor. If two parameters share a type, a swap here would still compile.
     */
    override fun getSubscription(): Single<Subscription> =
        Single.fromCallable { SubscriptionConfigMapper(SubscriptionInfoMapper(), MySubscriptionMenuMapper(), ActiveFreeInsuranceMapper(), SubscriptionDetailsInfoPageMapper(), ActiveShippingPriorityBadgeMapper(), SubscriptionPaymentListMapper(), ActiveShippingGuaranteeMapper(), CsPriorityEntryPointMapper(), PotentialShippingGuaranteePackageMapper()).map(parseObject<SubscriptionConfig>(KEY_SUBSCRIPTION)) }

    override fun getActiveProductTypes(): Single<List<String>> =
        Single.fromCallable { parseList<String>(KEY_ACTIVE_PRODUCT_TYPE) }

    /**
     * TariffProductType is decoded directly from the recommendation-order key.
     */
    override fun getTariffProductTypes(): Single<List<TariffProductType>> =
        Single.fromCallable { parseList<TariffProductType>(KEY_PRODUCT_TYPE_RECOMMENDATION_ORDER) }

    override fun getToggleFlag(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_SELECT_MAPS_DROP_OFF_STATE) }

    /**
     * SameDayTNCMapper reads terms without a null check, so this key's JSON needs a terms array.
     */
    override fun getSameDayTnc(): Single<SameDayTNC> =
        Single.fromCallable { SameDayTNCMapper().map(parseObject<SameDayTNCConfig>(KEY_SAME_DAY_TNC)) }

    override fun getVisibilityConfig(): Single<Boolean> =
        Single.fromCallable { remoteConfigSource.getBoolean(KEY_CURRENT_TIME_SCHEDULE_STATE) }

    /**
     * WordingCodToggleMapper converts the decoded config.
     */
    override fun getWordingCodToggle(): Single<WordingCodToggle> =
        Single.fromCallable { WordingCodToggleMapper().map(parseObject<WordingCodToggleConfig>(KEY_WORDING_COD_TOGGLE)) }

    /**
     * WithdrawalInfo, a domain type, is decoded directly from JSON.
     */
    override fun getWithdrawalInfo(): Single<WithdrawalInfo> =
        Single.fromCallable { parseObject<WithdrawalInfo>(KEY_WITHDRAWAL_INFO) }

    override fun getWithdrawalStatus(): Single<WithdrawalStatus> =
        Single.fromCallable { parseObject<WithdrawalStatus>(KEY_WITHDRAWAL_STATUS) }

    override fun getWhatsNew(): Single<WhatsNew> =
        Single.fromCallable { WhatsNewConfigMapper().map(parseObject<WhatsNewConfig>(KEY_WHATS_NEW)) }

    override fun getSameDayUnavailableInfo(): Single<SameDayUnavailableInfo> =
        Single.fromCallable { SameDayUnavailableInfoMapper().map(parseObject<SameDayUnavailableInfoConfig>(KEY_SAME_DAY_UNAVAILABLE_INFO)) }

    /**
     * BenefitSectionGuestShipmentConfigMapper receives a BenefitSectionBannerMapper.
     */
    override fun getBenefitSectionGuestShipmentBanner(): Single<BenefitSectionGuestShipment> =
        Single.fromCallable { BenefitSectionGuestShipmentConfigMapper(BenefitSectionBannerMapper()).map(parseObject<BenefitSectionGuestShipmentConfig>(KEY_BENEFIT_SECTION_GUEST_SHIPMENT_BANNER)) }

    /**
     * InfoDfodFreeCreateShipmentMapper reads modals without a null check, so this key's JSON needs
     * a modals object.
     */
    override fun getInfoDfodFreeCreateShipment(): Single<InfoDfodFreeCreateShipment> =
        Single.fromCallable { InfoDfodFreeCreateShipmentMapper().map(parseObject<InfoDfodFreeCreateShipmentConfig>(KEY_INFO_DFOD_FREE_CREATE_SHIPMENT)) }

    override fun getTransactionMenuList(): Single<List<Service>> =
        Single.fromCallable { parseList<Service>(KEY_TRANSACTION_MENU_LIST) }

    override fun getInfoDropImmediately(): Single<InfoDropImmediately> =
        Single.fromCallable { InfoDropImmediatelyMapper().map(parseObject<InfoDropImmediatelyConfig>(KEY_INFO_DROP_IMMEDIATELY)) }

    /**
     * Returned undecoded, as the source stores it.
     */
    override fun getSameDayTimeLimit(): Single<String> =
        Single.fromCallable { remoteConfigSource.getString(KEY_SAME_DAY_TIME_LIMIT) }

    override fun getTermsAndConditions(): Single<List<TermsAndConditions>> =
        Single.fromCallable { parseList<TermsAndConditions>(KEY_TERMS_AND_CONDITIONS) }

    override fun getSameDayTrackingLimitTime(): Single<String> =
        Single.fromCallable { remoteConfigSource.getString(KEY_SAME_DAY_TRACKING_LIMIT_TIME) }

    override fun getTncClaimContent(): Single<TncClaimContent> =
        Single.fromCallable { parseObject<TncClaimContent>(KEY_TNC_CLAIM_CONTENT) }

    override fun getMembershipTNC(): Single<List<TNCContent>> =
        Single.fromCallable { parseList<TNCContent>(KEY_MEMBERSHIP_TNC) }

    /**
     * WeightBaseProductRecommendationMapper is built around a WeightBaseProductMapper.
     */
    override fun getWeightBaseProductRecommendation(): Single<WeightBaseProductRecommendation> =
        Single.fromCallable { WeightBaseProductRecommendationMapper(WeightBaseProductMapper()).map(parseObject<WeightBaseProductRecommendationConfig>(KEY_WEIGHT_BASE_PRODUCT_RECOMMENDATION)) }

    /**
     * No field is checked here, unlike getCodValue.
     */
    override fun getGuestPhoneNumberValidInfo(): Single<GuestPhoneNumberValidInfo> =
        Single.fromCallable { GuestPhoneNumberValidInfoMapper().map(parseObject<GuestPhoneNumberValidInfoConfig>(KEY_GUEST_PHONE_NUMBER_VALID_INFO)) }

    /**
     * Returns null instead of a default so that each caller picks its own fallback. It decodes
     * with a plain Class, which cannot express element types, so lists go through parseList.
     */
    private fun <T> parse(key: String, type: Class<T>): T? {
        val json = remoteConfigSource.getString(key)
        // Whitespace-only text counts as blank. Gson returns null for the JSON literal null, so
        // callers get null for that case too, and malformed JSON throws.
        return if (json.isBlank()) null else gson.fromJson(json, type)
    }

    /**
     * Declared inline with reified T so the anonymous TypeToken captures the caller's real element
     * type. With an ordinary type parameter, Gson would see only a type variable and decode
     * objects as generic maps.
     */
    private inline fun <reified T> parseList(key: String): List<T> {
        val json = remoteConfigSource.getString(key)
        return if (json.isBlank()) {
            emptyList()
        } else {
            // orEmpty turns a JSON literal null into an empty list; a non-array value makes Gson
            // throw.
            gson.fromJson<List<T>>(json, object : TypeToken<List<T>>() {}.type).orEmpty()
        }
    }

    /**
     * A key without a value gives the entity with no fields set, as Gson makes it from "{}".
     */
    private inline fun <reified T> parseObject(key: String): T {
        val json = remoteConfigSource.getString(key)
        // ifBlank substitutes "{}" so decoding still runs for an absent value. JSON of another
        // shape, such as an array, makes Gson throw and the calling Single fail. The TypeToken
        // depends on reified T, as in parseList.
        return gson.fromJson<T>(json.ifBlank { "{}" }, object : TypeToken<T>() {}.type)
    }
}

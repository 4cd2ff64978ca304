/*
 * Builds PickupPackageDetailViewModel instances for a ViewModelProvider, carrying a drop-off flag
 * and a set of injected use cases into the view model's constructor. Constructing the factory
 * triggers field injection through the inherited component, which fills every lateinit use-case
 * field. Only after that may create run, since it reads each of those fields. The flag is fixed
 * per factory instance, so a view model for the other mode needs a second factory.
 */
package adapter

import androidx.lifecycle.ViewModel
import app.config.ConfigBooleanUseCase
import app.config.ConfigListQuery
import app.config.JumboPackNeedToKnowUseCase
import app.config.LinkFormCashbackTNCUseCase
import app.config.SubscriptionUseCase
import app.config.CodValueUseCase
import app.config.CodPreferenceResetUseCase
import app.config.GetDfodFeePercentageUseCase
import app.config.DropShipInfoFetcher
import app.config.EnabledFlagFetcher
import app.config.GetCodNeedToKnow
import app.config.GetFlatRateMessage
import app.config.GetDropOffPoints
import app.config.GetFlatRateCategories
import app.config.GoodsValueAmountUseCase
import app.config.GetBossPackTimeLimitUseCase
import app.config.ConsigneeFormProductInfoUseCase
import app.config.JumboPackConfigUseCase
import app.config.ProductRecommendationInfoListFetcher
import app.config.ProductTypesUseCase
import app.config.GetPickupScheduleUseCase
import app.config.GetInfoDfodFreeCreateShipmentUseCase
import app.config.TariffProductTypesUseCase
import app.config.GetPickupScheduleBufferUseCase as ThresholdQuery
import app.config.TypedConfigQuery
import app.config.WordingCodToggleFetcher
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import account2.GetSubscriptionMeCachedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.improvement.packagedetail.PickupPackageDetailViewModel
import javax.inject.Inject
import shipment.usecase.CreateFormLinkUseCase
import shipment.usecase.CreateFormLinkUseCase2
import shipment.usecase.DropShipperListUseCase
import shipment.usecase.EditConsigneeFormUseCase
import shipment.usecase.GetShipmentCategories
import shipment.usecase.PotentialPointUseCase
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.SearchPageUseCase
import shipment.usecase.ServerTimeUseCase

/**
 * isDropOff is the only per-screen input, and every other dependency comes from the injector.
 * Omitting the argument gives false, so calling the constructor with no arguments builds the
 * non-drop-off variant.
 */
class PickupPackageDetailViewModelFactory (
    private val isDropOff: Boolean = false
) : BaseViewModelFactory() {
    /**
     * Runs at construction, before any caller can reach create, so the lateinit fields below are
     * set in time. Kotlin runs init blocks in declaration order together with property
     * initializers. These fields have no initializers, so placing this block above them does not
     * reset them afterwards. If injection leaves a field unset, the failure surfaces later as
     * UninitializedPropertyAccessException when create reads it.
     */
    init {
        component.inject(this)
    }

    /**
     * Typed CreateFormLinkUseCase but passed to the view model as editConsigneeFormUseCase. The
     * field typed CreateFormLinkUseCase2 further down is the one passed as createFormLinkUseCase.
     * Match by type, not by name, when changing either binding.
     */
    @Inject
    lateinit var editConsigneeFormUseCase: CreateFormLinkUseCase

    @Inject
    lateinit var editConsigneeFormResponseUseCase: EditConsigneeFormUseCase

    @Inject
    lateinit var linkFormCashbackTNCUseCase: LinkFormCashbackTNCUseCase

    @Inject
    lateinit var dynamicPickupScheduleStateUseCase: EnabledFlagFetcher

    @Inject
    lateinit var dynamicPickupScheduleUseCase: RouteTariffUseCase

    @Inject
    lateinit var dfodFeePercentageUseCase: GetDfodFeePercentageUseCase

    @Inject
    lateinit var weightBaseProductRecommendationUseCase: TypedConfigQuery

    @Inject
    lateinit var jumboPackNeedToKnowUseCase: JumboPackNeedToKnowUseCase

    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var consigneeFormProductInfoUseCase: ConsigneeFormProductInfoUseCase

    @Inject
    lateinit var jumboPackConfigurationUseCase: JumboPackConfigUseCase

    @Inject
    lateinit var infoDfodFreeCreateShipmentUseCase: GetInfoDfodFreeCreateShipmentUseCase

    @Inject
    lateinit var subscriptionUseCase: SubscriptionUseCase

    @Inject
    lateinit var subscriptionMeUseCase: GetSubscriptionMeCachedUseCase

    @Inject
    lateinit var listPackageDataUseCase: SearchPageUseCase

    @Inject
    lateinit var favoriteShipmentCategoryUseCase: GetShipmentCategories

    @Inject
    lateinit var codValueUseCase: CodValueUseCase

    /**
     * Typed GetDropOffPoints yet passed as getCodNeedToKnowUseCase. The field name follows the
     * constructor parameter, not the type.
     */
    @Inject
    lateinit var codNeedToKnowUseCase: GetDropOffPoints

    @Inject
    lateinit var shouldShowCodNeedToKnowUseCase: GetCodNeedToKnow

    @Inject
    lateinit var setShouldShowCodNeedToKnowFalse: CodPreferenceResetUseCase

    @Inject
    lateinit var dropShipperHistoryUseCase: DropShipperListUseCase

    @Inject
    lateinit var dropShipInfoUseCase: DropShipInfoFetcher

    /**
     * This field and dropOffGoodsValueAmountUseCase share one type, so the injector resolves both
     * through the same binding. Only the constructor argument each is passed to tells them apart.
     */
    @Inject
    lateinit var goodsValueAmountUseCase: GoodsValueAmountUseCase

    @Inject
    lateinit var dropOffGoodsValueAmountUseCase: GoodsValueAmountUseCase

    @Inject
    lateinit var disabledProductTypeUseCase: ConfigListQuery

    @Inject
    lateinit var pickupScheduleUseCase: GetPickupScheduleUseCase

    /**
     * ThresholdQuery is an import alias for GetPickupScheduleBufferUseCase, so this field carries
     * that type and is passed as getPickupScheduleBufferUseCase.
     */
    @Inject
    lateinit var pickupScheduleBufferUseCase: ThresholdQuery

    @Inject
    lateinit var dateTimeNowUseCase: ServerTimeUseCase

    @Inject
    lateinit var potentialPointUseCase: PotentialPointUseCase

    @Inject
    lateinit var flatRateCategoryUseCase: GetFlatRateCategories

    @Inject
    lateinit var flatRateMessageUseCase: GetFlatRateMessage

    @Inject
    lateinit var wordingCodToggleUseCase: WordingCodToggleFetcher

    @Inject
    lateinit var productTypeUseCase: ProductTypesUseCase

    @Inject
    lateinit var productRecommendationInfoUseCase: ProductRecommendationInfoListFetcher

    @Inject
    lateinit var isBossPackActiveUseCase: ConfigBooleanUseCase

    @Inject
    lateinit var bossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase

    @Inject
    lateinit var productTypeRecommendationOrderUseCase: TariffProductTypesUseCase

    @Inject
    lateinit var createFormLinkUseCase: CreateFormLinkUseCase2

    /**
     * Uses the requested class only for the final cast and otherwise always builds a
     * PickupPackageDetailViewModel. It passes the stored flag and each injected field by named
     * argument, so reordering the list below changes nothing. Asking this factory for a class that
     * PickupPackageDetailViewModel cannot be cast to makes Class.cast throw ClassCastException.
     * Each call yields a new instance, and any reuse across configuration changes is left to the
     * ViewModelStore that calls create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class.cast returns the same object typed as T, which satisfies the generic return type
        // without an unchecked cast.
        return modelClass.cast(
            PickupPackageDetailViewModel(
                isDropOff = isDropOff,
                getListPackageDataUseCase = listPackageDataUseCase,
                getFavoriteShipmentCategoryUseCase = favoriteShipmentCategoryUseCase,
                getCodValueUseCase = codValueUseCase,
                getCodNeedToKnowUseCase = codNeedToKnowUseCase,
                getShouldShowCodNeedToKnowUseCase = shouldShowCodNeedToKnowUseCase,
                setShouldShowCodNeedToKnowFalse = setShouldShowCodNeedToKnowFalse,
                getDropShipperHistoryUseCase = dropShipperHistoryUseCase,
                getDropShipInfoUseCase = dropShipInfoUseCase,
                getGoodsValueAmountUseCase = goodsValueAmountUseCase,
                getDropOffGoodsValueAmountUseCase = dropOffGoodsValueAmountUseCase,
                getDisabledProductTypeUseCase = disabledProductTypeUseCase,
                getPickupScheduleUseCase = pickupScheduleUseCase,
                getPickupScheduleBufferUseCase = pickupScheduleBufferUseCase,
                getDateTimeNowUseCase = dateTimeNowUseCase,
                getPotentialPointUseCase = potentialPointUseCase,
                getFlatRateCategoryUseCase = flatRateCategoryUseCase,
                getFlatRateMessageUseCase = flatRateMessageUseCase,
                getWordingCodToggleUseCase = wordingCodToggleUseCase,
                getProductTypeUseCase = productTypeUseCase,
                getProductRecommendationInfoUseCase = productRecommendationInfoUseCase,
                getIsBossPackActiveUseCase = isBossPackActiveUseCase,
                getBossPackTimeLimitUseCase = bossPackTimeLimitUseCase,
                getProductTypeRecommendationOrderUseCase = productTypeRecommendationOrderUseCase,
                createFormLinkUseCase = createFormLinkUseCase,
                editConsigneeFormUseCase = editConsigneeFormUseCase,
                editConsigneeFormResponseUseCase = editConsigneeFormResponseUseCase,
                getLinkFormCashbackTNCUseCase = linkFormCashbackTNCUseCase,
                getDynamicPickupScheduleStateUseCase = dynamicPickupScheduleStateUseCase,
                getDynamicPickupScheduleUseCase = dynamicPickupScheduleUseCase,
                getDfodFeePercentageUseCase = dfodFeePercentageUseCase,
                getWeightBaseProductRecommendationUseCase = weightBaseProductRecommendationUseCase,
                getJumboPackNeedToKnowUseCase = jumboPackNeedToKnowUseCase,
                hasTourBeenShownUseCase = hasTourBeenShownUseCase,
                setTourShownUseCase = setTourShownUseCase,
                getConsigneeFormProductInfoUseCase = consigneeFormProductInfoUseCase,
                getJumboPackConfigurationUseCase = jumboPackConfigurationUseCase,
                getInfoDfodFreeCreateShipmentUseCase = infoDfodFreeCreateShipmentUseCase,
                getSubscriptionUseCase = subscriptionUseCase,
                getSubscriptionMeUseCase = subscriptionMeUseCase
            )
        )
    }
}

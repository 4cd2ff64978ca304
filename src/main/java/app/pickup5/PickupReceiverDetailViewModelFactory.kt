/*
 * Creates PickupReceiverDetailViewModel with the nineteen use cases it needs. The dependency
 * component fills the fields during construction. Each call to create then passes the fields to
 * the view model by parameter name, so every view model built here shares the same injected
 * instances.
 */
package app.pickup5

import androidx.lifecycle.ViewModel
import app.config.BannerContentQuery
import app.config.ConfigBooleanUseCase
import app.config.FaqCategoryLinkUseCase
import app.config.FlatRateFlagFetcher
import app.config.GetFlatRateMessage
import app.config.GetFlatRateCategories
import app.config.HeaderContentQuery
import app.config.GetBossPackTimeLimitUseCase
import app.config.ProductRecommendationInfoListFetcher
import app.config.ProductTypesUseCase
import app.config.SecondaryFlagFetcher
import app.config.TariffProductTypesUseCase
import app.home.preference.IsUserLoggedUseCase
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.RouteKeywordSearchQuery
import app.usecase.routes.RouteKeywordStateQuery
import account2.GetAccountUseCase
import shipment.usecase.DeleteAddress
import shipment.usecase.SearchShipmentsRequest
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.improvement.receiver.PickupReceiverDetailViewModel
import javax.inject.Inject

/**
 * Each lateinit property below must be set by component.inject before create reads it; reading one
 * that was never set throws UninitializedPropertyAccessException.
 */
class PickupReceiverDetailViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var getListReceiverDataUseCase: SearchShipmentsRequest

    @Inject
    lateinit var getAccountUseCase: GetAccountUseCase

    @Inject
    lateinit var getProductTypeUseCase: ProductTypesUseCase

    @Inject
    lateinit var getProductTypeRecommendationOrderUseCase: TariffProductTypesUseCase

    @Inject
    lateinit var getPickupHeaderContentUseCase: HeaderContentQuery

    /**
     * The component supplies this field by its type, SecondaryFlagFetcher, so the property name
     * plays no part in injection. The same holds for the other fields whose names and types
     * differ.
     */
    @Inject
    lateinit var getSelectMapsPickupStateUseCase: SecondaryFlagFetcher

    @Inject
    lateinit var getBraviNiaHeaderContentUseCase: BannerContentQuery

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase

    @Inject
    lateinit var getIsBossPackActiveUseCase: ConfigBooleanUseCase

    @Inject
    lateinit var getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase

    @Inject
    lateinit var getProductRecommendationInfoUseCase: ProductRecommendationInfoListFetcher

    @Inject
    lateinit var getFlatRateMessageUseCase: GetFlatRateMessage

    @Inject
    lateinit var getFlatRateCategoryUseCase: GetFlatRateCategories

    @Inject
    lateinit var findExactRouteUseCase: RouteKeywordStateQuery

    @Inject
    lateinit var deleteReceiverDataUseCase: DeleteAddress

    @Inject
    lateinit var getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery

    @Inject
    lateinit var isFlatRateEnabledUseCase: FlatRateFlagFetcher

    @Inject
    lateinit var getDestinationRoutesUseCase: RouteCatalogQuery

    /**
     * Runs inside the constructor, so all fields are set before any caller can reach create.
     */
    init {
        component.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are named, so their order here need not follow the constructor's parameter
        // order; for example, getFlatRateCategoryUseCase is passed before
        // getFlatRateMessageUseCase. Class.cast throws ClassCastException when modelClass cannot
        // hold a PickupReceiverDetailViewModel.
        return modelClass.cast(
            PickupReceiverDetailViewModel(
                getListReceiverDataUseCase = getListReceiverDataUseCase,
                getAccountUseCase = getAccountUseCase,
                getProductTypeUseCase = getProductTypeUseCase,
                getProductTypeRecommendationOrderUseCase = getProductTypeRecommendationOrderUseCase,
                getPickupHeaderContentUseCase = getPickupHeaderContentUseCase,
                getSelectMapsPickupStateUseCase = getSelectMapsPickupStateUseCase,
                getBraviNiaHeaderContentUseCase = getBraviNiaHeaderContentUseCase,
                isUserLoggedUseCase = isUserLoggedUseCase,
                getFaqCategoryLinkUseCase = getFaqCategoryLinkUseCase,
                getIsBossPackActiveUseCase = getIsBossPackActiveUseCase,
                getBossPackTimeLimitUseCase = getBossPackTimeLimitUseCase,
                getProductRecommendationInfoUseCase = getProductRecommendationInfoUseCase,
                getFlatRateCategoryUseCase = getFlatRateCategoryUseCase,
                getFlatRateMessageUseCase = getFlatRateMessageUseCase,
                findExactRouteUseCase = findExactRouteUseCase,
                deleteReceiverDataUseCase = deleteReceiverDataUseCase,
                getDestinationSearchRoutesUseCase = getDestinationSearchRoutesUseCase,
                isFlatRateEnabledUseCase = isFlatRateEnabledUseCase,
                getDestinationRoutesUseCase = getDestinationRoutesUseCase
            )
        )
    }
}

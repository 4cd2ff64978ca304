/*
 * Builds CheckTariffViewModel for the ViewModel framework from twenty-three use cases covering
 * tariff lookup, routes, product types, configuration values, geocoding, session and
 * subscriptions. Each one is a lateinit field that component.inject fills once in init. The create
 * method then reads all of them to construct a new view model on every call. All view models made
 * by one factory instance receive the same use case objects, so any state those objects hold is
 * shared between them.
 */
package app.tariff2

import androidx.lifecycle.ViewModel
import app.config.AddressFiltersUseCase
import app.config.ConfigBooleanUseCase
import app.config.ConfigResultUseCase
import app.config.DropShipSettingsFetcher
import app.config.CheckTariffButtonStateListFetcher
import app.config.GetFlatRateCategories
import app.config.GetFlatRateMessage
import app.config.GetSimilarityMinPercentageUseCase
import app.config.SubscriptionUseCase
import app.config.JumboPackConfigUseCase
import app.config.PrimaryConfigQuery
import app.config.ProductTypesUseCase
import app.config.StringConfigQuery
import app.config.TariffProductTypeUseCase
import app.config.TariffProductTypesUseCase
import app.home.preference.GetDraftDetailUseCase
import app.home.preference.IsUserLoggedUseCase
import app.tariff.usecase.GetTariffListUseCase
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import account2.GetActiveSubscriptionUseCase
import account2.GetSubscriptionMeCachedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.tariff.CheckTariffViewModel
import javax.inject.Inject
import shipment.usecase.ReverseGeocodePlace

class CheckTariffViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var checkTariffUseCase: GetTariffListUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getProductTypeUseCase: ProductTypesUseCase

    @Inject
    lateinit var getOriginSearchRoutesUseCase: RouteByAreaQuery

    @Inject
    lateinit var getOriginRoutesUseCase: RouteByShipmentTypeQuery

    @Inject
    lateinit var getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase

    @Inject
    lateinit var getAddressFiltersUseCase: AddressFiltersUseCase

    @Inject
    lateinit var getActiveProductTypeUseCase: TariffProductTypeUseCase

    /**
     * StringConfigQuery is a general config type with no qualifier here, so the injector picks it
     * by type alone, and create hands it over as the tenth argument.
     */
    @Inject
    lateinit var getMaximumMBGAmountUseCase: StringConfigQuery

    @Inject
    lateinit var getProductTypeRecommendationOrderUseCase: TariffProductTypesUseCase

    @Inject
    lateinit var getIsBossPackActiveUseCase: ConfigBooleanUseCase

    @Inject
    lateinit var getCheckTariffPageInfoUseCase: ConfigResultUseCase

    @Inject
    lateinit var getFlatRateCategoryUseCase: GetFlatRateCategories

    @Inject
    lateinit var getFlatRateMessageUseCase: GetFlatRateMessage

    @Inject
    lateinit var getCheckTariffButtonStateUseCase: CheckTariffButtonStateListFetcher

    @Inject
    lateinit var getBannerPromoCheckTariffUseCase: PrimaryConfigQuery

    @Inject
    lateinit var getJumboPackConfigurationUseCase: JumboPackConfigUseCase

    @Inject
    lateinit var reverseGeocodeUseCase: ReverseGeocodePlace

    /**
     * Field name and type name differ; injection goes by the GetDraftDetailUseCase type, and
     * create passes this field nineteenth.
     */
    @Inject
    lateinit var getUserSessionUseCase: GetDraftDetailUseCase

    @Inject
    lateinit var getSameDayWhiteListUseCase: DropShipSettingsFetcher

    @Inject
    lateinit var getSubscriptionUseCase: SubscriptionUseCase

    @Inject
    lateinit var getSubscriptionActiveUseCase: GetActiveSubscriptionUseCase

    @Inject
    lateinit var getSubscriptionMeUseCase: GetSubscriptionMeCachedUseCase

    /**
     * Runs before create can be called, so every lateinit field is set; if create read an unset
     * field it would throw UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * modelClass only serves the cast, which throws ClassCastException unless CheckTariffViewModel
     * fits the requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional in CheckTariffViewModel's parameter order, not the field order
        // above: route search comes second, ahead of isUserLoggedUseCase, and page info sits
        // before the active product type. Reordering the fields is harmless, but reordering these
        // arguments is not.
        return modelClass.cast(
            CheckTariffViewModel(
                checkTariffUseCase,
                getOriginSearchRoutesUseCase,
                isUserLoggedUseCase,
                getProductTypeUseCase,
                getOriginRoutesUseCase,
                getSimilarityMinPercentageUseCase,
                getAddressFiltersUseCase,
                getCheckTariffPageInfoUseCase,
                getActiveProductTypeUseCase,
                getMaximumMBGAmountUseCase,
                getProductTypeRecommendationOrderUseCase,
                getIsBossPackActiveUseCase,
                getFlatRateCategoryUseCase,
                getFlatRateMessageUseCase,
                getCheckTariffButtonStateUseCase,
                getBannerPromoCheckTariffUseCase,
                getJumboPackConfigurationUseCase,
                reverseGeocodeUseCase,
                getUserSessionUseCase,
                getSameDayWhiteListUseCase,
                getSubscriptionUseCase,
                getSubscriptionActiveUseCase,
                getSubscriptionMeUseCase
            )
        )
    }
}

/*
 * Builds a CategoryPackageViewModel from six use cases that the dependency-injection component
 * writes into this factory's fields. The init block runs the injection when the factory is
 * constructed, so every lateinit field is set before create reads it. create passes the fields to
 * the constructor in the order the constructor declares them.
 */
package app.ongoing

import androidx.lifecycle.ViewModel
import app.config.CommodityInfoUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageViewModel
import javax.inject.Inject
import shipment.usecase.ClearSearchHistory
import shipment.usecase.GetCategoryById
import shipment.usecase.GetShipmentCategoriesUseCase
import shipment.usecase.SearchShipmentCategory
import shipment.usecase.ShipmentCategoryUseCase

class CategoryPackageViewModelFactory : BaseViewModelFactory() {

    init {
        component.inject(this)
    }

    @Inject
    lateinit var getShipmentCategoryUseCase: SearchShipmentCategory

    @Inject
    lateinit var getCommodityInfoUseCase: CommodityInfoUseCase

    @Inject
    lateinit var getShipmentCategoryHistoryUseCase: GetShipmentCategoriesUseCase

    @Inject
    lateinit var saveShipmentCategoryHistoryUseCase: ShipmentCategoryUseCase

    @Inject
    lateinit var deleteShipmentCategoryHistoryByIdUseCase: GetCategoryById

    @Inject
    lateinit var deleteAllShipmentCategoryHistoryUseCase: ClearSearchHistory

    /**
     * The modelClass argument does not choose what is built: this always creates a
     * CategoryPackageViewModel and casts it, so Class.cast throws ClassCastException if modelClass
     * is not that class or a supertype of it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            CategoryPackageViewModel(
                getShipmentCategoryUseCase,
                getCommodityInfoUseCase,
                getShipmentCategoryHistoryUseCase,
                saveShipmentCategoryHistoryUseCase,
                deleteShipmentCategoryHistoryByIdUseCase,
                deleteAllShipmentCategoryHistoryUseCase,
            )
        )
    }
}

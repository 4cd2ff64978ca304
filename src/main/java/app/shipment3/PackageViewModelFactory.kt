/*
 * Provides a view model factory whose five use cases are filled by injection while the factory is
 * being constructed. Those use cases are then passed, in a fixed order, into every
 * SubCategoryListViewModel that create builds.
 */
package app.shipment3

import account2.GetMyAccountUseCase
import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import app.config.ConfigBooleanUseCase
import app.config.DropShipSettingsFetcher
import javax.inject.Inject
import shipment.usecase.GetCourierRatingsUseCase
import shipment.usecase.ShipmentSuccessUseCase

class PackageViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getPendingRatingCourierUseCase: GetCourierRatingsUseCase

    @Inject
    lateinit var rejectRatingCourierUseCase: ShipmentSuccessUseCase

    @Inject
    lateinit var getIsBossPackActiveUseCase: ConfigBooleanUseCase

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var getSameDayWhiteListUseCase: DropShipSettingsFetcher

    init {
        // Must finish before create runs, because reading a lateinit field that has not been set
        // throws.
        component.inject(this)
    }

    /**
     * Always builds a SubCategoryListViewModel whatever modelClass asks for; cast throws
     * ClassCastException when modelClass cannot hold it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must match the constructor parameters of
        // SubCategoryListViewModel.
        return modelClass.cast(
            SubCategoryListViewModel(
                getPendingRatingCourierUseCase,
                rejectRatingCourierUseCase,
                getIsBossPackActiveUseCase,
                getMyAccountUseCase,
                getSameDayWhiteListUseCase
            )
        )
    }
}

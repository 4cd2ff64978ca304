/*
 * Creates the view model for the favorite drop-off screen. Construction runs
 * component.inject(this) in init, which fills the lateinit use case fields; create then passes
 * those fields, with appsFlyerId, to BraviNiaFavoriteViewModel by name. The factory keeps no other
 * state, so every create call builds a new view model from the same injected objects. Injection
 * must finish before create runs, because reading a lateinit field that was never set throws.
 */
package dropoff

import account2.DeleteFavoritePostUseCase
import account2.GetMyAccountUseCase
import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.AddressFiltersUseCase
import app.config.GetMaxShipmentFavoriteQuantityUseCase
import app.config.GetSimilarityMinPercentageUseCase
import app.config.StringListFetcher
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveTourUseCase
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import com.quavivik.services.consumer.view.bravinia.favorite.BraviNiaFavoriteViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.GetSysaLinList
import shipment.usecase.NewShipmentUseCase

/**
 * Builds BraviNiaFavoriteViewModel from the AppsFlyer id the screen passes in and the use cases that
 * the component injects into this factory.
 */
class DropPackageFavoriteViewModelFactory(
    private val appsFlyerId: String
) : BaseViewModelFactory() {

    /**
     * Every lateinit field here is read in create; one left unset by injection makes create throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var createNewShipmentUseCase: NewShipmentUseCase

    @Inject
    lateinit var getFavoritePostUseCase: GetSysaLinList

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var getChangeFavPosReasonUseCase: StringListFetcher

    @Inject
    lateinit var deleteFavoritePostUseCase: DeleteFavoritePostUseCase

    @Inject
    lateinit var getOriginRoutesUseCase: RouteByShipmentTypeQuery

    @Inject
    lateinit var getOriginSearchRoutesUseCase: RouteByAreaQuery

    @Inject
    lateinit var getAddressFiltersUseCase: AddressFiltersUseCase

    @Inject
    lateinit var getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase

    @Inject
    lateinit var getMaxShipmentFavoriteQuantityUseCase: GetMaxShipmentFavoriteQuantityUseCase

    init {
        // Runs while the factory is built, before any create call; component comes from
        // BaseViewModelFactory, whose constructor has already run at this point.
        component.inject(this)
    }

    /**
     * Always builds a BraviNiaFavoriteViewModel; cast throws ClassCastException for any other
     * modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Named arguments tie each field to its parameter by name, not position. cast succeeds for
        // BraviNiaFavoriteViewModel or any of its supertypes, such as ViewModel::class.java.
        return modelClass.cast(
            BraviNiaFavoriteViewModel(
                appsFlyerId = appsFlyerId,
                isUserLoggedUseCase = isUserLoggedUseCase,
                logoutUseCase = logoutUseCase,
                createNewShipmentUseCase = createNewShipmentUseCase,
                getFavoritePostUseCase = getFavoritePostUseCase,
                getMyAccountUseCase = getMyAccountUseCase,
                hasTourBeenShownUseCase = hasTourBeenShownUseCase,
                setTourShownUseCase = setTourShownUseCase,
                getChangeFavPosReasonUseCase = getChangeFavPosReasonUseCase,
                deleteFavoritePostUseCase = deleteFavoritePostUseCase,
                getOriginRoutesUseCase = getOriginRoutesUseCase,
                getOriginSearchRoutesUseCase = getOriginSearchRoutesUseCase,
                getAddressFiltersUseCase = getAddressFiltersUseCase,
                getSimilarityMinPercentageUseCase = getSimilarityMinPercentageUseCase,
                getMaxShipmentFavoriteQuantityUseCase = getMaxShipmentFavoriteQuantityUseCase
            )
        )
    }
}

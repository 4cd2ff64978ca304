/*
 * Creates the same-day choose-location view model from three strings given at construction and
 * nine use cases injected in init. The strings are passed first, then the injected fields in an
 * order unlike their declaration order, so each position must match the view model's constructor.
 */
package app.sameday2

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.AddressFiltersUseCase
import app.config.GetSimilarityMinPercentageUseCase
import app.config.GetFlagV as ShouldUseInHouseMapsApiUseCase
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteDefaultListQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.sameday.chooselocation.SameDayChooseLocationViewModel
import javax.inject.Inject
import place.usecase.SearchPlaces
import shipment.usecase.ReverseGeocodePlace

class SameDayChooseLocationViewModelFactory(
  private val googleMapsKey: String,
  private val packageName: String,
  private val signature: String
) : BaseViewModelFactory() {

@Inject
  lateinit var getSupportedRoutesUseCase: RouteDefaultListQuery

@Inject
  lateinit var getOriginRoutesUseCase: RouteByShipmentTypeQuery

@Inject
  lateinit var getOriginSearchRoutesUseCase: RouteByAreaQuery
  
@Inject
  lateinit var getAddressFiltersUseCase: AddressFiltersUseCase
  
@Inject
  lateinit var getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase

@Inject
  lateinit var reverseGeocodeUseCase: ReverseGeocodePlace

@Inject
  lateinit var getSearchPlaceUseCase: SearchPlaces

@Inject
  lateinit var logoutUseCase: Logout

/**
 * The field's type is the import alias of GetFlagV, so injection supplies a GetFlagV instance
 * under this name.
 */
@Inject
  lateinit var getShouldUseQuaviVikMapsApiUseCase: ShouldUseInHouseMapsApiUseCase

  init {
    // This fills the lateinit fields before create can read them. Nothing checks them, so any
    // field left unset throws UninitializedPropertyAccessException when create passes it on.
    component.inject(this)
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The result is the same view model whatever modelClass is. Cast throws ClassCastException
    // when the requested class is not a supertype of it.
    return modelClass.cast(
        SameDayChooseLocationViewModel(
          
            googleMapsKey,
            packageName,
            signature,
          
            logoutUseCase,
            getSupportedRoutesUseCase,
            reverseGeocodeUseCase,
            getOriginRoutesUseCase,
            getAddressFiltersUseCase,
            getOriginSearchRoutesUseCase,
            getSimilarityMinPercentageUseCase,
            getSearchPlaceUseCase,
            getShouldUseQuaviVikMapsApiUseCase
    ))
  }
}

/*
 * Builds a BraviNiaSuccessViewModel from a caller-supplied shipment and group id plus three use
 * cases injected from the base factory's component. Injection runs in init, so the lateinit fields
 * are set before any create call reads them.
 */
package app.cyvivia

import androidx.lifecycle.ViewModel
import app.config.SettingsQuery
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessViewModel
import javax.inject.Inject
import shipment.usecase.QuataVoUseCase
import shipment.usecase.ShipmentByIdAndGroup

/**
 * Both shipment and groupId may be null, and they are handed to the view model unchanged.
 */
class BraviNiaSuccessViewModelFactory(private val shipment: Shipment?, private val groupId: String?) :
  BaseViewModelFactory() {
  init {
    component.inject(this)
  }

  @Inject
  lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup

  @Inject
  lateinit var getQuataVoUseCase: QuataVoUseCase

  @Inject
  lateinit var getInfoDropImmediatelyUseCase: SettingsQuery

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // cast() throws ClassCastException unless modelClass is BraviNiaSuccessViewModel or a
    // supertype of it.
    return modelClass.cast(
      BraviNiaSuccessViewModel(
        shipment,
        getShipmentDetailUseCase,
        groupId,
        getQuataVoUseCase,
        getInfoDropImmediatelyUseCase
      )
    )
  }
}

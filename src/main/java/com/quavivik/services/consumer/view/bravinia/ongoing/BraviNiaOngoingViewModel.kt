/*
 * Loads one shipment by the ID given at construction and exposes it, along with drop-off renewal
 * results, as LiveData streams of status-tagged resources. A fetch starts each time onLoadFinished
 * fires. Each fetch posts LOADING and then SUCCESS or ERROR. The shipment getter returns data only
 * from the latest successful result. Renewal results go through a separate event stream and do not
 * reload the shipment themselves, so the observer must ask for a refresh.
 */
package com.quavivik.services.consumer.view.bravinia.ongoing

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.format.BarcodeGenerator
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui3.StatusResult as Resource
import app.ui3.SingleLiveEvent
import app.home.preference.IsUserLoggedUseCase
import shipment.usecase.ShipmentActionCommand
import shipment.usecase.ShipmentByIdAndGroup

class BraviNiaOngoingViewModel(
  private val isUserLoggedUseCase: IsUserLoggedUseCase,
  private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
  private val updateDropOffUseCase: ShipmentActionCommand,
  private val shipmentId: String
) : BaseViewModel() {
  /**
   * Kept private and exposed read-only through the getters below, so only this class posts states.
   */
  private val shipmentResource: MutableLiveData<Resource<Shipment>> = MutableLiveData()
  private val updateDropOffResult: SingleLiveEvent<Resource<Unit>> = SingleLiveEvent()

  val shipmentLiveData: LiveData<Resource<Shipment>>
    get() = shipmentResource

  val updateDropOffLiveData: LiveData<Resource<Unit>>
    get() = updateDropOffResult

  /**
   * Returns null whenever the latest state is not SUCCESS, including during a reload after LOADING
   * has been posted.
   */
  val shipment: Shipment?
    get() = shipmentLiveData
      .value
      ?.takeIf { it.status == Status.SUCCESS }?.data

  override fun onLoadFinished() {
    super.onLoadFinished()
    // Every finished base load starts a new shipment fetch.
    loadShipmentDetail()
  }

  fun createBarcode(shipment: Shipment): Bitmap? {
    return BarcodeGenerator.generateBarcode(shipment.id)
  }

  private fun loadShipmentDetail() {
    // setValue must run on the main thread. Posting LOADING first makes shipment read null until
    // the fetch completes.
    shipmentResource.setValue(Resource(Status.LOADING))
    addDisposable(
      withLoadingState(
        getShipmentDetailUseCase.execute(
          mapOf("SHIPMENT_ID" to shipmentId)
        )
      )
        .subscribe(
          { shipmentResource.setValue(Resource(Status.SUCCESS, it)) },
          { shipmentResource.setValue(Resource(Status.ERROR, it)) }
        )
    )
  }

  /**
   * LOADING, then SUCCESS or ERROR, are posted here; the fragment shows the loading page for LOADING.
   */
  fun requestUpdateDropOff() {
    // Unlike loadShipmentDetail, this call is not wrapped in withLoadingState.
    updateDropOffResult.setValue(Resource(Status.LOADING))
    addDisposable(
      updateDropOffUseCase.execute(
        mapOf("SHIPMENT_ID" to shipmentId)
      )
        .subscribe(
          { updateDropOffResult.setValue(Resource(Status.SUCCESS)) },
          { updateDropOffResult.setValue(Resource(Status.ERROR, it)) }
        )
    )
  }

  /**
   * Blocks the calling thread until the login state is known.
   */
  fun isUserLogged() = isUserLoggedUseCase.isUserLoggedBlocking()
}

/*
 * Loads one shipment's detail and exposes the result as a status stream. It starts once the base
 * view model reports that its load has finished. loadShipmentDetail first sets LOADING, then runs
 * the lookup use case keyed by the shipment id taken from the payment detail. It maps the answer
 * through the transformer into a ShipmentModel and ends in SUCCESS with that model or ERROR with
 * the throwable. The payment detail itself is handed back unchanged to callers.
 */
package app.args2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.auth2.Logout
import app.ui3.StatusResult
import app.ui4.ResourceViewModel

import com.quavivik.services.consumer.domain.payment.entity.PaymentFoodDetail
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.detail.pickup.entity.ShipmentModel

import shipment.usecase.ShipmentByIdAndGroup

import shipment.transformer.ShipmentModelTransformer

class ShipmentDetailViewModel(
    logoutUseCase: Logout,
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
    private val shipmentModelTransformer: ShipmentModelTransformer,
    private val paymentFoodDetail: PaymentFoodDetail
) : ResourceViewModel(logoutUseCase) {

    /**
     * This is written through value rather than postValue, which LiveData allows only on the main
     * thread.
     */
    private val shipmentLiveData = MutableLiveData<StatusResult<ShipmentModel>>()

    override fun onLoadFinished() {
        super.onLoadFinished()
        loadShipmentDetail()
    }

    /**
     * This is public so a caller can reload, for example after an ERROR, and each call resets the
     * state to LOADING first.
     */
    fun loadShipmentDetail() {
        shipmentLiveData.value = StatusResult(Status.LOADING)
        getShipmentDetailUseCase.execute(mapOf("SHIPMENT_ID" to paymentFoodDetail.shipmentId))
            .map(shipmentModelTransformer)
            .asPageLoadEventSource()
            .subscribe(::onShipmentLoaded, ::onShipmentError)
            .addDisposable()
    }

    private fun onShipmentLoaded(result: ShipmentModel) {
        shipmentLiveData.value = StatusResult(Status.SUCCESS, result)
    }

    private fun onShipmentError(throwable: Throwable) {
        shipmentLiveData.value = StatusResult(Status.ERROR, throwable)
    }

    fun getPaymentFoodDetail(): PaymentFoodDetail = paymentFoodDetail

    fun getShipmentLiveData(): LiveData<StatusResult<ShipmentModel>> = shipmentLiveData
}

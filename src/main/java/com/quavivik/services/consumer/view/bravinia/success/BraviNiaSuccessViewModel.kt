/*
 * Loads the data for the success screen into three LiveData streams: drop-off settings fetched on
 * initial load, a nearby QuataVo search and a shipment detail looked up by group id. fetchQuataVo
 * and fetchShipmentDetail first post LOADING and then SUCCESS or ERROR from their Rx subscription.
 * Each subscription is passed to addDisposable. The loaded shipment is returned with the groupId
 * and a QuataVo supplied by the caller merged into it.
 */
package com.quavivik.services.consumer.view.bravinia.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.shipment.entity.QuataVo
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle as observeSingle
import app.config.SettingsQuery
import app.content.InfoDropImmediately
import shipment.usecase.QuataVoUseCase
import shipment.usecase.ShipmentByIdAndGroup
import app.ui3.StatusResult

class BraviNiaSuccessViewModel constructor(
    private val shipment: Shipment?,
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
    private val groupId: String?,
    private val getQuataVoUseCase: QuataVoUseCase,
    private val getInfoDropImmediatelyUseCase: SettingsQuery
) : BaseViewModel() {
    private val shipmentResult = MutableLiveData<StatusResult<Shipment>>()
    private val quataVoResult = MutableLiveData<StatusResult<QuataVo>>()
    /**
     * Holds a bare value with no status, so there is no LOADING or ERROR state for this stream.
     */
    private val infoDropImmediately = MutableLiveData<InfoDropImmediately>()

    override fun onInitialLoad() {
        super.onInitialLoad()
        fetchInfoDropImmediately()
    }

    fun getShipmentResult(): LiveData<StatusResult<Shipment>> {
        return shipmentResult
    }

    fun getQuataVoResult(): LiveData<StatusResult<QuataVo>> {
        return quataVoResult
    }

    /**
     * Returns the shipment passed to the constructor, which is separate from the one loaded into
     * shipmentResult.
     */
    fun getShipment(): Shipment? {
        return shipment
    }

    fun fetchInfoDropImmediately() {
        addDisposable(
            getInfoDropImmediatelyUseCase.execute().observeSingle {
                // LiveData.setValue must run on the main thread, so the Single has to deliver its
                // result there. The same rule holds for every setValue in this class.
                infoDropImmediately.setValue(it)
            }
        )
    }

    fun getInfoDropImmediately(): LiveData<InfoDropImmediately> {
        return infoDropImmediately
    }

    fun fetchQuataVo(currentLocation: LatLng) {
        quataVoResult.setValue(StatusResult(Status.LOADING))
        // The search is set before execute so that the request uses this location. It asks for the
        // first page of three results.
        getQuataVoUseCase.updateSearch(currentLocation, page = 1, perPage = 3)
        addDisposable(
            getQuataVoUseCase.execute().subscribe(
                {
                    quataVoResult.setValue(StatusResult(Status.SUCCESS, it))
                },
                {
                    quataVoResult.setValue(StatusResult(Status.ERROR, it))
                }
            )
        )
    }

    fun fetchShipmentDetail(quataVo: QuataVo?) {
        // A null groupId returns before LOADING is posted, so shipmentResult keeps whatever value
        // it last had.
        val groupId = groupId ?: return

        // The shipment is looked up by its group id
        val parameter =
            mapOf("SHIPMENT_ID" to groupId, "IS_BY_GROUP_ID" to true)

        shipmentResult.setValue(StatusResult(Status.LOADING))

        addDisposable(
            getShipmentDetailUseCase.execute(parameter).subscribe(
                {
                    // The caller's groupId and quataVo (as nearbyPcu) are copied onto the result,
                    // so later screens keep them. quataVo may be null.
                    shipmentResult.setValue(
                        StatusResult(
                            Status.SUCCESS,
                            it.copy(groupId = groupId, nearbyPcu = quataVo)
                        )
                    )
                },
                {
                    // The error result carries the throwable instead of a Shipment.
                    shipmentResult.setValue(StatusResult(Status.ERROR, it))
                }
            )
        )
    }

}

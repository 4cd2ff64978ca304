/*
 * Loads a shipment's detail and nearby pickup data for the detail screen and exposes each as
 * LiveData that goes LOADING, then SUCCESS or ERROR. loadShipmentDetail zips product types, the
 * shipment and the info-drop setting, and keeps the badge pairs and the setting as state. It then
 * runs the shipment through the injected transformer into a ShipmentModel, records a matching
 * product type name and only then publishes the model. loadQuataVo fetches a QuataVo for a
 * location on its own and does not merge it in, so a caller passes it to loadShipmentDetail as
 * nearbyPcu.
 */
package app.shipment.args

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.config.ProductTypesUseCase
import app.config.SettingsQuery
import app.content.InfoDropImmediately
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.shipment.entity.QuataVo
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.detail.pickup.entity.ShipmentModel
import shipment.usecase.QuataVoUseCase
import shipment.usecase.ShipmentByIdAndGroup
import shipment.transformer.ShipmentModelTransformer
import im.SchedulerTransformer

class ShipmentDetailViewModel(
    logoutUseCase: Logout,
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
    private val shipmentModelTransformer: ShipmentModelTransformer,
    private val shipmentId: String,
    private val groupId: String?,
    private val getProductTypeUseCase: ProductTypesUseCase,
    private val getQuataVoUseCase: QuataVoUseCase,
    private val getInfoDropImmediatelyUseCase: SettingsQuery
) : ResourceViewModel(logoutUseCase) {

    private var productTypeName: String? = null

    fun onQuataVoSuccess(quataVo: QuataVo) {
        quataVoResult.setValue(StatusResult(Status.SUCCESS, quataVo))
    }

    fun onQuataVoError(throwable: Throwable) {
        quataVoResult.setValue(StatusResult(Status.ERROR, throwable))
    }

    /**
     * Runs inside the zip once all three sources succeed. Its result is just the shipment, while
     * the product types and the info-drop setting are kept as state that findProductTypeName and
     * getInfoDrop read later.
     */
    private fun combineDetails(
        productType: List<ProductType>,
        shipment: Shipment,
        infoDrop: InfoDropImmediately
    ): Shipment {
        this.infoDrop = infoDrop
        for (data in productType) {
            val badgeUrl = data.badgeUrl.orEmpty()
            if (badgeUrl.isNotEmpty()) {
                // Only entries with a non-empty badge URL are kept. If such an entry has a null
                // productType, it throws, and the zip delivers that error to onShipmentModelError.
                productTypes.add(
                    data.productType!! to badgeUrl
                )
            }
        }
        return shipment
    }

    fun onShipmentModelLoaded(shipmentModel: ShipmentModel) {
        findProductTypeName(shipmentModel)
    }

    fun onShipmentModelSuccess(quataVo: QuataVo?, shipmentModel: ShipmentModel) {
        // nearbyPcu is whatever QuataVo the caller passed to loadShipmentDetail, copied onto the
        // model together with groupId.
        shipmentModelResult.setValue(
            StatusResult(
                Status.SUCCESS,
                shipmentModel.copy(
                    groupId = groupId,
                    nearbyPcu = quataVo
                )
            )
        )
    }

    fun onShipmentModelError(throwable: Throwable) {
        shipmentModelResult.setValue(StatusResult(Status.ERROR, throwable))
    }

    /**
     * Scans the detail packages in order and keeps the badge URL paired with the first package
     * whose product type is in productTypes. The return leaves the whole function, not just the
     * lambda. With no match, or null packages, the previous productTypeName stays.
     */
    private fun findProductTypeName(shipmentModel: ShipmentModel) {
        shipmentModel.detailPackages?.forEach {
            val product = productTypes.find { productType ->
                productType.first == it.productType
            }
            if (product != null) {
                productTypeName = product.second
                return
            }
        }
    }

    private val shipmentModelResult = MutableLiveData<StatusResult<ShipmentModel>>()
    private val quataVoResult = MutableLiveData<StatusResult<QuataVo>>()

    val shipmentModel: LiveData<StatusResult<ShipmentModel>>
        get() = shipmentModelResult

    val quataVo: LiveData<StatusResult<QuataVo>>
        get() = quataVoResult

    private var infoDrop: InfoDropImmediately? = null
    private var productTypes = mutableListOf<Pair<TariffProductType, String>>()

    fun loadQuataVo(latLng: LatLng) {
        // LOADING is set synchronously, and the search parameters go onto the use case before
        // execute is called.
        quataVoResult.setValue(StatusResult(Status.LOADING))
        getQuataVoUseCase.updateSearch(latLng, 1,3,true)
        val disposable =
            getQuataVoUseCase
                .execute()
                .subscribe(
                    {
                        onQuataVoSuccess(it)
                    },
                    {
                        onQuataVoError(it)
                    }
                )
        // Handed to addDisposable so the base view model tracks this subscription.
        addDisposable(disposable)
    }

    fun loadShipmentDetail(nearbyPcu: QuataVo?) {
        shipmentModelResult.setValue(StatusResult(Status.LOADING))

        // A group id takes precedence. groupId "G1" sends SHIPMENT_ID "G1" with IS_BY_GROUP_ID
        // true, while a null groupId sends shipmentId with false.
        val params = mapOf(
            "SHIPMENT_ID" to (groupId ?: shipmentId),
            "IS_BY_GROUP_ID" to (groupId != null)
        )

        val disposable =
            Single.zip(
                getProductTypeUseCase.execute(),
                getShipmentDetailUseCase.execute(params),
                getInfoDropImmediatelyUseCase.execute(),
                { productType, shipment, result ->
                    return@zip combineDetails(productType, shipment, result)
                }
            ).compose(shipmentModelTransformer)
                .compose(SchedulerTransformer())
                .doOnSuccess {
                    // doOnSuccess runs before the subscriber's success handler, so
                    // getProductTypeName already reflects this model when SUCCESS is published.
                    onShipmentModelLoaded(it)
                }.subscribe(
                    {
                        onShipmentModelSuccess(nearbyPcu, it)
                    },
                    {
                        onShipmentModelError(it)
                    }
                )
        addDisposable(disposable)
    }

    /**
     * Null until a loaded model has matched a product type.
     */
    fun getProductTypeName(): String? {
        return productTypeName
    }

    /**
     * Null until the first zip in loadShipmentDetail succeeds.
     */
    fun getInfoDrop(): InfoDropImmediately? {
        return infoDrop
    }
}

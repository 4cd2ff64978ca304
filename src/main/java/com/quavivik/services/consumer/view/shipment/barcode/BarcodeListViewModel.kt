/*
 * Drives a barcode list screen. It loads shipment detail together with product types and, once
 * that load succeeds, decides whether to show a one-time tour. onInitialLoad starts the tour
 * request before the shipment load, so the tour zip has captured its emitter by the time the load
 * result arrives. The tour stream zips the stored flag with a Single that succeeds only when
 * loadShipmentDetail hands it the loaded shipment, so the tour event waits for the detail.
 * Shipment state goes out through shipmentDetailLiveData as LOADING, then SUCCESS or ERROR.
 */
package com.quavivik.services.consumer.view.shipment.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import app.config.ProductTypesUseCase
import shipment.usecase.ShipmentByIdAndGroup
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult

class BarcodeListViewModel(
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: RemoveTourUseCase,
    val shipment: Shipment?,
    private val getProductTypeUseCase: ProductTypesUseCase,
    private val isUserLoggedUseCase: IsUserLoggedUseCase
) : BaseViewModel() {

    /**
     * Assigned only when the tour zip subscribes to its Single.create source, so
     * loadShipmentDetail checks isInitialized before using it.
     */
    private lateinit var shipmentDetailEmitter: SingleEmitter<Shipment>
    private val shipmentDetailState = MutableLiveData<StatusResult<Shipment>>()
    val shipmentDetailLiveData: LiveData<StatusResult<Shipment>> = shipmentDetailState

    private val tourShownEvent = SingleLiveEvent<Boolean>()
    val tourShownLiveData: LiveData<Boolean> = tourShownEvent

    /**
     * Each successful load appends to this list and this class never clears it; productTypes
     * refers to this same list object.
     */
    private val _productTypes = mutableListOf<Pair<TariffProductType, String>>()
    val productTypes = _productTypes

    /**
     * Read once, with a blocking call, at construction. Nothing in this class updates it, so every
     * load keeps the choice made at creation.
     */
    private var _isUserLoggedIn: Boolean = isUserLoggedUseCase.isUserLoggedBlocking()
    val isUserLoggedIn: Boolean
        get() = _isUserLoggedIn

    override fun onInitialLoad() {
        super.onInitialLoad()

        requestHasTourBeenShown()
        loadShipmentDetail()
    }

    fun requestHasTourBeenShown() {
        val source = getHasTourBeenShownSource()
        // The event carries the negated flag: a stored true, meaning already shown, emits false,
        // so the tour is not shown.
        val disposable = source
            .asPageLoadEventSource()
            .safeSubscribe { hasTourBeenShown ->
                tourShownEvent.setEvent(!hasTourBeenShown)
            }

        addDisposable(disposable)
    }

    fun markTourShown() {
        // Passes the same key map that getHasTourBeenShownSingle reads, so both calls act on the
        // same tour entry.
        val source = setTourShownUseCase.execute(
            mapOf(
                "KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_BARCODE_LIST"
            )
        )

        addDisposable(source.safeSubscribeNoOp())
    }

    // The second source only captures the emitter that delivers the loaded shipment
    private fun getHasTourBeenShownSource(): Single<Boolean> {
        return Single.zip(
            getHasTourBeenShownSingle(),
            Single.create<Shipment> { emitter -> shipmentDetailEmitter = emitter }
        ) { hasTourBeenShown, _ -> hasTourBeenShown }
    }

    private fun getHasTourBeenShownSingle(): Single<Boolean> {
        return hasTourBeenShownUseCase.execute(
            mapOf(
                "KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_BARCODE_LIST"
            )
        )
    }

    fun loadShipmentDetail() {
        // With no shipment or no group id it returns before LOADING is set, so no state is
        // published and the tour zip receives no shipment.
        if (shipment == null) return
        val groupId = shipment.groupId ?: return
        // A logged-out user gets the passed-in shipment as is, while a logged-in user fetches it
        // again by group id.
        val shipmentDetailSource: Single<Shipment> = if (!isUserLoggedIn) {
            Single.just(shipment)
        } else {
            getShipmentDetailUseCase.execute(
                mapOf(
                    "SHIPMENT_ID" to groupId,
                    "IS_BY_GROUP_ID" to true
                )
            )
        }

        shipmentDetailState.setValue(StatusResult(Status.LOADING))

        val productTypesSource = getProductTypeUseCase.execute()

        // The zip emits only after both sources succeed. If either fails, the error branch
        // publishes ERROR and the tour zip receives nothing.
        val composedSource = Single.zip(productTypesSource, shipmentDetailSource) { productTypes, shipment ->
            productTypes.forEach {
                val code = it.title
                if (code != null && code.isNotEmpty()) {
                    // Entries with a null or empty title are skipped. A titled entry with a null
                    // productType throws inside the zip and reaches the error branch.
                    _productTypes.add(Pair(it.productType!!, code))
                }
            }
            shipment
        }

        val disposable = composedSource
            .asPageLoadEventSource()
            .subscribe({ shipmentDetail ->
                shipmentDetailState.setValue(StatusResult(Status.SUCCESS, shipmentDetail))

                // Skips delivery if the tour zip has not subscribed yet or was already disposed,
                // for example after it failed or was cleared.
                if (::shipmentDetailEmitter.isInitialized && !shipmentDetailEmitter.isDisposed) {
                    // Succeeding this Single lets the tour zip emit its flag.
                    shipmentDetailEmitter.onSuccess(shipmentDetail)
                }
            }, { error ->
                shipmentDetailState.setValue(StatusResult(Status.ERROR, error))
            })

        addDisposable(disposable)
    }
}

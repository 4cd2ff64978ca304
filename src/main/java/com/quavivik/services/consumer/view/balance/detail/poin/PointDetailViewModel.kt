/*
 * Backs the point detail screen: it loads the user's balance, a paged list of point details and
 * the list of shipment services with their enabled flags, and exposes each through LiveData.
 * reloadPage resets paging and starts all three loads. Each further call to loadPointDetails
 * fetches the next page and appends it to the list already held. Shipment services come from
 * zipping five use case results into one list through combineShipmentServices, which also turns
 * the INDOPAKET entry on or off by a server-time window. The companion helpers depend only on
 * their arguments, and filterMenuTypes also reorders each point detail's pointPurpose.
 */
package com.quavivik.services.consumer.view.balance.detail.poin

import androidx.lifecycle.LiveData
import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import com.quavivik.services.consumer.data.config.entity.IndopaketInfo
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.domain.balance.entity.PointDetail
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeBy
import java.util.Calendar
import androidx.lifecycle.MutableLiveData
import app.ui3.StatusResult as Resource
import app.config.CodMenuEntriesUseCase
import app.config.HomeMenuListQuery
import app.config.GetIndopaketInfoUseCase
import app.config.ShipmentServicesUseCase
import io.reactivex.Single
import shipment.usecase.ServerTimeUseCase
import app.balance.usecase.GetBalance
import balance.GetPointDetailUseCase

class PointDetailViewModel(
    private val getBalanceUseCase: GetBalance,
    private val getPointDetailUseCase: GetPointDetailUseCase,
    private val getHomeMenusUseCase: HomeMenuListQuery,
    private val getShipmentServicesUseCase: ShipmentServicesUseCase,
    private val getCodMenuEntryUseCase: CodMenuEntriesUseCase,
    private val getIndopaketInfoUseCase: GetIndopaketInfoUseCase,
    private val getDateTimeNowUseCase: ServerTimeUseCase
) : BaseViewModel() {

    /**
     * Next page number to request, starting at 1. It advances only after a non-empty page arrives,
     * so reloadPage must reset it before fetching from the start again.
     */
    private var page = 1
    private val balance = MutableLiveData<Balance>()
    /**
     * Holds the list accumulated across pages. On error it keeps the last list, so the screen
     * still has data to show.
     */
    private val pointDetails = MutableLiveData<Resource<List<PointDetail>>>()
    private val shipmentServices = MutableLiveData<Resource<List<ShipmentService>>>()

    override fun reloadPage() {
        super.reloadPage()
        // Reset before loadPointDetails runs, so the first page replaces the list instead of being
        // appended to it.
        page = 1
        loadShipmentServices()
        requestBalance()
        loadPointDetails()
    }

    fun getBalance(): LiveData<Balance> = balance

    fun getPage(): Int = page

    fun getPointDetails(): LiveData<Resource<List<PointDetail>>> = pointDetails

    fun getShipmentServices(): LiveData<Resource<List<ShipmentService>>> = shipmentServices

    fun refreshShipmentServices() {
        loadShipmentServices()
    }

    fun loadShipmentServices() {
        shipmentServices.setValue(Resource(Status.LOADING))
        // Single.zip emits only when all five sources succeed. If any one of them fails, the error
        // branch runs and the whole list is reported as ERROR.
        val source = Single.zip(
            getHomeMenusUseCase.execute().flatMap { homeMenus ->
                // Keeps only the menus that match a known shipment type
                Single.just(
                    homeMenus.map { it.type }.filter { menu ->
                        ShipmentType.values().firstOrNull { it.value == menu } != null
                    }
                )
            },
            getShipmentServicesUseCase.execute(),
            getCodMenuEntryUseCase.execute(),
            getIndopaketInfoUseCase.execute(),
            getDateTimeNowUseCase.execute(),
            { homeMenus, shipmentServices, codMenu, indoPaketInfo, dateTime ->
                combineShipmentServices(
                    homeMenus, shipmentServices, codMenu, indoPaketInfo, dateTime
                )
            }
        )
        addDisposable(
            withLoadingState(source).subscribe(
                {
                    shipmentServices.setValue(Resource(Status.SUCCESS, it))
                },
                {
                    shipmentServices.setValue(Resource(Status.ERROR, it))
                }
            )
        )
    }

    fun requestBalance() {
        addDisposable(
            withLoadingState(getBalanceUseCase.execute()).subscribeBy {
                balance.setValue(it)
            }
        )
    }

    fun loadPointDetails() {
        // Read before the LOADING value replaces it. Later pages are appended to this list, and
        // errors fall back to it.
        val currentPointDetails = pointDetails.value?.data
        pointDetails.setValue(Resource(Status.LOADING))
        // Requests 15 items for the current page and reorders each detail's pointPurpose through
        // filterMenuTypes.
        val source = getPointDetailUseCase
            .apply { setPaging(page, 15) }
            .get().flatMap { list ->
                Single.just(
                    list.map { pointDetail ->
                        pointDetail.copy(pointPurpose = pointDetail.pointPurpose.filterMenuTypes())
                    }
                )
            }
        addDisposable(
            withLoadingState(source).subscribe(
                { result ->
                    val successList =
                        if (page == 1) {
                            // The first page replaces whatever was held before.
                            result
                        } else {
                            (currentPointDetails ?: listOf()).plus(result)
                        }
                    pointDetails.setValue(Resource(Status.SUCCESS, successList))
                    // An empty page leaves page unchanged, so the next call asks for the same page
                    // again. For example, with 15 items held on page 2 and 15 more returned, the
                    // list grows to 30 and page becomes 3.
                    if (result.isNotEmpty()) {
                        page++
                    }
                },
                {
                    pointDetails.setValue(
                        if (currentPointDetails != null) {
                            // The earlier items stay available alongside the error status.
                            Resource(Status.ERROR, currentPointDetails)
                        } else {
                            Resource(Status.ERROR)
                        }
                    )
                }
            )
        )
    }

    companion object {

        // Orders the shipment types and drops the ones that are not present
        fun List<String>.filterMenuTypes(): List<String> {
            // Each find returns only the first match, so duplicates collapse to one entry, and any
            // string that is not one of these eight type values is dropped. For example, the
            // values of SHOP, PICKUP and PICKUP come out as PICKUP then SHOP.
            val shipmentTypes = this
            return mutableListOf<String>().apply {
                shipmentTypes.find { it == ShipmentType.PICKUP.value }?.let {
                    add(it)
                }
                shipmentTypes.find { it == ShipmentType.PICKUP_FAVORITE.value }?.let {
                    add(it)
                }
                shipmentTypes.find { it == ShipmentType.PICKUP_COD.value }?.let {
                    add(it)
                }
                shipmentTypes.find { it == ShipmentType.DROPOFF.value }?.let {
                    add(it)
                }
                shipmentTypes.find { it == ShipmentType.DROPOFF_FAVORITE.value }?.let {
                    add(it)
                }
                shipmentTypes.find { it == ShipmentType.DROPOFF_COD.value }?.let {
                    add(it)
                }
                shipmentTypes.find { it == ShipmentType.INDOPAKET.value }?.let {
                    add(it)
                }
                shipmentTypes.find { it == ShipmentType.SHOP.value }?.let {
                    add(it)
                }
            }
        }

        fun combineShipmentServices(
            homeMenus: List<String>,
            shipmentServices: List<ShipmentService>,
            codMenu: List<CodMenuEntry>,
            indoPaketInfo: IndopaketInfo,
            dateTime: DateTimeNow
        ): List<ShipmentService> {
            // The result order is fixed: PICKUP, DROPOFF and SHOP come first, each enabled only if
            // its value is among the home menus, followed by every configured shipment service and
            // then every COD entry.
            return mutableListOf<ShipmentService>().apply {
                add(
                    ShipmentService(
                        shipmentType = ShipmentType.PICKUP,
                        isEnabled = homeMenus.find {
                            it == ShipmentType.PICKUP.value
                        } != null
                    )
                )

                add(
                    ShipmentService(
                        shipmentType = ShipmentType.DROPOFF,
                        isEnabled = homeMenus.find {
                            it == ShipmentType.DROPOFF.value
                        } != null
                    )
                )

                add(ShipmentService(
                    shipmentType = ShipmentType.SHOP,
                    isEnabled = homeMenus.find {
                        it == ShipmentType.SHOP.value
                    } != null
                ))

                addAll(
                    shipmentServices.map { service ->
                        if (service.shipmentType == ShipmentType.INDOPAKET) {
                            // Only the INDOPAKET entry has its enabled flag replaced by the
                            // time-window check. Every other service keeps the flag it arrived
                            // with.
                            val isAvailable = isIndopaketAvailable(indoPaketInfo, dateTime)
                            return@map service.copy(isEnabled = isAvailable)
                        }
                        service
                    }
                )

                addAll(
                    codMenu.map { service ->
                        ShipmentService(
                            shipmentType = service.shipmentType,
                            isEnabled = service.isEnable
                        )
                    }
                )
            }
        }

        private fun isIndopaketAvailable(
            indoPaketInfo: IndopaketInfo,
            dateTime: DateTimeNow
        ): Boolean {
            // Both bounds take today's date from the device calendar, set the configured hour and
            // zero the minutes, seconds and milliseconds. A null hour becomes midnight.
            val startIndopaket = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, indoPaketInfo.startHour ?: 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val endIndopaket = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, indoPaketInfo.endHour ?: 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Both comparisons are strict. With startHour 8 and endHour 17, a server time of 12:30
            // counts as available, but exactly 8:00 or 17:00 does not. An endHour at or before
            // startHour never matches.
            return dateTime.serverTime.after(startIndopaket.time) && dateTime.serverTime.before(endIndopaket.time)
        }
    }
}

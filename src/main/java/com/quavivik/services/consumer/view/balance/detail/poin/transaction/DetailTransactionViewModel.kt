/*
 * Loads the shipment services list and the referral detail, and exposes each through its own
 * LiveData for the screen to observe. The shipment list is built by filtering the home menus down
 * to shipment type values, then zipping them with the shipment services and COD menu entries from
 * two more use cases, all passed to buildShipmentServices. Every subscription is registered with
 * addDisposable so the base view model can dispose it. Both requests start from onInitialLoad, and
 * each can be called again to reload.
 */
package com.quavivik.services.consumer.view.balance.detail.poin.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.domain.referral.ReferralDetail
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.config.CodMenuEntriesUseCase
import app.config.HomeMenuListQuery
import app.config.ShipmentServicesUseCase
import account2.GetReferralDetailUseCase

class DetailTransactionViewModel(
    private val getHomeMenusUseCase: HomeMenuListQuery,
    private val getShipmentServicesUseCase: ShipmentServicesUseCase,
    private val getCodMenuEntryUseCase: CodMenuEntriesUseCase,
    private val getReferralDetailUseCase: GetReferralDetailUseCase
) : BaseViewModel() {

    private val shipmentServicesData: MutableLiveData<List<ShipmentService>> =
        MutableLiveData()
    private val referralDetailData = MutableLiveData<ReferralDetail>()

    /**
     * Each call to a request method adds a new subscription; nothing cancels an earlier one, so
     * reloading while a request is running can set the LiveData twice.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        getShipmentServices()
        requestReferralDetail()
    }

    fun getReferralDetail(): LiveData<ReferralDetail> {
        return referralDetailData
    }

    fun getShipmentServices() {
        // Keep only the home menu entries that name a known shipment type
        val combinedHomeMenusUseCase = getHomeMenusUseCase.execute()
            .flatMap { homeMenus ->
                val shipmentTypeMenus = homeMenus.map { it.shipmentType }
                // Each menu value is checked against every ShipmentType; if the menus give
                // shipment types "a" and "b" and only "a" equals a ShipmentType value, the result
                // is ["a"], keeping order and any duplicates.
                Single.just(shipmentTypeMenus.filter {
                    ShipmentType.values()
                        .any { shipmentType -> shipmentType.value == it }
                })
            }

        // zip emits only after all three sources succeed; if any one fails, the combined Single
        // errors and shipmentServicesData keeps its previous value.
        val single = Single.zip(
            combinedHomeMenusUseCase,
            getShipmentServicesUseCase.execute(),
            getCodMenuEntryUseCase.execute()
        ) { homeMenus, shipmentServices, codMenu ->
            buildShipmentServices(homeMenus, shipmentServices, codMenu)
        }.asPageLoadEventSource()

        // LiveData.setValue must be called on the main thread, so the Single has to deliver its
        // result there.
        addDisposable(
            single.subscribeSingle { shipmentServicesData.setValue(it) }
        )
    }

    fun getShipmentServicesData(): LiveData<List<ShipmentService>> {
        return shipmentServicesData
    }

    fun requestReferralDetail() {
        addDisposable(
            getReferralDetailUseCase.execute()
                .subscribeSingle { referralDetailData.setValue(it) }
        )
    }

    companion object {
        // Pickup, drop-off and shop come first, enabled when listed in the home menus;
        // the other services and the COD entries follow.
        fun buildShipmentServices(
            homeMenus: List<String>,
            shipmentServices: List<ShipmentService>,
            codMenu: List<CodMenuEntry>
        ): List<ShipmentService> {
            val shipmentServiceList = mutableListOf<ShipmentService>()
            // An entry is enabled when any home menu string equals that type's value; for
            // homeMenus = [PICKUP.value], PICKUP is enabled and DROPOFF and SHOP are disabled, and
            // these three entries are added even when homeMenus is empty.
            shipmentServiceList.add(ShipmentService(ShipmentType.PICKUP, homeMenus.firstOrNull { it == ShipmentType.PICKUP.value } != null))
            shipmentServiceList.add(ShipmentService(ShipmentType.DROPOFF, homeMenus.firstOrNull { it == ShipmentType.DROPOFF.value } != null))
            shipmentServiceList.add(ShipmentService(ShipmentType.SHOP, homeMenus.firstOrNull { it == ShipmentType.SHOP.value } != null))
            // Services are appended as given, with no check against the three entries above, so
            // the same type can appear more than once.
            shipmentServiceList.addAll(shipmentServices)
            // COD entries keep their own isEnable flag rather than one taken from the home menus.
            shipmentServiceList.addAll(codMenu.map { ShipmentService(it.shipmentType, it.isEnable) })
            return shipmentServiceList
        }
    }

}

/*
 * Loads a benefit banner section and a shipment's detail for a paid guest shipment screen and
 * publishes each through read-only LiveData backed by private mutable holders. onInitialLoad
 * starts both requests. The shipment request uses either a guest or a logged-in use case, chosen
 * by the login state read when the view model is built. Each request is retried, registered
 * through addDisposable and delivers only its success result.
 */
package com.quavivik.services.consumer.view.shipment.guest.shipment.paid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.config.FlagConfigQuery
import app.content.BenefitSectionGuestShipment
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.base.BaseLoggedViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import shipment.usecase.SaveGuestShipment
import shipment.usecase.ShipmentByIdAndGroup

class PaidGuestShipmentViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    val guestShipmentCreated: GuestShipmentCreated?,
    private val getBenefitSectionGuestShipmentBannerUseCase: FlagConfigQuery,
    private val getShipmentDetailGuestShipmentUseCase: SaveGuestShipment,
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
) : BaseLoggedViewModel(isUserLoggedUseCase, logoutUseCase) {

    private val _shipmentLiveData = MutableLiveData<Shipment>()

    private val _benefitSectionLiveData = MutableLiveData<BenefitSectionGuestShipment>()

    /**
     * Read once, synchronously, at construction; the setter is private and nothing in this class
     * assigns it again, so requestShipmentDetail branches on the state at creation.
     */
    var isLoggedIn = isUserLoggedUseCase.isUserLoggedBlocking()
        private set

    val benefitSection: LiveData<BenefitSectionGuestShipment>
        get() = _benefitSectionLiveData

    val shipment: LiveData<Shipment>
        get() = _shipmentLiveData

    /**
     * The base load runs first; the two requests write to separate LiveData, so their completion
     * order does not matter.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        requestBenefitSectionGuestShipmentBanner()
        requestShipmentDetail()
    }

    fun requestBenefitSectionGuestShipmentBanner() {
        addDisposable(
            getBenefitSectionGuestShipmentBannerUseCase.execute()
                .withRetry()
                .subscribeSuccess { benefitSection ->
                    val isLoggedIn = getIsUserLogged().value ?: false
                    // Keep banners meant for everyone or for the current guest/logged-in state
                    val filteredBanner =
                        benefitSection.banner.filter { it.isGuest == null || it.isGuest == !isLoggedIn }
                    // copy keeps every other field of the section and replaces only the banner
                    // list.
                    _benefitSectionLiveData.setValue(benefitSection.copy(banner = filteredBanner))
                }
        )
    }

    fun requestShipmentDetail() {
        if (isLoggedIn) {
            requestShipmentDetailLoginUser()
        } else {
            requestShipmentDetailGuest()
        }
    }

    /**
     * Sends the whole guestShipmentCreated object under one key, even when it is null.
     */
    fun requestShipmentDetailGuest() {
        addDisposable(
            getShipmentDetailGuestShipmentUseCase.execute(
                mapOf("GUEST_SHIPMENT_CREATED" to guestShipmentCreated)
            )
                .withRetry()
                .subscribeSuccess {
                    _shipmentLiveData.setValue(it)
                }
        )
    }

    /**
     * Looks the shipment up by its group id; if guestShipmentCreated is null, the id sent is null
     * too.
     */
    fun requestShipmentDetailLoginUser() {
        addDisposable(
            getShipmentDetailUseCase.execute(
                mapOf(
                    "SHIPMENT_ID" to guestShipmentCreated?.resolveGroupId(),
                    "IS_BY_GROUP_ID" to true
                )
            )
                .withRetry()
                .subscribeSuccess {
                    _shipmentLiveData.setValue(it)
                }
        )
    }
}

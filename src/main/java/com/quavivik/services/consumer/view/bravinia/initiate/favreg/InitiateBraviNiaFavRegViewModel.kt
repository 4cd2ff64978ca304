/*
 * Drives a screen offering the DROPOFF_FAVORITE and INDOPAKET shipment types. On first load it
 * clears a badge flag, wires five Rx sources into one zip, then starts the fetches that feed them.
 * Each source is an Observable.create whose emitter is kept in a lateinit field, and the fetch
 * methods push their results into those fields. The zip combines the service list, tour flag,
 * Indopaket hours and server time into a filtered service list, a visibility flag and an
 * eligibility flag. The COD and FAQ fetches also publish their own LiveData, and a logged-in user
 * also gets the summed outstanding payment amount.
 */
package com.quavivik.services.consumer.view.bravinia.initiate.favreg

import androidx.lifecycle.LiveData
import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.data.config.entity.IndopaketInfo
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeOnComplete
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeOnResult
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult as Resource
import app.payment.usecase.GetAllPaymentsUseCase
import androidx.lifecycle.MutableLiveData
import app.config.ShipmentServicesUseCase
import app.config.GetIndopaketInfoUseCase
import app.config.FaqCategoryLinkUseCase
import app.config.CodMenuEntriesUseCase
import app.home.preference.RemoveTourUseCase as SetTourShownUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import user.SetBraviNiaBadgeUseCase
import shipment.usecase.ServerTimeUseCase
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.Calendar

class InitiateBraviNiaFavRegViewModel
    constructor(
        private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
        private val isUserLoggedUseCase: IsUserLoggedUseCase,
        private val getShipmentServicesUseCase: ShipmentServicesUseCase,
        private val hasTourBeenShownUseCase: GetTourFlagUseCase,
        setTourShownUseCase: SetTourShownUseCase,
        private val getIndopaketInfoUseCase: GetIndopaketInfoUseCase,
        private val getDateTimeNowUseCase: ServerTimeUseCase,
        private val setBraviNiaBadgeUseCase: SetBraviNiaBadgeUseCase,
        private val getCodMenuEntryUseCase: CodMenuEntriesUseCase,
        private val getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase
    ) : BaseViewModel() {

        // Set only through setUserLogged, which checkUserLoggedIn calls once the use case returns.
        // It stays false until then, so isUserLoggedIn answers false early on.
        private var isUserLogged: Boolean = false
        // These are the allowed types the zip passes to filterShipmentServices, so a service of
        // any other type, such as DROPOFF_COD, is dropped.
        val shipmentTypes = listOf(ShipmentType.DROPOFF_FAVORITE, ShipmentType.INDOPAKET)

        // Receives the summed payment amount only when the user is logged in, and stays unset
        // otherwise.
        private val outstandingPaymentSubject: SingleLiveEvent<Double> = SingleLiveEvent()
        // Moves from LOADING to either SUCCESS with the filtered list or ERROR with the zip's
        // throwable.
        private val shipmentServicesSubject: SingleLiveEvent<Resource<List<ShipmentService>>> = SingleLiveEvent()
        private val shipmentServicesState: LiveData<Resource<List<ShipmentService>>>
            get() = shipmentServicesSubject

        // fetchIndopaketInfo sets this to SUCCESS directly, apart from the zip. An Indopaket error
        // reaches only the zip and never this LiveData.
        private val indopaketInfoSubject = MutableLiveData<Resource<IndopaketInfo>>()
        private val indopaketInfoState: LiveData<Resource<IndopaketInfo>>
            get() = indopaketInfoSubject

        // True only when the zip finds the server time inside the Indopaket hours, and false on
        // any zip error.
        private val braviNiaVisibleSubject: MutableLiveData<Boolean> = MutableLiveData()
        val braviNiaVisible: LiveData<Boolean>
            get() = braviNiaVisibleSubject

        // Gets the zip's result: true when at least one allowed service is enabled and the tour
        // flag is false.
        private val braviNiaEligibilitySubject: SingleLiveEvent<Boolean> = SingleLiveEvent()

        private val codMenuEntrySubject: MutableLiveData<CodMenuEntry> = MutableLiveData()
        val codMenuEntryState: LiveData<CodMenuEntry>
            get() = codMenuEntrySubject

        private val faqCategoryLinkSubject: MutableLiveData<FaqCategoryLink> = MutableLiveData()
        val faqCategoryLink: LiveData<FaqCategoryLink>
            get() = faqCategoryLinkSubject

        fun getOutstandingPaymentAmount(): LiveData<Double> = outstandingPaymentSubject
        fun getShipmentServicesLiveData(): LiveData<Resource<List<ShipmentService>>> = shipmentServicesState
        fun getIndopaketInfoLiveData(): LiveData<Resource<IndopaketInfo>> = indopaketInfoState

        // Order matters here. loadInitialDataStreams subscribes to the zip, which assigns the
        // lateinit emitters, and only then do the fetches push into them. A result arriving before
        // assignment would throw UninitializedPropertyAccessException. The badge reset runs first
        // but does not feed the zip.
        override fun onInitialLoad() {
            super.onInitialLoad()
            setBraviNiaBadgeDisabled()
            loadInitialDataStreams()
            fetchShowTour()
            checkUserLoggedIn()
            fetchDateTimeNow()
            fetchAllData()
        }

        fun filterShipmentServices(
            services: List<ShipmentService>,
            allowedTypes: List<ShipmentType>
        ): List<ShipmentService> {
            // Keeps input order and duplicates. For example, with shipmentTypes, services
            // [INDOPAKET enabled, DROPOFF_COD enabled, DROPOFF_FAVORITE disabled] give only the
            // INDOPAKET one. An empty allowedTypes gives an empty list.
            val filtered = mutableListOf<ShipmentService>()
            services.forEach { service ->
                if (allowedTypes.any { it == service.shipmentType } && service.isEnabled) {
                    filtered.add(service)
                }
            }
            return filtered
        }

        // Assigned when the zip subscribes, and fed by fetchDateTimeNow.
        private lateinit var dateTimeNowEmitter: ObservableEmitter<DateTimeNow>

        // Feeds three of the five zip sources: services, Indopaket and COD. Once the zip has
        // emitted and completed its emitters, further calls still update the LiveData fields, but
        // the emitters drop the values.
        fun fetchAllData() {
            fetchShipmentServices()
            fetchIndopaketInfo()
            fetchCodMenuEntry()
            fetchFaqCategoryLink()
        }

        private lateinit var shipmentServicesEmitter: ObservableEmitter<List<ShipmentService>>
        fun fetchShipmentServices() {
            addDisposable(
                getShipmentServicesUseCase.execute()
                    .subscribe({
                        shipmentServicesEmitter.onNext(it)
                    }, {
                        // A failure is sent as an empty list rather than an error. The zip
                        // therefore still emits, eligibility becomes false and the service state
                        // ends as SUCCESS with no items.
                        shipmentServicesEmitter.onNext(emptyList())
                    })
            )
        }

        private lateinit var indopaketInfoEmitter: ObservableEmitter<IndopaketInfo>
        fun fetchIndopaketInfo() {
            addDisposable(
                getIndopaketInfoUseCase.execute()
                    .subscribe({ indopaket ->
                        indopaketInfoSubject.postValue(Resource(Status.SUCCESS, indopaket))
                        // Sent to the zip as well, so the operating-hours check can use it.
                        indopaketInfoEmitter.onNext(indopaket)
                    }, {
                        // tryOnError fails the whole zip, so an Indopaket error sets
                        // braviNiaVisible to false and the service state to ERROR.
                        indopaketInfoEmitter.tryOnError(it)
                    })
            )
        }

        fun fetchDateTimeNow() {
            addDisposable(
                getDateTimeNowUseCase.execute()
                    .subscribe({
                        dateTimeNowEmitter.onNext(it)
                    }, {
                        // An error here also ends the zip through its error handler.
                        dateTimeNowEmitter.onError(it)
                    })
            )
        }

        private lateinit var showTourBraviNiaEmitter: ObservableEmitter<Boolean>
        // A read failure is sent as true, which makes the zip's eligibility false.
        private fun fetchShowTour() {
            addDisposable(
                hasTourBeenShownUseCase.execute(
                    mapOf("KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_DROP_PACKAGE")
                ).subscribe(
                    { showTourBraviNiaEmitter.onNext(it) },
                    { showTourBraviNiaEmitter.onNext(true) }
                )
            )
        }

        // Outstanding payments are requested only for a logged-in user; for a guest, this path
        // never sets outstandingPaymentSubject.
        private fun checkUserLoggedIn() {
            addDisposable(isUserLoggedUseCase.execute()
                .subscribeOnResult {
                    setUserLogged(it)
                    if (it) {
                        requestOutstandingPaymentAmount()
                    }
                })
        }

        // Adds every payment's amount, so amounts 12.5 and 7.5 give 20.0. An empty list or any
        // error gives 0.0. LiveData.setValue requires the main thread, so the result must be
        // delivered there.
        fun requestOutstandingPaymentAmount() {
            addDisposable(
                getOutstandingPaymentUseCase.execute()
                    .map { payments -> payments.sumOf { it.amount } }
                    .onErrorReturnItem(0.0)
                    .subscribeOnResult { outstandingPaymentSubject.setValue(it) }
            )
        }

        // Stores false under DROP_PACKAGE_BADGE on each initial load, and its completion needs no
        // handling.
        private fun setBraviNiaBadgeDisabled() {
            addDisposable(
                setBraviNiaBadgeUseCase.execute(
                    mapOf("DROP_PACKAGE_BADGE" to false)
                ).subscribeOnComplete { }
            )
        }

        // Each source is fed by its fetch call; the zip fires once all five have delivered a value
        private fun loadInitialDataStreams() {
            // postValue lets the LOADING state be set from any thread before the sources are
            // wired.
            shipmentServicesSubject.postValue(Resource(Status.LOADING))

            // zip pairs the first item of each source. Subscribing runs every create block right
            // away, so all five emitter fields are assigned before this method returns.
            val disposable = Observable.zip(
                Observable.create { subscriber: ObservableEmitter<List<ShipmentService>> ->
                    shipmentServicesEmitter = subscriber
                },
                Observable.create { subscriber: ObservableEmitter<Boolean> ->
                    showTourBraviNiaEmitter = subscriber
                },
                Observable.create { subscriber: ObservableEmitter<IndopaketInfo> ->
                    indopaketInfoEmitter = subscriber
                },
                Observable.create { subscriber: ObservableEmitter<Boolean> ->
                    codMenuEmitter = subscriber
                },
                Observable.create { subscriber: ObservableEmitter<DateTimeNow> ->
                    dateTimeNowEmitter = subscriber
                },
                { servicesList, showTourAvailability, indopaketInfo, _, dateTime ->
                    val filteredServices = filterShipmentServices(
                        servicesList,
                        shipmentTypes
                    )
                    // The fourth value, the COD flag, is ignored, but the zip still waits for it
                    // to arrive.
                    shipmentServicesSubject.setValue(
                        Resource(
                            Status.SUCCESS,
                            filteredServices
                        )
                    )
                    braviNiaVisibleSubject.postValue(isWithinOperatingHours(indopaketInfo, dateTime))
                    // With two enabled INDOPAKET services and a tour flag of false, this gives
                    // true. An empty filtered list gives false whatever the flag.
                    filteredServices.isNotEmpty() && !showTourAvailability
                }
            )
                .subscribe(
                    {
                        braviNiaEligibilitySubject.setValue(
                            it
                        )
                        // Completing the emitters ends the zip after its one combined value, so
                        // later fetch results no longer reach it.
                        shipmentServicesEmitter.onComplete()
                        showTourBraviNiaEmitter.onComplete()
                        indopaketInfoEmitter.onComplete()
                        codMenuEmitter.onComplete()
                        dateTimeNowEmitter.onComplete()
                    },
                    {
                        // An error from any source ends the zip, and the emitters are not
                        // completed on this path.
                        braviNiaVisibleSubject.postValue(false)
                        shipmentServicesSubject.postValue(Resource(Status.ERROR, it))
                    }
                )
            addDisposable(disposable)
        }

        fun setUserLogged(isUserLogged: Boolean) {
            this.isUserLogged = isUserLogged
        }

        fun isUserLoggedIn(): Boolean = isUserLogged

        fun isWithinOperatingHours(
            indopaketInfo: IndopaketInfo,
            dateTime: DateTimeNow
        ): Boolean {
            // Calendar.getInstance uses the device's default time zone, so startHour and endHour
            // are read as hours of that zone on the server time's date. For example, a server time
            // of 10:30 with startHour 8 sets startTime to 08:00 on the same day.
            val startTime = Calendar.getInstance().apply {
                time = dateTime.serverTime
                set(Calendar.HOUR_OF_DAY, indopaketInfo.startHour ?: 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val endTime = Calendar.getInstance().apply {
                time = dateTime.serverTime
                set(Calendar.HOUR_OF_DAY, indopaketInfo.endHour ?: 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Both bounds are strict and use the date of the server time. With startHour 8
            // and endHour 17, 08:00:00.000 gives false and 08:00:00.001 gives true. If endHour is
            // not after startHour, including when both are null and default to 0, the result is
            // always false.
            return dateTime.serverTime.after(startTime.time) && dateTime.serverTime.before(endTime.time)
        }

        private lateinit var codMenuEmitter: ObservableEmitter<Boolean>
        fun fetchCodMenuEntry() {
            addDisposable(
                getCodMenuEntryUseCase.execute()
                    .subscribe({ list ->
                        val cod = list.firstOrNull { it.shipmentType == ShipmentType.DROPOFF_COD }
                        // Takes the first DROPOFF_COD entry. With none, or on error, the zip gets
                        // false and codMenuEntryState keeps its previous value.
                        if (cod != null) {
                            codMenuEntrySubject.setValue(cod)
                            codMenuEmitter.onNext(cod.isEnable)
                        } else {
                            codMenuEmitter.onNext(false)
                        }
                    }, {
                        codMenuEmitter.onNext(false)
                    })
            )
        }

        // Not part of the zip, so its result only updates faqCategoryLink.
        fun fetchFaqCategoryLink() {
            addDisposable(
                getFaqCategoryLinkUseCase.execute()
                    .subscribeOnResult { faqCategoryLinkSubject.setValue(it) }
            )
        }
    }

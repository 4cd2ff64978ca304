/*
 * Screen state for starting a pickup, driven by use cases that report login, outstanding payments,
 * shipment services, COD menu entries, FAQ links and a pickup tour flag. onStart first wires three
 * hand-fed Observables into a zip, then fires the requests whose callbacks push into those
 * Observables' emitters. onResume refreshes login and the tour flag on each resume. Outstanding
 * payment, COD entry, FAQ link and pickup favorite status reach the view through read-only
 * LiveData getters, while the zipped favorite flag lands in pickupFavoriteEnabled.
 */
package com.quavivik.services.consumer.view.pickup.initiate.favreg

import androidx.lifecycle.LiveData
import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.config.CodMenuEntriesUseCase
import app.config.FaqCategoryLinkUseCase
import app.config.ShipmentServicesUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import androidx.lifecycle.MutableLiveData
import app.ui3.StatusResult as Resource
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveTourUseCase as SetTourShownUseCase
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Takes every use case by constructor; setTourShownUseCase is a plain parameter, not a property,
 * so nothing here can call it after construction.
 */
class InitiatePickupFavRegViewModel(
    private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getShipmentServicesUseCase: ShipmentServicesUseCase,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    setTourShownUseCase: SetTourShownUseCase,
    private val getCodMenuEntryUseCase: CodMenuEntriesUseCase,
    private val getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase
) : BaseViewModel() {

    private val outstandingPaymentAmount: MutableLiveData<Double> = MutableLiveData()
    private val pickupFavoriteState: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    private val pickupFavoriteEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val codMenuEntry: MutableLiveData<CodMenuEntry> = MutableLiveData()
    private val faqCategoryLink: MutableLiveData<FaqCategoryLink> = MutableLiveData()

    /**
     * Each emitter is assigned only when the zip in subscribeFavoriteEnabledState subscribes, so
     * any call to onNext before that throws UninitializedPropertyAccessException.
     */
    private lateinit var pickupFavoriteIsEnabledEmitter: ObservableEmitter<Boolean>
    private lateinit var pickupCodIsEnabledEmitter: ObservableEmitter<Boolean>
    private lateinit var showTourPickupEmitter: ObservableEmitter<Boolean>

    /**
     * Cached for isUserLogged; stays false until the login check returns.
     */
    private var userLoggedIn: Boolean = false

    fun requestIsUserLoggedIn() {
        addDisposable(
            isUserLoggedUseCase.execute()
                .applySchedulers()
                .subscribeSingle {
                    setUserLogged(it)
                    // Payments are only loaded for a logged-in user; otherwise
                    // outstandingPaymentAmount keeps its previous value.
                    if (it) {
                        requestOutstandingPaymentAmount()
                    }
                }
        )
    }

    private fun requestOutstandingPaymentAmount() {
        // Sums every payment amount, so payments of 10.5 and 4.5 give 15.0 and an empty list gives
        // 0.0; a failed load also yields 0.0 instead of an error.
        val getOutstandingPaymentAmountSingle = getOutstandingPaymentUseCase.execute()
            .map { listPayment: List<Payment> ->
                var sumValue: Double = 0.toDouble()
                listPayment.forEach {
                    sumValue += it.amount
                }
                sumValue
            }
            .onErrorReturnItem(0.toDouble())

        addDisposable(
            getOutstandingPaymentAmountSingle
                .subscribeSingle {
                    outstandingPaymentAmount.setValue(it)
                }
        )
    }

    fun requestFaqCategoryLink() {
        addDisposable(
            getFaqCategoryLinkUseCase.execute().subscribeSingle {
                faqCategoryLink.setValue(it)
            }
        )
    }

    fun setUserLogged(isUserLogged: Boolean) {
        userLoggedIn = isUserLogged
    }

    fun requestPickupTourHasBeenShown() {
        addDisposable(
            hasTourBeenShownUseCase.execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_PICKUP"))
                .applySchedulers()
                .subscribeSingle {
                    // Feeds the third zip slot, so no combined result appears until this flag
                    // arrives.
                    showTourPickupEmitter.onNext(it)
                }
        )
    }

    private fun subscribeFavoriteEnabledState() {
        // Observable.create runs its lambda when the zip subscribes, which is what captures the
        // emitter into the field.
        val getFavoriteRegisteredObservable = Observable.create<Boolean> {
            pickupFavoriteIsEnabledEmitter = it
        }

        val getCodIsEnabledObservable = Observable.create<Boolean> {
            pickupCodIsEnabledEmitter = it
        }

        val getTourObservable = Observable.create<Boolean> {
            showTourPickupEmitter = it
        }

        // Favorite pickup is enabled when the service is on and the pickup tour has not been shown yet
        val observable = Observable.zip(
            getFavoriteRegisteredObservable,
            getCodIsEnabledObservable,
            getTourObservable
        ) { favoriteRegistered, _, hasTourBeenShown ->
            return@zip favoriteRegistered && !hasTourBeenShown
        }

        // Without a subscribeOn, the subscription is synchronous, so all three emitters are set by
        // the time this returns.
        addDisposable(
            observable
                .subscribe {
                    pickupFavoriteEnabled.setValue(it)
                    // Completing two of the zipped sources ends the zip once their buffers are
                    // empty, so a true result is reported once and later values are not combined.
                    if (it) {
                        pickupFavoriteIsEnabledEmitter.onComplete()
                        showTourPickupEmitter.onComplete()
                    }
                }
        )
    }

    /**
     * Pushes exactly one value into the COD slot per call, even on error, so the zip is never left
     * waiting on it.
     */
    fun requestCodMenuEntry() {
        addDisposable(
            getCodMenuEntryUseCase.execute()
                .subscribe(
                    { list: List<CodMenuEntry> ->
                        val entry = list.firstOrNull { it.shipmentType == ShipmentType.PICKUP_COD }

                        // codMenuEntry is only updated when a PICKUP_COD entry exists; otherwise
                        // observers keep the old value.
                        if (entry != null) {
                            codMenuEntry.setValue(entry)
                            pickupCodIsEnabledEmitter.onNext(entry.isEnable)
                        } else {
                            pickupCodIsEnabledEmitter.onNext(false)
                        }
                    },
                    {
                        pickupCodIsEnabledEmitter.onNext(false)
                    }
                )
        )
    }

    override fun onStart() {
        super.onStart()
        // Must run before the next two calls, since their callbacks write to the emitters this
        // call assigns.
        subscribeFavoriteEnabledState()
        requestShipmentServices()
        requestCodMenuEntry()
        requestFaqCategoryLink()
    }

    /**
     * Repeated on every resume, so each resume adds another tour value to the zip and rechecks
     * login.
     */
    override fun onResume() {
        super.onResume()
        requestIsUserLoggedIn()
        requestPickupTourHasBeenShown()
    }

    fun requestShipmentServices() {
        // postValue can be called off the main thread; LOADING is shown until the service list
        // arrives.
        pickupFavoriteState.postValue(Resource(Status.LOADING))

        addDisposable(
            getShipmentServicesUseCase.execute()
                .subscribe(
                    { list: List<ShipmentService> ->
                        val favoriteEnabled = list.find {
                            // A missing PICKUP_FAVORITE service, or a null isEnabled, counts as
                            // disabled.
                            it.shipmentType == ShipmentType.PICKUP_FAVORITE
                        }?.isEnabled ?: false
                        pickupFavoriteIsEnabledEmitter.onNext(favoriteEnabled)
                        pickupFavoriteState.postValue(Resource(Status.SUCCESS, favoriteEnabled))
                    },
                    {
                        // A failed load is reported as SUCCESS with false, so the view treats it
                        // like a disabled service rather than an error.
                        pickupFavoriteIsEnabledEmitter.onNext(false)
                        pickupFavoriteState.postValue(Resource(Status.SUCCESS, false))
                    }
                )
        )
    }

    fun getCodMenuEntry(): LiveData<CodMenuEntry> {
        return codMenuEntry
    }

    fun getFaqCategoryLink(): LiveData<FaqCategoryLink> {
        return faqCategoryLink
    }

    fun getOutstandingPaymentAmount(): LiveData<Double> = outstandingPaymentAmount

    fun getPickupFavoriteState(): LiveData<Resource<Boolean>> = pickupFavoriteState

    /**
     * Returns the cached flag synchronously without triggering a new check.
     */
    fun isUserLogged(): Boolean = userLoggedIn
}

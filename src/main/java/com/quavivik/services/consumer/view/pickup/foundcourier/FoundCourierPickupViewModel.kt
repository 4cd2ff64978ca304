/*
 * Loads a shipment and several remote config values in parallel, and publishes one loading,
 * success or error result once all of them have answered. Each load reports through its own
 * emitter. loadInitialData must run first because it creates those emitters, and each source has
 * to signal once before the zipped result appears. The shipment and cancel state together start a
 * minute timer that decides whether a button is visible. A poll every ten seconds pushes courier
 * positions to the map, and a per-second timer hides the snackbar.
 */
package com.quavivik.services.consumer.view.pickup.foundcourier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.config.BooleanFlagFetcher
import app.config.ConfigDataQuery
import app.config.CountConfigQuery
import app.config.DoubleConfigFetcher
import app.config.LimitConfigQuery
import app.content.BarcodeMessage
import app.home.preference.IsUserLoggedUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import account2.GetCourierUseCase
import shipment.usecase.CheckShipmentRequest
import shipment.usecase.ConfirmShipment
import shipment.usecase.ShipmentByIdAndGroup
import tracking.usecase.TrackShipmentUseCase
import app.ui4.ResourceViewModel
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.account.entity.Courier
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class FoundCourierPickupViewModel(
	logoutUseCase: Logout,
	private val isUserLoggedUseCase: IsUserLoggedUseCase,
	private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
	private val getCourierAccountUseCase: GetCourierUseCase,
	private val trackPickupUseCase: TrackShipmentUseCase,
	private val foundCourierPickupPageType: FoundCourierPickupPageType,
	private val pickupCancellationPageType: PickupCancellationPageType,
	val shipmentId: String,
	private val courierId: Int,
	val groupId: String?,
	val sameDayTrackingLimitTime: String?,
	val pickupBoosterLateInfo: String?,
	private val getBarcodeMessageUseCase: ConfigDataQuery,
	private val isSnackbarShipmentIdNeverShowUseCase: CheckShipmentRequest,
	private val setSnackbarShipmentIdShowedUseCase: ConfirmShipment,
	private val getCancelShipmentFromCourierOtwState: BooleanFlagFetcher,
	private val getCrrotwWaitDurationUseCase: LimitConfigQuery,
	private val getMinimumDriverRatingToShowUseCase: DoubleConfigFetcher,
	private val getCrrotwArrivalDurationUseCase: CountConfigQuery
) : ResourceViewModel(logoutUseCase) {

	/**
	 * Kept apart from addDisposable so tracking can be restarted or stopped on its own;
	 * requestTrackPickup, disposeTrack and onCleared dispose it.
	 */
	private var trackDisposable: io.reactivex.disposables.Disposable? = null

	/**
	 * Holds the loaded shipment with its groupId replaced by the constructor's groupId, even when
	 * that is null.
	 */
	var shipment: Shipment? = null
		private set

	/**
	 * Once set, the tracking poll uses this courier's id instead of the constructor's courierId.
	 */
	var currentCourier: Courier? = null
		private set

	/**
	 * These are assigned only when loadInitialData subscribes its zip, so any load that runs
	 * before it throws UninitializedPropertyAccessException on reaching its emitter.
	 */
	private lateinit var shipmentDetailEmitter: io.reactivex.ObservableEmitter<Shipment>
	private lateinit var courierAccountEmitter: io.reactivex.ObservableEmitter<Boolean>
	private lateinit var barcodeMessageEmitter: io.reactivex.ObservableEmitter<Boolean>
	private lateinit var cancelStateEmitter: io.reactivex.ObservableEmitter<Boolean>
	private lateinit var crrotwWaitDurationEmitter: io.reactivex.ObservableEmitter<Boolean>
	private lateinit var minimumDriverRatingEmitter: io.reactivex.ObservableEmitter<Boolean>
	private lateinit var crrotwArrivalDurationEmitter: io.reactivex.ObservableEmitter<Boolean>

	private val shipmentResultLiveData = MutableLiveData<StatusResult<Shipment>>()
	private val courierLiveData = MutableLiveData<Courier>()
	private val latLngLiveData = SingleLiveEvent<LatLng>()
	private val barcodeMessageLiveData = MutableLiveData<BarcodeMessage>()
	private val buttonVisibilityLiveData = MutableLiveData<Boolean>()
	private val snackbarVisibilityLiveData = MutableLiveData<Boolean>()

	/**
	 * Defaults stay in use until the config loads replace them; the wait duration feeds the button
	 * timer through getDateAfterDuration.
	 */
	private var crrotwWaitDuration: Int = 90
	private var crrotwArrivalDuration: Int = 180
	private var minimumDriverRating: Double = 4.0
	private var cancelState = false

	/**
	 * loadInitialData goes first so every emitter exists before the loads below can call it.
	 */
	override fun onInitialLoad() {
		super.onInitialLoad()
		loadInitialData()
		loadShipmentDetail()
		loadBarcodeMessage()
		loadCancelState()
		loadCrrotwWaitDuration()
		loadCrrotwArrivalDuration()
		loadMinimumDriverRating()
	}

	private fun loadBarcodeMessage() {
		getBarcodeMessageUseCase.buildSingle().subscribe(
			{
				barcodeMessageLiveData.setValue(it)
				// Each onNext(true) counts this source as done for the zip; an onError instead
				// fails the whole zip and the result becomes ERROR.
				barcodeMessageEmitter.onNext(true)
			},
			{
				barcodeMessageEmitter.onError(it)
			}
		).run { addDisposable(this) }
	}

	fun getBarcodeMessageLiveData(): LiveData<BarcodeMessage> {
		return barcodeMessageLiveData
	}

	private fun loadCancelState() {
		getCancelShipmentFromCourierOtwState.buildSingle().subscribe(
			{
				setCancelState(it)
				cancelStateEmitter.onNext(true)
				// Hides the button until the timer's first tick decides, and leaves it hidden when
				// the flag is false.
				buttonVisibilityLiveData.setValue(false)
				// Starts the timer only if the shipment already arrived; the mirror check in
				// loadShipmentDetail covers the opposite order.
				if (it && shipment != null) {
					initiateButtonVisibilityTimer()
				}
			},
			{
				cancelStateEmitter.onError(it)
			}
		).run {
			addDisposable(this)
		}
	}

	override fun onRetryLoad() {
		super.onRetryLoad()

		shipment?.let {
			// Follows the same rule as loadShipmentDetail: polling restarts only when the latest
			// status is not queued.
			if (!it.isLatestStatusQueued()) {
				requestTrackPickup()
			}
		}
	}

	private fun loadCrrotwArrivalDuration() {
		getCrrotwArrivalDurationUseCase.buildSingle().subscribe(
			{
				setCrrotwArrivalDuration(it)
				crrotwArrivalDurationEmitter.onNext(true)
			},
			{
				crrotwArrivalDurationEmitter.onError(it)
			}
		).run {
			addDisposable(this)
		}
	}

	fun getCrrotwArrivalDuration(): Int {
		return crrotwArrivalDuration
	}

	private fun loadCrrotwWaitDuration() {
		getCrrotwWaitDurationUseCase.buildSingle().subscribe(
			{
				setCrrotwWaitDuration(it)
				crrotwWaitDurationEmitter.onNext(true)
			},
			{
				crrotwWaitDurationEmitter.onError(it)
			}
		).run {
			addDisposable(this)
		}
	}

	fun getCrrotwWaitDuration(): Int {
		return crrotwWaitDuration
	}

	fun getFoundCourierPickupPageType(): FoundCourierPickupPageType {
		return foundCourierPickupPageType
	}

	fun getCourierLiveData(): LiveData<Courier> {
		return courierLiveData
	}

	fun getShipmentResultLiveData(): LiveData<StatusResult<Shipment>> {
		return shipmentResultLiveData
	}

	fun getMinimumDriverRating(): Double {
		return minimumDriverRating
	}

	fun getPickupCancellationPageType(): PickupCancellationPageType {
		return pickupCancellationPageType
	}

	fun getButtonVisibilityLiveData(): LiveData<Boolean> {
		return buttonVisibilityLiveData
	}

	fun getSnackbarVisibilityLiveData(): LiveData<Boolean> {
		return snackbarVisibilityLiveData
	}

	override fun onCleared() {
		super.onCleared()
		trackDisposable?.dispose()
	}

	fun getLatLngLiveData(): LiveData<LatLng> {
		return latLngLiveData
	}

	/**
	 * With zero initial delay, the first check runs at once and then once a minute. Each tick
	 * compares now with the shipment date shifted by the wait duration. If the shipment is null or
	 * that date is null, shipmentPickupDate keeps its own creation time. That time is taken after
	 * currentDate, so after() is false and the button stays hidden.
	 */
	fun initiateButtonVisibilityTimer() {
		io.reactivex.Observable
			.interval(
				0,
				1,
				TimeUnit.MINUTES
			)
			.subscribeOn(
				io.reactivex.schedulers.Schedulers.io()
			)
			.observeOn(
				io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
			)
			.safeSubscribe {
				val currentDate = Calendar
					.getInstance()
					.apply {
						time = Date()
					}
				val shipmentPickupDate = Calendar
					.getInstance()

				shipment?.getDateAfterDuration(
					getCrrotwWaitDuration()
				)?.let {
					shipmentPickupDate.time = it
				}

				buttonVisibilityLiveData.setValue(currentDate.after(shipmentPickupDate))
			}.run { addDisposable(this) }
	}

	fun initiateSnackbarTimer() {
		// Ticks count 0, 1, 2, 3 and so on; from tick 3 (about three seconds in) the snackbar is
		// hidden, and it is set to false again each second until the disposable is cleared.
		io.reactivex.Observable
			.interval(
				0,
				1,
				TimeUnit.SECONDS
			)
			.subscribeOn(
				io.reactivex.schedulers.Schedulers.io()
			)
			.observeOn(
				io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
			)
			.safeSubscribe {
				if (it >= 3) {
					snackbarVisibilityLiveData.setValue(false)
				}
			}.run { addDisposable(this) }
	}

	/**
	 * When the use case answers true, the snackbar is shown and the id is recorded through
	 * setSnackbarShowed; false hides it.
	 */
	fun checkSnackbarNeverShow(shipmentId: String) {
		isSnackbarShipmentIdNeverShowUseCase.execute(
			mapOf(
				"SHIPMENT_ID" to shipmentId
			)
		).safeSubscribe {
			snackbarVisibilityLiveData.setValue(it)
			if (it) {
				setSnackbarShowed(shipmentId)
			}
		}.run {
			addDisposable(this)
		}
	}

	fun disposeTrack() = trackDisposable?.dispose()

	/**
	 * The String courierId parameter shadows the Int property of the same name.
	 */
	fun loadCourierAccount(courierId: String) {
		val courierAccountDisposable = getCourierAccountUseCase
			.execute(
				mapOf(
					"COURIER_ID" to courierId
				)
			)
			.subscribe(
				{ courier ->
					courierLiveData.setValue(courier)
					currentCourier = courier

					courierAccountEmitter.onNext(true)
				},
				{
					courierAccountEmitter.onError(it)
				}
			)
		addDisposable(courierAccountDisposable)
	}

	fun loadShipmentDetail() {
		// A null or blank groupId queries by shipmentId: for groupId "" this gives isByGroupId
		// false and valueParam shipmentId. Otherwise the group id is sent as SHIPMENT_ID with
		// isByGroupId true.
		val isByGroupId = !groupId.isNullOrBlank()
		val valueParam = if (groupId.isNullOrBlank()) shipmentId else groupId
		val shipmentDisposable = getShipmentDetailUseCase
			.execute(
				mapOf(
					"SHIPMENT_ID" to valueParam,
					"IS_BY_GROUP_ID" to isByGroupId,
				)
			)
			.subscribe(
				{ shp ->
					shipment = shp.copy(
						groupId = groupId
					)

					// The zip forwards this copy as its success value, so the result also carries
					// the constructor's groupId.
					shipmentDetailEmitter.onNext(
						shp.copy(
							groupId = groupId
						)
					)

					// A queued shipment is never polled from here; onRetryLoad applies the same
					// check.
					if (!shp.isLatestStatusQueued()) {
						requestTrackPickup()
					}

					val courierNote = shp.getLastCourierNote()
					// The last courier note is used as the courier id. With no note, the courier
					// source is signalled directly so the zip is not left waiting.
					courierNote?.let {
						loadCourierAccount(it)
					} ?: courierAccountEmitter.onNext(true)

					// The button timer starts here if the cancel state had already loaded when the
					// shipment arrived; otherwise loadCancelState starts it.
					if (cancelState) {
						initiateButtonVisibilityTimer()
					}
				},
				{
					shipmentDetailEmitter.onError(it)
				}
			)

		addDisposable(shipmentDisposable)
	}

	fun requestTrackPickup() {
		// Disposing the previous poll first keeps repeated calls from running several polls at
		// once.
		trackDisposable?.dispose()

		val disposableTrackPickup =
			io.reactivex.Observable.interval(
				/* initialDelay = */ 0,
				/* period = */ 10,
				/* unit = */ TimeUnit.SECONDS
			).flatMapSingle {
				// Read on every tick, so a courier loaded later changes the id from the next
				// request on.
				val courierId = currentCourier?.id ?: this.courierId

				trackPickupUseCase
					.execute(
						mapOf(
							"SHIPMENT_ID" to if (groupId.isNullOrBlank()) shipmentId else groupId,
							"COURIER_ID" to courierId.toString()
						)
					)
			}.subscribeOn(
				/* scheduler = */ io.reactivex.schedulers.Schedulers.io()
			).observeOn(
				/* scheduler = */ io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
			)

		trackDisposable = disposableTrackPickup.safeSubscribe {
			// Each tracked position reaches the map as a single event.
			latLngLiveData.postValue(it)
		}
	}

	/**
	 * Blocks the calling thread until the use case answers.
	 */
	fun isUserLogged(): Boolean = isUserLoggedUseCase.isUserLoggedBlocking()

	/**
	 * Only stores the flag; unlike loadCancelState, it starts no timer.
	 */
	fun setCancelState(value: Boolean) {
		this.cancelState = value
	}

	fun setCrrotwArrivalDuration(value: Int) {
		crrotwArrivalDuration = value
	}

	fun setCrrotwWaitDuration(value: Int) {
		crrotwWaitDuration = value
	}

	fun setSnackbarShowed(shipmentId: String) {
		setSnackbarShipmentIdShowedUseCase.execute(
			mapOf(
				"SHIPMENT_ID" to shipmentId
			)
		).safeSubscribe { }.run {
			addDisposable(this)
		}
	}

	private fun loadInitialData() {
		// LOADING is posted before the zip subscribes, so observers see it before any load can
		// finish.
		shipmentResultLiveData.setValue(StatusResult(Status.LOADING))

		// Emits the shipment once every initial request has reported through its emitter
		val disposables = io.reactivex.Observable.zip(
			io.reactivex.Observable.create<Shipment> {
				// Observable.create runs this block when zip subscribes, synchronously on this
				// call, so the emitter is set before loadInitialData returns.
				shipmentDetailEmitter = it
			},
			io.reactivex.Observable.create<Boolean> {
				courierAccountEmitter = it
			},
			io.reactivex.Observable.create<Boolean> {
				barcodeMessageEmitter = it
			},
			io.reactivex.Observable.create<Boolean> {
				cancelStateEmitter = it
			},
			io.reactivex.Observable.create<Boolean> {
				crrotwWaitDurationEmitter = it
			},
			io.reactivex.Observable.create<Boolean> {
				minimumDriverRatingEmitter = it
			},
			io.reactivex.Observable.create<Boolean> {
				crrotwArrivalDurationEmitter = it
			},
			combineShipment
		)
			.subscribe(
				{ shp ->
					shipmentResultLiveData.setValue(StatusResult(Status.SUCCESS, shp))
				},
				{
					// One failing source ends the zip, and the result becomes this single ERROR.
					shipmentResultLiveData.setValue(StatusResult(Status.ERROR, it))
				}
			)
		addDisposable(disposables)
	}

	private fun loadMinimumDriverRating() {
		getMinimumDriverRatingToShowUseCase.buildSingle()
			.subscribe(
				{
					minimumDriverRating = it
					minimumDriverRatingEmitter.onNext(true)
				},
				{
					minimumDriverRatingEmitter.onError(it)
				}
			).run { addDisposable(this) }
	}

	companion object {
		/**
		 * Keeps only the shipment; the six Booleans serve only to make the zip wait for every
		 * load.
		 */
		private val combineShipment = {
				shipment: Shipment,
				_: Boolean,
				_: Boolean,
				_: Boolean,
				_: Boolean,
				_: Boolean,
				_: Boolean ->
			shipment
		}
	}
}

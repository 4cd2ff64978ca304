/*
 * Drives the claim detail screen: it loads one claim by its id, decides whether the feedback form
 * is shown, submits feedback, and fetches FAQ links, claim-fund info, shipment services and server
 * time, exposing results as LiveData. Feedback visibility comes from a zip of two Singles: one
 * completed by hand through a stored emitter, the other the claim-feedback config. loadClaimDetail
 * and checkFeedbackEligibility complete that stored emitter, so createEmitterClaimFeedback has to
 * run before either of them, as onLoadFinished does. Every subscription is registered through
 * addDisposable.
 */
package com.quavivik.services.consumer.view.claim.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.quavivik.services.consumer.data.config.entity.ClaimFeedback
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.data.config.entity.InfoTotalClaimFunds
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.data.shipment.entity.SubmitClaimFeedbackRequest
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.balance.detail.poin.transaction.DetailTransactionViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import app.config.ClaimFeedbackUseCase
import app.config.CodMenuEntriesUseCase
import app.config.FaqCategoryLinkUseCase
import app.config.HomeMenuListQuery
import app.config.InfoTotalClaimFundsListQuery
import app.config.ShipmentServicesUseCase
import app.ui4.ResourceViewModel
import shipment.usecase.ServerTimeUseCase
import shipment.usecase.SubmitClaimFeedbackUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import usecase.ClaimDetailUseCase
import app.util.orTrue
import im.SchedulerTransformer

class ClaimDetailViewModel(
    logoutUseCase: Logout,
    private val getClaimDetailUseCase: ClaimDetailUseCase,
    private val claimId: String,
    private val getClaimFeedbackUseCase: ClaimFeedbackUseCase,
    private val submitFeedbackClaimUseCase: SubmitClaimFeedbackUseCase,
    private val getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase,
    private val getInfoTotalClaimFundsUseCase: InfoTotalClaimFundsListQuery,
    private val getHomeMenusUseCase: HomeMenuListQuery,
    private val getShipmentServicesUseCase: ShipmentServicesUseCase,
    private val getCodMenuEntryUseCase: CodMenuEntriesUseCase,
    private val getDateTimeNowUseCase: ServerTimeUseCase
) : ResourceViewModel(logoutUseCase) {

    /**
     * Set when the Single.create inside createEmitterClaimFeedback is subscribed; each call
     * replaces it, and a Single emits only once, so a fresh zip is needed before each push.
     */
    private lateinit var isFeedbackAlreadySubmittedEmitter: SingleEmitter<Boolean>
    /**
     * Holds the last request passed to submitFeedback, kept even if that submission fails.
     */
    var submitFeedbackRequest: SubmitClaimFeedbackRequest? = null
        private set

    /**
     * Cleared by the screen once a feedback submission succeeds.
     */
    var isNotFirstTime = true

    /**
     * Moves from LOADING to SUCCESS or ERROR on each loadClaimDetail call.
     */
    private val claimDetailEmitter =
        MutableLiveData<StatusResult<ClaimDetail>>()
    fun getClaimDetailLiveData(): LiveData<StatusResult<ClaimDetail>> = claimDetailEmitter

    private val feedbackVisibilityEmitter = SingleLiveEvent<Boolean>()
    fun getFeedbackVisibilityLiveData(): LiveData<Boolean> = feedbackVisibilityEmitter

    private val submitFeedbackStatusEmitter = MutableLiveData<StatusResult<Unit>>()
    val submitFeedbackStatusLiveData: LiveData<StatusResult<Unit>>
        get() = submitFeedbackStatusEmitter

    private val faqCategoryLinkEmitter = MutableLiveData<FaqCategoryLink>()
    val faqCategoryLinkLiveData: LiveData<FaqCategoryLink>
        get() = faqCategoryLinkEmitter

    private val shipmentServicesEmitter = MutableLiveData<List<ShipmentService>>()

    private val dateTimeNowEmitter = MutableLiveData<DateTimeNow>()
    val dateTimeNowLiveData: LiveData<DateTimeNow>
        get() = dateTimeNowEmitter

    /**
     * Filled by getInfoTotalClaimFunds; stays empty until that call succeeds.
     */
    var infoTotalClaimFundsList: List<InfoTotalClaimFunds> = emptyList()

    override fun onInitialLoad() {
        super.onInitialLoad()
        getInfoTotalClaimFunds()
        getShipmentServices()
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        createEmitterClaimFeedback()
        loadClaimDetail()
        requestFaqCategoryLink()
    }

    fun createEmitterClaimFeedback() {
        addDisposable(
            Single.zip(
                Single.create<Boolean> {
                    // Only captures the emitter; the zip stays pending until something calls
                    // onSuccess on it.
                    isFeedbackAlreadySubmittedEmitter = it
                },
                getClaimFeedbackUseCase.execute(),
                { isLogin: Boolean, claimFeedbackEligibility: ClaimFeedback ->
                    isLogin && claimFeedbackEligibility.status
                }
            )
                .subscribeOnSuccess {
                    // Feedback shows only when both inputs are true, e.g. a pushed true with
                    // config status false gives false, which hides it.
                    setFeedbackVisible(it)
                }
        )
    }

    fun checkFeedbackEligibility() {
        createEmitterClaimFeedback()

        // Reads the latest claim already held in the LiveData rather than reloading it, and does
        // not recheck the claim status that loadClaimDetail requires.
        val isFeedbackSubmitted = getClaimDetailLiveData().value?.data?.isFeedbackSubmitted.orTrue()

        // Pushes the negated flag: a claim with isFeedbackSubmitted false pushes true, which the
        // zip then combines with the config status.
        isFeedbackAlreadySubmittedEmitter.onSuccess(!isFeedbackSubmitted)
    }

    fun getInfoTotalClaimFunds() {
        val disposable = getInfoTotalClaimFundsUseCase.execute().subscribeOnSuccess { data ->
            infoTotalClaimFundsList = data
        }

        addDisposable(disposable)
    }

    fun requestFaqCategoryLink() {
        // The link is only set on success, so on failure the LiveData keeps its previous value.
        val disposable = getFaqCategoryLinkUseCase.execute().subscribeOnSuccess { data ->
            faqCategoryLinkEmitter.setValue(data)
        }

        addDisposable(disposable)
    }

    /**
     * Combines four sources with Single.zip, so nothing is emitted unless all four succeed; the
     * home menu shipment types are first filtered down to those equal to the value of some
     * ShipmentType, e.g. three menu types of which one matches no ShipmentType leave two.
     */
    fun getShipmentServices() {
        addDisposable(
            Single.zip(
                getHomeMenusUseCase.execute().flatMap { homeMenus ->
                    Single.just(
                        homeMenus.map { homeMenu ->
                            homeMenu.shipmentType
                        }.filter { shipmentType ->
                            ShipmentType.values().any { it.value == shipmentType }
                        }
                    )
                },
                getShipmentServicesUseCase.execute(),
                getCodMenuEntryUseCase.execute(),
                getDateTimeNowUseCase.execute(),
                { shipmentTypes, services, codMenuEntries, dateTimeNow ->
                    val shipmentServices = DetailTransactionViewModel.buildShipmentServices(shipmentTypes, services, codMenuEntries)
                    // Services and server time travel together so both LiveData values are set in
                    // the same callback.
                    Pair(shipmentServices, dateTimeNow)
                }
            )
                .compose(SchedulerTransformer())
                .subscribeOnSuccess { (services, dateTimeNow) ->
                    shipmentServicesEmitter.setValue(services)
                    dateTimeNowEmitter.setValue(dateTimeNow)
                }
        )
    }

    fun loadClaimDetail() {
        // LOADING is emitted before the request so observers can show progress while the claim is
        // fetched.
        claimDetailEmitter.setValue(StatusResult(Status.LOADING))

        val params = mapOf("CLAIM_ID" to claimId)

        addDisposable(
            getClaimDetailUseCase.execute(params)
                .compose(SchedulerTransformer())
                .subscribe(
                    { claimDetail ->
                        // Feedback is possible only when it was not submitted yet and the claim has one of these statuses.
                        val isFeedbackVisible = claimDetail.isFeedbackSubmitted.not() &&
                            (
                                claimDetail.claimStatusId == ClaimStatus.APPROVED ||
                                    claimDetail.claimStatusId == ClaimStatus.REJECTED ||
                                    claimDetail.claimStatusId == ClaimStatus.PAID ||
                                    claimDetail.claimStatusId == ClaimStatus.REJECT
                                )
                        // Example: status PAID and not yet submitted pushes true; an already
                        // submitted claim pushes false whatever its status.
                        isFeedbackAlreadySubmittedEmitter.onSuccess(isFeedbackVisible)
                        claimDetailEmitter.setValue(StatusResult(Status.SUCCESS, claimDetail))
                    },
                    { throwable ->
                        isFeedbackAlreadySubmittedEmitter.onSuccess(false)
                        // Pushing false on failure still completes the pending zip, so feedback is
                        // hidden rather than left undecided.
                        claimDetailEmitter.setValue(StatusResult(Status.ERROR, throwable))
                    }
                )
        )
    }

    fun submitFeedback(submitClaimFeedbackRequest: SubmitClaimFeedbackRequest) {
        // Stored before the call so it stays readable after the result arrives.
        submitFeedbackRequest = submitClaimFeedbackRequest
        submitFeedbackStatusEmitter.setValue(StatusResult(Status.LOADING))

        addDisposable(
            submitFeedbackClaimUseCase.execute(
                mapOf(
                    "SUBMIT_FEEDBACK_CLAIM_REQUEST" to submitClaimFeedbackRequest
                )
            )
                .subscribe(
                    {
                        // Success carries no data; only the status is emitted.
                        submitFeedbackStatusEmitter.setValue(StatusResult(Status.SUCCESS))
                    },
                    { throwable ->
                        submitFeedbackStatusEmitter.setValue(StatusResult(Status.ERROR, throwable))
                    }
                )
        )
    }

    fun setFeedbackVisible(isShow: Boolean) {
        feedbackVisibilityEmitter.setValue(isShow)
    }
}

/*
 * Loads the data for the referral screen from many use cases into LiveData fields and combines the
 * referral detail, the activities, the bonus and two stored tour flags into one summary.
 * onInitialLoad first builds a zip whose four Single.create sources store their emitters in
 * lateinit fields, then starts the detail and invitee requests, and onLoadFinished starts the
 * rest. Each callback sets its LiveData, and the four zipped ones also push into their emitter.
 * The summary and the tour flags therefore publish only after all six sources succeed. Tour-flag
 * writes and the referral code update report back through their own LiveData.
 */
package com.quavivik.services.consumer.view.referral

import account2.GetInviteeInfoUseCase
import account2.GetReferralDetailUseCase
import account2.ValidateReferralCodeUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.quavivik.services.consumer.data.config.entity.CommonReferralDetail
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.domain.account.entity.InviteeInfo
import com.quavivik.services.consumer.domain.referral.ReferralDetail
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonus
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as safeSubscribeComplete
import app.config.CommonReferralDetailQuery
import app.config.FaqCategoryLinkUseCase
import app.config.GetMetaConfig
import app.config.ItemQuery
import app.config.SettingsConfigQuery
import app.content.QuaviVikBenefits
import app.content.ReferralProgramHighlight
import app.content.UserTestimonials
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import shipment.usecase.GetPeriodSummary
import shipment.usecase.ReferralBonusByPeriodRequest
import app.util2.ScheduleUtils
import app.util.orFalse
import app.domain.voucher.ReferralActivities
import java.util.Date

/**
 * logoutUseCase goes only to ResourceViewModel; the other use cases are kept for the request
 * methods below.
 */
class ReferralViewModel(
    logoutUseCase: Logout,
    private val getReferralDetailUseCase: GetReferralDetailUseCase,
    private val getDradaNexInfoUseCase: GetInviteeInfoUseCase,
    private val getCommonReferralDetailUseCase: CommonReferralDetailQuery,
    private val getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase,
    private val getReferralActivitiesUseCase: GetPeriodSummary,
    private val getReferralBonusUseCase: ReferralBonusByPeriodRequest,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: RemoveTourUseCase,
    private val getQuaviVikBenefitsUseCase: ItemQuery,
    private val getUserTestimonialsUseCase: SettingsConfigQuery,
    private val referralCodeUpdateUseCase: ValidateReferralCodeUseCase,
    private val getReferralProgramHighlightUseCase: GetMetaConfig
) : ResourceViewModel(logoutUseCase) {

    /**
     * These four are assigned only when the zip in createEmitterWTReferral subscribes to the
     * matching Single.create source, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var referralDetailSubmittedEmitter: SingleEmitter<ReferralDetail>
    /**
     * Carries Unit because the zip drops this value; only the fact that the common detail call
     * finished matters.
     */
    private lateinit var commonReferralDetailSubmittedEmitter: SingleEmitter<Unit>
    private lateinit var referralActivitiesSubmittedEmitter: SingleEmitter<ReferralActivities>
    private lateinit var referralBonusSubmittedEmitter: SingleEmitter<ReferralBonus>

    private val referralDetailData = MutableLiveData<ReferralDetail>()
    private val commonReferralDetailData = MutableLiveData<StatusResult<CommonReferralDetail>>()
    private val inviteeInfoData = MutableLiveData<InviteeInfo>()
    private val faqCategoryLinkData = MutableLiveData<FaqCategoryLink>()
    private val referralActivitiesData = MutableLiveData<ReferralActivities>()
    private val referralBonusData = MutableLiveData<ReferralBonus>()
    /**
     * first is whether the walkthrough tour was shown, second whether the pop-up banner was shown;
     * the zip and the two set methods write it.
     */
    private val tourShownStatusData = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Set only from the zip, so it holds detail, activities and bonus from the same load.
     */
    private val referralSummarySubject = SingleLiveEvent<Triple<ReferralDetail, ReferralActivities, ReferralBonus>>()
    private val quaviVikBenefitsData = MutableLiveData<QuaviVikBenefits>()
    private val userTestimonialsData = MutableLiveData<UserTestimonials>()
    private val referralCodeUpdateSubject = SingleLiveEvent<StatusResult<Boolean>>()
    private val referralProgramHighlightData = MutableLiveData<ReferralProgramHighlight>()

    /**
     * The emitters must exist before requestReferralDetail, because its callback calls
     * referralDetailSubmittedEmitter.onSuccess.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        createEmitterWTReferral()
        requestReferralDetail()
        requestDradaNexInfo()
    }

    val commonReferralDetailLiveData: LiveData<StatusResult<CommonReferralDetail>>
        get() = commonReferralDetailData

    val faqCategoryLinkLiveData: LiveData<FaqCategoryLink>
        get() = faqCategoryLinkData

    val tourShownStatusLiveData: LiveData<Pair<Boolean, Boolean>>
        get() = tourShownStatusData

    val quaviVikBenefitsLiveData: LiveData<QuaviVikBenefits>
        get() = quaviVikBenefitsData

    val referralActivitiesLiveData: LiveData<ReferralActivities>
        get() = referralActivitiesData

    val referralBonusLiveData: LiveData<ReferralBonus>
        get() = referralBonusData

    val referralCodeUpdateLiveData: LiveData<StatusResult<Boolean>>
        get() = referralCodeUpdateSubject

    val referralDetailLiveData: LiveData<ReferralDetail>
        get() = referralDetailData

    val inviteeInfoLiveData: LiveData<InviteeInfo>
        get() = inviteeInfoData

    val referralProgramHighlightLiveData: LiveData<ReferralProgramHighlight>
        get() = referralProgramHighlightData

    val referralSummaryLiveData: SingleLiveEvent<Triple<ReferralDetail, ReferralActivities, ReferralBonus>>
        get() = referralSummarySubject

    val userTestimonialsLiveData: LiveData<UserTestimonials>
        get() = userTestimonialsData

    /**
     * loadCommonReferralDetail, requestReferralActivities and requestReferralBonus feed the other
     * three emitters, so the summary cannot publish until these calls also report back.
     */
    override fun onLoadFinished() {
        super.onLoadFinished()
        loadCommonReferralDetail()
        getFaqCategoryLink()
        requestReferralActivities()
        requestReferralBonus()
        requestQuaviVikBenefits()
        requestUserTestimonials()
        requestReferralProgramHighlight()
    }

    fun getFaqCategoryLink() {
        addDisposable(
            getFaqCategoryLinkUseCase.buildSingle()
                .safeSubscribe { faqCategoryLinkData.setValue(it) }
        )
    }

    fun loadCommonReferralDetail() {
        // LOADING is posted before the request starts, so observers can show progress until
        // SUCCESS or ERROR replaces it.
        commonReferralDetailData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getCommonReferralDetailUseCase.execute().asPageLoadEventSource().subscribe(
                { commonReferralDetail ->
                    commonReferralDetailData.setValue(StatusResult(Status.SUCCESS, commonReferralDetail))
                    // Both the success and error branches release this emitter, so a failed common
                    // detail call still lets the summary through.
                    commonReferralDetailSubmittedEmitter.onSuccess(Unit)
                },
                { errorResponse ->
                    commonReferralDetailData.setValue(StatusResult(Status.ERROR, errorResponse))
                    // The emitter still fires so the combined referral stream is not blocked
                    commonReferralDetailSubmittedEmitter.onSuccess(Unit)
                }
            )
        )
    }

    fun requestQuaviVikBenefits() {
        addDisposable(
            getQuaviVikBenefitsUseCase.buildSingle()
                .safeSubscribe { quaviVikBenefitsData.setValue(it) }
        )
    }

    fun requestReferralActivities() {
        val currentDate = Date()
        // The pattern keeps only month and year, so the request covers the whole current month.
        val timeFormat = "MM-yyyy"
        val formattedTime = ScheduleUtils.formatDate(currentDate, timeFormat)
        // The same period map shape is built in requestReferralBonus, so activities and bonus
        // cover the same month.
        val params = mapOf("period" to formattedTime)
        addDisposable(
            getReferralActivitiesUseCase.execute(params).asPageLoadEventSource().safeSubscribe {
                referralActivitiesData.setValue(it)
                // A Single emits once, so only the first success reaches the zip; a repeat call
                // just updates the LiveData.
                referralActivitiesSubmittedEmitter.onSuccess(it)
            }
        )
    }

    fun requestReferralBonus() {
        val currentDate = Date()
        val timeFormat = "MM-yyyy"
        val formattedTime = ScheduleUtils.formatDate(currentDate, timeFormat)
        val params = mapOf("period" to formattedTime)
        addDisposable(
            getReferralBonusUseCase.execute(params).asPageLoadEventSource().safeSubscribe {
                referralBonusData.setValue(it)
                // Same as the activities callback: this feeds the last zip source, and later
                // successes only update referralBonusData.
                referralBonusSubmittedEmitter.onSuccess(it)
            }
        )
    }

    fun updateReferralCode(referralCode: String) {
        // The result goes out as LOADING, then SUCCESS with the Boolean from the use case or ERROR
        // with the Throwable.
        referralCodeUpdateSubject.setValue(StatusResult(Status.LOADING))
        addDisposable(
            referralCodeUpdateUseCase.execute(mapOf("REFERRAL_CODE" to referralCode))
                .subscribe(
                    {
                        // The Boolean result of the use case is passed through unchanged for the
                        // view to read.
                        referralCodeUpdateSubject.setValue(StatusResult(Status.SUCCESS, it))
                    },
                    { throwable ->
                        referralCodeUpdateSubject.setValue(
                            StatusResult(Status.ERROR, throwable)
                        )
                    }
                )
        )
    }

    fun requestReferralDetail() {
        addDisposable(
            getReferralDetailUseCase.buildSingle().safeSubscribe {
                // The emitter is fed before the LiveData; both get the same ReferralDetail
                // instance.
                referralDetailSubmittedEmitter.onSuccess(it)
                referralDetailData.setValue(it)
            }
        )
    }

    fun requestDradaNexInfo() {
        addDisposable(
            getDradaNexInfoUseCase.buildSingle().safeSubscribe {
                // The invitee info goes only to its LiveData and takes no part in the combined
                // summary.
                inviteeInfoData.setValue(it)
            }
        )
    }

    fun requestReferralProgramHighlight() {
        addDisposable(
            getReferralProgramHighlightUseCase.buildSingle().safeSubscribe {
                referralProgramHighlightData.setValue(it)
            }
        )
    }

    fun requestSetUserAlreadyGetReferralPopUpBanner() {
        val tourStatusPair = tourShownStatusData.value
        // The walkthrough flag is read before the write and kept as is. If no flags are loaded
        // yet, the value is null and orFalse gives false, so (null) becomes (false, true); (true,
        // false) becomes (true, true).
        val isReferralWTBeenShown = tourStatusPair?.first.orFalse()
        addDisposable(
            setTourShownUseCase.execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_REFERRAL_POP_UP_BANNER_BEEN_SHOWN"))
                .safeSubscribeComplete {
                    // The pair is replaced only after the completable finishes, so the LiveData
                    // never shows the banner as shown before the flag is stored.
                    tourShownStatusData.setValue(Pair(isReferralWTBeenShown, true))
                }
        )
    }

    fun requestSetUserAlreadyGetReferralTour() {
        val tourStatusPair = tourShownStatusData.value
        // Mirrors the banner method: the banner flag is kept, defaulting to false when no pair
        // exists yet, and only the walkthrough flag becomes true.
        val isReferralPopUpBeenShown = tourStatusPair?.second.orFalse()
        addDisposable(
            setTourShownUseCase.execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_WALKTHROUGH_REFERRAL_TOUR_BEEN_SHOWN"))
                .safeSubscribeComplete {
                    // Written after the completable finishes; for example (false, true) becomes
                    // (true, true).
                    tourShownStatusData.setValue(Pair(true, isReferralPopUpBeenShown))
                }
        )
    }

    fun requestUserTestimonials() {
        addDisposable(
            getUserTestimonialsUseCase.buildSingle().safeSubscribe {
                // Testimonials feed only their LiveData and do not take part in the zip.
                userTestimonialsData.setValue(it)
            }
        )
    }

    // Combines the tour flags with the values later pushed through the submitted emitters
    fun createEmitterWTReferral() {
        // The zip emits once, after both stored tour flags are read and all four emitters have
        // fired. The last four sources never finish on their own; they wait for the request
        // callbacks to call onSuccess.
        addDisposable(
            Single.zip(
                hasTourBeenShownUseCase.execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_WALKTHROUGH_REFERRAL_TOUR_BEEN_SHOWN")),
                hasTourBeenShownUseCase.execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_REFERRAL_POP_UP_BANNER_BEEN_SHOWN")),
                Single.create<ReferralDetail> { referralDetailSubmittedEmitter = it },
                Single.create<Unit> { commonReferralDetailSubmittedEmitter = it },
                Single.create<ReferralActivities> { referralActivitiesSubmittedEmitter = it },
                Single.create<ReferralBonus> { referralBonusSubmittedEmitter = it }
            ) { isTourBeenShown,
                isPopUpBannerBeenShown,
                referralDetail,
                _,
                referralActivities,
                referralBonus ->
                Pair(
                    Pair(isTourBeenShown, isPopUpBannerBeenShown),
                    Triple(referralDetail, referralActivities, referralBonus)
                )
            }.asPageLoadEventSource().safeSubscribe { data ->
                val tourStatusPair = data.first
                // The common detail value was dropped in the zip, so the summary Triple holds only
                // detail, activities and bonus.
                val summary = data.second
                // The tour flags are published together with the summary, so an observer sees both
                // from the same completed load.
                tourShownStatusData.setValue(tourStatusPair)
                referralSummarySubject.setValue(summary)
            }
        )
    }
}

/*
 * Looks up through one preference use case whether the claim tour has been shown, publishes the
 * answer as an event, and records the tour as shown through a second use case. The lookup runs on
 * initial load. The screen observes getTourShownLiveData and calls setClaimTourShown itself. Both
 * calls pass the same one-entry key map, so they read and write the same flag, and each
 * subscription is handed to addDisposable.
 */
package com.quavivik.services.consumer.view.claim.selectclaim

import androidx.lifecycle.LiveData
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import app.ui3.SingleLiveEvent
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp

class SelectClaimViewModel(
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: RemoveTourUseCase
) : BaseViewModel() {

    /**
     * Carries the looked-up flag to the observer, and the lookup's result is the only thing
     * written to it here.
     */
    private val tourShownState = SingleLiveEvent<Boolean>()

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestClaimTourHasBeenShown()
    }

    fun getTourShownLiveData(): LiveData<Boolean> {
        return tourShownState
    }

    fun requestClaimTourHasBeenShown() {
        addDisposable(
            hasTourBeenShownUseCase.buildSingle(
                mapOf(Pair("KEY_OF_TOUR", "KEY_HAS_TOUR_BEEN_SHOWN_CLAIM_V2"))
            )
                .safeSubscribe {
                    tourShownState.setEvent(it)
                }
        )
    }

    fun setClaimTourShown() {
        addDisposable(
            setTourShownUseCase.buildSingle(
                mapOf(Pair("KEY_OF_TOUR", "KEY_HAS_TOUR_BEEN_SHOWN_CLAIM_V2"))
            ).safeSubscribeNoOp()
        )
    }
}

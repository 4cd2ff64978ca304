/*
 * Loads the data for the rules-and-rewards screen and exposes it as read-only LiveData.
 * onInitialLoad starts both requests at once. The rules request publishes a LOADING status, then
 * SUCCESS with the data or ERROR with the throwable. The reward-detail request publishes only
 * successful values. Each subscription is handed to addDisposable, so its lifetime is tied to the
 * base view model.
 */
package com.quavivik.services.consumer.view.calreza.rulesreward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.data.config.entity.MissionRewardDetail
import com.quavivik.services.consumer.domain.shipment.entity.RulesAndMissionRewardCalreZa
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import app.config.MissionRewardDetailUseCase
import app.ui3.StatusResult
import shipment.usecase.GetRewardBoardUseCase

class CalreZaRulesRewardViewModel(
    private val getRulesMissionAndRewardCalreZaUseCase: GetRewardBoardUseCase,
    private val getMissionRewardDetailUseCase: MissionRewardDetailUseCase
) : BaseViewModel() {

    /**
     * Kept private and mutable; observers receive only the LiveData views returned by the getters
     * below.
     */
    private val rulesAndMissionRewardLiveData = MutableLiveData<StatusResult<RulesAndMissionRewardCalreZa>>()
    private val missionRewardDetailLiveData = MutableLiveData<MissionRewardDetail>()

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestRulesAndMissionReward()
        requestMissionRewardDetail()
    }

    fun getMissionRewardDetailLiveData(): LiveData<MissionRewardDetail> = missionRewardDetailLiveData

    fun getRulesAndMissionRewardLiveData(): LiveData<StatusResult<RulesAndMissionRewardCalreZa>> =
        rulesAndMissionRewardLiveData

    fun requestMissionRewardDetail() {
        // Only a success handler is given here, so a failed detail request publishes nothing and
        // the detail container keeps its previous state.
        getMissionRewardDetailUseCase.execute()
            .asPageLoadEventSource()
            .subscribeSuccess { missionRewardDetailLiveData.setValue(it) }
            .also(::addDisposable)
    }

    fun requestRulesAndMissionReward() {
        // LOADING is set synchronously before the request starts, so an observer sees it before
        // any result; setValue requires the main thread.
        rulesAndMissionRewardLiveData.setValue(StatusResult(Status.LOADING))
        // Both callbacks call setValue, so they must be delivered on the main thread; a failure is
        // wrapped as ERROR instead of being thrown.
        getRulesMissionAndRewardCalreZaUseCase.execute()
            .asPageLoadEventSource()
            .subscribe(
                { rulesMissionAndRewardCalreZa ->
                    rulesAndMissionRewardLiveData.setValue(
                        StatusResult(
                            Status.SUCCESS,
                            rulesMissionAndRewardCalreZa
                        )
                    )
                },
                { throwable ->
                    rulesAndMissionRewardLiveData.setValue(StatusResult(Status.ERROR, throwable))
                }
            )
            .also(::addDisposable)
    }
}

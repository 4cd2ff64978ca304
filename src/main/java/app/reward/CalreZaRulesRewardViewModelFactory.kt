/*
 * Creates CalreZaRulesRewardViewModel from two use cases that the base factory's component injects
 * in init, so create must not run before that injection. It casts the new model to whatever class
 * is requested and throws if the cast fails.
 */
package app.reward

import androidx.lifecycle.ViewModel
import app.config.MissionRewardDetailUseCase
import com.quavivik.services.consumer.view.calreza.rulesreward.CalreZaRulesRewardViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.GetRewardBoardUseCase

class CalreZaRulesRewardViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getRulesMissionAndRewardCalreZaUseCase: GetRewardBoardUseCase

    @Inject
    lateinit var getMissionRewardDetailUseCase: MissionRewardDetailUseCase

    init {
        // Fills the injected use cases
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            CalreZaRulesRewardViewModel(
                getRulesMissionAndRewardCalreZaUseCase,
                getMissionRewardDetailUseCase
            )
        )
    }
}

/*
 * Supplies ReferralBonusDetailInviterViewModel instances with three use cases filled in by
 * dependency injection. The injector sets the fields while the factory is constructed, and create
 * then hands the same three instances to every view model it builds.
 */
package app.referral.binding

import androidx.lifecycle.ViewModel
import account2.GetReferralDetailUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.referral.detail.inviter.ReferralBonusDetailInviterViewModel
import javax.inject.Inject
import shipment.usecase.BonusRecapByMonthRequest
import shipment.usecase.ReferralBonusDetailRequest

class ReferralBonusDetailInviterViewModelFactory : BaseViewModelFactory() {
    /**
     * The lateinit fields are filled here, so they are set before create can run.
     */
    init {
        component.inject(this)
    }

    @Inject
    lateinit var getReferralBonusDetailUseCase: ReferralBonusDetailRequest

    @Inject
    lateinit var getReferralBonusDetailInviterUseCase: BonusRecapByMonthRequest

    @Inject
    lateinit var getReferralDetailUseCase: GetReferralDetailUseCase

    /**
     * modelClass is not used to choose what to build; if it is not a supertype of
     * ReferralBonusDetailInviterViewModel, Class.cast throws ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        ReferralBonusDetailInviterViewModel(
            getReferralBonusDetailUseCase,
            getReferralBonusDetailInviterUseCase,
            getReferralDetailUseCase
        )
    )!!
}

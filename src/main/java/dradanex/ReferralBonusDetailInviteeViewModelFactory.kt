/*
 * Builds ReferralBonusDetailInviteeViewModel from three use cases that the shared component
 * injects into this factory when it is constructed. create always returns that one view model
 * type. Class.cast throws ClassCastException when the requested class cannot hold it.
 */
package dradanex

import account2.GetReferralDetailUseCase
import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.referral.detail.invitee.ReferralBonusDetailInviteeViewModel
import javax.inject.Inject
import shipment.usecase.BonusStatusUseCase
import shipment.usecase.ReferralBonusDetailRequest

class ReferralBonusDetailInviteeViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getReferralBonusDetailUseCase: ReferralBonusDetailRequest

    @Inject
    lateinit var getReferralBonusDetailInviteeUseCase: BonusStatusUseCase

    @Inject
    lateinit var getReferralDetailUseCase: GetReferralDetailUseCase

    init {
        // Runs in init, so all three lateinit fields are set before create can read them.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            ReferralBonusDetailInviteeViewModel(
                getReferralBonusDetailUseCase,
                getReferralBonusDetailInviteeUseCase,
                getReferralDetailUseCase
            )
        )
    }
}

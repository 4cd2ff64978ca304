/*
 * Creates the referral bonus detail pager view model from three injected use cases. The
 * constructor injects the fields, and create passes them to a new
 * ReferralBonusDetailPagerViewModel whatever class is requested.
 */
package app.referral2

import androidx.lifecycle.ViewModel
import app.config.GetDefaultSettings
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.referral.detail.pager.ReferralBonusDetailPagerViewModel
import javax.inject.Inject
import shipment.usecase.MonthlyReportPageUseCase
import shipment.usecase.ShipmentMonthlyPageUseCase

class ReferralBonusDetailPagerViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getReferralBonusDetailInviterMonthlyUseCase: MonthlyReportPageUseCase

    @Inject
    lateinit var getReferralBonusDetailInviteeMonthlyUseCase: ShipmentMonthlyPageUseCase

    @Inject
    lateinit var getReferralBonusDetailTooltipUseCase: GetDefaultSettings

    init {
        // Must run before create, because create reads the lateinit fields and would throw if they
        // were still unset.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // cast throws ClassCastException if modelClass is not ReferralBonusDetailPagerViewModel or
        // one of its supertypes.
        return modelClass.cast(
            ReferralBonusDetailPagerViewModel(
                getReferralBonusDetailInviterMonthlyUseCase,
                getReferralBonusDetailInviteeMonthlyUseCase,
                getReferralBonusDetailTooltipUseCase
            )
        )
    }
}

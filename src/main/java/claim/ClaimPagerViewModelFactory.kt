/*
 * Builds the claim pager view model from three use cases that are injected into lateinit fields.
 * component.inject in init must run before create reads those fields, or the read throws. create
 * ignores which class is asked for and casts the one model it builds, so a different class throws
 * ClassCastException.
 */
package claim

import androidx.lifecycle.ViewModel
import app.payment.usecase.GetAllPaymentsUseCase
import com.quavivik.services.consumer.view.claim.pager.ClaimPagerViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import usecase.ClaimApprovalBadgeUseCase
import usecase.ClaimEligibilityUseCase

class ClaimPagerViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase

    @Inject
    lateinit var getClaimApprovalBadgeUseCase: ClaimEligibilityUseCase

    @Inject
    lateinit var putClaimApprovalBadgeUseCase: ClaimApprovalBadgeUseCase

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            ClaimPagerViewModel(
                getOutstandingPaymentUseCase,
                getClaimApprovalBadgeUseCase,
                putClaimApprovalBadgeUseCase
            )
        )
    }
}

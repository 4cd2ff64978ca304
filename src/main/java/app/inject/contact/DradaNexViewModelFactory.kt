/*
 * Builds the referral invitee transaction view model from two use cases. The view model factory
 * asks the injection component to fill the lateinit fields in init, and create later passes them
 * straight into the view model constructor.
 */
package app.inject.contact

import androidx.lifecycle.ViewModel
import app.config.CommonReferralDetailQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.referral.invitee.DradaNexTransactionViewModel
import shipment.usecase.TransactionDoneRequest

class DradaNexViewModelFactory : BaseViewModelFactory() {

    lateinit var getCommonReferralDetailUseCase: CommonReferralDetailQuery
    lateinit var getReferralInviteesRankUseCase: TransactionDoneRequest

    init {
        // create reads both lateinit fields, so they must be set before it runs; reading one that
        // is still unset throws UninitializedPropertyAccessException.
        component.inject(this)
    }

    /**
     * Always builds DradaNexTransactionViewModel, whatever modelClass asks for. cast throws
     * ClassCastException if modelClass cannot hold that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            DradaNexTransactionViewModel(
                getCommonReferralDetailUseCase,
                getReferralInviteesRankUseCase
            )
        )
    }
}

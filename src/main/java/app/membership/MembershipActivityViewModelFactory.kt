/*
 * Builds a MembershipActivityViewModel from its single lateinit use-case field, which must be set
 * before create runs or reading it throws.
 */
package app.membership

import androidx.lifecycle.ViewModel
import app.config.GetNewMembershipPageUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.membership.MembershipActivityViewModel

class MembershipActivityViewModelFactory : BaseViewModelFactory() {

    init {
        component.inject(this)
    }

    lateinit var newMembershipPageUseCase: GetNewMembershipPageUseCase

    /**
     * The cast throws unless modelClass accepts a MembershipActivityViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            MembershipActivityViewModel(
                newMembershipPageUseCase
            )
        )
    }
}

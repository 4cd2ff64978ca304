/*
 * Supplies the membership activity with a single flag, fetched once on initial load, that says
 * whether the new membership page should be shown.
 */
package com.quavivik.services.consumer.view.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.GetNewMembershipPageUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle

class MembershipActivityViewModel(private val getNewMembershipPageUseCase: GetNewMembershipPageUseCase) : BaseViewModel() {
    /**
     * Private mutable holder, exposed read-only through newMembershipPageLiveData. It has no value
     * until the use case succeeds, so observers receive nothing before then.
     */
    private val newMembershipPage = MutableLiveData<Boolean>()

    val newMembershipPageLiveData: LiveData<Boolean>
        get() = newMembershipPage

    override fun onInitialLoad() {
        super.onInitialLoad()
        getNewMembershipPage()
    }

    private fun getNewMembershipPage() {
        addDisposable(
            getNewMembershipPageUseCase.execute() subscribeSingle {
                newMembershipPage.value = it
            }
        )
    }
}

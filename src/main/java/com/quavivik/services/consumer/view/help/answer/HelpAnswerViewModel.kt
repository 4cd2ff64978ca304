/*
 * Requests the support contact link on first load and exposes it as read-only LiveData, which
 * HelpAnswerFragment reads when a button acts. Only a successful result is written, so helpLink
 * stays null until then.
 */
package com.quavivik.services.consumer.view.help.answer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.HelpLinkQuery
import com.quavivik.services.consumer.data.config.entity.HelpLink
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

public class HelpAnswerViewModel(private val getHelpLinkUseCase: HelpLinkQuery) : BaseViewModel() {
    private val helpLinkData: MutableLiveData<HelpLink> = MutableLiveData()

    public val helpLink: LiveData<HelpLink>
        get() = helpLinkData

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestHelpLink()
    }

    /**
     * Each call adds a new subscription, and a later success overwrites the stored link.
     */
    public fun requestHelpLink() {
        addDisposable(
            getHelpLinkUseCase
                .execute()
                .subscribeSuccess {
                    helpLinkData.setValue(it)
                },
        )
    }
}

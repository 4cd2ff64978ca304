/*
 * Gives the fragment a base URL from config and an access token through LiveData. onInitialLoad
 * loads the config first, stores its url and then fetches the token, publishing LOADING and then
 * SUCCESS or ERROR. refreshToken remembers the current token, removes the stored one and fetches
 * again. A fetched token equal to the remembered one is published as a "Session Expired" error.
 */
package com.quavivik.services.consumer.view.voucher.uv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.config.MelneLorConfigQuery
import melnelor.MelneLorCompletableUseCase
import melnelor.MelneLorStringUseCase

class MelneLorViewModel(
    private val getMelneLorAccessTokenUseCase: MelneLorStringUseCase,
    private val removeMelneLorAccessTokenUseCase: MelneLorCompletableUseCase,
    private val getMelneLorConfigUseCase: MelneLorConfigQuery
) : BaseViewModel() {

    /**
     * Token that was shown before the last refresh. While it is null, any fetched token counts as
     * new.
     */
    private var previousToken: String? = null
    var baseUrl: String? = null
        private set
    private val accessTokenResult = MutableLiveData<Resource<String>>()
    val accessTokenLiveData: LiveData<Resource<String>> = accessTokenResult

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadConfig()
    }

    private fun fetchAccessToken() {
        accessTokenResult.value = Resource(Status.LOADING)

        // Receiving the same token as before the refresh means the session has expired
        val disposable = getMelneLorAccessTokenUseCase.execute()
            .subscribe({
                // For example, refreshing while token "a" is shown and fetching "a" again yields
                // ERROR instead of reloading the same page.
                if (it != previousToken) {
                    accessTokenResult.value = Resource(Status.SUCCESS, it)
                } else {
                    previousToken = null
                    accessTokenResult.value = Resource(Status.ERROR, Exception("Session Expired"))
                }
            }, {
                accessTokenResult.value = Resource(Status.ERROR, it)
            })

        addDisposable(disposable)
    }

    /**
     * A config failure is published as a token ERROR, so the fragment's error page covers it. The
     * token fetch starts only after baseUrl has been set.
     */
    private fun loadConfig() {
        val disposable = getMelneLorConfigUseCase.execute()
            .subscribe({
                baseUrl = it.url
                fetchAccessToken()
            }, {
                accessTokenResult.value = Resource(Status.ERROR, it)
            })
        addDisposable(disposable)
    }

    fun refreshToken() {
        // Captured before the stored token is removed, so fetchAccessToken can spot an unchanged
        // token. It is null when no data was published yet.
        previousToken = accessTokenResult.value?.data
        addDisposable(
            removeMelneLorAccessTokenUseCase.execute()
                .safeSubscribe {
                    fetchAccessToken()
                }
        )
    }
}

/*
 * Fetches the privacy-policy list when the screen first loads and publishes it through read-only
 * LiveData. Observers read getPolicies, and requestPrivacyPolicy can be called again to reload.
 */
package com.quavivik.services.consumer.view.profile.privacypolicy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import app.config.PrivacyPolicyAltListFetcher

class PrivacyPolicyViewModel(
  private val getPrivacyPolicyUseCase: PrivacyPolicyAltListFetcher
) : BaseViewModel() {

  private val policies = MutableLiveData<List<PrivacyPolicy>>()

  override fun onInitialLoad() {
    super.onInitialLoad()
    requestPrivacyPolicy()
  }

  /**
   * Exposes the mutable holder as LiveData so that only this class can set it.
   */
  fun getPolicies(): LiveData<List<PrivacyPolicy>> = policies

  fun requestPrivacyPolicy() {
    // Only success is handled here. The subscription is passed to addDisposable, and setValue
    // means the result must arrive on the main thread.
    addDisposable(getPrivacyPolicyUseCase.execute().subscribeSuccess {
      policies.setValue(it)
    })
  }
}

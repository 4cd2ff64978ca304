/*
 * Loads the claim provisions and the terms-and-conditions claim content on the screen's first load
 * and publishes each through read-only LiveData backed by a private mutable holder. Both use-case
 * streams pass through asPageLoadEventSource, and their subscriptions are handed to addDisposable.
 * A failed provisions request still publishes a value, so observers are not left waiting. The
 * content request registers only a success handler.
 */
package com.quavivik.services.consumer.view.claim.termscondition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.ClaimProvisionsUseCase
import app.config.TncClaimContentQuery
import com.quavivik.services.consumer.data.config.entity.ClaimProvisions
import com.quavivik.services.consumer.data.config.entity.TncClaimContent
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle

class TermsConditionClaimViewModel(
  private val getClaimProvisionsUseCase: ClaimProvisionsUseCase,
  private val getTncClaimContentUseCase: TncClaimContentQuery
) : BaseViewModel() {

  private val claimProvisionsLiveData: MutableLiveData<ClaimProvisions> = MutableLiveData()
  private val tncClaimContentLiveData: MutableLiveData<TncClaimContent> = MutableLiveData()

  val claimProvisions: LiveData<ClaimProvisions>
    get() = claimProvisionsLiveData

  val tncClaimContent: LiveData<TncClaimContent>
    get() = tncClaimContentLiveData

  /**
   * The two loads start one after the other but run independently, so neither result waits for the
   * other.
   */
  override fun onInitialLoad() {
    super.onInitialLoad()

    loadClaimProvisions()
    loadTncClaimContent()
  }

  /**
   * Public so the screen can reload provisions; each call registers another subscription with
   * addDisposable.
   */
  fun loadClaimProvisions() = addDisposable(
    getClaimProvisionsUseCase.execute()
      .asPageLoadEventSource()
      .subscribe(
        ::onClaimProvisionsLoaded,
        ::onClaimProvisionsError
      )
  )

  private fun onClaimProvisionsLoaded(claimProvisions: ClaimProvisions) {
    // setValue must run on the main thread, so the result has to be delivered there.
    claimProvisionsLiveData.setValue(claimProvisions)
  }

  // On failure, fall back to empty provisions
  private fun onClaimProvisionsError(throwable: Throwable) {
    // The throwable is dropped, and observers get a provisions object built from three empty
    // lists.
    claimProvisionsLiveData.setValue(
      ClaimProvisions(
        arrayListOf(),
        arrayListOf(),
        arrayListOf()
      )
    )
  }

  /**
   * Each call adds a new subscription, so repeated calls can publish content more than once.
   */
  fun loadTncClaimContent() {
    addDisposable(
      getTncClaimContentUseCase.execute()
        .asPageLoadEventSource()
        .subscribeSingle {
          onTncClaimContentLoaded(it)
        }
    )
  }

  private fun onTncClaimContentLoaded(content: TncClaimContent) {
    tncClaimContentLiveData.setValue(content)
  }
}

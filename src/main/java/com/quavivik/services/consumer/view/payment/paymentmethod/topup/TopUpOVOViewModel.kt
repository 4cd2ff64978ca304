/*
 * Loads OVO top-up instructions through GetPaymentOptionsUseCase when the view model first loads
 * and publishes them for TopUpOVOFragment to observe.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.topup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.usecase.GetPaymentOptionsUseCase
import app.payment10.OvoTopUpInstruction
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeTo

class TopUpOVOViewModel(
  private val getOVOTopUpInstructionUseCase: GetPaymentOptionsUseCase
): BaseViewModel() {

  private val instructions = MutableLiveData<List<OvoTopUpInstruction>>()
  fun getInstructions(): LiveData<List<OvoTopUpInstruction>> = instructions
  override fun onInitialLoad() {
    super.onInitialLoad()
    requestOVOTopUpInstruction()
  }

  /**
   * Public so a caller can re-run the load.
   */
  fun requestOVOTopUpInstruction() {
    addDisposable(
      getOVOTopUpInstructionUseCase.execute()
        .asPageLoadEventSource()
        .subscribeTo {
          // Each emission replaces the whole list rather than appending to it.
          instructions.value = it
        }
    )
  }
}

/*
 * Shows feedback reason strings as tappable rows and tracks which ones the user picked; each tap
 * flips the row's look, updates selectedReasons and, if that list changed, calls the construction
 * callback.
 */
package com.quavivik.services.consumer.view.claim.detail

import android.view.View
import com.quavivik.services.consumer.R
import app.ui.binding.FeedbackReasonBinding
import app.ui4.ItemAdapter

class FeedbackClaimAdapter(
  feedbackReasons: List<String>,
  private val onStateFeedbackReasonChange: () -> Unit,
) : ItemAdapter<String>(
  feedbackReasons.toMutableList(),
  R.layout.feedback_claim_list_row
) {

  var selectedReasons: MutableList<String> = mutableListOf()

  init {
    viewConfigurator = { item: String, view: View ->
      FeedbackReasonBinding.bind(view).apply {
        // A row shows selected only when an equal, non-blank string is in selectedReasons, so a
        // blank reason never does.
        val isSelected = selectedReasons.firstOrNull { it == item }.isNullOrBlank().not()
        reasonLayout.isSelected = isSelected
        checkIcon.isSelected = isSelected
        reasonText.text = item
        reasonCard.setOnClickListener {
          // The flipped checkIcon state is read back to decide whether the reason is added or
          // removed.
          checkIcon.isSelected = !checkIcon.isSelected
          reasonLayout.isSelected = !reasonLayout.isSelected
          updateSelectedReasons(item, checkIcon.isSelected)
        }
      }
    }
  }

  private fun updateSelectedReasons(reason: String, isAdded: Boolean) {
    if (isAdded) {
      val isContainReason = selectedReasons.firstOrNull { it == reason }.isNullOrBlank().not()
      // Already selected: nothing changes and no callback is fired
      if (isContainReason) return
      selectedReasons.add(reason)
    } else {
      selectedReasons.remove(reason)
    }
    onStateFeedbackReasonChange.invoke()
  }
}

/*
 * Shows a bottom sheet where the user rates a claim GOOD, ORDINARY or BAD, ticks reasons and
 * writes a note. Factory.create stores the entity, reasons, flag and callbacks, and setupViews
 * binds them into the views and wires the listeners. Picking another emotion swaps claimFeedback
 * for a copy with no reasons and an empty note, then rebinds. The send and cancel callbacks
 * receive the sheet itself, so callers read claimFeedback and feedbackAdapter.selectedReasons from
 * it.
 */
package com.quavivik.services.consumer.view.claim.detail

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.claim.ClaimFeedbackEntity
import app.ui.binding.SelectionFeedbackClaimDetailDialogBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui4.ViewBindingProvider

open class FeedbackClaimDialogFragment :
  BaseSheetDialogFragment(),
  ViewBindingProvider<SelectionFeedbackClaimDetailDialogBinding> {

  override lateinit var binding: SelectionFeedbackClaimDetailDialogBinding

  var claimFeedback: ClaimFeedbackEntity? = null
  private var onSendClicked: ((dialog: FeedbackClaimDialogFragment) -> Unit)? = null
  private var onCancelCallback: ((dialog: FeedbackClaimDialogFragment) -> Unit)? = null

  /**
   * Built on first use from the reason string array in resources; setupViews replaces its items
   * with feedbackReasons when create was given a list.
   */
  val feedbackAdapter by lazy {
    FeedbackClaimAdapter(
      feedbackReasons = resources.getStringArray(R.array.feedback_claim_reasons).toMutableList(),
      onStateFeedbackReasonChange = {
        updateSendButtonState()
      }
    )
  }

  private var isKeyboardShown = false

  private var feedbackReasons: List<String>? = null

  private var isPPOB: Boolean = false

  /**
   * The feedback, reasons, flag and callbacks are set only by create. A sheet that the framework
   * rebuilds after the activity is recreated has none of them, so it closes itself.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflateBinding(inflater, container).root
  }

  override fun getLayoutResId(): Int = R.layout.selection_feedback_claim_detail_dialog

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SelectionFeedbackClaimDetailDialogBinding {
    return SelectionFeedbackClaimDetailDialogBinding.inflate(inflater, container, false).also {
      binding = it
    }
  }

  override fun setupViews() {
    super.setupViews()

    bindClaimFeedback()

    // The peek height is 99% of the whole display, e.g. 2000 px gives 1980, so the sheet opens
    // almost fully expanded.
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val percentageMultiplier = 0.99f
    val peekHeight = (screenHeight * percentageMultiplier).toInt()

    bottomSheetBehavior.peekHeight = peekHeight

    binding.run {
      includeSelectionFeedbackClaim.let { feedbackClaim ->
        rvListFeedbackClaim.run {
          adapter = feedbackAdapter
          layoutManager = LinearLayoutManager(requireContext())
        }

        feedbackReasons?.let {
          feedbackAdapter.setItems(it)
        }

        feedbackClaim.goodText.text = if (isPPOB) getString(R.string.general_cool) else getString(R.string.feedback_claim_good_label)

        feedbackClaim.goodCard.setOnClickListener {
          selectEmotion("GOOD")
        }
        feedbackClaim.badCard.setOnClickListener {
          selectEmotion("BAD")
        }
        feedbackClaim.normalCard.setOnClickListener {
          selectEmotion("ORDINARY")
        }

        btnSend.setOnClickListener {
          onSendClicked?.invoke(this@FeedbackClaimDialogFragment)
        }

        updateFieldHint()
        // The hint is cleared while the field has focus and restored on leaving it only if nothing
        // was typed.
        edtSomethingToFix.setOnFocusChangeListener { _, hasFocus ->
          if (hasFocus) edtSomethingToFix.hint = ""
          else {
            if (edtSomethingToFix.text.toString().isBlank()) updateFieldHint()
          }
        }
        txtFeedbackClaimTitle.text = if (isPPOB) getString(R.string.ppob_payment_detail_feedback_title)
        else getString(R.string.feedback_claim_title_label)

        txtSomethingToFixLabel.text = if (isPPOB) getString(R.string.feedback_ppob_something_to_fix_label)
        else getString(R.string.feedback_something_to_fix_label)

        rootContainer.viewTreeObserver.addOnGlobalLayoutListener {
          val r = Rect()
          rootContainer.getWindowVisibleDisplayFrame(r)
          val screenHeight = rootContainer.rootView.height

          // This is the part of the root view below the visible frame; a 2000 px root with the
          // visible bottom at 1200 gives 800, above the 300 px threshold, so the keyboard counts
          // as shown.
          val keypadHeight = screenHeight - r.bottom

          if (keypadHeight > screenHeight * 0.15) { // Assume keyboard is shown
            // isKeyboardShown makes the scroll to the note field happen once per keyboard
            // appearance rather than on every layout pass.
            if (!isKeyboardShown) {
              isKeyboardShown = true
              nsvContent.post {
                nsvContent.scrollTo(0, edtSomethingToFix.bottom)
              }
            }
          } else {
            isKeyboardShown = false
          }
        }
      }
    }
  }

  private fun updateFieldHint() {
    binding.edtSomethingToFix.hint = if (isPPOB) getString(R.string.feedback_ppob_something_to_fix_hint_label) else getString(R.string.feedback_something_to_fix_field_hint)
  }

  private fun updateSendButtonState() {
    // Send is enabled only when at least one reason is ticked; an emotion or a note alone is not
    // enough.
    val isEnable = feedbackAdapter.selectedReasons.isEmpty().not()
    binding.btnSend.isEnabled = isEnable
  }

  private fun bindClaimFeedback() {
    val feedbackClaim = binding.includeSelectionFeedbackClaim
    binding.edtSomethingToFix.setText(
      claimFeedback?.note
    )
    // A fresh mutable copy, so ticks in the adapter do not write into the entity's list.
    feedbackAdapter.selectedReasons = claimFeedback?.feedbackReasons?.toMutableList() ?: mutableListOf()
    feedbackClaim.badLayout.isSelected = claimFeedback?.feedbackEmotion == "BAD"
    feedbackClaim.normalLayout.isSelected = claimFeedback?.feedbackEmotion == "ORDINARY"
    feedbackClaim.goodLayout.isSelected = claimFeedback?.feedbackEmotion == "GOOD"

    // In PPOB mode the label follows the emotion, with no emotion falling to the normal message;
    // otherwise BAD and ORDINARY share one label and GOOD or none use the other.
    binding.txtListFeedbackLabel.text = if (isPPOB) {
      when {
        feedbackClaim.badLayout.isSelected -> getString(R.string.ppob_payment_detail_feedback_bad_message_label)
        feedbackClaim.goodLayout.isSelected -> getString(R.string.ppob_payment_detail_feedback_cool_message_label)
        else -> getString(R.string.ppob_payment_detail_feedback_normal_message_label)
      }
    } else if (feedbackClaim.badLayout.isSelected || feedbackClaim.normalLayout.isSelected) {
      getString(R.string.feedback_claim_list_bad_label)
    } else {
      getString(R.string.feedback_claim_list_label)
    }

    updateSendButtonState()
  }

  private fun selectEmotion(emotion: String) {
    // With a null claimFeedback the copy below stays null, so tapping an emotion card changes
    // nothing visible.
    val isEmotionChanged = emotion != claimFeedback?.feedbackEmotion
    if (!isEmotionChanged) return
    claimFeedback = claimFeedback?.copy(
      feedbackEmotion = emotion,
      feedbackReasons = emptyList(),
      note = String()
    )
    bindClaimFeedback()
    // Every row redraws because each row's ticked state depends on selectedReasons, which
    // bindClaimFeedback just reset.
    feedbackAdapter.notifyDataSetChanged()
  }

  override fun onCancel(dialog: DialogInterface) {
    // Only a cancel such as a back press or a tap outside reaches this callback; a dismiss from
    // code does not call onCancel.
    onCancelCallback?.invoke(this)
  }

  companion object Factory {
    /**
     * The properties set here are not saved, which is why a sheet recreated by the framework
     * dismisses itself in onCreate.
     */
    fun create(
      claimFeedbackEntity: ClaimFeedbackEntity,
      onButtonSendClicked: ((dialog: FeedbackClaimDialogFragment) -> Unit),
      onCancelDialogCallBack: ((dialog: FeedbackClaimDialogFragment) -> Unit),
      feedbackReasons: List<String>? = null,
      isPPOB: Boolean = false,
    ): FeedbackClaimDialogFragment {
      return FeedbackClaimDialogFragment().apply {
        claimFeedback = claimFeedbackEntity
        onSendClicked = onButtonSendClicked
        onCancelCallback = onCancelDialogCallBack
        this.feedbackReasons = feedbackReasons
        this.isPPOB = isPPOB
      }
    }
  }
}

/*
 * Dialog telling the user that a same-day schedule is unavailable, with two variants chosen by
 * fromPaymentPage. newInstance stores the schedule text, time limit, mode flag and two click
 * callbacks on the fragment. initViews then reads them to set visibility, texts and listeners, so
 * it depends on binding having been assigned by inflateBinding. Cancel and continue only run the
 * caller's callbacks and leave dismissal to the caller, while the close icon dismisses the dialog
 * itself.
 */
package com.quavivik.services.consumer.view.sameday.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SameDayScheduleNotAvailableDialogBinding
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R

class SameDayScheduleNotAvailableDialog : BaseDialogFragment(), ViewBindingProvider<SameDayScheduleNotAvailableDialogBinding> {

  override lateinit var binding: SameDayScheduleNotAvailableDialogBinding

  private var selectedSchedule: String? = null

  private var fromPaymentPage: Boolean = false

  private var onContinueClick: () -> Unit = {}

  private var onCancelClick: () -> Unit = {}

  private var timeLimit: String = ""

  companion object {
    @SuppressWarnings("kotlin:S107")
    fun newInstance(
      selectedSchedule: String? = null,
      onContinueClick: () -> Unit,
      onCancelClick: () -> Unit,
      fromPaymentPage: Boolean = false,
      timeLimit: String = ""
    ): SameDayScheduleNotAvailableDialog {

      return SameDayScheduleNotAvailableDialog().apply {
        this.selectedSchedule = selectedSchedule
        this.onContinueClick = onContinueClick
        this.onCancelClick = onCancelClick
        this.fromPaymentPage = fromPaymentPage
        this.timeLimit = timeLimit
      }
    }
  }

  private fun handleCancelClick(view: View) {
    onCancelClick()
  }

  private fun handleContinueClick(view: View) {
    onContinueClick()
  }

  private fun handleCloseClick(view: View) {
    dialog?.dismiss()
  }

  override fun initViews() {
    super.initViews()
    setWidthPercentage(85)
    makeWindowTransparent()

    // The payment variant shows the close icon instead of the cancel button. The other variant
    // shows cancel and hides close.
    binding.closeImage.visibility = if (fromPaymentPage) View.VISIBLE else View.GONE
    binding.cancelButton.visibility = if (fromPaymentPage) View.GONE else View.VISIBLE
    if (fromPaymentPage) {
      // Colons in the time limit become dots before formatting, for example "14:00" becomes
      // "14.00" in the title.
      binding.titleText.text = getString(R.string.same_day_schedule_invalid_title, timeLimit.replace(":", "."))
      binding.descriptionText.text = getString(R.string.same_day_schedule_invalid_description)
      binding.continueButton.text = getString(R.string.general_continue_to_pay)
    }

    // A null schedule leaves scheduleLayout at the visibility defined in its layout.
    selectedSchedule?.let {
      binding.scheduleLayout.visibility = View.VISIBLE
      binding.scheduleText.text = it
    }

    binding.cancelButton.setOnClickListener { handleCancelClick(it) }
    binding.continueButton.setOnClickListener { handleContinueClick(it) }
    binding.closeImage.setOnClickListener { handleCloseClick(it) }
    // Touches outside the dialog do not dismiss it.
    dialog?.setCanceledOnTouchOutside(false)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflateBinding(inflater, container).root
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SameDayScheduleNotAvailableDialogBinding {
    binding = SameDayScheduleNotAvailableDialogBinding.inflate(inflater, container, false)
    return binding
  }

  /**
   * No resource id is given because the view comes from inflateBinding.
   */
  override fun getLayoutResId(): Int = -1
}

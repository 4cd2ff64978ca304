/*
 * Shows a dialog at 90 percent width on a transparent window background with two tap targets:
 * llNeedHelp dismisses and then runs the gotoFaqPage callback, while ivCloseDialog only dismisses.
 * The callback arrives through newInstance and is kept in a field rather than in arguments.
 */
package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentRejectAdjustmentSuccessDialogBinding
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider

class FaqDialogFragment : BaseDialogFragment(), ViewBindingProvider<FragmentRejectAdjustmentSuccessDialogBinding> {

  /**
   * Null when the fragment was created without newInstance; the safe call then makes the FAQ tap
   * only dismiss.
   */
  private var gotoFaqPage: (() -> Unit?)? = null

  companion object {
    fun newInstance(
      gotoFaqPage: () -> Unit,
    ) = FaqDialogFragment().apply {
      this.gotoFaqPage = gotoFaqPage
    }
  }

  override lateinit var binding: FragmentRejectAdjustmentSuccessDialogBinding

  private fun onFaqButtonClick(view: View) {
    // Dismiss runs before the callback, so the dialog is already closing when gotoFaqPage starts.
    this.dismiss()
    gotoFaqPage?.invoke()
  }

  private fun onCloseButtonClick(view: View) {
    this.dismiss()
  }

  override fun initViews() {
    super.initViews()
    setWidthPercentage(percentage = 90)
    binding.llNeedHelp.setOnClickListener(::onFaqButtonClick)
    binding.ivCloseDialog.setOnClickListener(::onCloseButtonClick)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflateBinding(inflater, container).root
    // The window background is cleared to transparent so only the inflated layout's own background
    // shows.
    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    return view
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentRejectAdjustmentSuccessDialogBinding.inflate(inflater, container, false).also { binding = it }

  override fun getLayoutResId(): Int = -1
}

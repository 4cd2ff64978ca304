/*
 * Shows a sheet dialog whose content comes from RejectAdjustmentDialogBinding, inflated in
 * onCreateView and kept in binding. After the base setup, setupViews makes the dialog cancelable
 * both by the back key and by a touch outside it.
 */
package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RejectAdjustmentDialogBinding
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui4.ViewBindingProvider

class SysaLinSheetDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<RejectAdjustmentDialogBinding> {
  override lateinit var binding: RejectAdjustmentDialogBinding

  override fun setupViews() {
    super.setupViews()
    dialog?.setCanceledOnTouchOutside(true)
    dialog?.setCancelable(true)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The binding is inflated without attaching to container, and its root becomes the fragment's
    // view.
    return inflateBinding(inflater, container).root
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    RejectAdjustmentDialogBinding.inflate(inflater, container, false).also { binding = it }

  override fun getLayoutResId(): Int = -1

  companion object {
    /**
     * Takes and sets no arguments, so every instance starts the same.
     */
    fun newInstance() = SysaLinSheetDialogFragment()
  }
}

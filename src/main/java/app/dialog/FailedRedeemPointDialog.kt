/*
 * Bottom sheet whose only wired action is its positive button, inflated through
 * FailedRedeemPointDialogBinding. The click handler comes in as a constructor argument that
 * defaults to a no-op. setupViews hooks the button to it, so a tap passes this dialog instance to
 * the handler.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FailedRedeemPointDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

open class FailedRedeemPointDialog(
    private val onButtonClicked: (dialog: FailedRedeemPointDialog) -> Unit = {}
) : BaseSheetDialogFragment(),
    ViewBindingProvider<FailedRedeemPointDialogBinding> {

    override lateinit var binding: FailedRedeemPointDialogBinding

    companion object {}

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FailedRedeemPointDialogBinding {
        binding = FailedRedeemPointDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutResId(): Int = R.layout.failed_redeem_point_dialog_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateBinding(inflater, container).root

    override fun setupViews() {
        super.setupViews()
        setupEvents()
    }

    private fun setupEvents() {
        binding.btnPositive.setOnClickListener(::onButtonClick)
    }

    // Nothing here dismisses the sheet. The callback receives the dialog itself, so it can dismiss
    // it or act on it.
    private fun onButtonClick(view: View) {
        onButtonClicked(this)
    }

}

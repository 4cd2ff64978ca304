/*
 * Shows a bottom sheet of privacy policy messages from a string array, opened fully expanded and
 * closable only through its close button because cancelling is switched off.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.PrivacyPolicyDialogBinding
import app.ui4.ViewBindingProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class PrivacyPolicyDialogFragment : BaseSheetDialogFragment() ,
    ViewBindingProvider<PrivacyPolicyDialogBinding> {

    override lateinit var binding: PrivacyPolicyDialogBinding

    override fun getLayoutResId() = R.layout.privacy_policy_dialog_fragment

    override fun setupViews() {
        super.setupViews()
        //prevent closing dialog on back press
        isCancelable = false
        // Starts expanded so the whole list shows without dragging.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The item list comes from the feedback_privacy_policy_messages array resource.
        binding.autoOl.setItem(
            requireContext().resources.getStringArray(
                R.array.feedback_privacy_policy_messages))
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View? {
        // The binding is stored before its rootAlias view is returned.
        return inflateBinding(inflater, container).rootAlias
    }

    override fun inflateBinding(inflater: LayoutInflater,
        container: ViewGroup?
    ): PrivacyPolicyDialogBinding {
        binding = PrivacyPolicyDialogBinding.inflate(inflater, container, false)
        return binding
    }

}

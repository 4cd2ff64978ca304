/*
 * Shows a sheet dialog whose view comes from AdjustmentInfoDialogFragmentBinding. The close image,
 * a touch outside the sheet and a back press all dismiss it. onCreateView inflates and stores the
 * binding, which setupViews then reads.
 */
package app.payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.AdjustmentInfoDialogFragmentBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class DismissibleSheetDialogFragment:
    BaseSheetDialogFragment(),
    ViewBindingProvider<AdjustmentInfoDialogFragmentBinding>
{
    override fun getLayoutResId(): Int =
       -1

    companion object {
        fun newInstance() : DismissibleSheetDialogFragment {
            return DismissibleSheetDialogFragment()
        }
    }

    /**
     * Reads the lateinit binding, so it must run after inflateBinding has assigned it, or it
     * throws.
     */
    override fun setupViews() {
        super.setupViews()
        binding.imgClose.setOnClickListener { dialog?.dismiss() }

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override lateinit var binding: AdjustmentInfoDialogFragmentBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) : AdjustmentInfoDialogFragmentBinding {

        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = AdjustmentInfoDialogFragmentBinding.inflate(inflater, container, false)

        return binding
    }
}

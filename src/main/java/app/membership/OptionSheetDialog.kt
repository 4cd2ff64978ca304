package app.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BottomMembershipDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

/**
 * Bottom sheet that lists items and offers a confirm button. The callback and the optional title
 * are given at construction and read in setupViews. A sheet that the framework rebuilds after the
 * activity is recreated has lost them, so onCreate closes it.
 */
class OptionSheetDialog(
    private val items: List<String>,
    private val onButtonClick: () -> Unit,
    private val dialogTitle: String?
) :
    BaseSheetDialogFragment(),
    ViewBindingProvider<BottomMembershipDialogBinding> {

    constructor() : this(emptyList(), {}, null)

    companion object Factory {
        fun create(
            items: List<String>,
            onButtonClick: () -> Unit,
            dialogTitle: String? = null
        ) = OptionSheetDialog(items, onButtonClick, dialogTitle)
    }

    override lateinit var binding: BottomMembershipDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    // The view comes from the binding, not from a layout resource id
    override fun getLayoutResId(): Int = -1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomMembershipDialogBinding {
        this.binding = BottomMembershipDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupViews reads the lateinit binding, so it must be assigned here, through
        // inflateBinding, before that runs.
        return inflateBinding(inflater, container).root
    }

    override fun setupViews() {
        super.setupViews()
        binding.apply {
            rvMembership.apply {
                adapter = ParcelPointAdapter(context, items)
                layoutManager = LinearLayoutManager(requireContext())
            }
            ivClose.setOnClickListener(this@OptionSheetDialog::dismissOnCancel)
            btnNext.setOnClickListener(this@OptionSheetDialog::onConfirmClick)

            // With a null title, tvTitle keeps whatever text the layout gives it.
            dialogTitle?.let {
                tvTitle.text = dialogTitle
            }
        }
    }

    private fun dismissOnCancel(view: View) {
        dismiss()
    }

    /**
     * The callback runs before the sheet is dismissed.
     */
    private fun onConfirmClick(view: View) {
        onButtonClick()
        dismiss()
    }
}

/*
 * Bottom sheet with a terms-and-conditions row and an optional FAQ row, each forwarding to a
 * callback given at construction, plus a close icon that dismisses the sheet. onCreateView returns
 * the root of the binding built by inflateBinding. setupViews then attaches the listeners and
 * applies the FAQ visibility flag, so it relies on that binding already existing.
 */
package dashboard.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.NeedHelpDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class TermsFaqSheet(
    private val faqVisibility: Boolean,
    private val onTermConditionClick: () -> Unit,
    private val onFaqClick: () -> Unit
) : BaseSheetDialogFragment(), ViewBindingProvider<NeedHelpDialogBinding> {

    override lateinit var binding: NeedHelpDialogBinding

    override fun getLayoutResId(): Int {
        return -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NeedHelpDialogBinding {
        binding = NeedHelpDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        super.setupViews()
        binding.ivClose.setOnClickListener { handleDismissClick(it) }
        binding.llTermsCondition.setOnClickListener { handleTermsClick(it) }

        // When faqVisibility is false the row is hidden, so the listener attached below receives
        // no taps.
        binding.llFAQ.isVisible = faqVisibility
        binding.llFAQ.setOnClickListener { handleFaqClick(it) }
    }

    private fun handleDismissClick(view: View?) {
        dismiss()
    }

    private fun handleTermsClick(view: View?) {
        onTermConditionClick.invoke()
    }

    private fun handleFaqClick(view: View?) {
        onFaqClick.invoke()
    }

    companion object Factory {
        /**
         * Forwards its arguments unchanged; unlike SendOrVoucherSheet, none of the callbacks has a
         * default.
         */
        fun newInstance(
            faqVisibility: Boolean,
            onTermConditionClick: () -> Unit,
            onFaqClick: () -> Unit
        ) = TermsFaqSheet(faqVisibility, onTermConditionClick, onFaqClick)
    }
}

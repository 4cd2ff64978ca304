/*
 * Shows one section of the COD terms in a bottom sheet whose height the caller sets. newInstance
 * stores the section, the height in pixels and a link callback in fields of the instance.
 * setupViews applies the height, expands the sheet, sets the title and fills a vertical list
 * through CodContentItemAdapter.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.TermsAndConditionDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import com.quavivik.services.consumer.view.cod.termsandconditions.CodContentItemAdapter
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

/**
 * Bottom sheet with one section of the COD terms and conditions: its title and its numbered
 * contents. A content with a target URL hands that URL to the link callback.
 */
class TermsAndConditionDialog : BaseSheetDialogFragment(), ViewBindingProvider<TermsAndConditionDialogBinding> {
    override lateinit var binding: TermsAndConditionDialogBinding

    private var content: CodTermsAndConditions.Item? = null

    private var dialogHeight = 0

    private var onLinkClicked: ((String) -> Unit)? = null

    companion object {
        fun newInstance(
            content: CodTermsAndConditions.Item,
            dialogHeight: Int,
            onLinkClicked: (String) -> Unit
        ) = TermsAndConditionDialog().apply {
            this.content = content
            this.dialogHeight = dialogHeight
            this.onLinkClicked = onLinkClicked
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TermsAndConditionDialogBinding.inflate(inflater, container, false).also { binding = it }

    override fun setupViews() {
        super.setupViews()
        // The height from newInstance is in pixels; without newInstance it stays 0.
        binding.clContainer.layoutParams = binding.clContainer.layoutParams.apply {
            height = dialogHeight
        }
        expandBottomSheet()

        binding.txtTitle.text = content?.title
        binding.rvContent.layoutManager = LinearLayoutManager(binding.rvContent.context)
        // If content is null, both the title and the list come out empty; a section without a
        // content list shows only its title.
        binding.rvContent.adapter = CodContentItemAdapter(
            requireContext(),
            content?.contentList.orEmpty()
        ) { item ->
            item.targetUrl?.takeIf { it.isNotEmpty() }?.let { onLinkClicked?.invoke(it) }
        }
        // The close icon only dismisses and runs no callback.
        binding.ivClose.setOnClickListener { dialog?.dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflateBinding(inflater, container).root
    }
}

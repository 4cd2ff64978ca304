/*
 * Shows a bottom sheet that lists NeedToKnow entries vertically, at a caller-given height, with a
 * checkbox and a confirm button. The Factory stores the height, the entries and the callback.
 * setupViews applies the height, expands the sheet, attaches the adapter and wires the close and
 * confirm buttons. Confirm reports the checkbox state through the callback and dismisses; close
 * dismisses without calling it.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CodNeedToKnowDialogBinding
import pickup2.LinkedTextAdapter
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.content.NeedToKnow
import app.ui4.ViewBindingProvider

class CodNeedToKnowDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<CodNeedToKnowDialogBinding> {
    override lateinit var binding: CodNeedToKnowDialogBinding

    /**
     * Null until the Factory sets it. Because of the ?.invoke, an instance built without the
     * Factory confirms without notifying anyone.
     */
    private var onButtonClick: ((Boolean) -> Unit)? = null

    /**
     * Applied directly as the container's layout height in pixels; it stays 0 if the Factory is
     * not used.
     */
    private var dialogHeight = 0

    private val items = mutableListOf<NeedToKnow>()

    /**
     * Created lazily on first access in setupViews, after the Factory has already filled items.
     */
    private val adapter: LinkedTextAdapter by lazy {
        LinkedTextAdapter(data = items)
    }

    companion object Factory {
        fun create(
            dialogHeight: Int,
            data: List<NeedToKnow>,
            onButtonClick: ((Boolean) -> Unit),
        ) = CodNeedToKnowDialogFragment().apply {
            this.dialogHeight = dialogHeight
            items.addAll(data)
            this.onButtonClick = onButtonClick
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = CodNeedToKnowDialogBinding.inflate(inflater, container, false).also { binding = it }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }

    private fun onConfirmClick(binding: CodNeedToKnowDialogBinding, view: View) {
        onButtonClick?.invoke(binding.cbNotShowAgain.isChecked)
        dialog?.dismiss()
    }

    private fun updateDialogHeight() {
        // The layout params are reassigned, not just mutated, so the view picks up the new height.
        binding.clContainer.layoutParams = binding.clContainer.layoutParams.apply {
            height = dialogHeight
        }
    }

    override fun setupViews() {
        super.setupViews()
        updateDialogHeight()
        expandBottomSheet()

        binding.rvContent.adapter = adapter
        binding.rvContent.layoutManager = LinearLayoutManager(binding.rvContent.context)
        // Declares that the RecyclerView's own size does not change when its content changes.
        binding.rvContent.setHasFixedSize(true)

        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.btnOk.setOnClickListener { onConfirmClick(binding, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflateBinding(inflater, container).root
    }
}

/*
 * Shows a bottom sheet with a list of cashback terms blocks and a close icon. newInstance copies
 * the content into items. setupViews expands the sheet and attaches an adapter that is built
 * lazily over that same list, so the data must be added before the view is set up.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.InfoBlockAdapter
import app.content.LinkFormCashbackTNC
import app.ui.binding.CashbackTncDialogBinding
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui4.ViewBindingProvider

class LinkFormCashbackTNCDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<CashbackTncDialogBinding> {

    override lateinit var binding: CashbackTncDialogBinding

    private var items: MutableList<LinkFormCashbackTNC.LinkFormCashbackTNCContent> = mutableListOf()
    /**
     * The adapter is created on first access, in setupViews, from the items list that newInstance
     * filled.
     */
    private val adapter: InfoBlockAdapter by lazy {
        InfoBlockAdapter(items)
    }

    override fun setupViews() {
        super.setupViews()

        expandBottomSheet()
        with(binding) {
            contentList.apply {
                // The qualified reference is needed because inside apply a bare adapter names the
                // RecyclerView's own property.
                adapter = this@LinkFormCashbackTNCDialogFragment.adapter
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }
            closeIcon.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(
        inflater = inflater,
        container = container,
    ).root

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CashbackTncDialogBinding {
        binding = CashbackTncDialogBinding.inflate(inflater, container, false)
        return binding
    }

    companion object {
        fun newInstance(
            data: List<LinkFormCashbackTNC.LinkFormCashbackTNCContent>,
        ): LinkFormCashbackTNCDialogFragment {
            return LinkFormCashbackTNCDialogFragment().apply {
                this.items.addAll(data)
            }
        }
    }

}

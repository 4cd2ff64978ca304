/*
 * Lists the membership terms and conditions as sections. Its MembershipTNCViewModel is scoped to
 * this fragment and loads the TNCContent list. An observer hands each non-null list to
 * TNCContentsAdapter, which then redraws in full. Link taps inside items go through Router, but
 * only when the item has a non-empty target URL.
 */
package com.quavivik.services.consumer.view.membership.tnc

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CodTermsAndConditionsBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.TNCContent
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.util.observeNonNull as observeNotNull
import app.factory.membership.MembershipTNCViewModelFactory
import app.ui4.ViewBindingProvider

class MembershipTNCFragment : BaseSimpleFragment<MembershipTNCViewModel>(), ViewBindingProvider<CodTermsAndConditionsBinding> {

    override lateinit var binding: CodTermsAndConditionsBinding

    /**
     * Lazy, so requireContext is only called on first use, once the fragment is attached. The list
     * starts empty and stays that way until content arrives.
     */
    private val contentAdapter: TNCContentsAdapter by lazy {
        TNCContentsAdapter(
            requireContext(),
            mutableListOf(),
            this::onLinkClicked
        )
    }

    override fun createViewModel(): MembershipTNCViewModel {
        val factory = MembershipTNCViewModelFactory()
        // Scoped to this fragment, so the loaded content lasts as long as this fragment's
        // ViewModel store does.
        val viewModel = ViewModelProvider(this, factory)[MembershipTNCViewModel::class.java]

        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.setRootView(inflateBinding(inflater, container).root)

        return super.getRootView()
    }

    override fun onRefresh() {
        super.onRefresh()

        binding.rvTermsAndConditions.apply {
            // A new vertical layout manager is set on each refresh, but the same adapter instance
            // is reused.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = contentAdapter
        }

        // The subtitle is always hidden on this screen.
        binding.txtSubTitle.visibility = View.GONE
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Null values are skipped. The observer is tied to the view lifecycle, so updates stop
        // once the view is destroyed.
        viewModel.contents.observeNotNull(viewLifecycleOwner, ::handleMembershipTNC)
    }

    /**
     * NO_ID because the view is built from the binding rather than from a layout id.
     */
    override fun getLayoutId() = View.NO_ID

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CodTermsAndConditionsBinding {
        binding = CodTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleMembershipTNC(contents: List<TNCContent>) {
        // The adapter's list reference is replaced and every row is rebound, since no diff is
        // computed; the lint warning about this is suppressed.
        contentAdapter.items = contents
        contentAdapter.notifyDataSetChanged()
    }

    private fun onLinkClicked(contentItem: TNCContent.ContentItem) {
        val link = contentItem.targetUrl
        // A null or empty target URL makes the tap do nothing.
        if (!link.isNullOrEmpty()) {
            Router.navigate(
                requireContext(),
                link,
                getString(R.string.dangerous_goods_title)
            )
        }
    }

}

/*
 * Shows the invitees of a referral as a scrolling list under a month-and-year heading, with an
 * empty-state panel when there are none. Data comes from the ReferralViewModel owned by the parent
 * fragment, not from this fragment's own EmptyViewModel. onCreateView inflates the binding and
 * sets rootView. setupViews wires the adapter and a vertical layout manager. initLiveDataObservers
 * subscribes to inviteeInfoLiveData, and each emission either switches to the empty state or fills
 * the heading and replaces the adapter's items.
 */
package com.quavivik.services.consumer.view.referral

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.InviteeInfo
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import cu.InviteeListAdapter
import app.referral.ReferralViewModelFactory
import app.ui4.EmptyViewModel
import app.ui4.EmptyViewModelFactory
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.util.observe
import datetime.DateFormatter
import qh.DradaNexListBinding

class DradaNexListFragment : BaseSimpleFragment<EmptyViewModel>(), ViewBindingHost<DradaNexListBinding> {

    override lateinit var binding: DradaNexListBinding

    /**
     * Lazy because requireContext() needs the fragment attached. It starts with an empty list, and
     * handleDradaNexInfo fills it later.
     */
    private val inviteeItemAdapter by lazy {
        InviteeListAdapter(requireContext(), mutableListOf())
    }

    // Shared with the parent fragment
    private val parentViewModel: ReferralViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { ReferralViewModelFactory() }
    )

    override fun setupViews() {
        super.setupViews()
        binding.rvInviteeList.adapter = inviteeItemAdapter
        binding.rvInviteeList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // The observer is tied to viewLifecycleOwner rather than the fragment, matching the
        // lifetime of the binding that the handler writes to.
        parentViewModel.inviteeInfoLiveData.observe(viewLifecycleOwner, ::handleDradaNexInfo)
    }

    override fun createViewModel(): EmptyViewModel = ViewModelProvider(
        this,
        EmptyViewModelFactory()
    )[EmptyViewModel::class.java]

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DradaNexListBinding {
        binding = DradaNexListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutId(): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both binding and rootView are set here, from inflateBinding, rather than from a layout
        // id.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleDradaNexInfo(inviteeInfo: InviteeInfo) {
        // An empty list returns before any parsing, so the period heading and adapter items keep
        // whatever they held before.
        if (inviteeInfo.invitess.isEmpty()) {
            showEmptyState(true)
            return
        }

        showEmptyState(false)
        // The timestamp must match this UTC-suffixed ISO pattern. It is reformatted to a full
        // month name and four-digit year, which fills the referral_period_format string.
        val date = DateFormatter.parse(
            inviteeInfo.currentDate,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
        val dateStr = DateFormatter.format(
            date,
            "MMMM yyyy"
        )
        binding.tvReferralPeriod.text = getString(R.string.referral_period_format, dateStr)
        // The adapter's items are replaced wholesale, and then the entire list is redrawn, which
        // is what the lint suppression above covers.
        inviteeItemAdapter.setItems(inviteeInfo.invitess)
        inviteeItemAdapter.notifyDataSetChanged()
    }

    private fun showEmptyState(isEmpty: Boolean) {
        // The two flags are always opposite, so exactly one of the content and empty-state views
        // is visible.
        binding.clContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.llEmptyState.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

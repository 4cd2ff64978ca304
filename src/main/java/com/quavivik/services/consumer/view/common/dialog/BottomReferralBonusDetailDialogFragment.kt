/*
 * Lists monthly referral bonus details from a view model supplied by the caller and loads further
 * pages as the user scrolls. create puts the title, tab, bonus purpose, view model and dismiss
 * callback into fields. setupViews closes the sheet when no view model is present. Otherwise it
 * observes monthlyResult and attaches the list with a scroll listener that asks the view model for
 * the next month. LOADING results add placeholders and SUCCESS results replace the list, while
 * ERROR closes the sheet. Both the positive button and a user cancel report to onDismissListener.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReferralBonusDetailDialogBinding
import app.ui3.ReferralBonusAdapter
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailMonthly
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.referral.detail.pager.ReferralBonusDetailPagerViewModel

class BottomReferralBonusDetailDialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<ReferralBonusDetailDialogBinding> {

    /**
     * The view comes from the binding inflated in onCreateView rather than from a layout resource
     * id.
     */
    override fun getLayoutResId(): Int = -1

    private var tab: Int = 0
    private var bonusPurpose: String? = null

    private var title: String = String()

    private var onDismissListener: (() -> Unit)? = null

    private var viewModel: ReferralBonusDetailPagerViewModel? = null
    override lateinit var binding: ReferralBonusDetailDialogBinding

    /**
     * Built on first use, so it captures whatever bonusPurpose create set, and later changes to
     * the field do not reach it.
     */
    private val adapter by lazy {
        ReferralBonusAdapter(arrayListOf(), bonusPurpose)
    }

    companion object {

        fun create(
            title: String,
            referralBonusDetailTab: Int,
            bonusPurpose: String?,
            viewModel: ReferralBonusDetailPagerViewModel,
            onDismissListener: (() -> Unit)
        ): BottomReferralBonusDetailDialogFragment {
            val bottomReferralBonusDetailDialogFragment = BottomReferralBonusDetailDialogFragment()
            bottomReferralBonusDetailDialogFragment.title = title
            bottomReferralBonusDetailDialogFragment.tab = referralBonusDetailTab
            bottomReferralBonusDetailDialogFragment.bonusPurpose = bonusPurpose
            bottomReferralBonusDetailDialogFragment.onDismissListener = onDismissListener
            bottomReferralBonusDetailDialogFragment.viewModel = viewModel

            return bottomReferralBonusDetailDialogFragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReferralBonusDetailDialogBinding {
        binding = ReferralBonusDetailDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding(inflater, container)

        return binding.root
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer stops with the sheet's view rather than
        // with the fragment object.
        viewModel!!.monthlyResult.observe(this.viewLifecycleOwner) { resource ->
            handleResource(resource)
        }
    }

    /**
     * A SUCCESS result with null data leaves the list unchanged, and any other status is ignored.
     */
    private fun handleResource(resource: StatusResult<List<ReferralBonusDetailMonthly>>) {
        when (resource.status) {
            Status.LOADING -> {
                adapter.addLoadingPlaceholders()
            }
            Status.SUCCESS -> {
                resource.data?.let { submitItems(it) }
            }
            Status.ERROR -> {
                // Uses dismiss and not cancel, so onCancel and onDismissListener are not called on
                // this path.
                this.dismiss()
            }
            else -> Unit
        }
    }

    private fun submitItems(item: List<ReferralBonusDetailMonthly>) {
        // Each entry is wrapped as a SUCCESS StatusResult before the whole list is handed to the
        // adapter.
        adapter.setItems(item.map { data ->
            StatusResult(Status.SUCCESS, data)
        })
    }

    // Requests the next page once the last item is visible and nothing is loading.
    private fun loadMoreIfNeeded(total: Int, lastVisibleItemCount: Int) {
        // A null current value counts as not loading.
        val isLoading = viewModel!!.monthlyResult.value?.status == Status.LOADING
        val isEndReached = viewModel!!.endReached
        if (isEndReached || isLoading) {
            return
        }

        // For example, with 10 items and last visible position 9, 9 equals 10 - 1 and the next
        // page is requested. An empty list never triggers loading.
        if (total > 0 && total - 1 == lastVisibleItemCount) {
            // The month to request comes from the view model's own month property.
            viewModel?.loadMonthly(tab, viewModel!!.month)
        }
    }

    override fun setupViews() {
        super.setupViews()

        // After recreation the values set through create are gone, so the sheet closes.
        if (viewModel == null) {
            dismiss()
            return
        }

        observeViewModel()

        binding.apply {
            // A vertical list, not reversed.
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            txtTitle.text = title

            // The tab is set on the adapter before it is attached to the list.
            adapter.setSelectedTab(tab)
            rvReferralBonusDetail.adapter = adapter
            rvReferralBonusDetail.layoutManager = layoutManager
            // onScrolled also runs with zero deltas when a layout changes the visible range, so a
            // list that fits on screen can request the next page without any user scroll.
            rvReferralBonusDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    loadMoreIfNeeded(layoutManager.itemCount, layoutManager.findLastVisibleItemPosition())
                }
            })

            btnPositive.setOnClickListener {
                // Only the callback runs here, and closing the sheet is left to the listener.
                onDismissListener?.invoke()
            }
        }

        // Outside touches no longer cancel, so only back and similar user cancels reach onCancel.
        this.dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reports a user cancel through the same callback as the positive button.
        onDismissListener?.invoke()
    }
}

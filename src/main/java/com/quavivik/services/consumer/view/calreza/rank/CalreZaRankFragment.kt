/*
 * Shows a sender ranking board: a header card for the first entry of the loaded ranking and a
 * paged list of the remaining senders. The view model's rankBoardLiveData drives the screen
 * through LOADING, SUCCESS and ERROR states, choosing between the full-page loader, the inline
 * load-more bar and the error page. Paging follows the view model's cursor: an endless scroll
 * listener asks for more pages, and tapping the rank card can move the cursor near that rank and
 * set isRefreshing so the next success scrolls to it. Views are reachable only after onCreateView
 * has inflated binding.
 */
package com.quavivik.services.consumer.view.calreza.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ranking.BoardOfSenderRankFragmentArgs
import app.ranking.CurrentRankBoardViewModel
import app.ranking.CurrentRankBoardViewModelFactory
import app.ui.binding.CalreZaRankFragmentBinding
import app.util.formatThousands
import app.util.observe
import calreza.TopSenderBoardAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.CurrentRankCalreZa
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import app.ui3.EndlessScrollListener
import app.ui4.ViewBindingProvider

class CalreZaRankFragment :
    BaseSimpleFragment<CurrentRankBoardViewModel>(),
    ViewBindingProvider<CalreZaRankFragmentBinding> {

    /**
     * Assigned in inflateBinding; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: CalreZaRankFragmentBinding

    /**
     * Created once per fragment instance and reused; its items list is refilled in place on every
     * successful load.
     */
    private val anotherRankWinnerAdapter by lazy {
        TopSenderBoardAdapter(ArrayList())
    }

    /**
     * Read from the navigation arguments on first access; requireArguments throws if the fragment
     * was started without arguments.
     */
    private val userName by lazy {
        BoardOfSenderRankFragmentArgs.fromBundle(requireArguments()).userName
    }

    override fun getLayoutId(): Int = R.layout.board_of_sender_rank_fragment
    override fun getContentView(): View = binding.pageContentView
    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun createViewModel(): CurrentRankBoardViewModel {
        return ViewModelProvider(this, CurrentRankBoardViewModelFactory())[CurrentRankBoardViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CalreZaRankFragmentBinding {
        binding = CalreZaRankFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(pageErrorView, throwable, "")
    }

    override fun onRefresh() {
        super.onRefresh()
        (activity as BaseActivity?)?.supportActionBar?.let {
            it.setTitle(R.string.board_of_sender_rank_page_title)
        }

        binding.rvMissionRank.also {
            it.adapter = anotherRankWinnerAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }

        binding.btnBenefitDetail.setOnClickListener {
            findNavController().navigate(R.id.action_to_selectTransactionFragment)
        }

    }

    override fun initObservers() {
        super.initObservers()

        observe(viewModel.rankBoardLiveData, viewLifecycleOwner, ::handleCurrentRankCalreZaPagination)
    }

    private fun handleCurrentRankCalreZaPagination(resource: Resource<CurrentRankCalreZa>) {
        when (resource.status) {
            Status.LOADING -> {
                // A zero cursor means the first page: the whole content is covered by the loader
                // and the scroll listener is reinstalled.
                if (viewModel.cursor.toInt() == 0) {
                    showLoading()
                    setupScrollListener2()
                } else {
                    // Later pages keep the list visible and only show the bottom progress bar.
                    binding.alpLoadMore.visibility = View.VISIBLE
                }
            }

            Status.SUCCESS -> {
                resource.data?.let {
                    showRankData(it)
                }
            }

            Status.ERROR -> {
                resource.error?.also {
                    // Both loaders are hidden so the error page is not drawn under a spinner.
                    hideLoading()
                    binding.alpLoadMore.visibility = View.GONE
                    showError(it)
                }
            }

            else -> {
            }
        }
    }

    private fun showRankData(
        currentRankCalreZa: CurrentRankCalreZa
    ) {
        hideLoading()
        binding.alpLoadMore.visibility = View.GONE

        // The list comes from the view model's topSenders, not from the resource, and its first
        // element is skipped; subList(1, size) needs at least one element.
        anotherRankWinnerAdapter.items.clear()
        anotherRankWinnerAdapter.items.addAll(viewModel.topSenders.subList(1, viewModel.topSenders.size))
        anotherRankWinnerAdapter.userName = userName
        anotherRankWinnerAdapter.notifyDataSetChanged()

        // A null userName falls back to the first entry's customerName. This and the lines below
        // need topSenderCalreZa to be non-empty.
        binding.txtCustomerName.text = userName?.toTitleCase()
            ?: currentRankCalreZa.topSenderCalreZa[0].customerName

        // A negative rank shows a placeholder string instead of a number.
        binding.rankRectangleRounded.text = if (currentRankCalreZa.topSenderCalreZa[0].rank < 0) {
            getString(R.string.general_strip)
        } else {
            currentRankCalreZa.topSenderCalreZa[0].rank.formatThousands()
        }

        binding.txtTotalDelivery.text =
            if (currentRankCalreZa.topSenderCalreZa[0].countPaidPackage < 0) {
                getString(R.string.board_of_sender_empty_current_rank_transaction)
            } else {
                getString(R.string.board_of_sender_total_delivery_this_month, currentRankCalreZa.topSenderCalreZa[0].countPaidPackage.toString())
            }

        binding.txtMissionExpired.text = getString(
            R.string.board_of_sender_expired_days,
            currentRankCalreZa.remainingDays.toString()
        )

        // Set again on every success, so a tap always uses the latest data.
        binding.clRankInfo.setOnClickListener {
            scrollToRank(currentRankCalreZa)
        }

        // isRefreshing is set only by scrollToRank and cleared here, so only the first success
        // after a jump scrolls. Rank 40 scrolls to position 39; rank 300 with pageCount 2 scrolls
        // to 2 * 50 + 24 = 124.
        if (viewModel.isRefreshing) {
            val rank = currentRankCalreZa.topSenderCalreZa[0].rank.toInt()
            viewModel.isRefreshing = false
            binding.rvMissionRank.smoothScrollToPosition(if (rank in 1..75) rank - 1 else (viewModel.pageCount * 50) + 24)
        }
    }

    private fun scrollToRank(currentRankCalreZa: CurrentRankCalreZa) {
        val rank = currentRankCalreZa.topSenderCalreZa[0].rank
        // Ranks outside 1..1000, such as negative placeholders, make the tap do nothing.
        val rangePage1 = 1..1000
        if (rank in rangePage1) {
            // A rank at or below the cursor counts as already loaded, so the list only scrolls.
            if (rank <= viewModel.cursor) {
                binding.rvMissionRank.smoothScrollToPosition(
                    if (viewModel.isEnd && rank > 75L) {
                        24 + (viewModel.pageCount * 50)
                    } else {
                        (rank - 1L).toInt()
                    }
                )
            } else {
                // Rank not loaded yet: fetch the page around it and scroll once it arrives
                if (rank > 75L) {
                    // Rank 300 moves the cursor to 275, so loading starts 25 ranks before it;
                    // ranks up to 75 keep the current cursor.
                    val cursor = rank - 25L
                    viewModel.cursor = cursor
                }
                viewModel.loadNextPage()
                // These flags make showRankData scroll on the next success and switch later taps
                // to the page-based position.
                viewModel.isRefreshing = true
                viewModel.isEnd = true
            }
        }
    }

    private fun setupScrollListener2() {
        // Clearing first stops repeated first-page loads from stacking listeners that would each
        // call loadNextPage.
        binding.rvMissionRank.clearOnScrollListeners()
        binding.rvMissionRank.addOnScrollListener(object : EndlessScrollListener() {
            override fun onLoadMore() {
                viewModel.loadNextPage()
            }
        })
    }
}

/*
 * Shows a paged list of invitee ranks for a referral, with a banner header and a share button. Two
 * view model live data streams drive the screen: the referral detail feeds the banner load through
 * HeaderImageTarget, and rank results feed the adapter. A loading status on page 1 clears the list
 * and rebuilds the endless scroll listener, while later pages only append placeholders. The
 * listener asks the view model for more only when no load is running and more pages exist.
 * Submitting the filter dialog stores the filters, updates the adapter's count and restarts the
 * request.
 */
package com.quavivik.services.consumer.view.referral.invitee

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CommonReferralDetail
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.referral.IntentShareTermsConditionBroadcastReceiver
import app.ui.binding.DradaNexTransactionBinding
import app.domain.voucher.ReferralInviteesRank
import app.format.TextSpanHelper
import app.inject.contact.DradaNexViewModelFactory
import app.referral.ReferralDetailViewModel
import app.referral.ReferralDetailViewModelFactory
import app.ui3.EndlessScrollListener
import share.ShareUtils
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider

class DradaNexTransactionFragment : BaseSimpleFragment<DradaNexTransactionViewModel>(),
  ViewBindingProvider<DradaNexTransactionBinding> {

  override lateinit var binding: DradaNexTransactionBinding

  private lateinit var infiniteScrollListener: EndlessScrollListener

  /**
   * Built lazily on first access with an empty mutable list, which resetInfiniteScroll clears
   * directly rather than through an adapter method.
   */
  private val rankAdapter: DradaNexRankAdapter by lazy {
    DradaNexRankAdapter(
      invitees = ArrayList(),
      showFilterDialog = ::requestRankFilter,
      collectDispose = ::addDisposable
    )
  }

  private val activityViewModel: ReferralDetailViewModel by activityViewModels(
    factoryProducer = { ReferralDetailViewModelFactory() }
  )

  override fun getLoadingView(): View {
    return binding.pageLoading
  }

  override fun getErrorView(): View {
    return binding.pageError.root
  }

  override fun getContentView(): View {
    return binding.pageContent
  }

  override fun getMenuResId(): Int {
    return -1
  }

  override fun createViewModel(): DradaNexTransactionViewModel {
    return ViewModelProvider(this, DradaNexViewModelFactory()).get(
      DradaNexTransactionViewModel::class.java
    )
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DradaNexTransactionBinding {
    // The binding is stored in the field before returning, because the view getters and the header
    // image target read it through this property.
    binding = DradaNexTransactionBinding.inflate(inflater, container, false)
    return binding
  }

  override fun onRefresh() {
    super.onRefresh()

    binding.apply {
      inviteeRankList.adapter = rankAdapter
      inviteFriend.setOnClickListener(::onShareClicked)
    }
    // The span covers the whole title string, so the entire title gets the shades5 colour and the
    // bold font.
    activity?.setTitle(
      TextSpanHelper.buildSpannableText(
        context = requireContext(),
        fullString = getString(R.string.referral_invitee_rank_title),
        listOf(
          mapOf(
            "SPAN_STRING" to getString(R.string.referral_invitee_rank_title),
            "SPAN_COLOR" to R.color.shades5,
            "SPAN_FACE" to R.font.montserrat_bold
          )
        )
      )
    )
  }

  override fun initObservers() {
    super.initObservers()

    viewModel.commonReferralDetail.observe(viewLifecycleOwner, ::loadHeaderImage)
    viewModel.inviteesRank.observe(viewLifecycleOwner, ::handleRankResource)
  }

  private fun loadHeaderImage(item: CommonReferralDetail) {
    // Only the first banner is loaded, and first() throws NoSuchElementException if the banner
    // list is empty.
    Glide.with(requireContext())
      .asBitmap()
      .load(item.banners.first())
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .into(HeaderImageTarget(binding))
  }

  private fun handleRankResource(resources: StatusResult<List<ReferralInviteesRank.ReferralInviteesRankItem>>) {
    // hideLoading runs for every status, so the base page loader is dismissed even while the list
    // shows its own placeholders.
    hideLoading()

    when(resources.status) {
      Status.LOADING -> {
        // Page 1 means a fresh load, such as the first open or a filter reset, so the list and
        // scroll listener are rebuilt; any later page only adds placeholders at the end.
        if (viewModel.getPage() == 1) {
          resetInfiniteScroll()
        } else {
          rankAdapter.addLoadingPlaceholders()
        }
      }
      Status.SUCCESS -> resources.data?.let { data ->
        rankAdapter.setInvitees(data.map { StatusResult(Status.SUCCESS, it) })
      }
      Status.ERROR -> resources.error?.let { error ->
        when(error) {
          is EmptyListException -> rankAdapter.setInvitees(emptyList())
          else -> {
            showErrorPage(getErrorView(), error)
            // showErrorPage already calls handleGenericPageError without a retry; this call adds a
            // retry action that re-requests the rank list.
            handleGenericPageError(getErrorView(), error, "") {
              viewModel.requestReferralInviteesRank()
            }
          }
        }
      }
      else -> Unit
    }
  }

  private fun onShareClicked(view: View) {
    shareReferral()
  }

  override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
    super.showErrorPage(pageErrorView, throwable)
    handleGenericPageError(pageErrorView, throwable, "")
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun resetInfiniteScroll() {
    // On the first reset the listener is not yet initialised, so there is nothing to remove; later
    // resets remove the old one so only one listener triggers loads.
    if (::infiniteScrollListener.isInitialized) {
      binding.inviteeRankList.removeOnScrollListener(infiniteScrollListener)
    }

    infiniteScrollListener = object : EndlessScrollListener() {
      override fun onLoadMore() {
        // Prevents a second request while a page is in flight, and stops requesting once isHasMore
        // reports no further pages.
        if (viewModel.inviteesRank.value?.status != Status.LOADING && viewModel.isHasMore()) {
          viewModel.requestReferralInviteesRank()
        }
      }
    }

    binding.apply {
      inviteeRankList.addOnScrollListener(infiniteScrollListener)

      rankAdapter.invitees.clear()
      rankAdapter.addLoadingPlaceholders()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Sets the base class rootView from the binding instead of calling super.
    rootView = inflateBinding(inflater, container).root
    return rootView
  }

  private fun requestRankFilter() {
    showDialog(
      tag = "REFERRAL_INVITEE_RANK_FILTER_DIALOG",
      dialogFragment = DradaNexRankFilterDialogFragment.newInstance(
        transactionStatusFilter = viewModel.getFilters(),
        onFilterSubmitted = { filters ->
          viewModel.setFilters(filters)
          rankAdapter.setTotalFilterApplied(filters.size)
          viewModel.resetAndRequest()
          dismissDialog("REFERRAL_INVITEE_RANK_FILTER_DIALOG")
        }
      )
    )
  }

  private fun shareReferral() {
    // Returns without sharing if the activity-scoped view model has no referral detail yet.
    val referralDetail = activityViewModel.referralDetail ?: return

    // Request code 0 with the same receiver intent makes repeated shares reuse one PendingIntent,
    // which FLAG_UPDATE_CURRENT updates in place.
    val sender = PendingIntent.getBroadcast(
      context,
      0,
      Intent(
        context,
        IntentShareTermsConditionBroadcastReceiver::class.java
      ),
      if (Build.VERSION.SDK_INT >= 23) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
      } else {
        PendingIntent.FLAG_UPDATE_CURRENT
      }
    )
    ShareUtils.shareText(
      getString(R.string.referral_share_intent_title),
      referralDetail.shareWording,
      requireContext(),
      sender
    )
  }

  companion object
}

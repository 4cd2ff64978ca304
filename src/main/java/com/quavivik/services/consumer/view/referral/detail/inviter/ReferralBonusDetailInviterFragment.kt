/*
 * Shows the inviter tab of a referral bonus screen: a header with the total and potential bonus,
 * and a list of bonus detail rows topped by a filter row. onRefresh attaches the adapter and asks
 * this fragment's view model for the list and the summary. The results come back through LiveData
 * observers and go to the header binding or to the adapter. Filters, the date filter, paging flags
 * and a refresh trigger live in a view model shared with the parent pager fragment and the
 * dialogs. Closing the filter dialog fires that trigger, which reloads only the list.
 */
package com.quavivik.services.consumer.view.referral.detail.inviter

import app.analytics4.MixpanelTracker
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetail
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailList
import com.quavivik.services.consumer.view.calreza.CalreZaActivity
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomReferralBonusDetailDialogFragment
import com.quavivik.services.consumer.view.common.dialog.ReferralBonusDetailFilterDialogFragment
import com.quavivik.services.consumer.view.referral.detail.ReferralBonusDetailAdapter
import com.quavivik.services.consumer.view.referral.detail.pager.ReferralBonusDetailPagerViewModel
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import app.ui.binding.ReferralBonusDetailBinding
import dimension.dpToPx
import events.ReferralBonusDetailEvent
import app.util.observe
import app.util.orFalse
import androidx.core.content.res.ResourcesCompat
import app.format.CurrencyFormatter
import app.referral.binding.ReferralBonusDetailInviterViewModelFactory
import app.navigation.CalreZaNavigationArgs
import app.referral2.ReferralBonusDetailPagerViewModelFactory
import app.ui4.ViewBindingProvider

class ReferralBonusDetailInviterFragment :
    BaseSimpleFragment<ReferralBonusDetailInviterViewModel>(),
    ViewBindingProvider<ReferralBonusDetailBinding> {

    override lateinit var binding: ReferralBonusDetailBinding
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * This view model is scoped to the parent fragment, so the pager, both dialogs and this tab
     * all read and write the same filters, paging flags and tooltip content.
     */
    private val parentViewModel by viewModels<ReferralBonusDetailPagerViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { ReferralBonusDetailPagerViewModelFactory() }
    )

    /**
     * Created lazily, so every refresh re-attaches the same instance. It gets three callbacks: the
     * monthly dialog opener, the filter dialog opener and navigation to transaction selection.
     */
    private val referralBonusDetailAdapter by lazy {
        ReferralBonusDetailAdapter(
            mutableListOf(),
            ::getMonthlyData,
            ::showFilterDialog,
            ::gotToSelectTransaction
        )
    }

    // The bonus summary is tracked only once, on the first resume with loaded data.
    private var shouldTrackSummary = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, because mixpanelTracker is lateinit and trackBonusSummary
        // reads it.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The filter count is recomputed on every resume, so filters changed while the fragment
        // was paused still show the right number.
        updateAdapterItemCount()
        if (shouldTrackSummary) {
            // If the summary has not loaded yet, the flag stays true and tracking is tried again
            // on the next resume. Both amounts go through toInt before being sent.
            viewModel.bonusDetailLiveData.value?.data?.let {
                with(it) { trackBonusSummary(bonus.toInt(), potentialBonus.toInt()) }
                shouldTrackSummary = false
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        setupRecyclerView()
        // The list and the summary are requested separately, and each result arrives through its
        // own observer.
        getReferralBonusDetailListData()
        viewModel.loadBonusDetail()
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Every observer is bound to viewLifecycleOwner, so none of them outlives the fragment's
        // view.
        observe(viewModel.bonusDetailLiveData, viewLifecycleOwner, ::handleReferralBonusDetail)
        viewModel.bonusDetailListLiveData.observe(viewLifecycleOwner, ::handleReferralBonusDetailList)
        viewModel.referralDetailLiveData.observe(viewLifecycleOwner) {
            referralBonusDetailAdapter.setReferralDetail(it)
        }
        // A refresh from the parent reloads only the list, never the header summary.
        observe(parentViewModel.refreshTrigger, viewLifecycleOwner) {
            getReferralBonusDetailListData()
        }
    }

    override fun createViewModel(): ReferralBonusDetailInviterViewModel {
        val factory = ReferralBonusDetailInviterViewModelFactory()
        // Scoped to this fragment, so it survives configuration changes but is separate from each
        // other tab's view model.
        return ViewModelProvider(this, factory).get(ReferralBonusDetailInviterViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReferralBonusDetailBinding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = ReferralBonusDetailBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getTitleResId(): Int = -1

    private fun setupRecyclerView() {
        with(binding.rvReferralBonusDetail) {
            // The same tab value 1 is passed to loadMonthly, the monthly dialog and the filter
            // dialog, so all of them work on this tab's data.
            referralBonusDetailAdapter.referralBonusDetailTab = 1
            adapter = referralBonusDetailAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // With no animator, rows are swapped in place when the loading rows are replaced by
            // data.
            itemAnimator = null
        }
    }

    /**
     * month is the key sent to the loader. monthTitle only feeds the dialog title.
     */
    private fun getMonthlyData(month: String, monthTitle: String) {
        val title = getString(R.string.referral_bonus_from_your_transaction_title_dialog, monthTitle)
        // The load starts on the shared view model before the dialog opens, and the dialog gets
        // that same view model to read the results.
        parentViewModel.loadMonthly(1, month)
        showBottomReferralBonusDetailMonthlyDialog(title)
    }

    private fun showBottomReferralBonusDetailMonthlyDialog(title: String) {
        showDialogFragment(
            "REFERRAL_BONUS_DETAIL_MONTHLY_DIALOG",
            BottomReferralBonusDetailDialogFragment.create(
                title,
                1,
                viewModel.bonusId,
                parentViewModel
            ) {
                dismissDialogFragment("REFERRAL_BONUS_DETAIL_MONTHLY_DIALOG")
                // Resetting the page to 1 and clearing endReached makes the next monthly dialog
                // page from the start, not from where this one stopped.
                parentViewModel.page = 1
                parentViewModel.endReached = false
            }
        )
    }

    private fun showFilterDialog() {
        showDialogFragment(
            "FILTER_DIALOG_KEY",
            ReferralBonusDetailFilterDialogFragment.newInstance(
                1,
                parentViewModel
            ) {
                dismissDialogFragment("FILTER_DIALOG_KEY")
                // The trigger reaches the refreshTrigger observer, which reloads the list with the
                // new filters. The badge count is updated right away, before the reload finishes.
                parentViewModel.triggerRefresh()
                updateAdapterItemCount()
            }
        )
    }

    private fun showPotentialBonusBalloon() {
        // With no context, such as after detaching, no balloon is built and nothing is shown.
        val balloon = context?.let {
            Balloon.Builder(it)
                .setArrowSize(10)
                .setDismissWhenTouchOutside(false)
                .setDismissWhenClicked(false)
                .setCornerRadius(8f)
                .setWidth(70.dpToPx())
                .setHeight(Int.MIN_VALUE)
                .setPadding(16)
                .setPaddingVertical(8)
                .apply {
                    // The font is applied only if the resource resolves. Otherwise the balloon
                    // keeps its default typeface.
                    ResourcesCompat.getFont(it, R.font.montserrat_regular)?.let { font -> setTextTypeface(font) }
                }
                .setText(parentViewModel.tooltipContent.value?.inviterWording.orEmpty())
                .setTextColorResource(R.color.white)
                .setBackgroundColorResource(R.color.shades5)
                .setAutoDismissDuration(2000L)
                .setDismissWhenTouchOutside(true)
                .setTextGravity(Gravity.START)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .build()
        }

        // Anchored under the info icon. The later setDismissWhenTouchOutside(true) overrides the
        // earlier false, so an outside touch closes it, and it also closes itself after 2000 ms.
        balloon?.showAlignLeft(binding.header.totalPotentialBonusInfoImage, Gravity.BOTTOM)
    }

    private fun trackBonusSummary(totalBonus: Int, potentialBonus: Int) {
        mixpanelTracker.trackAnalyticsEvent(
            ReferralBonusDetailEvent(totalBonus, potentialBonus)
        )
    }

    private fun getReferralBonusDetailListData() {
        // The month is sent only when the date filter is in choose-month mode. Otherwise null is
        // passed and no month is applied.
        val month = if (parentViewModel.dateFilter.value?.isChooseMonth.orFalse()) {
            parentViewModel.dateFilter.value?.searchPeriod
        } else {
            null
        }

        // Status enum names are joined with commas. For example, selected statuses X and Y give
        // "X,Y".
        val selectedBonusStatus = parentViewModel.filters.joinToString(",") { it.bonusStatus.name }
        viewModel.loadBonusDetailList(month, selectedBonusStatus)
    }

    private fun gotToSelectTransaction() {
        val args = CalreZaNavigationArgs.Builder()
            .setDestinationFragment(R.string.applink_choosetransaction)
            .build()

        startActivity(
            Intent(requireContext(), CalreZaActivity::class.java)
                .putExtras(args.toBundle())
        )
    }

    private fun updateAdapterItemCount() {
        // Each status filter counts once, and a chosen month adds one. For example, two statuses
        // plus a month give 3.
        var count = parentViewModel.filters.size

        if (parentViewModel.dateFilter.value?.isChooseMonth == true) {
            count++
        }

        referralBonusDetailAdapter.setFilterCount(count)
    }

    private fun handleReferralBonusDetail(resource: Resource<ReferralBonusDetail>) {
        when (resource.status) {
            // The full-screen loader is hidden on success by bindReferralBonusDetail. On error it
            // is hidden only when an error object is present.
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                resource.data?.let(::bindReferralBonusDetail)
            }
            Status.ERROR -> {
                resource.error?.let {
                    hideLoading()
                    handleThrowable(it)
                }
            }
            else -> {}
        }
    }

    private fun handleReferralBonusDetailList(resource: Resource<List<ReferralBonusDetailList>>) {
        when (resource.status) {
            // List loading is shown as rows inside the adapter, not with the full-screen loader,
            // so the header stays visible.
            Status.LOADING -> referralBonusDetailAdapter.showLoadingState()
            Status.SUCCESS -> {
                resource.data?.let(::populateBonusDetailList)
            }
            Status.ERROR -> {
                resource.error?.let {
                    // The loading rows give way to the empty list under the filter row.
                    referralBonusDetailAdapter.setItems(emptyList())
                    handleThrowable(it)
                }
            }
            else -> {}
        }
    }

    private fun populateBonusDetailList(items: List<ReferralBonusDetailList>) {
        // Each item is wrapped in a SUCCESS Resource to match the adapter's item type, which also
        // holds its loading rows.
        referralBonusDetailAdapter.setItems(items.map { Resource(Status.SUCCESS, it) })
        // The adapter is marked as filtered when any status filter or a chosen month is active.
        referralBonusDetailAdapter.setByFilter(parentViewModel.filters.isEmpty().not() ||
                parentViewModel.dateFilter.value?.isChooseMonth.orFalse())
        // The year is passed even when no month is chosen, and it may be null.
        referralBonusDetailAdapter.setSearchPeriod(parentViewModel.dateFilter.value?.year)
        updateAdapterItemCount()
    }

    private fun bindReferralBonusDetail(item: ReferralBonusDetail) {
        hideLoading()

        with(binding.header) {
            totalPotentialBonusLabelLayout.setOnClickListener { showPotentialBonusBalloon() }

            // The icons show only for a non-null, non-blank purpose, so for a null purpose the
            // else branch leaves them hidden.
            val showBonusImage = item.bonusPurpose.isNullOrBlank().not()
            val defaultVisibility = if (showBonusImage) View.VISIBLE else View.GONE
            totalBonusImage.visibility = defaultVisibility
            totalPotentialBonusImage.visibility = defaultVisibility

            // PARCEL_POINT amounts are formatted without a currency symbol, while BALANCE amounts
            // get the rupiah symbol from resources. Any other value, null included, uses
            // formatPrice and sets no icon.
            when (item.bonusPurpose) {
                "PARCEL_POINT" -> {
                    totalBonusImage.setImageResource(R.drawable.ics_f_parcel_poin)
                    totalBonusValue.text = CurrencyFormatter.formatPrice(item.bonus)
                    totalPotentialBonusImage.setImageResource(R.drawable.ics_f_parcel_poin)
                    totalPotentialBonusValue.text = CurrencyFormatter.formatPrice(item.potentialBonus)
                }
                "BALANCE" -> {
                    totalBonusImage.setImageResource(R.drawable.ics_f_wallet_interpack7)
                    totalBonusValue.text = CurrencyFormatter.formatWithCurrency(
                        getString(R.string.general_rupiah_symbol),
                        item.bonus
                    )
                    totalPotentialBonusImage.setImageResource(R.drawable.ics_f_wallet_interpack7)
                    totalPotentialBonusValue.text = CurrencyFormatter.formatWithCurrency(
                        getString(R.string.general_rupiah_symbol),
                        item.potentialBonus
                    )
                }
                else -> {
                    totalBonusValue.text = CurrencyFormatter.formatPrice(item.bonus)
                    totalPotentialBonusValue.text = CurrencyFormatter.formatPrice(item.potentialBonus)
                }
            }

            referralBonusDetailAdapter.setBonusPurpose(item.bonusPurpose)
        }
    }

    companion object
}

/*
 * Shows the invitee side of a referral bonus breakdown: a header with the total and potential
 * bonus, and a list of bonus rows that can open a filter dialog, a per-month dialog or a
 * transaction screen. onRefresh attaches the adapter and asks this fragment's own view model for
 * the list and the header totals. The observers then send each LOADING, SUCCESS or ERROR result
 * either to the adapter or to the header. Status and month filters live in the pager view model
 * owned by the parent fragment, which the dialogs also receive. Its refresh trigger reloads the
 * list, and onResume refreshes the filter badge and sends one analytics event once the totals are
 * known.
 */
package com.quavivik.services.consumer.view.referral.detail.invitee

import app.analytics4.MixpanelTracker
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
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
import app.ui.binding.ReferralBonusDetailInviteeBinding
import util.DimensionUtils
import androidx.core.content.res.ResourcesCompat
import app.ui4.ViewBindingProvider
import javax.inject.Inject
import app.navigation.CalreZaNavigationArgs
import app.referral2.ReferralBonusDetailPagerViewModelFactory
import dradanex.ReferralBonusDetailInviteeViewModelFactory
import app.format.CurrencyFormatter
import referral.analytics.ReferralBonusTemanmuDetail
import app.util.observeLiveData as observeData
import app.util.orFalse

class ReferralBonusDetailInviteeFragment :
    BaseSimpleFragment<ReferralBonusDetailInviteeViewModel>(), ViewBindingProvider<ReferralBonusDetailInviteeBinding> {
    /**
     * Scoped to the parent fragment's ViewModelStore, so requireParentFragment throws if this
     * fragment is not nested in another fragment. The instance outlives this fragment's own view
     * model and is the one passed to both dialogs below.
     */
    private val parentViewModel: ReferralBonusDetailPagerViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { ReferralBonusDetailPagerViewModelFactory() }
    )

    /**
     * Lazy, so the same adapter survives repeated onRefresh calls. Its three callbacks route row
     * taps, the filter button and the transaction button back into this fragment.
     */
    private val referralBonusDetailAdapter: ReferralBonusDetailAdapter by lazy {
        ReferralBonusDetailAdapter(
            arrayListOf(),
            onReferralDetailBonusClicked = { month, title -> getMonthlyData(month, title) },
            showFilterDialog = { showFilterDialog() },
            goToSelectTransaction = { gotToSelectTransaction() }
        )
    }

    /**
     * The monthly load is started on the parent view model before the dialog opens, because the
     * dialog is given that same view model and shows what it loads.
     */
    private fun getMonthlyData(month: String, title: String) {
        val dialogTitle = getString(R.string.referral_bonus_from_your_friend_title_dialog, title)
        parentViewModel.loadMonthly(0, month)
        showBottomReferralBonusDetailMonthlyDialog(dialogTitle)
    }

    override lateinit var binding: ReferralBonusDetailInviteeBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Stays true until header data exists on a resume. If the totals have not loaded yet, tracking
     * is retried on later resumes, and it happens at most once per fragment instance.
     */
    private var refreshOnResume: Boolean = true

    /**
     * The view comes from the binding in onCreateView, so this class supplies no layout resource.
     */
    override fun getLayoutResId(): Int = -1

    override fun createViewModel(): ReferralBonusDetailInviteeViewModel =
        ViewModelProvider(this, ReferralBonusDetailInviteeViewModelFactory()).get(ReferralBonusDetailInviteeViewModel::class.java)

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        viewModel.bonusDetailLiveData.observeData(viewLifecycleOwner) {
            handleReferralBonusDetail(it)
        }

        viewModel.bonusDetailListLiveData.observe(viewLifecycleOwner) {
            handleBonusListResource(it)
        }

        viewModel.referralDetailLiveData.observe(viewLifecycleOwner) {
            referralBonusDetailAdapter.setReferralDetail(it)
        }
        // Fires when the filter dialog calls triggerRefresh, reloading the list with the current
        // filters.
        parentViewModel.refreshTrigger.observeData(viewLifecycleOwner) {
            getReferralBonusDetailListData()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReferralBonusDetailInviteeBinding {
        // Assigning the field here makes binding usable for the rest of the fragment's work, since
        // onCreateView goes through this method.
        binding = ReferralBonusDetailInviteeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before onResume, which uses mixpanelTracker when tracking bonus
        // totals.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onRefresh() {
        super.onRefresh()
        // The adapter is attached before the list request, so the loading rows it emits have a
        // RecyclerView to appear in.
        setupRecyclerView()
        getReferralBonusDetailListData()
        viewModel.loadBonusDetail()
        binding.headerReferralBonusDetail.totalBonusLabel.text = getString(R.string.referral_total_invitee_bonus_label)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the filter badge matches filters that may have changed while
        // this fragment was hidden.
        updateAdapterCount()
        if (refreshOnResume) {
            viewModel.bonusDetailLiveData.value?.data?.let {
                trackBonusTotals(it.bonus.toInt(), it.potentialBonus.toInt())
                refreshOnResume = false
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        referralBonusDetailAdapter.referralBonusDetailTab = 0

        binding.rvReferralBonusDetail.apply {
            this.adapter = referralBonusDetailAdapter
            this.layoutManager = layoutManager
            // With no animator, swapping loading rows for results or for the empty list redraws at
            // once without item animations.
            itemAnimator = null
        }
    }

    private fun updateAdapterCount() {
        // Each status filter counts once, and a chosen month adds one. For example, two status
        // filters plus a chosen month gives 3, while two filters without a month gives 2.
        val count = parentViewModel.filters.size + (if (parentViewModel.dateFilter.value?.isChooseMonth.orFalse()) 1 else 0)
        referralBonusDetailAdapter.setFilterCount(count)
    }

    private fun getReferralBonusDetailListData() {
        // The period is sent only when a month is chosen, otherwise null. Status filters are sent
        // as their enum names joined by commas, so two filters become two names separated by one
        // comma.
        val date = if (parentViewModel.dateFilter.value?.isChooseMonth.orFalse()) parentViewModel.dateFilter.value?.searchPeriod else null
        val state = parentViewModel.filters.joinToString(",") {
            it.bonusStatus.name
        }
        viewModel.loadBonusDetailList(date, state)
    }

    private fun showBottomReferralBonusDetailMonthlyDialog(title: String) {
        showDialogFragment(
            tag = DIALOG_KEY_BY_MONTH,
            dialogFragment = BottomReferralBonusDetailDialogFragment.create(
                title = title,
                referralBonusDetailTab = 0,
                bonusPurpose = viewModel.bonusId,
                viewModel = parentViewModel
            ) {
                // Besides closing the dialog, this resets the parent view model's page and
                // endReached fields, so the next monthly dialog does not carry over the previous
                // paging state.
                dismissDialogFragment(DIALOG_KEY_BY_MONTH)
                parentViewModel.page = 1
                parentViewModel.endReached = false
            }
        )
    }

    private fun showFilterDialog() {
        showDialogFragment(
            tag = DIALOG_KEY_FILTER,
            dialogFragment = ReferralBonusDetailFilterDialogFragment.newInstance(0, parentViewModel) {
                dismissDialogFragment(DIALOG_KEY_FILTER)
                // triggerRefresh reaches the refreshTrigger observer in initLiveDataObservers,
                // which reloads the list. The badge is updated here right away rather than waiting
                // for the new items.
                parentViewModel.triggerRefresh()
                updateAdapterCount()
            }
        )
    }

    private fun gotToSelectTransaction() {
        startActivity(
            Intent(requireContext(), CalreZaActivity::class.java).putExtras(
                CalreZaNavigationArgs.Builder()
                    .setDestinationFragment(R.string.applink_choosetransaction)
                    .build()
                    .toBundle()
            )
        )
    }

    /**
     * The header uses the fragment-wide loading indicator. On success, bindBonusDetail hides it.
     * On error it is hidden only when an error object is present.
     */
    private fun handleReferralBonusDetail(resource: Resource<ReferralBonusDetail>) {
        when (resource.status) {
            Status.LOADING -> {
                showLoading()
            }

            Status.SUCCESS -> {
                resource.data?.let(::bindBonusDetail)
            }

            Status.ERROR -> {
                resource.error?.let {
                    hideLoading()
                    handleThrowable(it)
                }
            }

            else -> {
                // Do nothing.
            }
        }
    }

    /**
     * List progress is shown as loading rows inside the adapter, so the header and filter row stay
     * usable while the list loads.
     */
    private fun handleBonusListResource(resource: Resource<List<ReferralBonusDetailList>>) {
        when (resource.status) {
            Status.LOADING -> {
                referralBonusDetailAdapter.showLoadingState()
            }

            Status.SUCCESS -> {
                resource.data?.let(::bindBonusItems)
            }

            Status.ERROR -> {
                resource.error?.let {
                    // The loading rows give way to the empty list under the filter row.
                    referralBonusDetailAdapter.setItems(emptyList())
                    handleThrowable(it)
                }
            }

            else -> {
                // Do nothing.
            }
        }
    }

    private fun bindBonusItems(items: List<ReferralBonusDetailList>) {
        // Each item is wrapped as its own SUCCESS resource, matching the form the adapter uses for
        // its rows.
        referralBonusDetailAdapter.setItems(items.map { Resource(Status.SUCCESS, it) })
        // The adapter is told the list is filtered when any status filter exists or a month is
        // chosen, the same two conditions counted in updateAdapterCount.
        referralBonusDetailAdapter.setByFilter(parentViewModel.filters.isNotEmpty() || parentViewModel
            .dateFilter.value?.isChooseMonth.orFalse())
        referralBonusDetailAdapter.setSearchPeriod(parentViewModel.dateFilter.value?.year)
        updateAdapterCount()
    }

    private fun bindBonusDetail(item: ReferralBonusDetail) {
        hideLoading()
        with(binding.headerReferralBonusDetail) {
            totalPotentialBonusLabelLayout.setOnClickListener {
                showPotentialBonusBalloon()
            }
            // A null purpose becomes an empty string through orEmpty, so both icons are hidden
            // when the purpose is null or blank.
            totalBonusImage.isVisible = item.bonusPurpose.orEmpty().isNotBlank()
            totalPotentialBonusImage.isVisible = item.bonusPurpose.orEmpty().isNotBlank()
            // PARCEL_POINT values are formatted as a plain price with the point icon. BALANCE
            // values get the rupiah symbol and the wallet icon. Any other purpose is formatted as
            // a plain price and leaves the icons' current images as they are.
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
                    totalPotentialBonusValue.text =
                        CurrencyFormatter.formatWithCurrency(
                            getString(R.string.general_rupiah_symbol),
                            item.potentialBonus
                        )
                }

                else -> {
                    totalBonusValue.text = CurrencyFormatter.formatPrice(item.bonus)
                    totalPotentialBonusValue.text = CurrencyFormatter.formatPrice(item.potentialBonus)
                }
            }
        }
        // The purpose is also handed to the adapter so the rows can follow the same purpose as the
        // header.
        referralBonusDetailAdapter.setBonusPurpose(item.bonusPurpose)
    }

    private fun showPotentialBonusBalloon() {
        // With no attached context, no balloon is built, and the safe call below shows nothing.
        val balloon = context?.let {
            Balloon.Builder(it)
                .setArrowSize(BALLOON_ARROW_SIZE)
                .setDismissWhenTouchOutside(false)
                .setDismissWhenClicked(false)
                .setCornerRadius(BALLOON_CORNER_RADIUS)
                .setWidth(DimensionUtils.toPx(BALLOON_WIDTH))
                .setHeight(BALLOON_HEIGHT)
                .setPadding(BALLOON_PADDING)
                .setMargin(BALLOON_MARGIN)
                .apply {
                    // A null font result leaves the balloon's default typeface in place.
                    val typefaceText = ResourcesCompat.getFont(it, R.font.montserrat_regular)
                    typefaceText?.let { fontTypeface ->
                        setTextTypeface(fontTypeface)
                    }
                }
                .setText(parentViewModel.tooltipContent.value?.inviteeWording.orEmpty())
                .setTextColorResource(R.color.white)
                .setBackgroundColorResource(R.color.shades5)
                .setAutoDismissDuration(BALLOON_AUTO_DISMISS_DURATION_MS)
                .setDismissWhenTouchOutside(true)
                .setTextGravity(Gravity.START)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .build()
        }
        // Anchored under the info icon, not under the tapped label layout.
        balloon?.showAlignBottom(binding.headerReferralBonusDetail.totalPotentialBonusInfoImage, Gravity.BOTTOM)
    }

    private fun trackBonusTotals(totalBonus: Int, potentialBonus: Int) {
        // Called once from onResume with the header totals already converted to Int.
        mixpanelTracker.trackAnalyticsEvent(ReferralBonusTemanmuDetail(totalBonus, potentialBonus))
    }

    companion object {
        /**
         * Each tag is used both to show its dialog and to dismiss that same dialog from its
         * callback.
         */
        private const val DIALOG_KEY_FILTER = "FILTER_DIALOG_KEY"
        private const val BALLOON_CORNER_RADIUS = 8f
        private const val BALLOON_ARROW_SIZE = 10
        private const val BALLOON_PADDING = 16
        private const val BALLOON_MARGIN = 8
        /**
         * Only the width goes through DimensionUtils.toPx; the other sizes are passed to the
         * builder unconverted.
         */
        private const val BALLOON_WIDTH = 70
        private const val BALLOON_HEIGHT = Int.MIN_VALUE
        private const val BALLOON_AUTO_DISMISS_DURATION_MS = 2000L
        private const val DIALOG_KEY_BY_MONTH = "REFERRAL_BONUS_DETAIL_MONTHLY_DIALOG"
    }
}

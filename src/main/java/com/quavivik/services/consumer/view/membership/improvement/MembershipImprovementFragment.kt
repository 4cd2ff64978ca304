/*
 * Shows a member's loyalty level screen: a vertical, snapping carousel of levels in the header,
 * the account name and point balance, the benefits of the selected level, and a promo banner. It
 * observes five view-model streams and reads two more on demand. Each stream's handler toggles
 * loading shimmers, shows the error page or binds data. The level stream also wires the carousel
 * adapter and snap listener, and starts a delayed smooth scroll to the member's own level. While
 * the carousel is dragged, scroll deltas step a tracked position between levels. They also turn
 * the dragged distance into a 0–100 progress value that cross-fades two benefit slots, two
 * locked-level slots and the header's unlocked and locked widgets. A second listener on the outer
 * scroll view switches the header between a transparent style and a white collapsed style; it is
 * added in onResume and removed in onPause.
 */
package com.quavivik.services.consumer.view.membership.improvement

import app.ui3.MemoryStore
import app.analytics4.MixpanelTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import app.balance2.ParcelPoint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.MembershipBannerConfig
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointActivity
import com.quavivik.services.consumer.view.calreza.CalreZaActivity
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.SnapOnScrollListener
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.extensions.setBackgroundColorAnimated
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.membership.MembershipViewModel
import com.quavivik.services.consumer.view.voucher.VoucherActivity
import com.quavivik.services.consumer.view.voucher.uv.MelneLorPathUrl
import com.quavivik.services.consumer.view.webview.FullScreenWebViewActivity
import binding.ShipmentTypeDashboardMapper as MembershipImprovementBinding
import app.util2.ScheduleUtils as DateFormatUtils
import analytics.membership.MembershipBenefitClickedEvent
import analytics.membership.MembershipFaqClickedEvent
import analytics.membership.MembershipOpenedEvent
import analytics.membership.MembershipSwipeEvent
import analytics.membership.MembershipTncClickedEvent
import analytics.membership.UseLoyaltyPointIntentEvent
import analytics.membership.UvMyVoucherEvent
import app.ui3.OnPositionSelectedListener
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import app.di2.GlideHelper
import kotlin.math.roundToInt
import app.membership.MembershipViewModelFactory
import app.membership.OptionSheetDialog
import util.DimensionUtils
import app.navigation.CalreZaNavigationArgs
import app.analytics.uv.UvCtaClickEvent
import dashboard.sheet.MembershipImprovementAdapter
import dashboard.sheet.SendOrVoucherSheet
import dashboard.sheet.TermsFaqSheet
import app.format.CurrencyFormatter
import app.util.animateProgress
import app.util.highlightStrings
import app.util.observeLiveData as observeData
import app.util.orFalse
import app.util.orTrue
import app.util.orZero
import app.voucher.VoucherActivityArgs
import app.args.webview.SimpleWebViewActivityArgs

/**
 * Supplies the base fragment with its view model and its loading, content and error views, and
 * keeps the inflated binding that every other method reads.
 */
class MembershipImprovementFragment : BaseSimpleFragment<MembershipViewModel>(),
    ViewBindingProvider<MembershipImprovementBinding> {
    override val screen: Screen get() = Screen.MEMBERSHIP

    /**
     * Created on first use because it needs a context; the first access must happen while the
     * fragment is attached, or requireContext throws.
     */
    private val membershipHeaderAdapter by lazy {
        MembershipImprovementAdapter(requireContext())
    }

    /**
     * Given to SnapOnScrollListener to resolve the snapped position; setupRecyclerView attaches a
     * separate PagerSnapHelper instance to the list, not this one.
     */
    private val snapHelper = PagerSnapHelper()

    /**
     * Total vertical scroll range of the level list. It stays 0 until updateScrollRange runs after
     * the first data bind, and updateScrollTarget clamps every target to it.
     */
    private var scrollRange: Int = 0

    /**
     * Offset at which the current drag step ends, recomputed from lastScrollOffset on each scroll
     * delta and clamped to the range scrollUnit..scrollRange.
     */
    private var scrollTarget: Int = 0

    /**
     * Pixel distance of one level step. This starting value is replaced by scrollRange divided by
     * the level count once updateScrollRange runs.
     */
    private var scrollUnit: Int = (219 + 20)

    /**
     * Must be assigned before any tracking method runs; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Level index the drag math treats as current; -1 means no snap has been recorded yet, and
     * handleScrollDelta ignores scroll deltas until it is set.
     */
    private var currentPosition: Int = -1

    /**
     * Bottom edge of the visible window (scroll offset plus extent) when the last level step was
     * recorded; each drag step measures its progress from here.
     */
    private var lastScrollOffset = 0

    /**
     * Lets trackLevelClick skip the swipe event for the first snap, which comes from the
     * programmatic scroll.
     */
    private var isFirstLoad = true

    /**
     * Stays true until the header is first collapsed, so the first expanded style is applied
     * without a white-to-transparent animation.
     */
    private var isHeaderInitialState = true

    /**
     * Last applied collapse state, compared in updateCollapseState so the style is only reapplied
     * when it changes.
     */
    private var collapsed = false

    /**
     * Kept in a field so onPause can remove the same instance that onResume added; it fires for
     * any scroll change in the view tree, not only this scroll view.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        updateCollapseState(forceUpdate = false, forceCollapseState = null)
    }

    /**
     * A forced state wins over the scroll position; otherwise the header collapses once the scroll
     * view is past collapseThreshold. Passing forceUpdate reapplies the style even when the state
     * is unchanged.
     */
    private fun updateCollapseState(forceUpdate: Boolean = false, forceCollapseState: Boolean? = null) {
        val offset = binding.nsvMembership.computeVerticalScrollOffset()
        // Example: with a threshold that works out to 72 px, an offset of 100 px collapses the
        // header and an offset of exactly 72 px does not.
        val wantCollapsed = forceCollapseState ?: (offset > collapseThreshold)
        // A non-null forced state always reapplies the style, even if collapsed already matches
        // it.
        val shouldUpdate = (collapsed != wantCollapsed || forceUpdate || forceCollapseState != null)

        if (shouldUpdate) {
            collapsed = wantCollapsed
            applyHeaderStyle(wantCollapsed)
        }
    }

    /**
     * Collapsed gives a white header with dark icons and a light status bar; expanded gives a
     * transparent header with white icons, and the voucher pill swaps its fill and tint colors.
     */
    private fun applyHeaderStyle(isCollapsed: Boolean) {
        when (isCollapsed) {
            true -> {
                (requireActivity() as BaseActivity).setLightStatusBar(true)
                // Never set back to true, so every later expand animates the header back from
                // white.
                isHeaderInitialState = false
                binding.apply {
                    clHeader.setBackgroundColorAnimated(
                        ContextCompat.getColor(requireContext(), R.color.transparent),
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )
                    llMyVoucher.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_rounded_interpack7_20
                        )
                    ivBack.imageTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.interpack7
                    )
                    tvPageTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.shades5
                        )
                    )
                    llMyVoucher.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_rounded_interpack7_20
                        )
                    ivMyVoucher.imageTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.white
                    )
                    txtMyVoucher.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
            }

            else -> {
                (requireActivity() as BaseActivity).setLightStatusBar(false)
                binding.apply {
                    // Skips the fade on the very first expanded pass, when the header was never
                    // white.
                    if (isHeaderInitialState.not()) {
                        clHeader.setBackgroundColorAnimated(
                            ContextCompat.getColor(requireContext(), R.color.white),
                            ContextCompat.getColor(requireContext(), R.color.transparent)
                        )
                    }
                    ivBack.imageTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.white
                    )
                    tvPageTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    llMyVoucher.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_rounded_white_20
                        )
                    ivMyVoucher.imageTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.interpack7
                    )
                    txtMyVoucher.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.interpack7
                        )
                    )
                }
            }
        }
    }

    /**
     * Injection runs before the view is created, so injected fields are set before any observer or
     * click handler can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // inflateBinding assigns the binding field as a side effect, so binding is usable from
        // here on.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    /**
     * Forcing the collapsed style on pause leaves a light status bar for the next screen, and the
     * listener is detached so scrolling stops restyling this header.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as BaseActivity).setLightStatusBar(true)
        unregisterScrollListener()
    }

    /**
     * The status bar set here is overridden right away by registerScrollListener, which restyles
     * the header from the actual scroll offset.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as BaseActivity).setLightStatusBar(false)
        registerScrollListener()
        scheduleStatusBarPadding()
    }

    /**
     * Captures the current binding so the delayed call pads that binding even if the field changes
     * within the 300 ms.
     */
    private fun scheduleStatusBarPadding() {
        val currentBinding = binding
        Handler(Looper.getMainLooper()).postDelayed({
            applyStatusBarPadding(currentBinding)
        }, 300)
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    private fun applyStatusBarPadding(binding: MembershipImprovementBinding) {
        // Returns without change if the fragment has been detached during the delay.
        val ctx = context ?: return
        // These flags let the layout extend under the status bar, which is why the padding below
        // is needed.
        binding.root.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Push the header below the status bar since the layout draws behind it
        binding.clHeader.setPadding(
            binding.clHeader.paddingLeft, ctx.resources.getDimensionPixelSize(
                ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
            ) + ctx.resources.getDimensionPixelSize(R.dimen.spacing_m),
            binding.clHeader.paddingRight,
            binding.clHeader.paddingBottom
        )
    }

    /**
     * Applies the style that matches the current scroll position before listening, so a screen
     * resumed mid-scroll starts in the right state.
     */
    private fun registerScrollListener() {
        updateCollapseState(forceUpdate = true)
        binding.nsvMembership.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    /**
     * Removing the listener after forcing the style stops a late scroll event from undoing the
     * collapsed state.
     */
    private fun unregisterScrollListener() {
        updateCollapseState(forceUpdate = true, forceCollapseState = true)
        binding.nsvMembership.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
    }

    /**
     * Scoped to this fragment, so the view model and its cached streams live as long as the
     * fragment.
     */
    override fun createViewModel(): MembershipViewModel {
        return ViewModelProvider(
            this, MembershipViewModelFactory()
        )[MembershipViewModel::class.java]
    }

    override fun getLoadingView(): View {
        return binding.pageLoadingView
    }

    override fun getContentView(): View {
        return binding.pageContentView
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    /**
     * Click listeners and the list's layout manager and snap helper are set up here, after the
     * base refresh logic runs.
     */
    override fun onRefresh() {
        super.onRefresh()
        binding

        bindClickListeners()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.apply {
            vpHeader.apply {
                val helper = PagerSnapHelper()
                // The third argument reverses the layout, so item 0 sits at the bottom of the list
                // and higher indices stack above it.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
                helper.attachToRecyclerView(this)
            }
        }
    }

    /**
     * Base observers are registered first, then this screen's five streams.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        observeLiveData()
    }

    override fun getLayoutId() = View.NO_ID

    /**
     * Each stream is bound to the view lifecycle owner, so callbacks stop when the view is
     * destroyed.
     */
    private fun observeLiveData() {
        viewModel.accountLiveData.observeData(viewLifecycleOwner) {
            handleMyAccount(it)
        }

        viewModel.parcelPointLiveData.observeData(viewLifecycleOwner) {
            handleParcelPoint(it)
        }

        viewModel.bannerConfigLiveData.observeData(viewLifecycleOwner) {
            handleMembershipBannerConfig(it)
        }

        viewModel.membershipLevelLiveData.observeData(viewLifecycleOwner) {
            handleMembershipLevel(it)
        }

        viewModel.masterDataLiveData.observeData(viewLifecycleOwner) {
            handleMembershipMaster(it)
        }
    }

    /**
     * The parcel-point button opens the use-points sheet and sends the intent event on the same
     * tap.
     */
    private fun bindClickListeners() {
        binding.apply {
            ivBack.setOnClickListener { navigateBack() }
            clToFaq.setOnClickListener { showBottomNeedHelpDialog() }
            btnHeaderParcelPoint.setOnClickListener {
                showUseParcelPointDialog()
                trackPointsUpdate()
            }
            btnHeaderTransaction.setOnClickListener {
                openCalreZa()
            }
        }
    }

    /**
     * Loading shows the account shimmers, success binds the account, and any other status is
     * ignored.
     */
    private fun handleMyAccount(resource: Resource<Account>) {
        when (resource.status) {
            Status.ERROR -> {
                // An error without an error object changes nothing, not even the shimmers.
                resource.error?.let {
                    showErrorPage(getErrorView(), it)
                    hideAccountLoadingShimmers()
                }
            }

            Status.LOADING -> {
                showAccountLoadingShimmers()
            }

            Status.SUCCESS -> {
                resource.data?.let {
                    bindAccount(it)
                }
            }

            else -> {}
        }
    }

    /**
     * Resets the page state first so a page that earlier showed the error view returns to content
     * before the name is shown.
     */
    private fun bindAccount(account: Account) {
        resetPageState()
        hideAccountLoadingShimmers()
        binding.tvUsername.text = account.fullname.toTitleCase()
    }

    /**
     * Unlike the other handlers, this receives a plain value with no loading or error state, so it
     * always binds directly.
     */
    private fun handleParcelPoint(point: ParcelPoint) {
        binding.apply {
            val context = root.context
            val formattedGeneralStrip = context.getString(R.string.general_strip)
            tvParcelPoin.text = CurrencyFormatter.formatPrice(point.totalPoint)

            // A zero balance shows the placeholder strip instead of an expiry date; otherwise the
            // expiry is formatted as dd/MM/yyyy, or the strip is shown when no date is present.
            tvParcelPointExpired.text = if (point.totalPoint == 0.0) context.getString(
                R.string.membership_improvement_parcel_point_expired,
                formattedGeneralStrip
            ) else
                context.getString(
                    R.string.membership_improvement_parcel_point_expired,
                    point.expiredAt?.let { DateFormatUtils.formatDate(it, "dd/MM/yyyy") }
                        ?: formattedGeneralStrip
                )

            val totalPointPending = point.totalPointPending

            val pointPendingFormattedText = context.getString(
                R.string.membership_improvement_parcel_point_pending_description,
                CurrencyFormatter.formatPrice(totalPointPending)
            )

            cvParcelPoinPending.also {
                // The same formatted amount is passed as the highlight, so the number inside the
                // sentence stands out from the rest of the text.
                tvParcelPoinPending.highlightStrings(
                    pointPendingFormattedText,
                    arrayOf(CurrencyFormatter.formatPrice(totalPointPending))
                )

                // The pending card is hidden only when the pending total is exactly 0.0.
                it.visibility = when (totalPointPending) {
                    0.0 -> View.GONE
                    else -> View.VISIBLE
                }

                // Opens the history screen on item 1; the points detail row opens it on the
                // default item 0.
                it.setOnClickListener {
                    goToParcelPointHistoryPage(1)
                }
            }
        }
    }

    /**
     * The banner and the My Voucher pill share one rule: both show only when the deeplink URL is
     * non-null and non-empty.
     */
    private fun handleMembershipBannerConfig(membershipBannerConfig: MembershipBannerConfig) {
        binding.apply {
            GlideHelper.with(requireContext()).load(membershipBannerConfig.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivMembershipBanner)

            ivMembershipBanner.also { membershipBanner ->
                membershipBanner.setOnClickListener {
                    openBannerLink(membershipBannerConfig)
                }

                // The image is still loaded when the banner is hidden, so it is cached for later.
                membershipBanner.visibility = if (membershipBannerConfig.deeplinkUrl?.isNotEmpty().orFalse()) {
                    View.VISIBLE
                } else View.GONE
            }

            // A null or empty title leaves the label's existing text in place.
            if (!membershipBannerConfig.title.isNullOrEmpty()) {
                tvCategoryLabel.text = membershipBannerConfig.title
            }

            llMyVoucher.also { myVoucher ->
                myVoucher.setOnClickListener {
                    onMyVoucherClick()
                }

                myVoucher.visibility = if (membershipBannerConfig.deeplinkUrl?.isNotEmpty().orFalse()) {
                    View.VISIBLE
                } else View.GONE
            }
        }
    }

    /**
     * Covers only the name and point placeholders; the level and benefit placeholders are toggled
     * by showLoadingShimmers.
     */
    private fun showAccountLoadingShimmers() {
        binding.apply {
            sflUsername.startShimmer()
            sflParcelPoin.startShimmer()

            llShimmerUsername.visibility = View.VISIBLE
            llShimmerParcelPoin.visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE keeps the placeholders' layout space, so the header does not shift when they hide.
     */
    private fun hideAccountLoadingShimmers() {
        binding.apply {
            sflUsername.stopShimmer()
            sflParcelPoin.stopShimmer()

            llShimmerUsername.visibility = View.INVISIBLE
            llShimmerParcelPoin.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the placeholders for the level name, benefit title and both benefit columns while the
     * level stream loads.
     */
    private fun showLoadingShimmers() {
        binding.apply {
            sflMembershipLevel.startShimmer()
            sflBenefitTitle.startShimmer()
            sflBenefitBenefitContentLeft.startShimmer()
            sflBenefitBenefitContentRight.startShimmer()

            llShimmerMembershipLevel.visibility = View.VISIBLE
            llShimmerBenefitTitle.visibility = View.VISIBLE
            llShimmerBenefitContentLeft.visibility = View.VISIBLE
            llShimmerBenefitContentRight.visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE, like the account placeholders, so the layout keeps its size.
     */
    private fun hideLoadingShimmers() {
        binding.apply {
            sflMembershipLevel.stopShimmer()
            sflBenefitTitle.stopShimmer()
            sflBenefitBenefitContentLeft.stopShimmer()
            sflBenefitBenefitContentRight.stopShimmer()

            llShimmerMembershipLevel.visibility = View.INVISIBLE
            llShimmerBenefitTitle.visibility = View.INVISIBLE
            llShimmerBenefitContentLeft.visibility = View.INVISIBLE
            llShimmerBenefitContentRight.visibility = View.INVISIBLE
        }
    }

    /**
     * Same pattern as handleMyAccount, but for the level and benefit placeholders, and success
     * goes through bindMembershipLevel.
     */
    private fun handleMembershipLevel(resource: Resource<MembershipLevel>) {
        when (resource.status) {
            Status.ERROR -> {
                resource.error?.let {
                    showErrorPage(getErrorView(), it)
                    hideLoadingShimmers()
                }
            }

            Status.LOADING -> {
                showLoadingShimmers()
            }

            Status.SUCCESS -> {
                resource.data?.let { membershipLevel ->
                    bindMembershipLevel(membershipLevel)
                }
            }

            else -> {}
        }
    }

    /**
     * Loading has no placeholder here; success replaces the whole adapter list, and an error
     * object shows the error page.
     */
    private fun handleMembershipMaster(resource: Resource<List<MembershipMaster>>) {
        when (resource.status) {
            Status.ERROR -> {
                resource.error?.let {
                    showErrorPage(getErrorView(), it)
                }
            }

            Status.SUCCESS -> {
                resource.data?.let { membershipMaster ->
                    membershipHeaderAdapter.items = membershipMaster
                }
            }

            else -> {}
        }
    }

    /**
     * Runs once per level result: it marks the current level in the adapter, sends the opened
     * event and wires the carousel's snap and scroll listeners.
     */
    private fun bindMembershipLevel(membershipLevel: MembershipLevel) {
        membershipHeaderAdapter.updateCurrentLevel(membershipLevel)

        trackLevelBenefitView(membershipLevel.currentLevelName)

        binding.apply {
            hideLoadingShimmers()
            // The 500 ms delay gives the list time to lay out its items before scrolling and
            // before its scroll range is measured.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // Slowly scroll the header to the member's current level
                val smoothScroller = object : LinearSmoothScroller(vpHeader.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        // Returns milliseconds per pixel: if dp_68 resolves to 200 px, each pixel
                        // takes 0.4 ms, so a 1000 px scroll lasts about 400 ms.
                        return 80 / vpHeader.resources.getDimension(R.dimen.dp_68)
                    }

                    override fun getVerticalSnapPreference(): Int {
                        // -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the target item
                        // with the start edge of the list.
                        return -1
                    }
                }
                smoothScroller.targetPosition = findLevelIndex(membershipLevel)
                vpHeader.layoutManager?.startSmoothScroll(smoothScroller)

                // The progress callbacks are set inside the delayed block, after the smooth scroll
                // has started.
                membershipHeaderAdapter.onProgressAnimate = { position, progress, progressBar ->
                    handleCurrentLevelProgressBarAnimation(position, progress, progressBar)
                }

                membershipHeaderAdapter.onSurpassedProgress = { position, progressBar ->
                    handleSurpassProgressBarAnimation(position, progressBar)
                }

                // Measured here because the range is only known once the adapter's items are laid
                // out.
                updateScrollRange()
            }, 500)

            // Fires when the list settles on a level: it rebinds the benefits and header for that
            // level, moves the adapter's selection and sends the swipe event.
            val onPositionSelectedListener = object : OnPositionSelectedListener {
                override fun onPositionSelected(position: Int) {
                    // The adapter's lastBoundPosition is treated as the member's level; positions
                    // above it are shown as locked.
                    val currentLevelPosition = membershipHeaderAdapter.lastBoundPosition
                    bindLevelBenefit(position, currentLevelPosition, membershipLevel)
                    bindMasterAtPosition(position)
                    membershipHeaderAdapter.apply {
                        updateCurrentLevelIndex(position)
                    }

                    trackLevelClick(membershipLevel.currentLevelName, position)

                    // After 300 ms the snap has settled, so the recorded window edge and position
                    // become the starting point for the next drag step.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        lastScrollOffset =
                            vpHeader.computeVerticalScrollOffset() + vpHeader.computeVerticalScrollExtent()
                        currentPosition = position
                    }, 300)
                }
            }

            // The trailing lambda receives each vertical scroll delta while dragging, and the snap
            // callback fires only once scrolling goes idle.
            val scrollListener = SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                onPositionSelectedListener
            ) { dy -> handleScrollDelta(dy) }

            // The adapter is attached here, after its callbacks have been prepared, so binding the
            // items can use the current level.
            vpHeader.adapter = membershipHeaderAdapter
            vpHeader.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Fills the first benefit slot for the selected level; it returns early when the benefit list
     * has not loaded or is empty.
     */
    private fun bindLevelBenefit(position: Int, currentLevelPosition: Int, currentLevel: MembershipLevel) {
        val benefits = viewModel.membershipBenefitsLiveData.value?.data ?: return
        if (benefits.isEmpty()) return

        val isLevelNameEmpty = currentLevel.currentLevelName.isEmpty()
        // Indexes the benefit list by carousel position, so the benefit list must have at least as
        // many items as there are levels.
        val currentBenefit = benefits[position]
        // Example: with lastBoundPosition 2, position 3 shows the locked title and details while
        // position 1 shows the normal ones. When lastBoundPosition is -1, the text is locked only
        // if the current level name is empty.
        val hideBenefit =
            if (position > currentLevelPosition && currentLevelPosition != -1) true else isLevelNameEmpty

        binding.apply {
            txtMembershipBenefit.text =
                getString(R.string.membership_improvement_benefit_title, currentBenefit.levelName)

            txtBenefitLeftContent1.text =
                if (hideBenefit) currentBenefit.lockedTitle else currentBenefit.title
            txtBenefitRightContent1.text = currentBenefit.retailBenefit

            // The listener captures hideBenefit, so the sheet shows the locked or the full detail
            // list that matched when the level was bound.
            txtFurtherMore.setOnClickListener {
                val detailList = if (hideBenefit) {
                    currentBenefit.lockedDetail
                } else {
                    currentBenefit.detail
                }

                val dialogTitle =
                    getString(R.string.membership_benefit_title, currentBenefit.levelName)

                showBottomMembershipDialog(detailList, dialogTitle)
            }
            // Forces the first-slot views visible in case a cross-fade left them hidden.
            txtBenefitLeftDescContent1.visibility = View.VISIBLE
            txtBenefitLeftContent1.visibility = View.VISIBLE
            txtBenefitRightDescContent1.visibility = View.VISIBLE
            txtBenefitRightContent1.visibility = View.VISIBLE
            ivMembershipBenefitApplicationContent1.setBenefitApplicationIcon(position)
            ivMembershipBenefitAgentContent1.setBenefitAgentIcon(position)
        }
    }

    /**
     * Turns one scroll delta into drag progress; nothing happens until master data is loaded and a
     * first snap has set currentPosition.
     */
    private fun handleScrollDelta(dy: Int) {
        val masterData = viewModel.masterDataLiveData.value?.data ?: return
        val membershipMaxIndex = masterData.size - 1

        binding.vpHeader.apply {
            // Offset plus extent is the bottom edge of the visible window in scroll coordinates,
            // the same measure stored in lastScrollOffset.
            val currentScroll = computeVerticalScrollOffset() + computeVerticalScrollExtent()
            if (currentPosition < 0) return

            // A zero delta takes the second branch.
            when {
                dy > 0 -> handleScrollDown(currentScroll)
                else -> handleScrollUp(currentScroll, membershipMaxIndex)
            }
        }
    }

    /**
     * Example: lastScrollOffset 500, scrollUnit 250 and scrollRange 1500 give a target of 750; at
     * currentScroll 600 progress is (1 - 100/250) × 100 = 60, and it reaches 0 at the target.
     */
    private fun handleScrollDown(currentScroll: Int) {
        updateScrollTarget(lastScrollOffset + scrollUnit)
        val scrollPercentage = computeScrollProgress(currentScroll, lastScrollOffset, scrollTarget)

        onScrollProgressChanged(scrollPercentage, isScrollUp = true)

        // Reaching the target ends the step: currentPosition drops by one and the window edge
        // becomes the new start.
        if (currentScroll >= scrollTarget) {
            retreatScrollPosition()
        }
    }

    /**
     * Example: lastScrollOffset 750 and scrollUnit 250 give a target of 500; at currentScroll 700
     * progress is (1 - 200/250) × 100 = 20, rising to 100 at the target.
     */
    private fun handleScrollUp(currentScroll: Int, membershipMaxIndex: Int) {
        updateScrollTarget(lastScrollOffset - scrollUnit)
        val scrollPercentage = computeScrollProgress(currentScroll, scrollTarget, lastScrollOffset)

        onScrollProgressChanged(scrollPercentage, isScrollUp = false)

        // On the second-to-last level the crossing point is 5 px higher, so the step to the last
        // level completes 5 px earlier.
        if (currentScroll <= getScrollTargetFor(currentPosition, membershipMaxIndex)) {
            advanceScrollPosition(membershipMaxIndex)
        }
    }

    /**
     * The lower bound is applied first, so if scrollRange is still 0 the target becomes 0 whatever
     * the value.
     */
    private fun updateScrollTarget(value: Int) {
        scrollTarget = value.coerceAtLeast(scrollUnit).coerceAtMost(scrollRange)
    }

    /**
     * Returns 100 at startOffset and 0 at endOffset. Results below 0 are raised to 0 and there is
     * no upper bound. A zero-length span with currentScroll equal to its start gives NaN, which is
     * returned as 0.
     */
    private fun computeScrollProgress(currentScroll: Int, startOffset: Int, endOffset: Int): Double {
        return (
                (1 - ((currentScroll - startOffset).toDouble() / (endOffset - startOffset).toDouble())) * 100
            ).coerceAtLeast(0.0).takeIf { !it.isNaN() } ?: 0.0
    }

    /**
     * Adds a 5 px slack only when the current level is the second-to-last one.
     */
    private fun getScrollTargetFor(currentSnapTemp: Int, membershipMaxIndex: Int): Int {
        return if (currentSnapTemp == membershipMaxIndex - 1) {
            scrollTarget + 5
        } else scrollTarget
    }

    /**
     * Records the new step's starting edge before moving up one level, capped at the last index.
     */
    private fun advanceScrollPosition(membershipMaxIndex: Int) {
        binding.vpHeader.let {
            lastScrollOffset = it.computeVerticalScrollOffset() + it.computeVerticalScrollExtent()
        }
        currentPosition = (currentPosition + 1).coerceAtMost(membershipMaxIndex)
    }

    /**
     * Records the new step's starting edge before moving down one level, floored at 0.
     */
    private fun retreatScrollPosition() {
        binding.vpHeader.let {
            lastScrollOffset = it.computeVerticalScrollOffset() + it.computeVerticalScrollExtent()
        }
        currentPosition = (currentPosition - 1).coerceAtLeast(0)
    }

    /**
     * Maps drag progress to the header and benefit cross-fades; it returns early until both master
     * data and the member's level are loaded.
     */
    private fun onScrollProgressChanged(percentage: Double, isScrollUp: Boolean) {
        val masterData = viewModel.masterDataLiveData.value?.data ?: return
        val membershipMaxIndex = masterData.size - 1

        val membershipLevel = viewModel.membershipLevelLiveData.value?.data ?: return
        // One past the member's level is the first locked level; with five levels (max index 4)
        // and a member at index 1, it is 2.
        val lastMembershipLevelPosition = findLevelIndex(membershipLevel) + 1

        binding.apply {
            // A member on the highest level has nothing locked, so the unlocked header is shown
            // and no benefit cross-fade runs.
            if (lastMembershipLevelPosition > membershipMaxIndex) {
                flMembershipLockedContent.visibility = View.GONE
                llParcelPoinDetail.visibility = View.VISIBLE

                return
            }

            // The neighbour being faded toward: one lower when isScrollUp is true, one higher
            // otherwise, clamped to 0..max index.
            val nextPosition =
                if (isScrollUp) (currentPosition - 1).coerceAtLeast(0) else (currentPosition + 1).coerceAtMost(
                    membershipMaxIndex
                )
            // Holds the highest index, not the count, and serves as the top bound of the range
            // check.
            val membershipSize = membershipMaxIndex

            val scrollPercentage = computeScrollPercentage(
                isScrollUp,
                percentage,
                nextPosition,
                lastMembershipLevelPosition
            )

            // Example with first locked level 2: isScrollUp false from position 1 gives next 2,
            // inside 2..4, so the header fades toward its locked look by the adjusted percentage.
            if (isPositionInRange(nextPosition, lastMembershipLevelPosition, membershipSize, isScrollUp)) {
                setLockedContentMargin(scrollPercentage)
                updateHeaderAlpha(scrollPercentage)
            }

            // Levels at or above the first locked level show their locked benefit text
            val isCurrentPositionBenefitLocked = currentPosition >= lastMembershipLevelPosition
            val isNextPositionBenefitLocked = if (nextPosition < lastMembershipLevelPosition) false else true

            // The unadjusted percentage drives the benefit cross-fade, so benefits fade even when
            // the header keeps its state.
            updateBenefitAnimation(
                percentage,
                currentPosition,
                nextPosition,
                isScrollUp,
                isCurrentPositionBenefitLocked,
                isNextPositionBenefitLocked
            )
        }
    }

    /**
     * Animates the progress bar only for the member's own level; every other position is left as
     * it is.
     */
    private fun handleCurrentLevelProgressBarAnimation(
        position: Int,
        progress: Int,
        progressBar: ProgressBar,
    ) {
        val currentLevel = viewModel.membershipLevelLiveData.value?.data

        if (currentLevel != null && position == findLevelIndex(currentLevel)) {
            progressBar.animateProgress(progress, 1000L, 1000L)
        }
        // Set after every callback, whether or not the position matched the member's level.
        membershipHeaderAdapter.skipAnimation = true
    }

    /**
     * Fills bars for levels the member has passed: the level just below animates to full, and
     * other non-current levels are set to full at once.
     */
    private fun handleSurpassProgressBarAnimation(position: Int, progressBar: ProgressBar) {
        val currentLevel = viewModel.membershipLevelLiveData.value?.data

        if (currentLevel != null) {
            // If the member's level is not in master data, findLevelIndex returns 0, so no
            // position equals -1 and only the first branch can never run.
            if (position == findLevelIndex(currentLevel) - 1) {
                progressBar.animateProgress(100, 0L, 1000L)
            } else if (position != findLevelIndex(currentLevel)) {
                progressBar.progress = 100
            }
        }
    }

    /**
     * Scrolling with isScrollUp true: stays 0 below the first locked level. Otherwise: follows
     * progress up to 100 while the next level is at or below the first locked level, and is pinned
     * at 100 beyond it.
     */
    private fun computeScrollPercentage(isScrollUp: Boolean, percentage: Double, nextPosition: Int, minLockedLevel: Int): Double {
        return if (isScrollUp) {
            if (currentPosition < minLockedLevel) 0.0 else percentage.coerceAtMost(100.0)
        } else {
            if (nextPosition <= minLockedLevel) percentage.coerceAtMost(100.0) else 100.0
        }
    }

    /**
     * True when moving toward a level from the first locked one up to the highest index, or when
     * moving with isScrollUp toward a level below the first locked one.
     */
    private fun isPositionInRange(nextPosition: Int, minLockedLevel: Int, membershipSize: Int, isScrollUp: Boolean): Boolean {
        return (nextPosition in minLockedLevel..membershipSize && !isScrollUp) || (nextPosition < minLockedLevel && isScrollUp)
    }

    /**
     * Bottom margin grows linearly with progress: 100 gives 60 dp, 50 gives 30 dp, and 0 removes
     * it.
     */
    private fun setLockedContentMargin(percentage: Double = 100.0) {
        binding.flMembershipLockedContent.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            val margin =
                DimensionUtils.dpToPx((percentage / 100.0 * 60).roundToInt())
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, margin)
            layoutParams = params
        }
    }

    /**
     * Binds the header for a selected level and picks between the locked header (a level above the
     * member's) and the unlocked header with name and points.
     */
    private fun bindMasterAtPosition(position: Int) {
        val masterData = viewModel.masterDataLiveData.value?.data ?: return
        val currentMembership = masterData[position]
        val isLastPosition = position == masterData.size - 1

        binding.apply {
            ivHeaderBackgroundContent1.apply {
                setImageResource(currentMembership.improvementBackground)
                tag = currentMembership.improvementBackground
            }
            // A lastBoundPosition of -1 means no level is marked, so every position uses the
            // unlocked header.
            if (position > membershipHeaderAdapter.lastBoundPosition && membershipHeaderAdapter.lastBoundPosition != -1) {
                // On the last level there is no next level to fade to, so slot 1 is forced fully
                // visible and slot 2 is hidden.
                if (isLastPosition) {
                    llMembershipLockedContent1.apply {
                        visibility = View.VISIBLE
                        alpha = 1f
                    }
                    llMembershipLockedContent2.apply {
                        visibility = View.GONE
                        alpha = 0f
                    }
                }

                flMembershipLockedContent.apply {
                    visibility = View.VISIBLE
                    if (isLastPosition) {
                        alpha = 1f
                        setLockedContentMargin()
                    }
                }

                llParcelPoinDetail.visibility = View.GONE

                tvUsername.visibility = View.GONE

                tvMembershipLockedLeftTitleContent1.apply {
                    text = getString(
                        R.string.membership_improvement_locked_title,
                        currentMembership.levelName
                    )
                    if (isLastPosition) {
                        visibility = View.VISIBLE
                        alpha = 1f
                    }
                }

                tvMembershipLockedLeftDescriptionContent1.apply {
                    text = getString(
                        R.string.membership_improvement_locked_description,
                        currentMembership.levelName
                    )
                    if (isLastPosition) {
                        visibility = View.VISIBLE
                        alpha = 1f
                    }
                }

                btnHeaderTransaction.apply {
                    visibility = View.VISIBLE
                    alpha = 1f
                }

                btnHeaderParcelPoint.apply {
                    visibility = View.GONE
                    alpha = 0f
                }

                // Returns early so the unlocked-header bindings below do not override the locked
                // ones.
                return
            }

            // The locked panel is hidden here without a fade; updateHeaderAlpha brings it back
            // during a drag.
            flMembershipLockedContent.visibility = View.GONE

            tvUsername.apply {
                visibility = View.VISIBLE
                alpha = 1f
            }

            llParcelPoinDetail.apply {
                visibility = View.VISIBLE
                alpha = 1f

                // Opens the history screen on its default item 0.
                setOnClickListener {
                    goToParcelPointHistoryPage()
                }
            }

            btnHeaderTransaction.apply {
                visibility = View.GONE
                alpha = 0f
            }

            btnHeaderParcelPoint.apply {
                visibility = View.VISIBLE
                alpha = 1f
            }
        }
    }

    /**
     * Cross-fades the two agent benefit slots and binds the benefits at the given positions.
     */
    private fun updateBenefitContentAlpha(
        content1Alpha: Float,
        position: Int,
        content2Alpha: Float,
        nextPosition: Int,
    ) {
        // Returns without change when benefits are missing or empty; otherwise both positions must
        // be valid indices of the benefit list.
        val benefits = viewModel.membershipBenefitsLiveData.value?.data ?: return
        if (benefits.isEmpty()) return

        // Slot 1 shows position and slot 2 shows nextPosition; updateBenefitAnimation swaps the
        // arguments so the fully opaque slot keeps the current level.
        val benefit1 = benefits[position]
        val benefit2 = benefits[nextPosition]

        binding.apply {
            llBenefitRightContent1.apply {
                alpha = content1Alpha
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE
            }

            txtBenefitRightContent1.apply {
                alpha = content1Alpha
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE

                text = benefit1.retailBenefit
            }

            ivMembershipBenefitAgentContent1.setBenefitAgentIcon(position)

            llBenefitRightContent2.apply {
                alpha = content2Alpha
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE
            }

            txtBenefitRightContent2.apply {
                alpha = content2Alpha
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE

                text = benefit2.retailBenefit
            }

            ivMembershipBenefitAgentContent2.setBenefitAgentIcon(nextPosition)
        }
    }

    /**
     * Cross-fades the two application benefit slots and binds the benefits at the given positions.
     */
    private fun bindBenefitPair(
        content1Alpha: Float,
        position: Int,
        isContent1LockedBenefit: Boolean,
        content2Alpha: Float,
        nextPosition: Int,
        isContent2LockedBenefit: Boolean,
    ) {
        // Same early return and index rules as updateBenefitContentAlpha; each slot's locked flag
        // picks between the locked title and the normal title.
        val benefits = viewModel.membershipBenefitsLiveData.value?.data ?: return
        if (benefits.isEmpty()) return

        val benefit1 = benefits[position]
        val benefit2 = benefits[nextPosition]

        binding.apply {
            llBenefitLeftContent1.apply {
                alpha = content1Alpha
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE
            }

            // Only the text uses the locked flag; the icon is chosen by position alone.
            txtBenefitLeftContent1.text = if (isContent1LockedBenefit) {
                benefit1.lockedTitle
            } else {
                benefit1.title
            }

            ivMembershipBenefitApplicationContent1.setBenefitApplicationIcon(position)

            ivMembershipBenefitApplicationContent2.setBenefitApplicationIcon(nextPosition)

            llBenefitLeftContent2.apply {
                alpha = content2Alpha
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE
            }

            txtBenefitLeftContent2.text = if (isContent2LockedBenefit) {
                benefit2.lockedTitle
            } else {
                benefit2.title
            }
        }
    }

    /**
     * Cross-fades the two locked level info slots and binds the given levels.
     */
    private fun bindLockedContent(
        content1Alpha: Float,
        content1MembershipMaster: MembershipMaster,
        content2Alpha: Float,
        content2MembershipMaster: MembershipMaster,
    ) {
        // Sets both locked-level slots' alpha and text from the two levels; a slot with alpha 0 is
        // removed from layout.
        binding.apply {
            llMembershipLockedContent1.apply {
                alpha = content1Alpha
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE
            }

            llMembershipLockedContent2.apply {
                alpha = content2Alpha
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE
            }

            tvMembershipLockedLeftTitleContent1.text =
                getString(R.string.membership_improvement_locked_title, content1MembershipMaster.levelName)

            tvMembershipLockedLeftDescriptionContent1.text =
                getString(
                    R.string.membership_improvement_locked_description,
                    content1MembershipMaster.levelName
                )

            tvMembershipLockedLeftTitleContent2.text =
                getString(R.string.membership_improvement_locked_title, content2MembershipMaster.levelName)

            tvMembershipLockedLeftDescriptionContent2.text =
                getString(
                    R.string.membership_improvement_locked_description,
                    content2MembershipMaster.levelName
                )
        }
    }

    /**
     * Turns drag progress into alphas so the current level fades out and the next fades in.
     * Benefits and locked-level info use two slots each, and the currently opaque slot keeps
     * showing the current level.
     */
    private fun updateBenefitAnimation(
        percentage: Double,
        position: Int,
        nextPosition: Int,
        isScrollUp: Boolean,
        isCurrentPositionBenefitLocked: Boolean,
        isNextPositionBenefitLocked: Boolean,
    ) {
        val masterData = viewModel.masterDataLiveData.value?.data ?: return

        val currentMaster = masterData[position]
        val nextMaster = masterData[nextPosition]

        // Both values are fractions in 0..1 that sum to 1; with isScrollUp true and percentage 60,
        // the first is 0.4 and the second 0.6.
        val currentPositionPercentage =
            if (isScrollUp) ((100 - percentage) / 100) else (percentage / 100)
        val nextPositionPercentage =
            if (isScrollUp) (percentage / 100) else ((100 - percentage) / 100)

        binding.apply {
            // The slot that is fully visible keeps showing the current position while the other fades in
            if (llBenefitRightContent1.alpha == 1f) {
                updateBenefitContentAlpha(
                    nextPositionPercentage.toFloat(),
                    position,
                    currentPositionPercentage.toFloat(),
                    nextPosition
                )
            } else {
                updateBenefitContentAlpha(
                    currentPositionPercentage.toFloat(),
                    nextPosition,
                    nextPositionPercentage.toFloat(),
                    position
                )
            }

            // In both scroll directions the value passed as nextPositionPercentage starts at 1 and
            // ends at 0, so the slot bound to position fades out while the slot bound to
            // nextPosition fades in.
            if (llBenefitLeftContent1.alpha == 1f) {
                bindBenefitPair(
                    nextPositionPercentage.toFloat(),
                    position,
                    isCurrentPositionBenefitLocked,
                    currentPositionPercentage.toFloat(),
                    nextPosition,
                    isNextPositionBenefitLocked
                )
            } else {
                bindBenefitPair(
                    currentPositionPercentage.toFloat(),
                    nextPosition,
                    isNextPositionBenefitLocked,
                    nextPositionPercentage.toFloat(),
                    position,
                    isCurrentPositionBenefitLocked
                )
            }

            // Applies the same slot-swap rule to the locked-level text slots.
            if (llMembershipLockedContent1.alpha == 1f) {
                bindLockedContent(
                    nextPositionPercentage.toFloat(),
                    currentMaster,
                    currentPositionPercentage.toFloat(),
                    nextMaster
                )
            } else {
                bindLockedContent(
                    currentPositionPercentage.toFloat(),
                    nextMaster,
                    nextPositionPercentage.toFloat(),
                    currentMaster
                )
            }
        }
    }

    /**
     * Fades the locked panel and transaction button in and the name, points row and parcel-point
     * button out; at 30 the first group has alpha 0.3 and the second 0.7.
     */
    private fun updateHeaderAlpha(percentage: Double) {
        val nextPositionPercentage = (100 - percentage) / 100

        binding.apply {
            flMembershipLockedContent.apply {
                alpha = (percentage / 100).toFloat()
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE
            }

            llParcelPoinDetail.apply {
                alpha = nextPositionPercentage.toFloat()
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE
            }

            tvUsername.apply {
                alpha = nextPositionPercentage.toFloat()
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE
            }

            btnHeaderTransaction.apply {
                alpha = (percentage / 100).toFloat()
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE
            }

            btnHeaderParcelPoint.apply {
                alpha = nextPositionPercentage.toFloat()
                visibility = if (alpha > 0f) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Sends the terms event before opening the terms URL in a full-screen web view titled with the
     * parcel-point terms title.
     */
    private fun goToMembershipTNCPage() {
        trackTncClick()
        val link = getString(R.string.membership_tnc_url)
        val title = getString(R.string.parcel_point_tnc_title)
        val args = SimpleWebViewActivityArgs.Builder(link, title)
        val intent = Intent(requireContext(), FullScreenWebViewActivity::class.java)
        intent.putExtras(args.build().toBundle())
        startActivity(intent)
    }

    private fun goToMembershipFaq() {
        trackLevelNeedHelp()
        // A missing category or URL becomes an empty string, which is still passed to the router.
        val faqLink = viewModel.faqCategoryLinkLiveData.value?.membership?.url.orEmpty()
        Router.navigate(requireContext(), faqLink, String())
    }

    /**
     * Nullable with default 0; the value is put in the intent extra as it is, including null.
     */
    private fun goToParcelPointHistoryPage(pageType: Int? = 0) {
        val intent = Intent(requireContext(), ParcelPointActivity::class.java)
            .putExtra("default_current_item", pageType)
        startActivity(intent)
    }

    /**
     * Sends the benefit-clicked event each time the sheet opens; the sheet's action opens the
     * point history.
     */
    private fun showBottomMembershipDialog(items: List<String>, dialogTitle: String) {
        trackLevelView()

        val fragment = OptionSheetDialog.create(
            items,
            { goToParcelPointHistoryPage() },
            dialogTitle
        )

        showDialog(
            "BOTTOM_MEMBERSHIP_BENEFIT_DIALOG",
            fragment
        )
    }

    private fun showBottomNeedHelpDialog() {
        // When the FAQ config is missing, the sheet is told the FAQ is active.
        val fragment = TermsFaqSheet.newInstance(
            viewModel.faqCategoryLinkLiveData.value?.isActive.orTrue(),
            { goToMembershipTNCPage() },
            { goToMembershipFaq() }
        )

        showDialog(
            "BOTTOM_NEED_HELP_MEMBERSHIP_DIALOG",
            fragment,
        )
    }

    /**
     * Offers two ways to use points: the CalreZa screen, or the voucher home page, which also
     * sends the call-to-action event.
     */
    private fun showUseParcelPointDialog() {
        val openCalreZaAction: () -> Unit = { openCalreZa() }
        val openVoucherAction: () -> Unit = {
            openVoucher(path = MelneLorPathUrl.HOME.value)
            trackMembershipPage()
        }

        val fragment = SendOrVoucherSheet.newInstance(
            openCalreZaAction,
            openVoucherAction
        )

        showDialog(
            "USE_PARCEL_POINT_DIALOG",
            fragment
        )
    }

    /**
     * A URL takes precedence over a path; both start the voucher screen on the same destination.
     */
    private fun openVoucher(path: String? = null, url: String? = null) {
        val intent = Intent(requireContext(), VoucherActivity::class.java)
        if (url != null) {
            intent.putExtra("fragmentId", R.id.melneLorFragment)
                .putExtras(
                    VoucherActivityArgs.VoucherActivityArgsBuilder()
                        .setBannerUrl(url).build().toBundle()
                )
        } else {
            intent.putExtra("fragmentId", R.id.melneLorFragment)
                .putExtras(
                    VoucherActivityArgs.VoucherActivityArgsBuilder()
                        .setPathUrl(path).build().toBundle()
                )
        }

        startActivity(intent)
    }

    /**
     * Opens CalreZa with the destination given by the applink_choosetransaction string resource.
     */
    private fun openCalreZa() {
        val intent = Intent(requireContext(), CalreZaActivity::class.java).putExtras(
            CalreZaNavigationArgs.Builder()
                .setDestinationFragment(
                    R.string.applink_choosetransaction
                ).build().toBundle()
        )
        startActivity(intent)
    }

    /**
     * A null deeplink does nothing. Links that contain either voucher scheme open the voucher
     * screen, links with the app's own scheme go through the router, and anything else is handed
     * to the system as ACTION_VIEW.
     */
    private fun openBannerLink(membershipBannerConfig: MembershipBannerConfig) {
        membershipBannerConfig.deeplinkUrl?.let { bannerUrl ->
            if (bannerUrl.contains(getString(R.string.ultra_voucher_link_scheme_1)).not() &&
                bannerUrl.contains(getString(R.string.ultra_voucher_link_scheme_2)).not()
            ) {
                if (bannerUrl.contains(getString(R.string.quavivik_scheme))) {
                    Router.navigate(requireContext(), bannerUrl, String())
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bannerUrl)))
                }
            } else openVoucher(url = bannerUrl)
        }
    }

    /**
     * Opens the user's voucher list, then sends the My Voucher event.
     */
    private fun onMyVoucherClick() {
        openVoucher(path = MelneLorPathUrl.MY_VOUCHER.value)
        trackMyVoucherClick()
    }

    /**
     * Sends the call-to-action event with the logged-in state and the fixed source
     * "membership_page".
     */
    private fun trackMembershipPage() {
        mixpanelTracker.trackAnalyticsEvent(
            UvCtaClickEvent(
                viewModel.userLogged, "membership_page"
            )
        )
    }

    private fun trackMyVoucherClick() {
        mixpanelTracker.trackAnalyticsEvent(
            UvMyVoucherEvent(
                viewModel.userLogged
            )
        )
    }

    private fun trackTncClick() {
        val currentLevelName = viewModel.membershipLevelLiveData.value?.data?.currentLevelName.orEmpty()
        mixpanelTracker.trackAnalyticsEvent(
            MembershipTncClickedEvent(
                currentLevelName,
                true
            )
        )
    }

    private fun trackLevelNeedHelp() {
        val currentLevelName = viewModel.membershipLevelLiveData.value?.data?.currentLevelName.orEmpty()
        mixpanelTracker.trackAnalyticsEvent(
            MembershipFaqClickedEvent(
                currentLevelName,
                true
            )
        )
    }

    private fun trackLevelView() {
        val currentLevelName = viewModel.membershipLevelLiveData.value?.data?.currentLevelName.orEmpty()
        mixpanelTracker.trackAnalyticsEvent(
            MembershipBenefitClickedEvent(
                currentLevelName,
                true
            )
        )
    }

    private fun trackLevelBenefitView(levelName: String) {
        // When no previous screen was stored, an empty string is sent; a missing point balance is
        // sent as 0.
        val previousScreen = MemoryStore.get("previous_screen") as String? ?: ""
        val myParcelPoint = viewModel.parcelPointLiveData.value?.totalPoint.orZero()
        mixpanelTracker.trackAnalyticsEvent(
            MembershipOpenedEvent(
                levelName,
                previousScreen,
                myParcelPoint,
                true
            )
        )
    }

    /**
     * Sends the swipe event with the member's level and the snapped level, except on the first
     * snap.
     */
    private fun trackLevelClick(levelName: String, position: Int) {
        val masterData = viewModel.masterDataLiveData.value?.data ?: return
        val newLevelName = masterData[position].levelName
        // The first selection comes from the initial scroll, not from a swipe
        if (!isFirstLoad) {
            mixpanelTracker.trackAnalyticsEvent(
                MembershipSwipeEvent(
                    levelName,
                    newLevelName,
                    true
                )
            )
        }

        // Cleared after the first call even though that call sent nothing, unless master data was
        // missing, in which case the method returned earlier.
        isFirstLoad = false
    }

    private fun trackPointsUpdate() {
        val levelName = viewModel.membershipLevelLiveData.value?.data?.currentLevelName.orEmpty()
        val myPoints = viewModel.parcelPointLiveData.value?.totalPoint.orZero()
        // The point total is truncated to an integer, so 12.9 is sent as 12.
        mixpanelTracker.trackAnalyticsEvent(
            UseLoyaltyPointIntentEvent(
                levelName,
                myPoints.toInt()
            )
        )
    }

    /**
     * Returns the first index whose level name equals the member's level name; no match or no
     * master data gives 0, the same as the first level.
     */
    private fun findLevelIndex(currentLevel: MembershipLevel): Int {
        viewModel.masterDataLiveData.value?.data?.forEachIndexed { index, item ->
            if (item.levelName == currentLevel.currentLevelName) {
                return index
            }
        }
        return 0
    }

    private fun updateScrollRange() {
        val masterData = viewModel.masterDataLiveData.value?.data ?: return
        val maxIndex = masterData.size
        scrollRange = binding.vpHeader.computeVerticalScrollRange()
        // Integer division: a range of 1200 px over 5 levels gives a step of 240 px.
        scrollUnit = (scrollRange / maxIndex)
    }

    /**
     * Positions 0 to 4 each have their own illustration; any other position falls back to the
     * level 1 illustration.
     */
    private fun ImageView.setBenefitApplicationIcon(position: Int) {
        val res = when (position) {
            0 -> R.drawable.ill_benefit_aplication_level_1
            1 -> R.drawable.ill_benefit_aplication_level_2
            2 -> R.drawable.ill_benefit_aplication_level_3
            3 -> R.drawable.ill_benefit_aplication_level_4
            4 -> R.drawable.ill_benefit_aplication_level_5
            else -> R.drawable.ill_benefit_aplication_level_1
        }

        // The tag holds the loaded drawable so it is not reloaded on every scroll frame
        if (tag != res) {
            Glide.with(this).load(res).into(this)
            tag = res
        }
    }

    /**
     * Same mapping and tag check as setBenefitApplicationIcon, using the agent illustrations.
     */
    private fun ImageView.setBenefitAgentIcon(position: Int) {
        val res = when (position) {
            0 -> R.drawable.ill_benefit_agent_level_1
            1 -> R.drawable.ill_benefit_agent_level_2
            2 -> R.drawable.ill_benefit_agent_level_3
            3 -> R.drawable.ill_benefit_agent_level_4
            4 -> R.drawable.ill_benefit_agent_level_5
            else -> R.drawable.ill_benefit_agent_level_1
        }

        if (tag != res) {
            Glide.with(this).load(res).into(this)
            tag = res
        }
    }

    /**
     * Stores the binding in the field before returning it, so code that reads binding after view
     * creation gets this instance.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): MembershipImprovementBinding {
        binding = MembershipImprovementBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Lateinit: reading it before onCreateView has inflated the layout throws.
     */
    override lateinit var binding: MembershipImprovementBinding

    companion object {
        /**
         * Converted once, when the companion is first initialized, and shared by every instance.
         */
        private val collapseThreshold = DimensionUtils.dpToPx(24)
    }
}

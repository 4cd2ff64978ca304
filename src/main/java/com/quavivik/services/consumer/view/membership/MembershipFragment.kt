/*
 * Builds the membership screen by feeding each view-model LiveData stream into a handler that
 * fills one part of the layout: a pager of membership levels, a horizontal transaction menu, a
 * four-column voucher category grid, the parcel point summary, an FAQ entry and a voucher banner.
 * The master level list and the user's current level drive the pager together. The master list
 * fills the header adapter, the current level picks the starting page, and each page change swaps
 * the header background and the benefit card between locked and unlocked content. The fields
 * binding, isFirstLoad and levelPageCallback carry state between these handlers, and the binding
 * must be assigned through inflateBinding before any handler touches it. Click handlers send
 * analytics events and then route to web views, the voucher activity, the point history activity
 * or in-app deeplinks.
 */
package com.quavivik.services.consumer.view.membership

import app.ui3.MemoryStore
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.uv.UvCtaClickEvent
import app.analytics.voucher.CheckVoucherEvent
import app.analytics.voucher.MembershipOpenEvent
import app.analytics4.MixpanelTracker
import app.di2.GlideHelper
import app.insider.tracking.TrackingView
import app.membership.MembershipHeaderAdapter
import app.membership.MembershipMenuAdapter
import app.membership.MembershipViewModelFactory
import app.membership.OptionSheetDialog
import app.membership.VoucherCategoryAdapter
import app.args.webview.SimpleWebViewActivityArgs
import app.ui.binding.FragmentMembershipBinding
import app.voucher.VoucherActivityArgs
import analytics.membership.MembershipBenefitClickedEvent
import analytics.membership.MembershipCategoryEvent
import analytics.membership.MembershipFaqClickedEvent
import analytics.membership.MembershipOpenedEvent
import analytics.membership.MembershipSwipeEvent
import analytics.membership.MembershipTncClickedEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.data.config.entity.MembershipBannerConfig
import com.quavivik.services.consumer.data.config.entity.MembershipLevelBenefit
import com.quavivik.services.consumer.data.config.entity.MembershipTransactionMenu
import com.quavivik.services.consumer.data.config.entity.MembershipVoucherCategory
import com.quavivik.services.consumer.domain.account.entity.Account
import app.balance2.ParcelPoint
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointActivity
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.voucher.VoucherActivity
import com.quavivik.services.consumer.view.voucher.uv.MelneLorPathUrl
import com.quavivik.services.consumer.view.webview.FullScreenWebViewActivity
import androidx.core.content.res.ResourcesCompat
import app.ui4.ViewBindingProvider
import app.format.CurrencyFormatter
import app.util.highlightStrings
// Aliased so that the LiveData member observe() does not shadow the extension.
import app.util.observeLiveData
import app.util.orFalse
import app.util.orZero

class MembershipFragment : BaseSimpleFragment<MembershipViewModel>(),
    ViewBindingProvider<FragmentMembershipBinding> {
    /**
     * Both trackers are lateinit, so they must be assigned before any track* helper runs; reading
     * either one earlier throws.
     */
    lateinit var mixpanelTracker: MixpanelTracker
    lateinit var insiderTracker: TrackingView
    /**
     * Stays true until the first page selection that finds master data, so that selection is not
     * reported as a swipe.
     */
    private var isFirstLoad = true
    /**
     * Holds the page callback registered by showMembershipLevel, so a later level emission can
     * unregister it. Otherwise every emission would stack another callback, and each one would
     * repeat the benefit updates and tracking.
     */
    private var levelPageCallback: ViewPager2.OnPageChangeCallback? = null
    override lateinit var binding: FragmentMembershipBinding

    /**
     * These adapters are lazy and call requireContext, so the first access must happen while the
     * fragment is attached.
     */
    private val membershipHeaderAdapter by lazy {
        MembershipHeaderAdapter(requireContext())
    }

    private val membershipMenuListAdapter by lazy {
        // The click lambda only passes the item position; handleMembershipMenuClicked looks the
        // item up in the adapter's current menus list.
        MembershipMenuAdapter(requireContext(), menus = arrayListOf()) {
                itemPosition ->
            handleMembershipMenuClicked(itemPosition)
        }
    }

    private val membershipVoucherCategoryListAdapter by lazy {
        VoucherCategoryAdapter(requireContext(), items = arrayListOf()) {
                itemPosition ->
            handleMembershipVoucherCategoryClicked(itemPosition)
        }
    }

    override val screen: Screen
        get() = Screen.MEMBERSHIP

    /**
     * There is no layout resource id because the view tree comes from inflateBinding.
     */
    override fun getLayoutResId(): Int = -1

    /**
     * Inflates without attaching to the container, stores the result in the binding field and
     * returns that same instance.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMembershipBinding.inflate(inflater, container, false).run {
            this@MembershipFragment.binding = this
            this@MembershipFragment.binding
        }

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun createViewModel(): MembershipViewModel {
        val factory = MembershipViewModelFactory()
        return ViewModelProvider(this, factory).get(MembershipViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = with(inflateBinding(inflater, container)) {

        setRootView(this.root)

        rootView
    }

    /**
     * Wires the click listeners and attaches adapters and layout managers. A repeated call
     * replaces them rather than adding new ones: categories use a vertical grid of 4 columns and
     * menus a horizontal list.
     */
    override fun onRefresh() {
        super.onRefresh()

        binding.ivBack.setOnClickListener { navigateBack() }

        binding.ivInfo.setOnClickListener {
            openTermsAndConditions()
        }

        binding.rvCategoryList.apply {
            adapter = membershipVoucherCategoryListAdapter
            layoutManager = GridLayoutManager(this@MembershipFragment.context, 4, RecyclerView.VERTICAL, false)
        }

        binding.rvMenuList.apply {
            adapter = membershipMenuListAdapter
            layoutManager = LinearLayoutManager(this@MembershipFragment.context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they detach when the view is destroyed. Only the
     * level and master streams show or hide the loading view. The menu, category and account
     * streams only switch to content or to the error page.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        viewModel.accountLiveData.observeLiveData(viewLifecycleOwner, ::handleMyAccount)
        viewModel.transactionMenusLiveData.observeLiveData(viewLifecycleOwner, ::handleMembershipTransactionMenu)
        viewModel.voucherCategoriesLiveData.observeLiveData(viewLifecycleOwner, ::handleMembershipVoucherCategory)
        viewModel.parcelPointLiveData.observeLiveData(viewLifecycleOwner, ::handleParcelPoint)
        viewModel.membershipLevelLiveData.observeLiveData(viewLifecycleOwner, ::handleMembershipLevel)
        viewModel.masterDataLiveData.observeLiveData(viewLifecycleOwner, ::handleMembershipMaster)
        viewModel.faqCategoryLinkLiveData.observeLiveData(viewLifecycleOwner, ::handleFaqLink)
        viewModel.bannerConfigLiveData.observeLiveData(viewLifecycleOwner, ::handleMembershipBannerConfig)
    }

    override fun showErrorPage(pageErrorView: View?, error: Throwable) {
        super.showErrorPage(pageErrorView, error)

        // Lets the shared error handling fill the error view with the membership page title.
        handleGenericPageError(pageErrorView, error, title = getString(R.string.membership_page_title))
    }

    /**
     * A null deeplink does nothing. The link is classified by substring containment, and the
     * voucher schemes are checked first, so a URL that contains both kinds goes to the voucher
     * screen. A URL matching neither kind is handed to the system with ACTION_VIEW, which throws
     * ActivityNotFoundException if no app can open it.
     */
    private fun openBannerLink(bannerConfig: MembershipBannerConfig) {
        val url = bannerConfig.deeplinkUrl ?: return
        val melneLorScheme1 = getString(R.string.ultra_voucher_link_scheme_1)
        val melneLorScheme2 = getString(R.string.ultra_voucher_link_scheme_2)
        val quavivikScheme = getString(R.string.quavivik_scheme)

        val isMelneLor = url.contains(melneLorScheme1) || url.contains(melneLorScheme2)
        val isQuaviVik = url.contains(quavivikScheme)

        when {
            isMelneLor -> { openMelneLor(url = url) }
            isQuaviVik -> { Router.navigate(requireContext(), url, "") }
            else -> { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
    }

    private fun openTermsAndConditions() {
        // The click is tracked before the web view opens, using the membership terms URL and the
        // parcel point terms title string.
        trackTermsClick()
        val intent = Intent(requireContext(), FullScreenWebViewActivity::class.java)
        intent.putExtras(
            SimpleWebViewActivityArgs.Builder(
                getString(R.string.membership_tnc_url),
                getString(R.string.parcel_point_tnc_title)
            ).build().toBundle()
        )
        startActivity(intent)
    }

    /**
     * The page type is sent under "default_current_item". The main point card and the benefit
     * dialog pass 0, and the pending point card passes 1.
     */
    private fun goToParcelPointHistoryPage(pageType: Int? = 0) {
        Intent(requireContext(), ParcelPointActivity::class.java)
            .putExtra("default_current_item", pageType)
            .let {
                startActivity(it)
            }
    }

    /**
     * Both branches target the same fragment id. A non-null url takes precedence and is sent as
     * the banner URL; otherwise path is sent as the path URL, even if it is null.
     */
    private fun openMelneLor(path: String? = null, url: String? = null) {
        val intent = Intent(requireContext(), VoucherActivity::class.java)
        if (url != null) {
            intent.putExtra("fragmentId", R.id.melneLorFragment)
                .putExtras(VoucherActivityArgs.VoucherActivityArgsBuilder().setBannerUrl(url).build().toBundle())
        } else {
            intent.putExtra("fragmentId", R.id.melneLorFragment)
                .putExtras(VoucherActivityArgs.VoucherActivityArgsBuilder().setPathUrl(path).build().toBundle())
        }
        startActivity(intent)
    }

    private fun handleFaqLink(faqCategoryLink: FaqCategoryLink) {
        // Visibility follows isActive. The listener is only set when the entry is active, so an
        // older listener may remain on a view that is now hidden.
        binding.clToFaq.isVisible = faqCategoryLink.isActive
        if (faqCategoryLink.isActive) {
            binding.clToFaq.setOnClickListener {
                trackFaqClick()
                Router.navigate(requireContext(), faqCategoryLink.membership.url, "")
            }
        }
    }

    /**
     * The image is loaded with the ALL disk cache strategy before the visibility rules below are
     * applied.
     */
    private fun handleMembershipBannerConfig(bannerConfig: MembershipBannerConfig) {
        GlideHelper.with(requireContext())
            .load(bannerConfig.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivMembershipBanner)

        // The nullable result gives three cases. A non-empty link shows the banner, the my-voucher
        // entry and the border, and hides the coming-soon views. An empty link shows the
        // coming-soon views and the chevron and hides the banner. A null link hides both groups.
        val isShow = bannerConfig.deeplinkUrl?.isNotEmpty()
        binding.ivMembershipBanner.apply {
            setOnClickListener {
                trackVoucherEntryClick(isFromBanner = true)
                openBannerLink(bannerConfig)
            }

            isVisible = isShow.orFalse()
        }

        binding.ivRewardComingSoon.isVisible = bannerConfig.deeplinkUrl?.isEmpty() == true
        binding.tvRewardComingSoonTitle.isVisible = bannerConfig.deeplinkUrl?.isEmpty() == true
        binding.tvRewardComingSoonDescription.isVisible = bannerConfig.deeplinkUrl?.isEmpty() == true

        // The title and description replace the layout text only when non-empty; otherwise
        // whatever text the views already show stays.
        if (bannerConfig.title.orEmpty().isNotEmpty()) binding.tvCategoryLabel.text = bannerConfig.title
        if (bannerConfig.description.orEmpty().isNotEmpty()) binding.tvCategoryDescription.text = bannerConfig.description

        binding.clMyVoucher.apply {
            setOnClickListener {
                trackVoucherEntryClick(isFromBanner = false)
                openMelneLor(MelneLorPathUrl.MY_VOUCHER.value)
            }
            isVisible = isShow.orFalse()
        }

        binding.vBorderPointVoucher.isVisible = isShow.orFalse()

        binding.ivChevronRightPoint.isVisible = bannerConfig.deeplinkUrl?.isEmpty() == true
    }

    /**
     * Success with data renders the level, and loading shows the spinner. An error hides the
     * spinner and opens the error page only when the error object is non-null. A result with null
     * data or error is ignored.
     */
    private fun handleMembershipLevel(status: Resource<MembershipLevel>) {
        when (status.status) {
            Status.SUCCESS -> {
                status.data?.let { membershipLevel ->
                    showMembershipLevel(membershipLevel)
                }
            }
            Status.LOADING -> {
                showLoading()
            }
            Status.ERROR -> {
                status.error?.let { error ->
                    hideLoading()
                    showErrorPage(getErrorView(), error)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The master list only reaches the header adapter here. updateLevelIcon, showLevelBenefit and
     * findLevelPosition later read the same list again from the LiveData value, not from the
     * adapter.
     */
    private fun handleMembershipMaster(status: Resource<List<MembershipMaster>>) {
        when (status.status) {
            Status.SUCCESS -> {
                status.data?.let { masters ->
                    hideLoading()
                    membershipHeaderAdapter.setItems(masters)
                }
            }
            Status.LOADING -> {
                showLoading()
            }
            Status.ERROR -> {
                status.error?.let { error ->
                    hideLoading()
                    showErrorPage(getErrorView(), error)
                }
            }
            else -> {
            }
        }
    }

    private fun handleMembershipMenuClicked(itemPosition: Int) {
        // Indexes the adapter's current list, so the position must still be valid in the list
        // assigned by showMenuList.
        val menu = membershipMenuListAdapter.menus[itemPosition]
        Router.navigate(requireContext(), menu.deeplinkUrl, "")
    }

    /**
     * This handler has no LOADING branch, so this stream never shows the spinner.
     */
    private fun handleMembershipTransactionMenu(status: Resource<List<MembershipTransactionMenu>>) {
        when (status.status) {
            Status.SUCCESS -> {
                status.data?.let { categories ->
                    showMenuList(categories)
                }
            }
            Status.ERROR -> {
                status.error?.let { error ->
                    showErrorPage(getErrorView(), error)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Replacing the list and calling notifyDataSetChanged rebinds every row; the lint warning
     * about that is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showMenuList(items: List<MembershipTransactionMenu>) {
        showContentPage()

        membershipMenuListAdapter.menus = items
        membershipMenuListAdapter.notifyDataSetChanged()
    }

    private fun handleMembershipVoucherCategory(status: Resource<List<MembershipVoucherCategory>>) {
        when (status.status) {
            Status.SUCCESS -> {
                status.data?.let { items ->
                    showVoucherCategories(items)
                }
            }
            Status.ERROR -> {
                status.error?.let { error ->
                    showErrorPage(getErrorView(), error)
                }
            }
            else -> {
            }
        }
    }

    private fun handleMembershipVoucherCategoryClicked(itemPosition: Int) {
        // The category title is tracked before navigating to the category's deeplink.
        val item = membershipVoucherCategoryListAdapter.items[itemPosition]
        trackVoucherCategoryClick(item.title)
        Router.navigate(requireContext(), item.deeplinkUrl, "")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showVoucherCategories(items: List<MembershipVoucherCategory>) {
        showContentPage()

        membershipVoucherCategoryListAdapter.items = items
        membershipVoucherCategoryListAdapter.notifyDataSetChanged()
    }

    private fun handleMyAccount(status: Resource<Account>) {
        when (status.status) {
            Status.SUCCESS -> {
                status.data?.let { account ->
                    showAccountHeader(account)
                }
            }
            Status.ERROR -> {
                status.error?.let { error ->
                    showErrorPage(getErrorView(), error)
                }
            }
            else -> {}
        }
    }

    /**
     * The account only supplies the user name to the header adapter.
     */
    private fun showAccountHeader(myAccount: Account) {
        showContentPage()
        membershipHeaderAdapter.setUserName(myAccount.fullname)
    }

    /**
     * The total is always formatted and shown. The pending card also gets its text, but it is
     * hidden when the pending amount is exactly 0.0. The main card opens point history page 0 and
     * the pending card opens page 1.
     */
    private fun handleParcelPoint(parcelPoint: ParcelPoint) = with(binding) {
        tvParcelPointAmount.text = CurrencyFormatter.formatPrice(parcelPoint.totalPoint)
        clParcelPoint.setOnClickListener {
            goToParcelPointHistoryPage()
        }

        clPendingParcelPoint.apply {
            val pendingPoint = parcelPoint.totalPointPending
            showPendingPoint(pendingPoint)
            setOnClickListener {
                goToParcelPointHistoryPage(1)
            }
            isVisible = pendingPoint != 0.0
        }
    }

    /**
     * Uses the locked background when the viewed page differs from the selected level, and the
     * selected level is known (not -1). For example, with selected 1, page 2 is locked and page 1
     * is not; with selected -1, every page is unlocked. masters[position] assumes the master list
     * is at least as long as the pager.
     */
    private fun updateLevelIcon(position: Int, currentLevelPosition: Int) {
        val masterStatus = (viewModel.masterDataLiveData.value as Resource<List<MembershipMaster>>?)

        masterStatus?.data?.let { masters ->
            binding.ivHeaderBackground.apply {
                val membership = masters[position]
                if (position != currentLevelPosition && currentLevelPosition != -1) {
                    setImageResource(membership.lockedBackground)
                } else {
                    setImageResource(membership.background)
                }
            }
        }
    }

    /**
     * The return inside let leaves the whole method, because let is inline. An empty benefit list
     * therefore leaves the card untouched, while any other list must cover the page position.
     */
    private fun showLevelBenefit(position: Int, currentLevelPosition: Int, currentLevel: MembershipLevel) {
        val benefitsData = (viewModel.membershipBenefitsLiveData.value as Resource<List<MembershipLevelBenefit>>?)
        benefitsData?.data?.let { benefits ->
            if (benefits.isEmpty()) return
            val benefit = benefits[position]
            // Locks pages above a known selected level, or every page when the user's level name
            // is empty. For example, with selected 0 and a non-empty name, page 2 is locked and
            // page 0 is not. The background rule above uses != instead, so pages below the
            // selected level get a locked header but an unlocked benefit.
            val shouldLocked = (position > currentLevelPosition && currentLevelPosition != -1) || currentLevel.currentLevelName.isEmpty()

            binding.tvMembershipBenefitTitle.text = getString(R.string.membership_benefit_title, benefit.levelName)
            binding.tvMembershipBenefitPointTitle.text = if (shouldLocked) benefit.lockedTitle else benefit.title
            binding.tvMembershipBenefitPointSubtitle.text = if (shouldLocked) benefit.lockedSubtitle else benefit.subtitle
            Glide.with(requireContext())
                .asBitmap()
                .load(if (shouldLocked) benefit.lockedImage else benefit.contentImage)
                .into(binding.ivMembershipBenefit)

            // A custom target is used because the card is not an ImageView; the loaded drawable
            // becomes its background.
            GlideHelper.with(requireContext())
                .load(if (shouldLocked) benefit.lockedBackground else benefit.backgroundImage)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        binding.clMembershipBenefitCard.background = resource
                    }
                })

            binding.clMembershipBenefitCard.setOnClickListener {
                // The dialog receives the locked or unlocked detail list, using the same
                // shouldLocked flag that was captured when the page was shown.
                showBottomMembershipDialog(if (shouldLocked) benefit.lockedDetail else benefit.detail)
            }
        }
    }

    /**
     * Each emission reattaches the adapter. The posted setCurrentItem runs after the callback
     * below is registered, so when the jump changes the page, that callback sees it.
     */
    private fun showMembershipLevel(level: MembershipLevel) {
        hideLoading()
        membershipHeaderAdapter.setCurrentLevel(level)
        trackLevelView(level.currentLevelName)
        binding.vpHeader.apply {
            adapter = membershipHeaderAdapter
            post {
                setCurrentItem(findLevelPosition(level))
            }
        }
        binding.stepperPageIndicator.setViewPager2(binding.vpHeader)
        levelPageCallback?.let { binding.vpHeader.unregisterOnPageChangeCallback(it) }
        binding.vpHeader.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                updateLevelIcon(position, membershipHeaderAdapter.selectedPosition)
                showLevelBenefit(position, membershipHeaderAdapter.selectedPosition, level)
                trackLevelSelected(level.currentLevelName, position)
            }
        }.also { levelPageCallback = it })
    }

    /**
     * Returns the first master index whose levelName matches the user's level. It returns 0 when
     * nothing matches or the master data has not loaded.
     */
    private fun findLevelPosition(currentLevel: MembershipLevel): Int {
        val masterStatus = (viewModel.masterDataLiveData.value as Resource<List<MembershipMaster>>?)
        masterStatus?.data?.forEachIndexed { index, membershipMaster ->
            if (membershipMaster.levelName == currentLevel.currentLevelName) {
                return index
            }
        }
        return 0
    }

    /**
     * The highlight uses the same formatted amount as the sentence, so that amount phrase is set
     * in the bold font inside the full text.
     */
    private fun showPendingPoint(point: Double) {
        val text = getString(R.string.membership_pending_parcel_point_description, CurrencyFormatter.formatPrice(point))
        val highlights = getString(R.string.parcel_point, CurrencyFormatter.formatPrice(point))

        binding.tvPendingParcelPoint.highlightStrings(
            text,
            arrayOf(highlights),
            ResourcesCompat.getFont(requireContext(), R.font.montserrat_bold)
        )
    }

    private fun showBottomMembershipDialog(benefitDetails: List<String>) {
        trackMembershipDetailClick()
        showDialog(
            TAG_BOTTOM_MEMBERSHIP_DIALOG,
            OptionSheetDialog.create(benefitDetails, { goToParcelPointHistoryPage() })
        )
    }

    /**
     * Each click tracker reads the current level name from the LiveData value and falls back to an
     * empty string when no level has loaded.
     */
    private fun trackMembershipDetailClick() {
        val membershipLevel = (viewModel.membershipLevelLiveData.value as Resource<MembershipLevel>?)?.data?.currentLevelName ?: ""
        mixpanelTracker.trackAnalyticsEvent(MembershipBenefitClickedEvent(membershipLevel, false))
    }

    private fun trackVoucherCategoryClick(categoryName: String) {
        val membershipLevel = (viewModel.membershipLevelLiveData.value as Resource<MembershipLevel>?)?.data?.currentLevelName ?: ""
        mixpanelTracker.trackAnalyticsEvent(MembershipCategoryEvent(membershipLevel, categoryName))
    }

    private fun trackFaqClick() {
        val membershipLevel = (viewModel.membershipLevelLiveData.value as Resource<MembershipLevel>?)?.data?.currentLevelName ?: ""
        mixpanelTracker.trackAnalyticsEvent(MembershipFaqClickedEvent(membershipLevel, false))
    }

    private fun trackLevelView(membershipLevel: String) {
        val previousScreen = MemoryStore.get("previous_screen") as String? ?: ""
        // The point total falls back to 0 when the parcel point value has not arrived before the
        // level does.
        val totalPoint = (viewModel.parcelPointLiveData.value as ParcelPoint?)?.totalPoint.orZero()
        mixpanelTracker.trackAnalyticsEvent(
            MembershipOpenedEvent(
                membershipLevel = membershipLevel,
                previousScreen = previousScreen,
                parcelPoint = totalPoint,
                newMembershipPage = false
            )
        )
        insiderTracker.showEvent(MembershipOpenEvent(membershipLevel, totalPoint))
    }

    /**
     * membershipLevel is the user's own level, fixed when the callback was created.
     * newMembershipLevel is the master entry on the page just selected.
     */
    private fun trackLevelSelected(membershipLevel: String, position: Int) {
        val masterStatus = (viewModel.masterDataLiveData.value as Resource<List<MembershipMaster>>?)
        masterStatus?.data?.let { masters ->
            val newMembershipLevel = masters[position].levelName
            if (!isFirstLoad) mixpanelTracker.trackAnalyticsEvent(MembershipSwipeEvent(membershipLevel, newMembershipLevel, false))
            isFirstLoad = false
        }
    }

    private fun trackTermsClick() {
        val membershipLevel = (viewModel.membershipLevelLiveData.value as Resource<MembershipLevel>?)?.data?.currentLevelName ?: ""
        mixpanelTracker.trackAnalyticsEvent(MembershipTncClickedEvent(membershipLevel, false))
    }

    private fun trackVoucherEntryClick(isFromBanner: Boolean) {
        val membershipLevel = (viewModel.membershipLevelLiveData.value as Resource<MembershipLevel>?)?.data?.currentLevelName ?: ""
        val totalPoint = (viewModel.parcelPointLiveData.value as ParcelPoint?)?.totalPoint.orZero()
        // The Mixpanel event ignores isFromBanner; only the Insider event's source text tells the
        // banner and the see-voucher entry apart.
        mixpanelTracker.trackAnalyticsEvent(UvCtaClickEvent(viewModel.userLogged, "membership_page"))
        insiderTracker.showEvent(
            CheckVoucherEvent(
                membershipLevel,
                totalPoint,
                source = if (isFromBanner) "membership voucher entry" else "see voucher"
            )
        )
    }

    companion object {
        /**
         * Tag passed to showDialog for the benefit detail sheet.
         */
        private const val TAG_BOTTOM_MEMBERSHIP_DIALOG = "BOTTOM_MEMBERSHIP_DIALOG"
    }
}

/*
 * Renders the home screen's sections onto one HomeFragmentBinding: status-bar and bottom padding,
 * notification and chat badges, a looping banner carousel, membership, partner, product-type and
 * subscription blocks, a promo entry, recent shipments and the ongoing shipment card. Callers push
 * data and loading states in, and most sections have paired shimmer and content methods that flip
 * visibility so only one of the two shows. The carousel shares the main-thread handler, the
 * autoScrolling flag and one registered page callback, with bindBanners leading into
 * attachBannerPageListener and startBannerAutoScroll. bindOngoingShipment resets the shipment card
 * before a status-specific binder hides or fills the views it needs.
 */
package com.quavivik.services.consumer.view.home

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.home.viewmodel.BannerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.commonandroid.alert.utils.AlertState
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.PosPartner
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.banner.entity.Banner
import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.extensions.setBackgroundColorAnimated
import app.content.HomepageEntryPromo
import app.content.Subscription
import app.ui.binding.HomeFragmentBinding
import app.ui.binding.LastShipmentBinding
import app.ui.binding.NotificationCounterBinding
import utils.addTimeBy as addToDate
import app.util.orZero as toIntOrZero
import app.di2.GlideHelper
import java.util.Calendar
import app.domain.voucher.LastShipment
import nl.dionsegijn.konfetti.xml.KonfettiView
import app.util2.ScheduleUtils
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.util.orZero
import app.util.setStrikeThrough

class HomeFragmentRenderer(
    var binding: HomeFragmentBinding,
) {

    /**
     * Resolved lazily from the root view on first use, so it stays tied to the first binding's
     * context even if binding is later reassigned.
     */
    private val context by lazy { binding.root.context }
    /**
     * Main-looper handler used for the banner auto-scroll timer; start and stop both clear every
     * pending message on it, so at most one timed move is queued at a time.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set true when a timed scroll fires and back to false only in stopBannerAutoScroll, which the
     * page callback calls on drag; this lets the callback tell timed moves from user swipes.
     */
    private var autoScrolling = false
    /**
     * Kept so a later bindBanners can unregister the previous callback before adding a new one;
     * otherwise callbacks would stack and each would fire tracking and title updates.
     */
    private var bannerPageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Waits 300 ms on the main looper, then lets content draw under the status bar and pushes the
     * search bar and the top separator down by the system status_bar_height dimension, keeping
     * their other paddings. Both views get the same value, so if that dimension is 72 px each top
     * padding becomes 72 px.
     */
    fun scheduleStatusBarPadding(resources: Resources) {
        with(binding) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (context == null) {
                    return@postDelayed
                }

                // These flags let content extend beneath the status bar; the top padding set next
                // keeps the search bar from sitting under it.
                contentRoot.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

                clSearchOrScan.apply {
                    setPadding(
                        paddingLeft,
                        resources.getDimensionPixelSize(
                            resources.getIdentifier("status_bar_height", "dimen", "android"),
                        ),
                        paddingRight,
                        paddingBottom,
                    )
                }

                llTopSectionSeparator.apply {
                    setPadding(
                        paddingLeft,
                        resources.getDimensionPixelSize(
                            resources.getIdentifier("status_bar_height", "dimen", "android"),
                        ),
                        paddingRight,
                        paddingBottom,
                    )
                }
            }, 300)
        }
    }

    /**
     * Converts 90 dp to pixels with the display density and sets it as bottom padding on the home
     * content; at density 2.0 that is 180 px, at 2.75 it is 247.5, truncated to 247.
     */
    fun applyBottomPadding() {
        val bottomSpace = (90 * context.resources.displayMetrics.density)
        binding.clHomeContent.setPadding(
            binding.clHomeContent.paddingLeft,
            binding.clHomeContent.paddingTop,
            binding.clHomeContent.paddingRight,
            bottomSpace.toInt(),
        )
    }

    /**
     * The pair holds color resource ids, first the start color and second the end color; both are
     * resolved against the context before the animated change.
     */
    fun animateSearchBarPadding(data: Pair<Int, Int>) {
        val layout = binding.clSearchOrScan

        layout.setBackgroundColorAnimated(
            colorFrom = ContextCompat.getColor(context, data.first),
            colorTo = ContextCompat.getColor(context, data.second),
        )
    }

    /**
     * The badge is shown only for positive counts, and its width steps with the digit count: 1 to
     * 9 gives 16 dp, 10 to 99 gives 22 dp, 100 and up gives 28 dp. Below 100 the text is the
     * number itself, so 42 shows "42", while 150 shows the more-than-99 string resource.
     */
    fun updateNotificationBadge(count: Long, resources: Resources) {
        binding.viewNotificationCounter.root.visibility = if (count > 0L) View.VISIBLE else View.GONE

        if (count != 0L) {
            if (count in 1L..9L) {
                styleNotificationCounter(binding.viewNotificationCounter, 16f, resources)
            } else if (count in 10L..99L) {
                styleNotificationCounter(binding.viewNotificationCounter, 22f, resources)
            } else {
                styleNotificationCounter(binding.viewNotificationCounter, 28f, resources)
            }
        }

        binding.viewNotificationCounter.counterText.text = when {
            count < 100 -> count.toString()
            else -> context.getString(R.string.shop_product_quantity_more_than_99)
        }
    }

    /**
     * Resizes the counter background to the given width in dp
     */
    private fun styleNotificationCounter(
        counter: NotificationCounterBinding,
        width: Float,
        resources: Resources,
    ) {
        // Height is fixed at 16 dp, so only the width varies; at density 3.0 a 22 dp width becomes
        // 66 px. Reassigning layoutParams makes the view pick up the new size.
        val heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, resources.displayMetrics).toInt()
        val layoutParams = counter.ivCounterBackground.layoutParams
        layoutParams.height = heightPx
        layoutParams.width = widthPx
        counter.ivCounterBackground.layoutParams = layoutParams
        counter.ivCounterBackground.setImageResource(R.drawable.bg_rectangle_red5_radius_8)
    }

    /**
     * Swaps the banner shimmer for the carousel, installs a fresh adapter and then updates the
     * title, dot indicator and page listener in that order; the title update reads currentItem, so
     * it has to follow setCurrentItem.
     */
    fun bindBanners(
        banners: List<Banner>,
        onBannerClick: (Banner, Int) -> Unit,
        trackBannerSwipeEvent: (Int) -> Unit,
    ) {
        binding.imgLoader.visibility = View.GONE
        binding.sflBannerSection.stopShimmer()
        binding.llShimmerBannerSection.visibility = View.GONE
        binding.clBannerSection.visibility = View.VISIBLE

        binding.ivDiscountBanner.apply {
            adapter = BannerAdapter(banners, onBannerClick)
            // With several banners the carousel starts at position 1, which updateBannerTitle maps
            // to banners[0]; a single banner stays at 0.
            val startPosition = if (banners.size > 1) 1 else 0
            setCurrentItem(startPosition, false)
        }

        /**
         * updating the banner title
         */
        updateBannerTitle(banners)

        /**
         * handling view pager content visibility
         */
        binding.diBanner.visibility = if (banners.size > 1) View.VISIBLE else View.GONE
        // The dots are hidden for a single banner but are still linked to the pager.
        binding.diBanner.setViewPager2(binding.ivDiscountBanner)

        /**
         * updating UI on page changes of ViewPager content
         */
        attachBannerPageListener(banners, trackBannerSwipeEvent)
    }

    fun setChatBadgeVisible(visible: Boolean) {
        binding.viewChatBadge.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Resets the card, loads the shipment type icon, then picks a layout: shipments with a null or
     * empty group id get the compact card, the rest are bound by status. crrotwArrivalDuration is
     * used only by the arrival countdown during active delivery.
     */
    fun bindOngoingShipment(
        shipment: Shipment,
        crrotwArrivalDuration: Int,
        gotoPayment: (Shipment) -> Unit,
    ) {
        resetOngoingShipmentViews()

        /**
         * binding data
         */
        GlideHelper.with(context)
            .load(shipment.shipmentType.getShipmentTypeIconRes())
            .into(binding.vOngoingShipment.icon)

        if (shipment.groupId.isNullOrEmpty()) {
            bindCompactShipmentDetails(shipment)
        } else {
            bindShipmentByStatus(
                item = shipment,
                crrotwArrivalDuration = crrotwArrivalDuration,
                gotoPayment = gotoPayment,
            )
        }
    }

    /**
     * Plays the raw loader animation through Glide with the please-wait message and hides the
     * countdown; bindShipmentByStatus also calls it while a shipment waits for courier assignment.
     */
    fun showLoadingAnimation() {
        with(binding.vOngoingShipment) {
            vAnimation.visibility = View.VISIBLE
            context?.let {
                Glide.with(it).load(R.raw.anim_default_loader).into(vAnimation)
            }
            txtMessage.text = context.getString(R.string.general_please_wait)
            txtCountdown.visibility = View.GONE
        }
    }

    /**
     * With three banners, currentItem 1 shows banners[0] and currentItem 3 shows banners[2];
     * currentItem 0 or 4 maps to -1 or 3, both outside the indices, so the title is left
     * unchanged.
     */
    fun updateBannerTitle(banners: List<Banner>) {
        // This mapping accounts for the phantom item added for infinite loop
        val adjustedPosition =
            if (banners.size == 1) 0 else binding.ivDiscountBanner.currentItem - 1

        // Ensure we have valid data before attempting to fetch.
        // If banners.isEmpty(), we skip the fetch to prevent IndexOutOfBounds.
        if (banners.isNotEmpty() && adjustedPosition in banners.indices) {
            val banner = banners[adjustedPosition]
            val title = banner.description
            binding.txtBannerDescription.text = title
        }
    }

    /**
     * Shows the alert in info state with both icons
     */
    fun setupInfoAlert() {
        with(binding) {
            lpAlert.setAlertState(AlertState.BLOC_INFO)
            lpAlert.setStartIcon(isVisible = true)
            lpAlert.setEndIcon(isVisible = true)
        }
    }

    /**
     * We have to hide banner shimmer
     */
    fun hideBannerShimmer() {
        // Unlike the state set by bindBanners, this also hides the pager itself and leaves
        // clBannerSection's visibility as it was.
        with(binding) {
            sflBannerSection.stopShimmer()
            llShimmerBannerSection.visibility = View.GONE
            imgLoader.visibility = View.GONE
            ivDiscountBanner.visibility = View.GONE
        }
    }

    /**
     * we have to start shimmer of banner
     */
    fun showBannerShimmer() {
        // Hides the whole banner section and shows the loader; bindBanners reverses each of these
        // steps.
        with(binding) {
            sflBannerSection.startShimmer()
            llShimmerBannerSection.visibility = View.VISIBLE
            clBannerSection.visibility = View.GONE
            imgLoader.visibility = View.VISIBLE
        }
    }

    /**
     * Badge, both backgrounds and the level name come from the membership entry. The description
     * is then re-anchored to the improvement section made visible just above.
     */
    fun bindMembership(membership: MembershipMaster) {
        with(binding) {
            imgMembershipLevelBadge.setImageResource(membership.badge)
            txtMembershipLevelLabel.visibility = View.VISIBLE
            txtMembershipLevelLabel.text = membership.levelName
            clMembershipSection.background = ContextCompat.getDrawable(context, membership.background)
            llMembershipSection.apply {
                background = ContextCompat.getDrawable(context, membership.improvementBackground)
                visibility = View.VISIBLE
            }
            // The cast needs llMembershipDescription to sit in a ConstraintLayout; its bottom edge
            // is tied to the bottom of llMembershipSection.
            val layoutParams = llMembershipDescription.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomToBottom = binding.llMembershipSection.id
            llMembershipDescription.layoutParams = layoutParams
        }
    }

    /**
     * Membership banner section visibility
     */
    fun setMembershipLoading(isVisible: Boolean) {
        // Shimmer and content are exclusive: true starts the shimmer and hides the content, false
        // stops it and shows the content.
        with(binding) {
            if (isVisible) {
                sflMembership.startShimmer()
            } else {
                sflMembership.stopShimmer()
            }
            llShimmerMembership.isVisible = isVisible
            clMembershipSection.isVisible = !isVisible
        }
    }

    /**
     * Shows the loading shimmer of the mitra section
     */
    fun showMitraLoading() {
        // The mitra section has three states, this loading one, showDefaultMitra and
        // showMitraList; each sets the shimmer, section, default card and list so only the chosen
        // view shows.
        with(binding) {
            sflMitraSection.startShimmer()
            llShimmerMitraSection.visibility = View.VISIBLE
            llMitraSection.visibility = View.GONE
            lPosPartnerDefault.root.visibility = View.GONE
            rvQuataVoList.visibility = View.GONE
        }
    }

    /**
     * Show default mitra content
     */
    fun showDefaultMitra() {
        // The default card replaces the list, and the see-all link is hidden because there is no
        // list to expand.
        with(binding) {
            sflMitraSection.stopShimmer()
            llMitraSection.visibility = View.VISIBLE
            llShimmerMitraSection.visibility = View.GONE
            rvQuataVoList.visibility = View.GONE
            lPosPartnerDefault.root.visibility = View.VISIBLE
            txtSeeAllMitraPos.visibility = View.GONE
        }
    }

    /**
     * Show nearby mitra list
     */
    fun showMitraList() {
        with(binding) {
            sflMitraSection.stopShimmer()
            llShimmerMitraSection.visibility = View.GONE
            llMitraSection.visibility = View.VISIBLE
            rvQuataVoList.visibility = View.VISIBLE
            txtSeeAllMitraPos.visibility = View.VISIBLE
            lPosPartnerDefault.root.visibility = View.GONE
        }
    }

    /**
     * Bind the mitra partner data for default state
     */
    fun bindMitraPartner(
        data: List<PosPartner>,
    ) {
        // Only the first partner is shown. An empty list hides the whole section, sets title and
        // description to null and gives Glide a null url, so the image falls back to the empty
        // drawable. Disk caching is off, so the image is fetched again on each bind.
        val item = data.firstOrNull()
        binding.llMitraSection.isVisible = data.isNotEmpty()
        binding.lPosPartnerDefault.title.text = item?.title
        binding.lPosPartnerDefault.description.text = item?.description
        Glide.with(context)
            .load(item?.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.image_empty)
            .error(R.drawable.image_empty)
            .into(binding.lPosPartnerDefault.image)
    }

    /**
     * product type section loading
     */
    fun hideProductTypeLoading() {
        // Stops loading and hides both the shimmer and the section; bindProductTypeSection is the
        // call that can reveal the section again.
        with(binding) {
            sflProductTypeSection.stopShimmer()
            llShimmerProductTypeSection.visibility = View.GONE
            llProductTypeSection.visibility = View.GONE
        }
    }

    /**
     * Product start shimmering
     */
    fun showProductTypeLoading() {
        with(binding) {
            sflProductTypeSection.startShimmer()
            llShimmerProductTypeSection.visibility = View.VISIBLE
            llProductTypeSection.visibility = View.GONE
        }
    }

    /**
     * Ends loading and shows the section only when there is content: isEmpty false makes it
     * visible, true keeps it hidden.
     */
    fun bindProductTypeSection(isEmpty: Boolean) {
        with(binding) {
            sflProductTypeSection.stopShimmer()
            llShimmerProductTypeSection.visibility = View.GONE
            llProductTypeSection.visibility = when {
                isEmpty -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    /**
     * Subscription banner on the home page
     */
    fun setSubscriptionBanner(
        subscriptionData: Triple<Subscription, SubscriptionActive, SubscriptionMe>,
        context: Context,
    ) {
        // The banner appears only when SubscriptionMe.isActive() is false,
        // SubscriptionActive.isActive is true and the homepage info is non-null; in every other
        // case the banner's visibility is left as it was.
        val meData = subscriptionData.third
        val activeSub = subscriptionData.second

        if (!meData.isActive() && activeSub.isActive) {
            subscriptionData.first.subscriptionInfoHomePage?.let { pageInfo ->
                binding.viewSubscriptionBanner.apply {
                    visibility = View.VISIBLE
                    setTitle(pageInfo.title)
                    setDescription(pageInfo.subtitle)
                    setSubscriptionBadge(
                        pageInfo.icon,
                        R.drawable.ic_subscription_banner,
                        R.drawable.ic_subscription_banner,
                    )
                    // The click opens the page info's deeplink through Router using the context
                    // passed into this method.
                    setOnBannerClickListener {
                        Router.navigate(context, pageInfo.deeplink, String())
                    }
                }
            }
        }
    }

    /**
     * Creates a hidden KonfettiView with id R.id.konfettiView so it can be looked up later, and
     * stretches it over the whole root by constraining all four edges to the root with
     * MATCH_CONSTRAINT sizes. The constraints rely on the root having an id, and each call adds
     * another view.
     */
    fun addKonfettiView() {
        val konfettiView = KonfettiView(context).apply {
            id = R.id.konfettiView
        }

        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        ).apply {
            topToTop = binding.root.id
            bottomToBottom = binding.root.id
            startToStart = binding.root.id
            endToEnd = binding.root.id
        }

        konfettiView.layoutParams = layoutParams
        konfettiView.visibility = View.GONE

        binding.root.addView(konfettiView)
    }

    /**
     * Replaces any previous callback with one that wraps the carousel at its ends, pauses
     * auto-scroll on drag and restarts it on idle, tracks selections and keeps the title in step.
     */
    private fun attachBannerPageListener(
        banners: List<Banner>,
        trackBannerSwipeEvent: (Int) -> Unit,
    ) {
        with(binding) {
            bannerPageCallback?.let { ivDiscountBanner.unregisterOnPageChangeCallback(it) }
            bannerPageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    val itemSize = banners.size

                    // While auto-scrolling with zero or one banner there is nothing to loop, so
                    // the wrap logic is skipped.
                    if (autoScrolling && banners.size <= 1) return

                    // Wrap-around with three banners: scrolling from position 3 or beyond with an
                    // offset above 0.8 jumps to 1, and sitting at position 0 with an offset below
                    // 0.2 jumps to 3, bringing the carousel back into 1..3.
                    if (position >= itemSize && positionOffset > 0.8f) {
                        ivDiscountBanner.setCurrentItem(1, true)
                        updateBannerTitle(banners)
                    } else if (position < 1 && positionOffset < 0.2f) {
                        ivDiscountBanner.setCurrentItem(itemSize, true)
                        updateBannerTitle(banners)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // Idle restarts the 5000 ms timer and dragging cancels it, so each settled
                        // page schedules the next timed move and a touch pauses the cycle.
                        ViewPager2.SCROLL_STATE_IDLE -> startBannerAutoScroll(banners)
                        ViewPager2.SCROLL_STATE_DRAGGING -> stopBannerAutoScroll()
                    }
                }

                override fun onPageSelected(position: Int) {
                    // autoScrolling stays true from the first timed move until a drag calls
                    // stopBannerAutoScroll, so a selection is reported only if no timed move has
                    // fired since the last drag.
                    if (!autoScrolling) {
                        trackBannerSwipeEvent(position)
                    }

                    // Positions 0 and banners.size + 1 map outside the banner list, so the title
                    // is refreshed only for 1..banners.size.
                    if (position in 1..banners.size) {
                        updateBannerTitle(banners)
                    }
                }
            }.also { ivDiscountBanner.registerOnPageChangeCallback(it) }
        }
    }

    /**
     * Clears any queued move, then after 5000 ms advances one page, using the adapter count minus
     * 2 as the last position that still advances. With five adapter items, current 2 goes to 3 and
     * current 3 wraps to 1. The title is refreshed immediately, not when the move fires.
     */
    fun startBannerAutoScroll(banners: List<Banner>) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            autoScrolling = true
            val current = binding.ivDiscountBanner.currentItem
            // A null adapter gives a null count, which toIntOrZero turns into an Int before the
            // comparison.
            val itemCount = binding.ivDiscountBanner.adapter?.itemCount?.minus(2)
            val nextPosition = if (current < itemCount.toIntOrZero()) current + 1 else 1
            binding.ivDiscountBanner.setCurrentItem(nextPosition, true)
        }, 5000)
        updateBannerTitle(banners)
    }

    /**
     * Cancels the pending move and clears autoScrolling, so the next selection counts as
     * user-driven.
     */
    fun stopBannerAutoScroll() {
        handler.removeCallbacksAndMessages(null)
        autoScrolling = false
    }

    /**
     * Restores the card's default visibility before each bind; the binders below only hide or show
     * the views they touch, so without this a view hidden for one status would stay hidden for the
     * next.
     */
    fun resetOngoingShipmentViews() {
        with(binding.vOngoingShipment) {
            txtShipmentStatus.visibility = View.VISIBLE
            txtShipment.visibility = View.VISIBLE
            txtShipmentType.visibility = View.VISIBLE
            txtOldItemCount.visibility = View.VISIBLE
            txtItemCountLabel.visibility = View.VISIBLE
            txtItemCount.visibility = View.VISIBLE
            txtPrice.visibility = View.VISIBLE
            txtPriceBeforeDiscount.visibility = View.GONE
            btnPay.visibility = View.GONE
            txtShipmentTimeLabel.visibility = View.GONE
            txtShipmentTime.visibility = View.GONE
            ivAnimation.visibility = View.GONE
            txtBraviNiaDescription.visibility = View.GONE
            txtMessage.visibility = View.VISIBLE
        }
    }

    /**
     * The branches are checked in order and only the first match binds; a shipment matching none
     * keeps the reset state with only the icon loaded.
     */
    private fun bindShipmentByStatus(
        item: Shipment,
        crrotwArrivalDuration: Int,
        gotoPayment: (Shipment) -> Unit,
    ) {
        when {
            item.isDropoffCreated() -> {
                bindShipmentDetails(item)
                bindBraviNiaDescription(item)
            }

            item.isShipmentCreated() -> {
                bindShipmentHeader(item)
                bindOutstandingPaymentOrPayment(item, gotoPayment)
            }

            item.isCourierAssignmentPending() -> {
                bindShipmentDetails(item)
                showLoadingAnimation()
            }

            item.isActiveDelivery() -> {
                bindShipmentDetails(item)

                // The countdown is shown only when the first history entry has status CRROTW or
                // TFPREQ; any other status, or an empty history, hides the message line.
                if (item.shipmentHistories.firstOrNull()?.statusCode == TalvoTixStatus.CRROTW ||
                    item.shipmentHistories.firstOrNull()?.statusCode == TalvoTixStatus.TFPREQ
                ) {
                    bindArrivalCountdown(item, crrotwArrivalDuration)
                } else {
                    binding.vOngoingShipment.txtMessage.visibility = View.GONE
                }
            }

            item.isShipmentScanned() -> {
                bindShipmentHeader(item)
                bindPickupScheduleCard(item)
            }
        }
    }

    /**
     * Switches the card from content to contentNew and fills the COD badge, type icon, first
     * history status and type category. Group id and quantity become spannable text whose matching
     * substring gets the shades5 color and semibold font; a null group id gives an empty highlight
     * string.
     */
    private fun bindShipmentDetails(item: Shipment) {
        with(binding.vOngoingShipment) {
            content.visibility = View.GONE
            contentNew.visibility = View.VISIBLE

            imgCodBadge.visibility = if (item.isCodShipment()) View.VISIBLE else View.GONE
            vAnimation.visibility = View.GONE

            context?.let { context ->
                Glide.with(context).load(item.shipmentType.getShipmentTypeIconRes()).into(productType)

                id.text =
                    TextSpanHelper.buildSpannableText(
                        context = context,
                        fullString = context.getString(R.string.general_group_id_template, item.groupId),
                        listSpanString = listOf(
                            mapOf(
                                "SPAN_COLOR" to R.color.shades5,
                                "SPAN_STRING" to (item.groupId ?: ""),
                                "SPAN_FACE" to R.font.montserrat_semi_bold,
                            ),
                        ),
                    )

                quantity.text =
                    TextSpanHelper.buildSpannableText(
                        context = context,
                        fullString = context.getString(
                            R.string.general_package_quantity_full_template,
                            item.quantity,
                        ),
                        listSpanString = listOf(
                            mapOf(
                                "SPAN_COLOR" to R.color.shades5,
                                "SPAN_STRING" to context.getString(
                                    R.string.general_package_quantity_template,
                                    item.quantity,
                                ),
                                "SPAN_FACE" to R.font.montserrat_semi_bold,
                            ),
                        ),
                    )
            }

            val statusText = item.shipmentHistories.firstOrNull()?.status
            status.text = statusText
            shipmentTypeNew.text = context.getString(item.shipmentType.getShipmentTypeCategoryStringRes())
            txtCountdown.visibility = View.GONE
        }
    }

    private fun bindShipmentHeader(item: Shipment) {
        with(binding.vOngoingShipment) {
            txtShipment.visibility = View.GONE
            txtOldItemCount.visibility = View.GONE
            txtOldShipmentStatus.visibility = View.GONE
            // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            txtShipmentType.setTextSize(TypedValue.COMPLEX_UNIT_PX, root.context.resources.getDimension(R.dimen.sp_12))
            txtShipmentStatus.text = item.shipmentHistories.firstOrNull()?.status
            imgCodBadge.visibility = if (item.isCodShipment()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows the pay button and the amount in place of the item count. The pre-discount price is
     * struck through and shown only when it exceeds the invoice amount: base 50000 against amount
     * 40000 shows it, equal values hide it, and a missing invoice makes both zero, hides it and
     * leaves txtPrice empty.
     */
    private fun bindPaymentCard(
        item: Shipment,
        gotoPayment: (Shipment) -> Unit,
    ) {
        with(binding.vOngoingShipment) {
            txtShipmentType.text = context.getString(item.shipmentType.getShipmentTypeCategoryStringRes())
            btnPay.visibility = View.VISIBLE
            txtItemCount.visibility = View.GONE
            txtItemCountLabel.visibility = View.GONE
            txtPrice.text =
                item.invoice?.let { invoice ->
                    context.getString(
                        R.string.general_rupiah_symbol_template,
                        CurrencyFormatter.formatPrice(invoice.amount),
                    )
                }
            // The listener hands the same Shipment back, so the caller decides how payment starts.
            btnPay.setOnClickListener { gotoPayment(item) }

            txtPriceBeforeDiscount.apply {
                val priceBeforeDiscount = item.invoice?.amountBase.orZero()
                text = CurrencyFormatter.formatWithCurrency(
                    context.getString(R.string.general_rupiah_symbol),
                    priceBeforeDiscount,
                )
                setStrikeThrough(true)
                visibility =
                    when {
                        priceBeforeDiscount > (item.invoice?.amount.orZero()) -> View.VISIBLE
                        else -> View.GONE
                    }
            }
        }
    }

    private fun bindOutstandingPaymentOrPayment(
        item: Shipment,
        gotoPayment: (Shipment) -> Unit,
    ) {
        // Only a payment method of exactly "NONE" shows the pay card; any other value, including a
        // null invoice or method, shows the outstanding-payment card.
        when (item.invoice?.paymentMethod) {
            "NONE" -> {
                bindPaymentCard(item, gotoPayment)
            }

            else -> {
                bindOutstandingPaymentCard(item)
            }
        }
    }

    /**
     * Drop package message depending on the product type
     */
    private fun bindBraviNiaDescription(item: Shipment) {
        // OnePack gets its own drop-off message; every other product type shares the second
        // string.
        binding.vOngoingShipment.txtMessage.text =
            if (item.productType == TariffProductType.ONEPACK) {
                context.getString(R.string.drop_package_home_floating_one_pack_description)
            } else {
                context.getString(R.string.drop_package_home_floating_non_one_pack_description)
            }
    }

    /**
     * get the arrival of delivery message
     */
    private fun bindArrivalCountdown(
        item: Shipment,
        crrotwArrivalDuration: Int,
    ) {
        // The countdown shows the time from getDateAfterDuration(crrotwArrivalDuration) formatted
        // as hours and minutes; if that returns null the countdown text is cleared but stays
        // visible.
        with(binding.vOngoingShipment) {
            txtCountdown.visibility = View.VISIBLE
            txtCountdown.text =
                item.getDateAfterDuration(crrotwArrivalDuration)
                    ?.let { ScheduleUtils.formatDate(it, "HH:mm") }

            txtMessage.text =
                context.getString(R.string.pickup_found_courier_estimation_time_label)
        }
    }

    /**
     * available shipment short detail
     */
    private fun bindCompactShipmentDetails(item: Shipment) {
        // Used for shipments without a group id: hides status, count and price, shows the
        // old-style status and shipment id, shows the package amount only when quantity is above
        // zero, and puts the creation time in the time label. Text sizes are set in pixels from
        // dimension resources, as in bindShipmentHeader.
        with(binding.vOngoingShipment) {
            txtShipmentStatus.visibility = View.GONE
            txtItemCountLabel.visibility = View.GONE
            txtItemCount.visibility = View.GONE
            txtPrice.visibility = View.GONE

            txtShipmentTimeLabel.visibility = View.VISIBLE
            txtOldShipmentStatus.visibility = View.VISIBLE
            txtOldItemCount.visibility = if (item.quantity > 0) View.VISIBLE else View.GONE

            txtShipmentType.text = context.getString(item.shipmentType.getShipmentTypeCategoryStringRes())
            txtOldItemCount.text = context.getString(R.string.general_package_amount, item.quantity.toString())
            txtShipment.text = context.getString(R.string.shipment_list_shipment_id, item.id)
            txtOldShipmentStatus.text = item.shipmentHistories.firstOrNull()?.status

            txtShipmentTimeLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.sp_11),
            )
            txtShipmentType.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.sp_14),
            )

            txtShipmentTimeLabel.text = ScheduleUtils.formatDate(item.createdAt, "dd MMM yyyy \u00B7 HH:mm")
        }
    }

    /**
     * Hides the price and shows the time row, with the outstanding total label, the package amount
     * and the payment countdown label.
     */
    private fun bindOutstandingPaymentCard(item: Shipment) {
        with(binding.vOngoingShipment) {
            txtPrice.visibility = View.GONE
            txtShipmentTime.visibility = View.VISIBLE
            txtShipmentTimeLabel.visibility = View.VISIBLE
            txtShipmentType.text = context.getString(item.shipmentType.getShipmentTypeCategoryStringRes())
            txtItemCountLabel.text = context.getString(R.string.outstanding_shipment_total_label)
            txtItemCount.text =
                context.getString(R.string.general_package_amount, item.quantity.toString())
            txtShipmentTimeLabel.text = context.getString(R.string.outstanding_payment_countdown_label)
        }
    }

    /**
     * Pickup schedule card of the ongoing shipment
     */
    private fun bindPickupScheduleCard(item: Shipment) {
        // Shows the total and the scheduling label. The time is expiredAt moved by -15
        // Calendar.MINUTE units, so an expiry of 14:00 shows as 13:45; with no expiredAt the time
        // view keeps whatever text it had.
        with(binding.vOngoingShipment) {
            txtPrice.visibility = View.GONE

            txtShipmentTimeLabel.visibility = View.VISIBLE
            txtShipmentTime.visibility = View.VISIBLE

            txtShipmentType.text = context.getString(item.shipmentType.getShipmentTypeCategoryStringRes())
            txtItemCountLabel.text = context.getString(R.string.outstanding_shipment_total_label)
            txtItemCount.text =
                context.getString(R.string.general_package_amount, item.quantity.toString())

            txtShipmentTimeLabel.text =
                context.getString(R.string.pickup_on_running_new_pickup_scheduling_label)

            item.expiredAt?.let { expiryAtPickup ->
                val adjustedDate = expiryAtPickup.addToDate(
                    Calendar.MINUTE,
                    -15,
                )
                txtShipmentTime.text =
                    ScheduleUtils.formatDate(adjustedDate, "dd MMM yyyy \u00B7 HH:mm")
            }
        }
    }

    /**
     * Promo from homepage entry
     */
    fun bindPromoEntry(
        promo: HomepageEntryPromo,
        fragmentContext: Context,
    ) {
        // The card's visibility follows promo.isActive, but the icon, texts and click target are
        // bound either way. The icon uses full disk caching, and the click navigates with the
        // given fragment context.
        with(binding) {
            clHomepageEntryPromo.isVisible = promo.isActive

            GlideHelper.with(context)
                .load(promo.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivPromo)

            tvPromoTitle.text = promo.title
            tvPromoDescription.text = promo.description

            clHomepageEntryPromo.setOnClickListener {
                Router.navigate(fragmentContext, promo.deeplink, String())
            }
        }
    }

    /**
     * Scrolls the home content back to the top
     */
    fun scrollHomeToTop() {
        // Scrolls the menu list and the content back to the start; post defers the scroll view's
        // move until after pending layout. It also hides the ongoing shipment card.
        val holder = binding
        holder.rvMenus.smoothScrollToPosition(0)
        holder.svContent.post {
            holder.svContent.smoothScrollTo(0, 0)
        }
        holder.vOngoingShipment.root.visibility = View.GONE
    }

    /**
     * Bind last shipment entries in the home UI.
     */
    fun bindLastShipment(
        lastShipment: LastShipment,
        onLastShipmentClick: (LastShipment.LastShipmentItem) -> Unit,
    ) {
        // Hides the block and returns early when there are no entries; otherwise it rebuilds the
        // list, removing old rows first so repeated calls do not duplicate them. Each row is
        // inflated on its own with a click handler that passes its entry back.
        binding.clLastShipment.isVisible = lastShipment.data.isNotEmpty()

        if (lastShipment.data.isEmpty()) return

        context?.let { context ->
            binding.llLastShipment.removeAllViews()

            lastShipment.data.forEach { data ->
                val binding = LastShipmentBinding.inflate(LayoutInflater.from(context))
                Glide.with(context).load(data.shipmentType.getShipmentTypeIconResForLastShipment())
                    .into(binding.imgShipmentType)

                binding.txtLastShipmentType.text =
                    context.getString(data.shipmentType.getShipmentTypeCategoryStringRes())
                binding.txtLastShipmentDetail.text = data.description

                binding.llLastShipmentContent.setOnClickListener {
                    onLastShipmentClick.invoke(data)
                }

                // The inner val binding shadows the field, so this.binding is needed to reach the
                // container; rows are added in list order.
                this.binding.llLastShipment.addView(binding.root)
            }
        }
    }
}

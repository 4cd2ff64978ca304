/*
 * Shows the detail screen for one notification, using ids and an optional NotificationHistory read
 * from the host activity's intent extras. onRefresh binds an already-read history directly.
 * Otherwise it asks NotificationReadViewModel to mark the notification read, and the LiveData
 * result reaches bindNotification through handleNotificationData. bindNotification fills the
 * title, date and body (as HTML in a WebView or as plain text), loads an image and/or GIF through
 * Glide, and wires the CTA button to analytics and Router. A scroll listener is added in onResume
 * and removed in onPause, and it raises the CTA bar's elevation once the content scrolls past
 * SCROLL_THRESHOLD.
 */
package com.quavivik.services.consumer.view.notification.detail

import app.analytics.notification.NotificationDetailsOpenedEvent
import app.analytics.notification.NotificationDetailsProcessedEvent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import app.ui.binding.NotificationDetailFragmentBinding
import datetime.DateFormatter
import dimension.dpToPx
import app.ui3.HtmlFormatter
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeChanges
import notification.detail.NotificationDetailActivityArgs
import notification.detail.NotificationReadViewModel
import notification.detail.NotificationReadViewModelFactory
import androidx.core.content.ContextCompat
import app.format.TextSpanHelper
import app.analytics4.MixpanelTracker
import java.util.Locale
import javax.inject.Inject

class NotificationDetailFragment :
    BaseSimpleFragment<NotificationReadViewModel>(), ViewBindingProvider<NotificationDetailFragmentBinding> {
    /**
     * Filled by appComponent().inject in onCreate; both tracking methods dereference it, so it
     * must be injected before bindNotification runs.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Resolved on first access and then cached; throws IllegalArgumentException when the fragment
     * has no activity or the intent has no extras.
     */
    private val notificationId: Long by lazy {
        activity?.intent?.extras?.let {
            NotificationDetailActivityArgs.fromBundle(it).notificationId
        } ?: throw IllegalArgumentException("Required value was null.")
    }
    private val notificationHistoryId: Long by lazy {
        activity?.intent?.extras?.let {
            NotificationDetailActivityArgs.fromBundle(it).notificationHistoryId
        } ?: throw IllegalArgumentException("Required value was null.")
    }
    /**
     * Unlike the two ids, this may stay null, and requireActivity throws instead of returning null
     * when the fragment is detached.
     */
    private val notification: NotificationHistory? by lazy {
        requireActivity().intent.extras?.let {
            NotificationDetailActivityArgs.fromBundle(it).notificationHistory
        }
    }

    /**
     * Assigned in inflateBinding, which onCreateView calls; any access before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: NotificationDetailFragmentBinding
    /**
     * Remembers the last applied state so the CTA bar is only touched when the scrolled/unscrolled
     * state flips.
     */
    private var isToolbarElevated: Boolean = false

    // Elevates the CTA bar once the content is scrolled past the threshold
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        updateToolbarElevation()
    }

    override val screen: Screen
        get() = Screen.NOTIFICATION

    /**
     * Only an already-read history is bound here; when no history was passed or it is unread, the
     * view model is asked to mark it read, and binding happens later through the observer in
     * initObservers.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (notification == null) {
            viewModel.updateReadNotification(notificationId, notificationHistoryId)
        } else {
            notification?.let {
                if (!it.isRead) {
                    viewModel.updateReadNotification(notificationId, notificationHistoryId)
                } else {
                    bindNotification(it)
                }
            }
        }
    }

    /**
     * Tied to viewLifecycleOwner, so updates stop being delivered once the fragment's view is
     * destroyed.
     */
    override fun initObservers() {
        super.initObservers()
        viewModel.getNotificationHistoryLiveData().observeChanges(viewLifecycleOwner, ::handleNotificationData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before any view is created, so mixpanelTracker
        // is ready for the first bind.
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NotificationDetailFragmentBinding {
        binding = NotificationDetailFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The provider is scoped to this fragment, so an existing NotificationReadViewModel is
     * returned if one exists, and the new factory is only used to create the first instance.
     */
    override fun createViewModel(): NotificationReadViewModel {
        val viewModelFactory = NotificationReadViewModelFactory()

        return ViewModelProvider(
            this, viewModelFactory
        ).get(NotificationReadViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.notification_detail_fragment

    /**
     * Paired with addScrollListener in onResume, so the listener is registered once per resumed
     * period rather than piling up on each resume.
     */
    override fun onPause() {
        super.onPause()

        binding.nsvContent.viewTreeObserver.removeOnScrollChangedListener(
            scrollChangedListener
        )
    }

    override fun onResume() {
        super.onResume()
        addScrollListener()
    }

    private fun addScrollListener() {
        // Syncs the elevation with the current scroll position first, because the content may have
        // scrolled or been restored while no listener was attached.
        updateToolbarElevation()

        binding.nsvContent.viewTreeObserver
            .addOnScrollChangedListener(scrollChangedListener)
    }

    private fun setToolbarElevation(scrolled: Boolean) {
        if (scrolled) {
            // View.elevation takes pixels, so 8f is eight pixels on every screen density.
            binding.llButtonCta.elevation = 8f
        } else {
            binding.llButtonCta.elevation = 0f
        }
    }

    private fun updateToolbarElevation() {
        // The position must strictly exceed the threshold: with a threshold of 2, scrollY 2 keeps
        // the bar flat and scrollY 3 raises it.
        val isScrolled = binding.nsvContent.scrollY > SCROLL_THRESHOLD

        if (isToolbarElevated != isScrolled) {
            isToolbarElevated = isScrolled

            setToolbarElevation(isScrolled)
        }
    }

    /**
     * SUCCESS with null data leaves the loading page showing. ERROR only hides the loader and
     * binds nothing, and any other status is ignored.
     */
    private fun handleNotificationData(resource: Resource<NotificationHistory>) {
        when (resource.status) {
            Status.LOADING -> showLoadingPage()
            Status.SUCCESS -> {
                resource.data?.let {
                    hideLoadingPage()
                    bindNotification(it)
                }
            }
            Status.ERROR -> {
                hideLoadingPage()
            }
            else -> {
            }
        }
    }

    /**
     * Sent from the CTA click listener set in bindNotification.
     */
    private fun trackNotificationClicked(
        notificationId: String,
        notificationType: String,
        notificationTitle: String
    ) {
        mixpanelTracker.trackAnalyticsEvent(
            NotificationDetailsProcessedEvent(
                notificationId = notificationId,
                notificationType = notificationType,
                notificationTitle = notificationTitle
            )
        )
    }

    /**
     * Sent on every bindNotification call, so each rebind reports another open.
     */
    private fun trackNotificationViewed(
        notificationId: String,
        notificationType: String,
        notificationTitle: String
    ) {
        mixpanelTracker.trackAnalyticsEvent(
            NotificationDetailsOpenedEvent(
                notificationId = notificationId,
                notificationType = notificationType,
                notificationTitle = notificationTitle
            )
        )
    }

    /**
     * Exact, case-sensitive comparison: only "PROMOTION" gets the promo title, and "promotion" or
     * any other id gets the info title.
     */
    private fun getPageTitle(notificationCategoryId: String): String {
        return if (notificationCategoryId == "PROMOTION") {
            getString(R.string.notification_pager_promo_title)
        } else {
            getString(R.string.notification_pager_info_title)
        }
    }

    private fun bindNotification(notification: NotificationHistory) {
        val pageTitle = getPageTitle(notification.notificationCategoryId)
        // The single span map covers the whole page title, giving it a color and font resource for
        // TextSpanHelper.
        val boldParam = mapOf(
            "SPAN_STRING" to pageTitle,
            "SPAN_COLOR" to R.color.shades5,
            "SPAN_FACE" to R.font.montserrat_bold
        )
        val paramMaps = listOf(boldParam)
        // When the fragment has no context, the activity title is left unchanged.
        context?.let {
            activity?.title = TextSpanHelper.buildSpannableText(it, pageTitle, paramMaps)
        }

        val notificationIdParam = "notification_id=" + notification.notificationId
        val targetUrl = notification.notificationHistoryData.targetUrl
        // "&" instead of "?" when the link already has a query string.
        val separator = if (targetUrl?.contains('?') == true) "&" else "?"
        val targetUrlWithQueryParam = targetUrl + separator + notificationIdParam + "&source=notification_detail"

        // Fixed value, so both analytics events report "information" whatever the notification's
        // category.
        val itemType = "INFORMATION"
        trackNotificationViewed(
            notification.notificationId.toString(),
            itemType.toLowerCase(Locale.ROOT),
            notification.notificationHistoryTitle
        )

        binding.tvNotificationTime.text =
            DateFormatter.formatDate(notification.createdAt, "dd MMM yyyy · HH:mm")

        binding.tvTitleInfo.text = notification.notificationHistoryTitle

        // Case-sensitive: "<p>hi</p>" counts as HTML, while "a < b" and "<P>" do not, because the
        // regex needs a lowercase letter right after "<" and a later ">".
        val isHtmlContent = HTML_TAG_REGEX.containsMatchIn(notification.notificationHistoryBody)

        // Only one of wvContent and tvContent is made visible by this branch.
        if (isHtmlContent) {
            renderHtmlContent(notification)
        } else {
            renderPlainContent(notification)
        }

        val imageUrl = notification.notificationHistoryData.imageUrl
        // If both an image URL and a GIF URL are present, both requests target imgViewInfo and the
        // card is shown once for each.
        if (!imageUrl.isNullOrEmpty()) {
            binding.cardView.visibility = View.VISIBLE

            // A custom target is used so the shimmer can be shown during loading and a fallback
            // icon shown on failure.
            val target = object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.flShimmerImage.visibility = View.GONE
                    // On failure the photo icon is centered on a pensive2 background instead of
                    // being scaled to fill.
                    binding.imgViewInfo.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    binding.imgViewInfo.background =
                        ContextCompat.getDrawable(requireContext(), R.color.pensive2)
                    Glide.with(requireActivity())
                        .load(R.drawable.ics_f_photo)
                        .into(binding.imgViewInfo)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    binding.flShimmerImage.visibility = View.VISIBLE
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // An exception from either view update is printed and not rethrown; if it
                    // comes from the first line, the shimmer stays visible.
                    try {
                        binding.flShimmerImage.visibility = View.GONE
                        binding.imgViewInfo.setImageBitmap(resource)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            Glide.with(requireActivity())
                .asBitmap()
                .load(imageUrl)
                .into(target)
        }

        val gifUrl = notification.notificationHistoryData.gifUrl
        if (!gifUrl.isNullOrEmpty()) {
            binding.cardView.visibility = View.VISIBLE

            val target = object : CustomTarget<GifDrawable>() {
                // The decoded GifDrawable itself is never displayed; success triggers a second
                // Glide load of the same URL directly into imgViewInfo.
                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                    try {
                        binding.flShimmerImage.visibility = View.GONE
                        Glide.with(requireActivity())
                            .asGif()
                            .load(gifUrl)
                            .into(binding.imgViewInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.flShimmerImage.visibility = View.GONE
                    binding.imgViewInfo.background =
                        ContextCompat.getDrawable(requireContext(), R.color.pensive2)
                    binding.imgViewInfo.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    Glide.with(requireActivity())
                        .load(R.drawable.ics_f_photo)
                        .into(binding.imgViewInfo)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    binding.flShimmerImage.visibility = View.VISIBLE
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }

            // The request is bound to the activity through Glide.with(requireActivity()), not to
            // the fragment.
            Glide.with(requireActivity())
                .asGif()
                .load(gifUrl)
                .into(target)
        }

        // The CTA bar is shown only for a non-empty ctaName; otherwise its visibility stays as the
        // layout set it.
        notification.notificationHistoryData.ctaName?.let {
            if (it.isNotEmpty()) {
                binding.llButtonCta.visibility = View.VISIBLE
                binding.btnCta.text = it
            }
        }

        // The listener is set even when the bar stays hidden, and it captures the URL and
        // notification computed above in this bind.
        binding.btnCta.setOnClickListener {
            trackNotificationClicked(
                notification.notificationId.toString(),
                itemType.toLowerCase(Locale.ROOT),
                notification.notificationHistoryTitle
            )
            Router.navigate(
                requireContext(),
                targetUrlWithQueryParam,
                notification.notificationHistoryTitle
            )
        }
    }

    private fun renderHtmlContent(notification: NotificationHistory) {
        binding.wvContent.visibility = View.VISIBLE

        val html = HtmlFormatter
            .wrapInHtmlTemplate(notification.notificationHistoryBody)
        // With a null base URL, WebView loads the page as about:blank, and the null history URL
        // adds no custom history entry.
        binding.wvContent.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf8", null)
    }

    private fun renderPlainContent(notification: NotificationHistory) {
        binding.tvContent.visibility = View.VISIBLE
        binding.tvContent.text = notification.notificationHistoryBody
    }

    private companion object {
        // Matches a body that contains at least one HTML tag
        val HTML_TAG_REGEX = "<[a-z][\\s\\S]*>".toRegex()
        /**
         * Computed once, when the companion object is initialized, from a value of 1 in dpToPx.
         */
        val SCROLL_THRESHOLD = 1.dpToPx()
    }
}

/*
 * Renders the user's subscription status screen from one combined value supplied by
 * MySubscriptionViewModel, and lets the user stop auto-renewal or go to the subscription page. The
 * layout is inflated through view binding in onCreateView, so every view getter and handler below
 * depends on binding having been set there. initLiveDataObservers listens to two streams.
 * subscriptionData redraws the banner, button, description, dates and price in one pass, while
 * cancelRenewalResult drives the loading indicator and refreshes the screen after a successful
 * cancellation. Stopping renewal goes through a confirmation dialog whose callback calls back into
 * the view model.
 */
package com.quavivik.services.consumer.view.subscription.my

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.content.Subscription
import app.ui.binding.MySubscriptionBinding
import app.util2.ScheduleUtils
import feature.MySubscriptionFragmentDirections
import app.subscription.my.MySubscriptionViewModelFactory
import app.format.CurrencyFormatter
import app.util.observeNonNull
import app.util.orFalse
import app.ui4.ViewBindingProvider

class MySubscriptionFragment : BaseSimpleFragment<MySubscriptionViewModel>(), ViewBindingProvider<MySubscriptionBinding> {

    /**
     * Assigned only in inflateBinding; because it is lateinit, reading it before onCreateView has
     * run throws.
     */
    override lateinit var binding: MySubscriptionBinding

    override fun createViewModel(): MySubscriptionViewModel =
        ViewModelProvider(this, MySubscriptionViewModelFactory()).get(MySubscriptionViewModel::class.java)

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): MySubscriptionBinding {
        binding = MySubscriptionBinding.inflate(inflater, parent, false)
        return binding
    }

    /**
     * The layout comes from view binding rather than a layout resource, so no real resource id is
     * returned here.
     */
    override fun getLayoutId(): Int = -1

    override fun getContentView(): View = binding.pageContentView

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is kept for the base class; inflating also sets binding as a side effect, which
        // the page view getters rely on.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        // The base class shows the error page first, and handleError then reacts to the same
        // throwable.
        handleError(throwable)
    }

    override fun onRefresh() {
        super.onRefresh()
        setupToolbar(binding.toolbar, false, true)
        // Tints the toolbar's back icon white with SRC_ATOP after setupToolbar has configured it;
        // when there is no navigation icon the call is skipped.
        binding.toolbar.navigationIcon?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(binding.toolbar.context, R.color.white),
                BlendModeCompat.SRC_ATOP
            )
        )
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Both observers are tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed rather than when the fragment is.
        viewModel.subscriptionData.observeNonNull(viewLifecycleOwner, this::handleSubscriptionData)
        viewModel.cancelRenewalResult.observeNonNull(viewLifecycleOwner, this::handleCancelRenewalSubscription)
    }

    private fun handleSubscriptionData(subscriptions: Triple<Subscription, SubscriptionActive, SubscriptionMe>) {
        val subscription = subscriptions.first
        val subscriptionActive = subscriptions.second
        val subscriptionMe = subscriptions.third

        // An empty name on the user's subscription is treated as having no subscription yet, which
        // switches the screen to its subscribe-now state.
        val isSubscribing = subscriptionMe.name.isEmpty()
        val isNonActiveSubscription = !subscriptionMe.isActive()
        val isActiveSubscription = subscriptionActive.isActive
        // Auto-renewal only counts while the user's subscription is active, so a lapsed one with
        // the flag still set is treated as not renewing.
        val isActiveRenewal = subscriptionMe.isAutoRenewal && !isNonActiveSubscription
        // orFalse turns a missing entry point or a null flag into false.
        val hasCSPriority = subscription.csPriorityEntryPoint?.isActive.orFalse()

        // Setup Toolbar
        binding.toolbar.title =
            subscription.subscriptionDetailsInfoPage?.pageTitle.orEmpty()

        // Setup button see benefit feature
        binding.txtSeeBenefit.visibility = if (isNonActiveSubscription || isSubscribing) View.GONE else View.VISIBLE
        binding.txtSeeBenefit.setOnClickListener {
            navigateToSubscriptionPage()
        }

        // Setup banner view
        if (!isSubscribing) {
            // context is null when the fragment is detached, and the banner load is then skipped.
            context?.let {
                Glide.with(it)
                    .load(subscriptionMe.subscriptionActive.activeBannerUrl)
                    .placeholder(R.drawable.subscription_default_package)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgSubscriptionPackage)
            }
        } else {
            binding.imgSubscriptionPackage.setImageResource(R.drawable.no_subscription_banner)
        }

        // For example, an active auto-renewing plan or a user with no subscription shows the
        // banner at full opacity, while a plan with renewal switched off or already expired is
        // dimmed to half.
        val subscriptionBannerAlpha = if (isActiveRenewal || isSubscribing) 1f else 0.5f
        binding.imgSubscriptionPackage.alpha = subscriptionBannerAlpha

        // Setup Subscription Information
        binding.llSubscriptionInfo.visibility = if (!isSubscribing) View.VISIBLE else View.GONE

        // Setup Subscribe Button
        binding.btnSubscribe.apply {
            // The button needs an active package and a user who is either renewing or lapsed.
            // Renewing on an active package shows stop renewal, lapsed on an active package shows
            // the renewal label, and an inactive package hides the button entirely.
            val shouldActiveButton = (isActiveRenewal || isNonActiveSubscription) && isActiveSubscription
            isActivated = isActiveRenewal
            visibility = if (shouldActiveButton) View.VISIBLE else View.GONE
            text = getString(
                when {
                    isSubscribing -> R.string.my_subscription_subscribe_now_button_label
                    isActiveRenewal -> R.string.my_subscription_stop_renewal_label
                    else -> R.string.my_subscription_renewal_subscription_button_label
                }
            )
            // isActivated was set just above from isActiveRenewal, so the stop-renewal style gets
            // shades7 text and the other states get white.
            setTextColor(ContextCompat.getColor(context, if (isActivated) R.color.shades7 else R.color.white))
            setOnClickListener {
                // The listener captures the flags computed for this render; each new emission
                // replaces it.
                if (isActiveRenewal) {
                    showCancelSubscriptionRenewalDialog(subscription, subscriptionMe)
                } else {
                    navigateToSubscriptionPage()
                }
            }
        }

        // Runs after the button block so the separator mirrors the visibility just chosen.
        binding.vSeparator.isVisible = binding.btnSubscribe.isVisible

        // Priority customer service entry point
        binding.csPriorityView.apply {
            // Shown only when the user's subscription allows priority support and the entry point
            // is also active.
            root.isVisible = subscriptionMe.canUsePriorityCs() && hasCSPriority
            subscription.csPriorityEntryPoint?.icon?.let {
                Glide.with(root.context)
                    .load(it)
                    .placeholder(R.drawable.liona_cs)
                    .error(R.drawable.liona_cs)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgHelp)
            }

            txtMessage.text = subscription.csPriorityEntryPoint?.title.orEmpty()
            cardView.setOnClickListener {
                // Clicking does nothing when no link is configured.
                subscription.csPriorityEntryPoint?.waLink?.let {
                    openLink(it)
                }
            }
        }

        binding.llSubscriptionWarning.visibility = if (!isSubscribing) View.VISIBLE else View.GONE

        // Description Renewal page
        binding.txtDescription.text = when {
            isActiveRenewal -> {
                getString(R.string.my_subscription_renewal_active_desc_label)
            }
            isNonActiveSubscription -> {
                // Uses the package name, falling back to the user's subscription name when the
                // package name is empty.
                val subscriptionName = subscriptionActive.name.ifEmpty {
                    subscriptionMe.name
                }
                getString(
                    R.string.my_subscription_expired_desc_label,
                    subscriptionName
                )
            }
            else -> {
                getString(R.string.my_subscription_renewal_non_active_desc_label)
            }
        }

        // Next Renewal Date
        binding.txtNextPayment.visibility = if (isActiveRenewal) View.VISIBLE else View.GONE
        // The same date row is labelled as the next payment date while renewing and as the expiry
        // date otherwise; both cases show endDate with the pattern dd MMMM yyyy, meaning day, full
        // month name and four-digit year.
        binding.txtDate.text = getString(
            if (isActiveRenewal) R.string.balance_history_date_label else R.string.my_subscription_expired_at_label
        )
        binding.llPrice.visibility = if (isActiveRenewal) View.VISIBLE else View.GONE
        binding.txtNextRenewalDate.text =
            ScheduleUtils.formatDate(subscriptionMe.endDate, "dd MMMM yyyy")
        // Renewal Price
        binding.txtPrice.text = when {
            // A zero or negative discounted price shows a dash instead of an amount.
            subscriptionActive.discountedPrice > 0 -> {
                CurrencyFormatter.formatWithCurrency(
                    getString(R.string.general_rupiah_symbol),
                    subscriptionActive.discountedPrice
                )
            }
            else -> "-"
        }
    }

    private fun handleCancelRenewalSubscription(resource: Resource<Unit>) {
        // The indicator is cleared first, so LOADING shows it again while SUCCESS and ERROR leave
        // it hidden.
        hideLoading()
        when (resource.status) {
            Status.SUCCESS -> {
                viewModel.onRefresh()
            }
            Status.ERROR -> {
                // An ERROR result that carries no throwable shows nothing.
                resource.error?.let {
                    showError(it)
                }
            }
            Status.LOADING -> {
                showLoading()
            }
            else -> {}
        }
    }

    private fun showCancelSubscriptionRenewalDialog(subscription: Subscription, subscriptionMe: SubscriptionMe) {
        // The lambda given to the dialog logs the event and starts the cancellation, whose
        // progress then arrives through cancelRenewalResult.
        val dialog = CancelSubscriptionRenewalDialogFragment.newInstance(
            subscriptionMe,
            subscription
        ) {
            logScreenEvent("CANCEL_SUBSCRIPTION_RENEWAL_DIALOG")
            viewModel.cancelRenewalSubscription()
        }

        showDialogFragment(
            "CANCEL_SUBSCRIPTION_RENEWAL_DIALOG",
            dialog
        )
    }

    private fun navigateToSubscriptionPage() {
        findNavController().navigate(MySubscriptionFragmentDirections.actionToSubscription())
    }

    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Removes the literal text STT_NUMBER from the link before handing it to an
            // ACTION_VIEW intent.
            data = Uri.parse(link.replace("STT_NUMBER", ""))
        }
        startActivity(intent)
    }

    companion object
}

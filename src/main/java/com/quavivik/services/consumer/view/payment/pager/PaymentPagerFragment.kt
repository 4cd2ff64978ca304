/*
 * Runs a two-tab payment pager whose tab badges, history refresh and success dialog are driven by
 * app-wide subjects and by PaymentPagerViewModel. initViews may first open the details screen for
 * an invoice id found in the activity intent, then forwards subject values into the view model.
 * The view model's LiveData is observed in initLiveDataObservers to redraw tabs or show the
 * dialog. onResume applies a one-time starting tab from the intent and refreshes data, while push
 * notifications either show a dialog or trigger a refresh. Tab index 1 is treated as history
 * throughout: selecting it clears the payment success badge.
 */
package com.quavivik.services.consumer.view.payment.pager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import analytics3.GenericTrackingEvent
import app.analytics4.MixpanelTracker
import app.payment.view.PaymentDetailsActivityArgs
import app.payment3.PaymentPagerAdapter
import app.payment3.PaymentPagerViewModelFactory
import app.ui.binding.PaymentPagerBinding
import app.util.observeNonNull
import rxviewpager.pageSelections
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import javax.inject.Inject

class PaymentPagerFragment : BasePagerFragment<PaymentPagerViewModel>(), ViewBindingProvider<PaymentPagerBinding> {

    /**
     * Updated by the page-selection stream set up in initViews; handleNotification reads it to
     * tell whether tab 1 is showing.
     */
    private var pageIndex: Int = 0

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Assigned only by inflateBinding, which onCreateView calls, so any access before the view is
     * created throws because it is lateinit.
     */
    override lateinit var binding: PaymentPagerBinding
    /**
     * Read from the activity intent on each access. The extra is removed after use, so a later
     * view or instance on the same activity intent does not reopen the details screen.
     */
    private val invoiceId: String?
        get() = activity?.intent?.getStringExtra("INVOICE_ID_FROM_EDIT_SHIPMENT")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentPagerBinding {
        binding = PaymentPagerBinding.inflate(inflater, container, false)

        return binding
    }

    override fun getTabLayout(): TabLayout = binding.tlPayments

    override fun getViewPager(): ViewPager = binding.vpPayments

    override fun getMenuResId(): Int = -1

    override val screen: Screen
        get() {
            // Index 1 is reported as the history screen; every other index counts as the main
            // payment screen.
            return if (getViewPager().currentItem == 1) Screen.PAYMENT_HISTORY else Screen.PAYMENT
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected right after super.onCreate, so mixpanelTracker is set before onResume uses it.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated here and its root is handed to the base class as the root view,
        // so binding is ready before initViews and the tab and pager getters run.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun initViews() {
        super.initViews()
        // When the intent carries an invoice id, PaymentDetailsActivity is started for it as a
        // pending invoice before any subscriptions are set up.
        invoiceId?.let {
            openPaymentDetails(it)
            activity?.intent?.removeExtra("INVOICE_ID_FROM_EDIT_SHIPMENT")
        }
        // A true value while tab 1 is showing asks for a history refresh instead of setting the
        // badge, and that refresh event then clears the badge through initLiveDataObservers; every
        // other case goes to setPaymentSuccessBadge, which ignores repeated values.
        ShowPaymentSuccessBadgeSubject.subscribe(lifecycle) {
            if (getViewPager().currentItem == 1 && it)
                viewModel.requestHistoryRefresh()
            else
                viewModel.setPaymentSuccessBadge(it)
        }
        TotalPaymentOngoingSubject.subscribe(lifecycle) {
            viewModel.setTotalPaymentOngoing(it)
        }
        addDisposable(
            pageSelections(getViewPager())
                .safeSubscribe {
                    // Reads currentItem from the pager rather than the emitted value; the
                    // disposable is registered so the base class can dispose of it.
                    pageIndex = getViewPager().currentItem
                }
        )
    }

    override fun onPause() {
        super.onPause()
        // Dropping the pending payment on pause means any later createViewPagerAdapter call reads
        // null for it.
        requireActivity().intent.removeExtra("pending_payment")
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        if (activity.intent.hasExtra("default_current_item")) {
            val currentItem = activity.intent
                .getIntExtra("default_current_item", 0)
                .coerceIn(0, getViewPagerAdapter().count - 1)
            // Removed before switching tabs so the next resume leaves the tab the user chose.
            activity.intent.removeExtra("default_current_item")
            getViewPager().setCurrentItem(currentItem, false)
        }
        // Data is refreshed and the analytics event is sent on every resume, not only the first.
        viewModel.onRefresh()
        mixpanelTracker.trackAnalyticsEvent(GenericTrackingEvent("payment_pager_page"))
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        PaymentSuccessSubject.subscribe(lifecycle) {
            // Only true triggers the dialog; false emissions are ignored.
            if (it)
                viewModel.showSuccessDialog(Unit)
        }

        // Both badge sources redraw the tabs; the adapter reads the current values through its
        // lambdas, so the observed value itself is not used.
        viewModel.paymentSuccessBadge.observeNonNull(viewLifecycleOwner) {
            refreshTabs()
        }
        viewModel.historyRefreshEvent.observeNonNull(viewLifecycleOwner) {
            clearPaymentSuccessBadge()
        }
        viewModel.totalPaymentOngoing.observeNonNull(viewLifecycleOwner) {
            refreshTabs()
        }

        viewModel.successDialogEvent.observe(viewLifecycleOwner) {
            // The dismiss callback sets the event back to null, and this check keeps that null
            // from reopening the dialog. A stored Unit would show the dialog again when a new view
            // observes it.
            it ?: return@observe
            showDialogPaymentSuccess()
        }
    }

    override fun createViewPagerAdapter(): BasePagerAdapter {
        // The pending payment comes from the activity intent and is given to the adapter; onPause
        // removes this extra.
        val payment = requireActivity().intent.getParcelableExtra<Payment>(
            "pending_payment"
        )
        // The badge lambdas read the view model values each time they are called, so refreshTabs
        // always shows the latest state; changePaymentTabCallback switches tabs without animation.
        return PaymentPagerAdapter(
            fragmentManager = childFragmentManager,
            context = requireContext(),
            pendingPayment = payment,
            showPaymentSuccessBadge = {
                viewModel.paymentSuccessBadge.value
            },
            showOutstandingPaymentBadge = {
                viewModel.totalPaymentOngoing.value
            },
            changePaymentTabCallback = {
                getViewPager().setCurrentItem(it, false)
            }
        )
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position == 1) {
            clearPaymentSuccessBadge()
        }
    }

    /**
     * Persists the hidden state through the view model, then emits false to the shared subject;
     * the initViews subscriber passes that false on to setPaymentSuccessBadge, which updates the
     * LiveData and redraws the tabs.
     */
    private fun clearPaymentSuccessBadge() {
        viewModel.hidePaymentSuccessBadge()
        ShowPaymentSuccessBadgeSubject.emit(false)
    }

    override fun createViewModel(): PaymentPagerViewModel {
        return ViewModelProvider(this, PaymentPagerViewModelFactory())[PaymentPagerViewModel::class.java]
    }

    private fun showDialogPaymentSuccess() {
        showDialog(
            tag = "SUCCESS_PAYMENT_DIALOG",
            dialogFragment = DialogUtils.getPaymentSuccessDialog(requireContext()) {
                // Resets the event to null on dismissal so the dialog is not shown again.
                viewModel.showSuccessDialog(null)
            }
        )
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {
        when (NotificationEvent.fromRemoteMessage(remoteMessage)) {
            NotificationEvent.SHPSCD -> {
                // SHPSCD acts only when the host is MainActivity with the payment item selected in
                // the bottom navigation, and shows the dialog only if tab 1 is showing and the
                // message data has an agent_id.
                val currentPage = activity as? MainActivity ?: return
                val shippingTab = currentPage.findViewById<BottomNavigationView>(R.id.btmNavigation)
                if (shippingTab.selectedItemId != R.id.navPayment) {
                    return
                }
                val agentId = remoteMessage.data["agent_id"]
                if (pageIndex == 1 && agentId != null) {
                    showNoCourierActiveDialog()
                }
            }
            // An expired invoice triggers the same refresh as onResume.
            NotificationEvent.INVOICE_EXPIRED -> viewModel.onRefresh()
            else -> {
                // other events are not handled here
            }
        }
    }

    private fun showNoCourierActiveDialog() {
        showDialog(
            tag = "NO_COURIER_ACTIVE_DIALOG",
            dialogFragment = SuccessDialogFragment.create(
                imageRes = R.drawable.ill_spot_oops,
                title = getString(R.string.auto_assign_no_courier_active_title),
                message = getString(R.string.auto_assign_no_courier_active_message),
                buttonMessage = getString(R.string.claim_terms_condition_page_button),
                buttonOnClick = {
                    it.dismiss()
                },
                illustrationHeight = 105
            )
        )
    }

    private fun openPaymentDetails(invoiceId: String) {
        // Details are opened with the PENDING status value and the invoice id, packed into a
        // bundle by the args builder.
        val args = PaymentDetailsActivityArgs.Builder(PaymentStatus.PENDING.value, invoiceId).build().toBundle()
        startActivity(Intent(requireContext(), PaymentDetailsActivity::class.java).putExtras(args))
    }

    companion object
}

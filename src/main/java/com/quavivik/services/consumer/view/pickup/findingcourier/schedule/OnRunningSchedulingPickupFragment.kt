/*
 * Shows a scheduled pickup that is still running and lets the user cancel it. The view model is
 * built from the hosting activity's intent extras, and its shipment LiveData drives the page: each
 * emission resets the page and then shows loading, the pickup date and time text, or an error.
 * Cancelling goes through a popup menu and then a swipe confirmation dialog. The dialog's
 * callbacks log an analytics event and, on confirm, open the cancellation screen and finish the
 * activity. Cancelling and tracking both read the latest shipment value and do nothing while it
 * has no data.
 */
package com.quavivik.services.consumer.view.pickup.findingcourier.schedule

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.app.TaskStackBuilder
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.ui4.ViewBindingProvider as ViewBindingHost
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.extensions.navigateActivity as safeNavigate
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import databinding.FragmentOnRunningSchedulingPickupBinding
import datetime.DateFormatter
import app.pickup3.PickupCancellationConfirmationDialog as SwipeConfirmationDialog
import app.analytics2.PickupCancelIntentEvent as SchedulingPickupCancellationEvent
import java.util.Date
import javax.inject.Inject
import app.util.observeNonNull
import app.navigation.MainActivityDirections
import app.navigation.NavActions
import schedulingpickup.OnRunningSchedulingPickupActivityArgs
import schedulingpickup.OnRunningSchedulingPickupViewModel
import schedulingpickup.OnRunningSchedulingPickupViewModelFactory

/**
 * The binding is created in inflateBinding and kept in the binding field. The error, content and
 * loading views all come from it, so none of them may be read before onCreateView has run.
 */
class OnRunningSchedulingPickupFragment : BaseSimpleFragment<OnRunningSchedulingPickupViewModel>(),
    ViewBindingHost<FragmentOnRunningSchedulingPickupBinding> {

    /**
     * Filled by the inject call in onCreate. trackSchedulingEvent reads it, so injection must
     * happen before any dialog callback fires.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * The view comes from the binding inflated in onCreateView, not from a layout resource id.
     */
    override fun getLayoutResId(): Int = -1
    override val screen: Screen get() = Screen.ONSCHEDULING

    /**
     * Back does not pop this screen. It starts MainActivity on top of its parent stack, passing
     * the TRACK item's ordinal under the navigate flag key.
     */
    override fun onBackPressed() {
        val upIntent = Intent(requireContext(), MainActivity::class.java)
            .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.TRACK.ordinal)
        TaskStackBuilder.create(requireContext()).addNextIntentWithParentStack(upIntent).startActivities()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before any view or click handler can use mixpanelTracker.
        getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflateBinding(inflater, container).root)

        return getRootView()
    }

    /**
     * With no extras, the factory gets an empty shipment id, a null pickup id and the
     * FROM_NOTIFICATION page type.
     */
    override fun createViewModel(): OnRunningSchedulingPickupViewModel {
        var shipmentId = String()
        var pageType = PickupCancellationPageType.FROM_NOTIFICATION
        var pickupId: String? = null
        // Arguments are only read when the hosting activity was started with extras
        activity?.intent?.extras?.let {
            val data = OnRunningSchedulingPickupActivityArgs.fromBundle(it)
            shipmentId = data.shipmentId
            pageType = data.pickupCancellationPageType
            pickupId = data.pickupId
        }

        val factory = OnRunningSchedulingPickupViewModelFactory(shipmentId, pageType, pickupId)
        // The view model is scoped to this fragment, so the factory's arguments are used only when
        // this owner has no view model yet.
        return ViewModelProvider(this, factory)[OnRunningSchedulingPickupViewModel::class.java]
    }

    override lateinit var binding: FragmentOnRunningSchedulingPickupBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOnRunningSchedulingPickupBinding {
        val resultBinding: FragmentOnRunningSchedulingPickupBinding =
            FragmentOnRunningSchedulingPickupBinding.inflate(inflater, container, false)
        // This is stored before returning because the lateinit field backs every view getter
        // below.
        binding = resultBinding

        return binding
    }

    override fun getErrorView(): View = binding.pageErrorView
    override fun getContentView(): View = binding.pageContentView
    override fun getLoadingView(): View = binding.pageLoadingView
    /**
     * The base error page is shown first, and then the generic handler runs with this page's
     * title.
     */
    override fun showErrorPage(titleView: View?, errorThrowable: Throwable) {
        super.showErrorPage(titleView, errorThrowable)
        handleGenericPageError(titleView, errorThrowable, getString(R.string.pickup_on_running_scheduling_title))
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            // A tap on the toolbar container navigates to the main activity. A tap on the toolbar
            // itself opens the cancel menu.
            clToolbar.setOnClickListener { navigateToMainActivity(it) }
            toolbar.setOnClickListener { showPopupMenu(it) }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        getViewModel().shipment.observeNonNull(viewLifecycleOwner) {
            // The page state is reset before each status, so a SUCCESS with null data or an ERROR
            // without a throwable leaves the page showing none of the three views. The loading
            // dialog is closed on every status; LOADING shows it again.
            hideLoading()
            resetPageState()

            when (it.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    it.data?.let { shipmentResource ->
                        handlePageSuccess()
                        setPickupInfo(shipmentResource)
                    }
                }
                Status.ERROR -> {
                    it.error?.let { throwable ->
                        showError(throwable, true)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun navigateToMainActivity(view: View) {
        val controller = Navigation.findNavController(view)
        controller.safeNavigate(context, MainActivityDirections.actionToMainActivity())
    }

    private fun setPickupInfo(shipment: Shipment) {
        // If the pickup or its time is null, the current time is shown instead.
        val pickupDate: Date = shipment.pickup?.pickupTime ?: Date()
        val pickupDateString = DateFormatter.format(pickupDate, "dd MMMM yyyy")
        val pickupDateMillis = (shipment.pickup?.pickupTime ?: Date()).time
        // The displayed time is shifted earlier than the scheduled pickup time
        val pickupTime: Date = Date().apply {
            // TIME_DELIVERED_AHEAD is 900000 ms, which is 15 minutes, so a pickup at 10:00 shows
            // 09:45. The date line uses the unshifted time, so a pickup at 00:10 on 2 March shows
            // 02 March with 23:55.
            time = pickupDateMillis - TIME_DELIVERED_AHEAD
        }
        val pickupTimeString = DateFormatter.format(pickupTime, "HH:mm")
        // Both values are wrapped in bold tags, and fromHtml below renders those tags as bold
        // text.
        val pickupInfo = getString(
            R.string.pickup_on_running_scheduling_info,
            "<b>$pickupDateString</b>",
            "<b>$pickupTimeString</b>"
        )

        binding.tvPickupInfo.text = HtmlCompat.fromHtml(pickupInfo, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun showPopupMenu(view: View) {
        PopupMenu(view.context, view, Gravity.END).apply {
            inflate(R.menu.scheduling_pickup_menu)

            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.actionCancelShipment -> cancelPickup()
                }
                // Every item click is reported as handled, including ids other than the cancel
                // action.
                return@setOnMenuItemClickListener true
            }
        }.show()
    }

    private fun cancelPickup() {
        val pickupData = getViewModel().shipment.value
        // If no shipment data has loaded yet, the menu action does nothing and no dialog appears.
        val filledPickupData = pickupData?.data ?: return
        val title = getString(R.string.pickup_cancellation_dialog_title)
        val content = getString(R.string.pickup_failed_finding_courier_cancel_message)
        val yesText = getString(R.string.pickup_found_courier_cancel_dialog_positive)
        val noText = getString(R.string.general_no)

        showDialog(
            CANCEL_PICKUP_DIALOG_CONFIRMATION_KEY,
            SwipeConfirmationDialog.newInstance(
                title,
                content,
                {
                    // Confirming logs action 1 before any navigation. The decline callback below
                    // logs action 0.
                    trackSchedulingEvent(1)

                    // The view model's pickup id wins when it is non-null. Otherwise the
                    // shipment's own id is used.
                    val pickupId: String = getViewModel().pickupId
                        ?.let { pickupId ->
                            pickupId
                        } ?: filledPickupData.id
                    val status: String = TalvoTixStatus.SHPSCD.value
                    val transactionId: String? = filledPickupData.groupId
                    // A non-empty group id always selects FROM_SCHEDULING. A null or empty one
                    // keeps the page type the screen was opened with.
                    val pageType = if (transactionId.isNullOrEmpty()) {
                        getViewModel().pickupCancellationPageType
                    } else {
                        PickupCancellationPageType.FROM_SCHEDULING
                    }

                    // The cancellation screen receives the SHPSCD status, the loaded shipment and
                    // a time left of "0".
                    NavActions.actionToPickupCancellationActivity(
                        pickupId,
                        status,
                        pageType,
                        filledPickupData
                    ).setTimeLeft(TIME_LEFT).run {
                        findNavController().navigate(this)
                    }

                    dismissDialog(
                        CANCEL_PICKUP_DIALOG_CONFIRMATION_KEY
                    )

                    // The activity is finished only after navigating, so it does not stay on the
                    // back stack behind the cancellation screen.
                    requireActivity().finish()
                },
                {
                    // Declining only logs the event. The dialog itself decides whether it closes.
                    trackSchedulingEvent(0)
                },
                yesText,
                noText,
                R.drawable.ic_swipe_dialog,
                R.drawable.bg_rounded_interpack7_5,
                R.drawable.bg_rounded_interpack7_outlined_5
            )
        )
    }

    private fun trackSchedulingEvent(action: Int) {
        val pickupData = getViewModel().shipment.value
        // When no shipment data is present, no event is sent, so the dialog callbacks can fire
        // without logging anything.
        val filledPickupData = pickupData?.data ?: return

        mixpanelTracker.trackAnalyticsEvent(
            SchedulingPickupCancellationEvent(
                filledPickupData,
                action
            )
        )
    }

    companion object {
        /**
         * This is passed as the time left to the cancellation screen.
         */
        private const val TIME_LEFT = "0"
        private const val TIME_DELIVERED_AHEAD = 900000L
        /**
         * Both showDialog and dismissDialog use this key, so the confirm callback closes the same
         * dialog instance it came from.
         */
        private const val CANCEL_PICKUP_DIALOG_CONFIRMATION_KEY = "CANCEL_PICKUP_DIALOG"
    }
}

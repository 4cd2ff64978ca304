/*
 * Shows the screen for a pickup whose courier search failed, loading the shipment through a view
 * model built from the host activity's intent extras. The fragment hands its binding's content,
 * error and loading views to the base class, then observes shipmentLiveData: loading shows the
 * spinner, success reveals the content and may route elsewhere, and error shows the error page.
 * When the screen was opened with isFromArgs set, the shipment's latest status code decides which
 * activity to start next. Most navigation helpers start another activity and then finish the host.
 * The cancel button opens a confirmation dialog; each answer is tracked in analytics, and a yes
 * opens the cancellation flow.
 */
package com.quavivik.services.consumer.view.pickup.findingcourier.failed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import args.FindingCourierPickupArgs
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.ui4.ViewBindingProvider as ViewBindingHost
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.Role
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.extensions.navigateActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.findingcourier.FindingCourierPageType
import com.quavivik.services.consumer.view.pickup.findingcourier.FindingCourierPickupActivity
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType
import databinding.FragmentFailedFindingCourierPickupBinding
import app.pickup3.PickupCancellationConfirmationDialog as ConfirmDialogFragment
import app.analytics2.PickupCancelIntentEvent as CancelChoiceEvent
import javax.inject.Inject
import app.util.observeNonNull
import app.navigation.MainActivityDirections
import app.navigation.NavActions
import app.analytics4.MixpanelTracker
import viewmodel.FailedFindingCourierPickupViewModel
import viewmodel.FailedFindingCourierPickupViewModelFactory

class FailedFindingCourierPickupFragment :
    BaseSimpleFragment<FailedFindingCourierPickupViewModel>(),
    ViewBindingHost<FragmentFailedFindingCourierPickupBinding> {

    /**
     * Resolved on first use, and only navigateToMain uses it; the other helpers call
     * findNavController() directly.
     */
    private val navController by lazy {
        findNavController()
    }

    /**
     * The view comes from the binding in onCreateView, so no layout resource id is given here.
     */
    override fun getLayoutResId(): Int = -1

    /**
     * Assigned inside inflateBinding, so reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: FragmentFailedFindingCourierPickupBinding

    /**
     * Stays false unless the intent extras carry true. When it is false, a successful load shows
     * the content and never routes away.
     */
    private var isFromArgs: Boolean = false

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override val screen: Screen
        get() = Screen.COURIER_NOT_FOUND

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating also stores the binding as a side effect, so the view getters below work once
        // the root is registered.
        val root = inflateBinding(inflater, container).root
        setRootView(root)
        return root
    }

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection in onCreate supplies mixpanelTracker before any dialog button can call
        // trackCancelChoice.
        component().inject(this)
    }

    override fun createViewModel(): FailedFindingCourierPickupViewModel {
        // These defaults are used when the activity has no extras; groupId then stays null.
        var shipmentId = ""
        var groupId: String? = null
        val args = activity?.intent?.extras
        args?.let {
            val failedArgs = FindingCourierPickupArgs.fromBundle(
                it
            )
            shipmentId = failedArgs.shipmentId
            groupId = failedArgs.groupId
            isFromArgs = failedArgs.isFromArgs
        }
        // The provider is scoped to this fragment and returns an existing instance when there is
        // one. The factory and the extras read above therefore only matter on first creation.
        return ViewModelProvider(
            this,
            FailedFindingCourierPickupViewModelFactory(
                shipmentId,
                PickupCancellationPageType.FROM_FAILED_FIND_COURIER,
                groupId
            )
        ).get(FailedFindingCourierPickupViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentFailedFindingCourierPickupBinding =
        FragmentFailedFindingCourierPickupBinding.inflate(
            inflater,
            parent,
            false
        ).also {
            binding = it
        }

    override fun setupViews() {
        super.setupViews()
        binding.tbCancelPickup.setOnClickListener {
            showCancelPickupDialog()
        }

        binding.btnBackToMain.setOnClickListener {
            navigateToMain()
        }
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {
        // Puts the cancellation page type's name on the host intent before the base handling runs,
        // so it is present when the notification is processed.
        requireActivity().intent.putExtra(
            ARG_CANCELLATION_PAGE_TYPE,
            viewModel.cancellationPageType.name
        )

        super.handleNotification(remoteMessage)
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)

        // Runs after the base handling and puts this screen's title on the error page.
        handleGenericPageError(
            pageErrorView = pageErrorView,
            throwable = throwable,
            title = getString(R.string.pickup_failed_finding_courier_title)
        )
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        viewModel.shipmentLiveData.observeNonNull(viewLifecycleOwner) { resource ->
            hideLoading()
            when (resource.status) {
                Status.LOADING -> showLoading()
                // A success with null data is ignored, so the page stays in its current state.
                Status.SUCCESS -> resource.data?.let { shipment ->
                    handlePageSuccess()
                    if (isFromArgs) {
                        handleShipmentStatus(shipment)
                    }
                }
                // An error without a throwable is likewise ignored.
                Status.ERROR -> resource.error?.let { throwable ->
                    showError(getErrorView(), throwable)
                }
                else -> Unit
            }
        }
    }

    private fun navigateToFoundCourier(
        type: FoundCourierPickupPageType,
        groupId: String? = null
    ) {
        // Does nothing if no shipment has loaded yet.
        val shipment = viewModel.shipmentLiveData.value?.data ?: return
        // Id of the first courier in the shipment history, 0 when there is none
        val courier = shipment.shipmentHistories.firstOrNull { it.actorRole == Role.COURIER }
        // A missing or non-numeric actorId also gives 0; for example "12" gives 12 and "abc" gives
        // 0.
        val courierId = courier?.actorId?.toIntOrNull() ?: 0
        // The action has no argument for the groupId parameter; the group id is set on the action,
        // falling back to the view model's group id when none is passed.
        val action = NavActions.actionToFoundCourierPickupActivity(
            type,
            viewModel.cancellationPageType,
            shipment.id,
            courierId
        )
            .setGroupId(groupId ?: viewModel.groupId)
        // The host activity is finished after the new one starts, so back does not return to this
        // screen.
        findNavController().navigateActivity(context, action)
        activity?.finish()
    }

    private fun navigateToGroupOrDetail(groupId: String?) {
        // A null or empty group id goes to shipment detail. Otherwise MainActivity opens on the
        // TRACK tab (passed as the enum ordinal) with the group id.
        if (groupId.isNullOrEmpty()) {
            navigateToShipmentDetail()
        } else {
            startActivity(
                Intent(requireActivity(), MainActivity::class.java)
                    .putExtra(EXTRA_MAIN_NAV_BAR_MENU_NAVIGATE_FLAG, MainNavBarMenu.TRACK.ordinal)
                    .putExtra(EXTRA_GROUP_ID, groupId)
            )
            requireActivity().finish()
        }
    }

    private fun navigateToShipmentDetail() {
        // Silent no-op when the shipment is not loaded.
        val shipment = viewModel.shipmentLiveData.value?.data ?: return
        val action = NavActions.actionToShipmentDetailActivity(shipment.id)
        findNavController().navigateActivity(context, action)
        activity?.finish()
    }

    private fun navigateToTrackTab() {
        // Opens MainActivity on the TRACK tab without a group id, then closes this activity.
        val intent = Intent(
            requireActivity(),
            MainActivity::class.java
        ).putExtra(
            EXTRA_MAIN_NAV_BAR_MENU_NAVIGATE_FLAG,
            MainNavBarMenu.TRACK.ordinal
        )
        startActivity(intent)
        requireActivity().finish()
    }

    private fun navigateToParcelPoint() {
        startActivity(Intent(requireActivity(), ParcelPointActivity::class.java))
        requireActivity().finish()
    }

    private fun navigateToMain() {
        // Unlike the other helpers, this does not finish the host activity.
        val action = MainActivityDirections.actionToMainActivity()
        navController.navigateActivity(context, action)
    }

    private fun openFindingCourierPickup(shipment: Shipment) {
        // Reopens the courier search in START_WITH_ON_RUNNING mode, carrying the whole shipment
        // and its group id.
        val bundle = FindingCourierPickupArgs.Builder(
            shipment.id,
            shipment,
            FindingCourierPageType.START_WITH_ON_RUNNING,
            viewModel.cancellationPageType
        ).setGroupId(shipment.groupId)
            .build()
            .toBundle()

        startActivity(
            Intent(requireActivity(), FindingCourierPickupActivity::class.java).putExtras(bundle)
        )

        activity?.finish()
    }

    private fun handleShipmentStatus(shipment: Shipment) {
        // A null lastHistory falls into else, the same as any unlisted status, and leads to
        // shipment detail.
        when (shipment.lastHistory?.statusCode) {
            // This status keeps the user on this screen.
            TalvoTixStatus.CRRNFD -> Unit
            TalvoTixStatus.CRROTW,
            TalvoTixStatus.TFPREQ -> {
                navigateToFoundCourier(FoundCourierPickupPageType.DEFAULT)
            }
            TalvoTixStatus.CRRQUE -> {
                navigateToFoundCourier(FoundCourierPickupPageType.SHOW_COURIER_FOUND_POPUP)
            }
            TalvoTixStatus.ADMCNC -> {
                // Only this branch passes the shipment's own group id; the others fall back to the
                // view model's group id.
                navigateToFoundCourier(FoundCourierPickupPageType.DEFAULT, shipment.groupId)
            }
            TalvoTixStatus.CRRSRC -> openFindingCourierPickup(shipment)
            TalvoTixStatus.ADPCNC,
            TalvoTixStatus.PAYCNC -> navigateToParcelPoint()
            TalvoTixStatus.CRRPIC,
            TalvoTixStatus.CRRDON -> navigateToGroupOrDetail(shipment.groupId)
            TalvoTixStatus.BKD -> navigateToTrackTab()
            else -> navigateToGroupOrDetail(null)
        }
    }

    private fun showCancelPickupDialog() {
        // No dialog is shown until the shipment has loaded.
        val shipment = viewModel.shipmentLiveData.value?.data ?: return
        val title = getString(R.string.general_cancel_pick_up)
        val message = getString(R.string.pickup_failed_finding_courier_cancel_message)
        // Tracks a 1, then opens cancellation with the view model's group id or, failing that, the
        // shipment id. A shipment with a non-empty groupId uses FROM_PICKUP_PIA, otherwise the
        // view model's page type; time left is fixed at "0". The dialog is then dismissed and the
        // host finished.
        val positiveAction: () -> Unit = {
            trackCancelChoice(1)
            val groupId = viewModel.groupId ?: shipment.id
            val action = NavActions.actionToPickupCancellationActivity(
                groupId,
                TalvoTixStatus.CRRNFD.value,
                if (shipment.groupId.isNullOrEmpty()) {
                    viewModel.cancellationPageType
                } else {
                    PickupCancellationPageType.FROM_PICKUP_PIA
                },
                shipment
            ).setTimeLeft("0")
            findNavController().navigate(action)
            dismissDialog(DIALOG_CANCEL_PICKUP)
            requireActivity().finish()
        }
        // Only tracks a 0; closing the dialog is left to the dialog itself.
        val negativeAction: () -> Unit = {
            trackCancelChoice(0)
        }
        val positiveButton = getString(R.string.pickup_found_courier_cancel_dialog_positive)
        val negativeButton = getString(R.string.general_no)
        showDialog(
            DIALOG_CANCEL_PICKUP,
            ConfirmDialogFragment.newInstance(
                title = title,
                message = message,
                onPositiveButtonClick = positiveAction,
                onNegativeButtonClick = negativeAction,
                positiveButtonMessage = positiveButton,
                negativeButtonMessage = negativeButton,
                imgStateCancel = R.drawable.ic_swipe_dialog,
                positiveButtonBackground = R.drawable.bg_rounded_interpack7_5,
                negativeButtonBackground = R.drawable.bg_rounded_interpack7_outlined_5
            )
        )
    }

    /**
     * readCancel is 1 for the positive button and 0 for the negative one. Nothing is sent if the
     * shipment is missing.
     */
    private fun trackCancelChoice(readCancel: Int) {
        val shipment = viewModel.shipmentLiveData.value?.data ?: return
        mixpanelTracker.trackAnalyticsEvent(
            CancelChoiceEvent(
                shipment,
                readCancel
            )
        )
    }

    companion object {
        /**
         * Extra keys written to intents; whoever reads these extras must use the same strings.
         */
        private const val ARG_CANCELLATION_PAGE_TYPE = "ARG_CANCELLATION_PAGE_TYPE"
        private const val EXTRA_MAIN_NAV_BAR_MENU_NAVIGATE_FLAG = "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG"
        private const val EXTRA_GROUP_ID = "GROUP_ID"
        /**
         * The same tag is used to show the dialog and to dismiss it from the positive action.
         */
        private const val DIALOG_CANCEL_PICKUP = "CANCEL_PICKUP_DIALOG"
    }
}

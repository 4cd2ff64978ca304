/*
 * Shows the drop-off summary page, where the user reviews the sender, the list of receivers and
 * packages, the tariff and nearby outlets, then checks out. initViews asks the fragment-scoped
 * PickupSummaryViewModel to load summary data. Its LiveData results arrive in the handle* methods,
 * which store values in the activity-scoped BraviNiaImprovementViewModel and redraw through
 * refreshPackageList. Checkout runs as a chain of answers: onCheckoutClick, then validation or
 * server time, then handleDateTimeNow and updateTimeLimit, which check the time limit and the
 * need-to-know sheet. proceedToCheckout then submits, or for guests opens the payment-method
 * dialog. A result ends in a TaskStackBuilder jump to payment or result pages, and the flags
 * isCheckoutRequested, isRouteLoading and isBeforeTimeLimit carry state between these callbacks.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import android.annotation.SuppressLint
import android.app.TaskStackBuilder
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.domain.voucher.GuestCreateShipmentNeeds
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.CreateGuestShipmentRequest
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.common.exceptions.CreateShipmentMandatoryInsuranceException
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormType
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.common.dialog.NearbyPcuListDialog
import com.quavivik.services.consumer.view.common.dialog.OverweightWarningDialog
import com.quavivik.services.consumer.view.common.dialog.ShipmentPaymentMethodDialog
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentFailedException
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentOutstandingPaymentException
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentPaymentExpiredException
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementViewModel
import com.quavivik.services.consumer.view.home.quatavo.HomeQuataVoAdapter
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.quatavo.QuataVoFragment
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.EWalletActivateSuccessSubject
import com.quavivik.services.consumer.view.pickup.improvement.sender.PickupSenderDetailPageType
import com.quavivik.services.consumer.view.pickup.improvement.summary.PickupSummaryViewModel
import com.quavivik.services.consumer.view.pickup.improvement.summary.PriceDetailAdapter
import com.quavivik.services.consumer.view.pickup.improvement.summary.ReceiverAndPackageAdapter
import com.quavivik.services.consumer.view.shipment.guest.shipment.paid.PaidGuestShipmentActivity
import com.skydoves.balloon.Balloon
import app.ui3.LocationLiveData
import app.ui3.StatusResult as Resource
import databinding.FragmentDropPackageSummaryBinding
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import com.quavivik.services.consumer.view.common.dialog.ConfirmationDialog
import androidx.lifecycle.LiveData
import app.dialog.InfoDialog
import app.dialog.NeedToKnowBottomSheet
import app.dialog.GuaranteeTncDialog
import app.dialog.BottomInfoDialogFragment
import app.navigation.BraviNiaDirections
import dimension.dpToPx
import app.content.DisabledProductType
import app.content.NeedToKnow as NeedToKnowItem
import app.content.Subscription as SubscriptionConfig
import app.util.isPackageInstalled
import app.util.startMainWithExtras
import app.util.observeNonNull as observeNotNull
import app.util.orFalse
import app.util.orZero
import app.util.highlightTextColors as setHighlightedText
import app.pickup.summary.PickupSummaryViewModelFactory as ViewModelFactory
import analytics.AnalyticsTracker
import app.analytics.PurchaseEvent as CreateShipmentFirebaseEvent
import app.shipment2.PaidGuestShipmentActivityArgs
import app.insider.tracking.TrackingView
import app.analytics.event.CancelEditUnpaidEvent as CancelEditShipmentInsiderEvent
import insiderevent.ConsigneeFormShipmentInsiderEvent
import app.analytics.event.EditUnpaidResultEvent as EditShipmentResultInsiderEvent
import insidershipment.CreateShipmentInsiderEvent
import app.analytics.dropoff.ShipmentSummaryEvent as DropOffSummaryInsiderEvent
import app.analytics4.MixpanelTracker
import analytics.event2.CancelEditUnpaidEvent as CancelEditShipmentEvent
import analytics.event2.ConsigneeFormProcessedEvent as ConsigneeFormShipmentEvent
import analytics.event2.EditUnpaidResultEvent as EditShipmentResultEvent
import mixpanelshipment.CreateShipmentEvent
import app.payment.view.PaymentDetailsActivityArgs
import app.util2.ScheduleUtils
import app.account.progress.containsPriorityFlag
import app.format.CurrencyFormatter
import app.format.ScreenUtils as ScreenHelper
import app.format.TextSpanHelper as SpanHelper
import app.ui4.ViewBindingProvider
import java.util.Calendar

class BraviNiaSummaryFragment :
    BaseSimpleFragment<PickupSummaryViewModel>(),
    ViewBindingProvider<FragmentDropPackageSummaryBinding> {

    /**
     * Assigned in inflateBinding, which onCreateView calls, so every view callback after that
     * reads the same inflated binding.
     */
    override lateinit var binding: FragmentDropPackageSummaryBinding

    lateinit var mixpanelTracker: MixpanelTracker

    lateinit var firebaseAnalytics: AnalyticsTracker

    lateinit var insiderTracker: TrackingView

    /**
     * Set by onCheckoutClick. updateTimeLimit continues to the time-limit, need-to-know and
     * checkout steps only once this is true, so time updates that arrive before a checkout tap
     * only redraw the list.
     */
    private var isCheckoutRequested = false
    private var isTariffLoading = false
    /**
     * True while routes from handleRoutes are being turned into consignee-form items. While it
     * holds, onTariffLoaded leaves the loading indicator on; handleConsigneeFormUpdate and
     * onConsigneeFormUpdated clear it.
     */
    private var isRouteLoading = false
    /**
     * Last non-null position from the location feed. It is kept when a null location comes in, so
     * onMyLocationChanged(null) can still request nearby outlets.
     */
    private var lastLatLng: LatLng? = null

    /**
     * Scoped to the activity, so the shipment list, sender, tariffs and cached lookup data are
     * shared with the sender and receiver destinations this fragment navigates to. The fragment's
     * own viewModel loads data and reports results.
     */
    internal val dropOffViewModel: BraviNiaImprovementViewModel by activityViewModels(factoryProducer = DropOffViewModelFactoryProvider)

    /**
     * Same instance as viewModel, reachable under this name from outside the class.
     */
    internal val pickupViewModel: PickupSummaryViewModel
        get() = viewModel

    /**
     * Each row callback routes back into this fragment: edit, delete, map navigation and dialing,
     * plus a height report that setRecyclerViewHeight applies.
     */
    private val receiverAndPackageAdapter = ReceiverAndPackageAdapter(
        ::editShipment,
        ::deleteShipment,
        ::openGoogleMaps,
        ::callNumber,
        ::setRecyclerViewHeight
    )

    /**
     * Price rows show their explanations through showTooltip.
     */
    private val priceDetailAdapter = PriceDetailAdapter(::showTooltip)

    /**
     * Starts true, so the time limit does not disable checkout before server time arrives.
     * updateTimeLimit overwrites it by comparing server time with the product time limit.
     */
    private var isBeforeTimeLimit = true

    /**
     * Non-null only when the hosting activity's intent carries this extra. It switches on edit
     * mode for loading, back handling, submission and tracking, and it is read once, on first use.
     */
    private val editGroupId: String? by lazy {
        activity?.intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID")
    }

    /**
     * Compared with ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name for back handling and
     * tracking. Whether it is null is also passed along when a package is deleted.
     */
    private val consigneeFormType: String? by lazy {
        activity?.intent?.getStringExtra("CONSIGNEE_FORM_TYPE")
    }

    /**
     * Starts empty; showQuataVo replaces its items. Item clicks do nothing here.
     */
    private val quataVoAdapter = HomeQuataVoAdapter(ArrayList(), null, false, true, onItemClicked = {})

    /**
     * Created on first access with the application context. Its client is started by initClient
     * only after the page or the edit detail has loaded.
     */
    private val myLocationLiveData: LocationLiveData by lazy {
        LocationLiveData(App.instance.applicationContext, 9_999_999_999L, 9_999_999_999L)
    }

    // The page was opened from the consignee form when the intent carries its item requests
    private val isConsigneeFormProcess: Boolean by lazy {
        // Being lazy and first read in initViews, the value stays fixed even after
        // onConsigneeFormUpdated removes the extra. API 33 and later use the typed getter; older
        // versions use the deprecated one.
        activity?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.intent.getParcelableArrayListExtra("CONSIGNEE_FORM_ITEM_REQUESTS", ConsigneeFormItemRequest::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.intent.getParcelableArrayListExtra<ConsigneeFormItemRequest>("CONSIGNEE_FORM_ITEM_REQUESTS")
            }
        } != null
    }

    override val screen: Screen
        get() = Screen.DROPOFF_SUMMARY

    /**
     * Fed by two sources, the shared view model's edit-detail feed and this fragment's view model,
     * so a detail loaded by either reaches onEditShipmentDetailLoaded. An error without a
     * throwable leaves the loading state as it was.
     */
    internal fun handleEditShipmentDetail(res: Resource<EditShipmentDetail>) {
        when (res.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                val throwable = res.error
                if (throwable != null) {
                    hideLoading()
                    handleThrowable(throwable, false)
                }
            }
            Status.SUCCESS -> {
                val detail = res.data
                if (detail != null) {
                    onEditShipmentDetailLoaded(detail)
                }
            }
            else -> Unit
        }
    }

    /**
     * Shown once the edit detail has loaded. Both the button and dismissal only remove the dialog
     * by its key.
     */
    private fun showEditShipmentConfirmationDialog() {
        val title = getString(R.string.edit_shipment_confirmation_dialog_title)
        val subtitle = getString(R.string.edit_shipment_confirmation_dialog_subtitle)
        val buttonText = getString(R.string.general_button_understand)
        showDialog(
            "EDIT_SHIPMENT_CONFIRMATION_DIALOG_KEY",
            BottomConfirmationV3DialogFragment.newInstance(
                title,
                subtitle,
                positiveButtonText = buttonText,
                onPositiveButtonClick = { dismissDialog("EDIT_SHIPMENT_CONFIRMATION_DIALOG_KEY") },
                isUsingCloseButton = false,
                onDialogDismiss = { dismissDialog("EDIT_SHIPMENT_CONFIRMATION_DIALOG_KEY") },
                showSwipeImage = false,
                isMessageCenter = true
            )
        )
    }

    /**
     * Order matters here. The detail is stored in the shared view model first, so the sender text,
     * the replayed date-time check and the tariff request all work on the edited shipments. A
     * cached date-time result is replayed through handleDateTimeNow rather than fetched again.
     */
    private fun onEditShipmentDetailLoaded(it: EditShipmentDetail) {
        handlePageSuccess()
        dropOffViewModel.setEditShipmentDetail(it)
        updateSenderInfo()
        val dateTimeNow = viewModel.getDateTimeNow().value
        if (dateTimeNow != null) {
            handleDateTimeNow(dateTimeNow)
        }
        hideLoading()
        recalculateTariff()
        showEditShipmentConfirmationDialog()
        myLocationLiveData.initClient()
    }

    /**
     * An expired payment takes precedence over an outstanding payment when the message is chosen,
     * and only an expired payment changes the image. Example: isOutstandingPayment true on its own
     * gives the outstanding message, the exit-form image, and a button that opens the main
     * screen's payment tab. Every other case closes the activity.
     */
    private fun showEditShipmentFailedPopUp(isPaymentExpired: Boolean = false, isOutstandingPayment: Boolean = false) {
        val title = getString(R.string.edit_shipment_failed_error_tittle)
        val message = getString(
            if (isPaymentExpired) {
                R.string.edit_shipment_payment_expire_error_message
            } else if (isOutstandingPayment) {
                R.string.edit_shipment_outstanding_payment_error_message
            } else {
                R.string.edit_shipment_failed_error_message
            }
        )
        val imageRes = if (isPaymentExpired) {
            R.drawable.ill_badge_waktu_habis
        } else {
            R.drawable.ill_badge_exit_form_confirmation
        }
        val buttonText = getString(R.string.general_close)
        showDialog(
            "EDIT_SHIPMENT_FAILED_DIALOG",
            BottomConfirmationV3DialogFragment.newInstance(
                title,
                message,
                imageRes,
                positiveButtonText = buttonText,
                onPositiveButtonClick = {
                    dismissDialog("EDIT_SHIPMENT_FAILED_DIALOG")
                    if (isOutstandingPayment) {
                        navigateToMainMenu(MainNavBarMenu.PAYMENT.ordinal)
                    } else {
                        activity?.finish()
                    }
                },
                isCancelOnTouchOutside = false
            )
        )
    }

    @SuppressLint("HardwareIds")
    internal fun handleGuestShipmentChoosePayment(resource: Resource<GuestCreateShipmentNeeds>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                val throwable = resource.error
                if (throwable != null) {
                    handleThrowable(throwable, false)
                }
            }
            Status.SUCCESS -> {
                hideLoading()
                if (!dropOffViewModel.isCod()) {
                    showPaymentMethodDialog()
                } else {
                    submitGuestShipment()
                }
            }
            else -> Unit
        }
    }

    /**
     * Clears the shared shipment data before navigating, so the list does not carry over into a
     * new drop-off. Nothing is opened when a success carries no data.
     */
    internal fun handleGuestShipment(resource: Resource<GuestShipmentCreated>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                val throwable = resource.error
                if (throwable != null) {
                    handleThrowable(throwable, false)
                }
            }
            Status.SUCCESS -> {
                hideLoading()
                dropOffViewModel.clearShipmentData()
                val created = resource.data
                if (created != null) {
                    navigateAfterGuestShipment(created)
                }
            }
            else -> Unit
        }
    }

    /**
     * The payment method comes from the shared view model. The pair from buildGuestShipmentParts
     * supplies sender details first and shipment details second.
     */
    private fun submitGuestShipment() {
        val parts = dropOffViewModel.buildGuestShipmentParts()
        viewModel.createGuestShipment(
            CreateGuestShipmentRequest(
                payment = CreateGuestShipmentRequest.PaymentMethodRequest(dropOffViewModel.getPaymentMethod()),
                detailSender = parts.first,
                detailShipment = parts.second
            )
        )
    }

    /**
     * Shown when creation fails with CreateShipmentMandatoryInsuranceException. The highlighted
     * substring gets its own color and font, and the button reruns the tariff with insurance
     * forced on.
     */
    private fun showInsuranceMandatoryPopUpDialog() {
        val message = getString(R.string.general_insurance_mandatory_message)
        val spans = listOf(
            mapOf(
                "SPAN_STRING" to getString(R.string.general_insurance_mandatory_message_highlighted),
                "SPAN_COLOR" to R.color.shades4,
                "SPAN_FACE" to R.font.montserrat_semi_bold
            )
        )
        val spannable = SpanHelper.buildSpannableText(requireContext(), message, spans)
        val title = getString(R.string.general_insurance_mandatory_title)
        showDialog(
            "INSURANCE_MANDATORY_DIALOG",
            BottomInfoDialogFragment.create(
                title,
                spannableMessageString = spannable,
                imageRes = R.drawable.ill_badge_insurance,
                buttonOnClick = {
                    it.dismiss()
                    recalculateTariff(true)
                }
            )
        )
    }

    /**
     * Builds both target intents but puts only one above MainActivity: the paid result page for
     * cash on delivery, otherwise the pending payment detail for the new invoice. Back from either
     * page returns to the main screen.
     */
    private fun navigateAfterGuestShipment(it: GuestShipmentCreated) {
        val isCod = dropOffViewModel.isCod()
        val paymentIntent = Intent(requireContext(), PaymentDetailsActivity::class.java)
        paymentIntent.putExtras(PaymentDetailsActivityArgs.Builder(PaymentStatus.PENDING.value, it.invoiceId).build().toBundle())
        val paidIntent = Intent(requireContext(), PaidGuestShipmentActivity::class.java)
        paidIntent.putExtras(PaidGuestShipmentActivityArgs.PaidGuestShipmentActivityArgsBuilder(it).build().toBundle())
        val mainIntent = Intent(requireContext(), MainActivity::class.java)
        val builder = TaskStackBuilder.create(requireContext()).addNextIntent(mainIntent)
        builder.addNextIntent(if (isCod) paidIntent else paymentIntent)
        builder.startActivities()
    }

    /**
     * Opened by handleTariff when any tariff item reports the invalid-agent error. It cannot be
     * dismissed by touching outside.
     */
    private fun showInvalidAgentDialog() {
        val title = getString(R.string.jumbo_pack_invalid_agent_title)
        val message = getString(R.string.jumbo_pack_invalid_agent_message)
        val buttonText = getString(R.string.jumbo_pack_invalid_agent_button_message)
        showDialog(
            "INVALID_AGENT_DIALOG",
            BottomConfirmationV3DialogFragment.newInstance(
                title,
                message,
                R.drawable.ill_badge_payment_pencarian_dana,
                positiveButtonText = buttonText,
                onPositiveButtonClick = { dismiss() },
                isCancelOnTouchOutside = false
            )
        )
    }

    /**
     * Called by the location feed, and with null from the login observer. Outlets matter only
     * while the jumbo pack is selected. A cached list is shown at once; otherwise a load is
     * requested for the last known position. Nothing happens if no position has been seen yet.
     */
    internal fun onMyLocationChanged(location: Location?) {
        val latLng = if (location != null) LatLng(location.latitude, location.longitude) else null
        if (latLng != null) {
            lastLatLng = latLng
        }
        if (dropOffViewModel.isJumboPackSelected()) {
            val posData = dropOffViewModel.getPosDataList()
            if (posData != null) {
                showQuataVo(posData)
            } else {
                lastLatLng?.let { viewModel.loadQuataVo(it) }
            }
        }
    }

    private fun showNearbyPcuListDialog(posData: List<PosData>) {
        showDialog("NEARBY_PCU_LIST_DIALOG", NearbyPcuListDialog.newInstance(posData))
    }

    /**
     * A successful list is cached in the shared view model, so later location updates and onResume
     * can show it without reloading.
     */
    internal fun handleQuataVo(resource: Resource<List<PosData>>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                val throwable = resource.error
                if (throwable != null) {
                    handleThrowable(throwable, false)
                }
            }
            Status.SUCCESS -> {
                hideLoading()
                val posData = resource.data
                if (posData != null) {
                    dropOffViewModel.setPosDataList(posData)
                    showQuataVo(posData)
                }
            }
            else -> Unit
        }
    }

    /**
     * Items come from the regular drop-off list, or there are none. On confirmation the state is
     * recorded first, and then checkout proceeds.
     */
    private fun showNeedToKnowDialog() {
        val screenHeight = ScreenHelper.getScreenHeight(requireActivity())
        val items = dropOffViewModel.getNeedToKnowInfo()?.dropOffRegular ?: emptyList()
        showDialog(
            "SHIPMENT_NEED_TO_KNOW_DIALOG",
            NeedToKnowBottomSheet.newInstance(screenHeight, items, HandleNeedToKnowReference(this)) {
                viewModel.setNeedToKnowState()
                proceedToCheckout()
            }
        )
    }

    /**
     * Answers validateCheckout on the logged-in path. ShopOrShipmentInvalidException is handled as
     * an unpaid earlier shipment and offers the payment tab. On success it loads server time, and
     * the answer in handleDateTimeNow drives the time-limit checks.
     */
    internal fun handleOutstandingPaymentCheck(res: Resource<Unit>) {
        hideLoading()
        when (res.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                val throwable = res.error
                if (throwable != null) {
                    if (throwable is ShopOrShipmentInvalidException) {
                        handleOutstandingPaymentExist()
                    } else {
                        handleThrowable(throwable, false)
                    }
                }
            }
            Status.SUCCESS -> {
                handlePageSuccess()
                viewModel.loadDateTimeNow()
            }
            else -> Unit
        }
    }

    /**
     * The boss pack label is used when isBossPack() is true; the one pack label is used otherwise,
     * including when it is null. An unknown time limit puts an empty string into the message.
     */
    private fun showOnePackOverDialog() {
        val productTypeString = if (dropOffViewModel.isBossPack() == true) {
            getString(R.string.pickup_detail_shipment_detail_row_boss_pack)
        } else {
            getString(R.string.pickup_detail_shipment_detail_row_one_pack)
        }
        val title = getString(R.string.pickup_detail_onepack_expired_title, productTypeString)
        val message = getString(
            R.string.general_product_type_time_limit_over_message,
            productTypeString,
            dropOffViewModel.getTimeLimit() ?: ""
        )
        val buttonText = getString(R.string.pickup_detail_dimension_dialog_button)
        showDialog(
            "ONE_PACK_OVER_DIALOG",
            InfoDialog.create(title, message, buttonText) { dismissDialog("ONE_PACK_OVER_DIALOG") }
        )
    }

    /**
     * Set on every emission. After success it stays true only while consignee-form items are
     * applied, until the consignee-form update reports back.
     */
    internal fun handleRoutes(resources: Resource<List<Route>>) {
        // Set before the status check, so a tariff answer that arrives while routes load leaves
        // the indicator visible in onTariffLoaded.
        isRouteLoading = true
        when (resources.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                isRouteLoading = false
                hideLoading()
                val throwable = resources.error
                if (throwable != null) {
                    handleThrowable(throwable, false)
                }
            }
            Status.SUCCESS -> setConsigneeRoutes(resources)
            else -> Unit
        }
    }

    /**
     * Opened from onResume when runOverweightCheck reports back, after the tariffs have been
     * cleared. One of its callbacks reruns the tariff.
     */
    private fun showOverweightWarningDialog() {
        showDialog(
            "OVERWEIGHT_WARNING_DIALOG_KEY",
            OverweightWarningDialog.newInstance(
                {},
                { recalculateTariff() },
                false,
                getString(R.string.general_understand),
                getString(R.string.overweight_popup_description_summary),
                false
            )
        )
    }

    /**
     * Items are read fresh from the intent. Once onConsigneeFormUpdated removes the extra, later
     * route emissions only clear isRouteLoading. With items present, the flag stays true until
     * handleConsigneeFormUpdate reports success or error.
     */
    private fun setConsigneeRoutes(resources: Resource<List<Route>>) {
        val routes = resources.data ?: return
        val activity = activity ?: return
        val items = if (Build.VERSION.SDK_INT >= 33) {
            activity.intent.getParcelableArrayListExtra("CONSIGNEE_FORM_ITEM_REQUESTS", ConsigneeFormItemRequest::class.java)
        } else {
            @Suppress("DEPRECATION")
            activity.intent.getParcelableArrayListExtra<ConsigneeFormItemRequest>("CONSIGNEE_FORM_ITEM_REQUESTS")
        }
        isRouteLoading = items != null
        if (items != null) {
            dropOffViewModel.setConsigneeFormItems(items.toList(), routes)
        }
    }

    @SuppressLint("HardwareIds")
    private fun showPaymentMethodDialog() {
        // A dialog already present under this tag stops a second one from opening if the result
        // that opens it is delivered again.
        if (childFragmentManager.findFragmentByTag("PAYMENT_METHOD_DIALOG") != null) {
            return
        }
        // Records that the dialog was shown, so the login observer can retry checkout after a
        // guest logs in from it.
        dropOffViewModel.setPaymentMethodDialogShown(true)
        // The view model posts non-null texts; the dialog also takes null ones.
        @Suppress("UNCHECKED_CAST")
        val eWalletActivation =
            viewModel.getTariffPaymentMethod() as LiveData<Triple<Boolean, PaymentMethodType, String?>>
        showDialog(
            "PAYMENT_METHOD_DIALOG",
            ShipmentPaymentMethodDialog.createForGuest(
                eWalletActivation,
                { viewModel.setPaymentMethodType(null) },
                viewModel.getTariffAndPaymentMethods(),
                ::navigateToLogin,
                onDismissDialogCallback = { selectedPaymentMethod, usingBalance, usingPoint ->
                    if (selectedPaymentMethod == null) {
                        return@createForGuest
                    }
                    val appInstalledCallback = AppInstalledCallback(this, selectedPaymentMethod, usingBalance, usingPoint)
                    val isShopeePay = selectedPaymentMethod?.type == PaymentMethodType.SHOPEEPAY.type
                    val isGopay = selectedPaymentMethod?.type == PaymentMethodType.GOPAY.type
                    // E-wallet payments need their app installed on the device
                    if (!isShopeePay && !isGopay) {
                        appInstalledCallback()
                    } else {
                        checkPaymentAppInstalled(appInstalledCallback, isGopay)
                    }
                }
            )
        )
    }

    /**
     * Sends the user to the main screen's payment tab and closes this activity.
     */
    private fun handleOutstandingPaymentExist() {
        val message = getString(R.string.pickup_initiate_warning_payment_dialog_message)
        val buttonMessage = getString(R.string.pickup_initiate_warning_payment_dialog_button)
        showWarningShipmentDialog(message, buttonMessage) {
            navigateToMainMenu(MainNavBarMenu.PAYMENT.ordinal)
        }
    }

    /**
     * The text highlights the formatted points. The row slides up from one row-height below its
     * place over 2000 ms, and fillAfter keeps it at the end position. Example: a row 48 px tall
     * starts 48 px lower and ends at offset 0.
     */
    private fun showParcelPointEstimate(parcelPoint: Double) {
        val view = binding.txtEstimateParcelPoint
        val text = getString(R.string.choose_payment_estimate_point_label, CurrencyFormatter.formatPoint(parcelPoint))
        view.setHighlightedText(
            text,
            Pair(getString(R.string.parcel_point, CurrencyFormatter.formatPoint(parcelPoint)), R.color.interpack7)
        )
        binding.llEstimateParcelPoint.visibility = View.VISIBLE
        val animation = TranslateAnimation(0f, 0f, binding.llEstimateParcelPoint.height.toFloat(), 0f)
        animation.duration = 2000L
        animation.fillAfter = true
        binding.llEstimateParcelPoint.startAnimation(animation)
    }

    /**
     * Each flag tells loadSummaryData whether that piece is still missing from the shared view
     * model, worked out from cached values before the call. Both need-to-know flags come from
     * getNeedToKnowInfo, and several flags are fixed at false. Views, sender text, the list and
     * the summary event then use whatever is already cached.
     */
    override fun initViews() {
        super.initViews()
        initClickListeners()
        viewModel.loadSummaryData(
            pickupScheduleIsNull = false,
            pickupScheduleBufferIsNull = false,
            productTypeIsNull = dropOffViewModel.getProductTypes() == null,
            shipmentNeedToKnowIsNull = dropOffViewModel.getNeedToKnowInfo() == null,
            editShipmentDetailIsNull = dropOffViewModel.getEditShipmentDetail() == null,
            groupId = editGroupId,
            needToKnowStateIsNull = dropOffViewModel.getNeedToKnowInfo() == null,
            isBossPackTimeLimitIsNull = dropOffViewModel.getTimeLimit() == null,
            isProductTypeRecommendationOrderIsNull = false,
            codSummaryMessageIsNull = dropOffViewModel.getServiceMessage() == null,
            isSummaryProductInfoIsNull = dropOffViewModel.getProductCategories() == null,
            disabledProductTypeIsNull = dropOffViewModel.getDisabledProductTypes() == null,
            flatRateCategoryIsNull = false,
            flatRateMessageIsNull = false,
            isConsigneeFormProcess = isConsigneeFormProcess,
            isDynamicPickupScheduleStateIsNull = false,
            isDfodFeePercentageIsNull = dropOffViewModel.getPriceDetailType() == null,
            weightBaseRecommendationOrderIsNull = false
        )
        setupPageViews()
        updateSenderInfo()
        refreshPackageList()
        trackSummaryViewed()
    }

    /**
     * initClient runs here only outside edit mode. In edit mode, onEditShipmentDetailLoaded starts
     * location once the detail arrives.
     */
    internal fun handlePageState(res: Resource<Unit>) {
        when (res.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                val throwable = res.error
                if (throwable != null) {
                    handleThrowable(throwable, true)
                }
            }
            Status.SUCCESS -> {
                if (editGroupId.isNullOrEmpty()) {
                    myLocationLiveData.initClient()
                }
                hideLoading()
                handlePageSuccess()
            }
            else -> Unit
        }
    }

    /**
     * The badge is changed only when the member's benefit flag passes containsPriorityFlag. Its
     * visibility then follows isActive, a missing title or icon becomes an empty string, and the
     * info button opens the badge deep link.
     */
    private fun showSubscriptionShipmentBadge(subscription: Triple<SubscriptionConfig, SubscriptionActive, SubscriptionMe>) {
        val config = subscription.first
        val me = subscription.third
        if (containsPriorityFlag(me.benefitFlag, false, true)) {
            binding.subscriptionShipmentBadge.apply {
                isVisible = me.isActive()
                setTitle(config.activeShippingPriorityBadge?.title ?: "")
                setContainerBackgroundResource(R.drawable.bg_rounded_orange_5_14)
                setSubscriptionIconUrl(
                    config.activeShippingPriorityBadge?.icon ?: "",
                    R.drawable.ic_subscription_shipment_badge,
                    R.drawable.ic_subscription_shipment_badge
                )
                setOnInfoClickListener {
                    Router.navigate(requireContext(), config.activeShippingPriorityBadge?.deeplink ?: "", String())
                }
            }
        }
    }

    /**
     * Hiding ignores parcelPoint, so callers can leave it out.
     */
    private fun toggleParcelPointEstimate(isVisible: Boolean, parcelPoint: Double = 0.0) {
        if (isVisible) {
            showParcelPointEstimate(parcelPoint)
        } else {
            hideParcelPointEstimate()
        }
    }

    /**
     * Uses the current subscription value. Nothing opens when there is no value or its config is
     * null.
     */
    private fun showOnTimeGuaranteeTncDialog() {
        val subscription = viewModel.getSubscriptionData().value
        if (subscription != null) {
            val config = subscription.first
            if (config != null) {
                showDialog("TNC_ON_TIME_GUARANTEE_DIALOG", GuaranteeTncDialog.newInstance(config))
            }
        }
    }

    /**
     * Nothing is shown while the fragment has no context. The balloon appears above the target and
     * closes after 2000 ms, or on an outside touch as set by the last setDismissWhenTouchOutside
     * call.
     */
    internal fun showTooltip(targetView: View, message: String) {
        val context = context
        val balloon = if (context != null) {
            Balloon.Builder(context).apply {
                setArrowSize(10)
                setDismissWhenTouchOutside(false)
                setDismissWhenClicked(false)
                setCornerRadius(8f)
                setWidth(dpToPx(70))
                setHeight(Int.MIN_VALUE)
                setPadding(16)
                setPaddingVertical(8)
                setText(message)
                setTextColorResource(R.color.white)
                setBackgroundColorResource(R.color.shades5)
                setAutoDismissDuration(2000L)
                setDismissWhenTouchOutside(true)
            }.build()
        } else {
            null
        }
        balloon?.showAlignTop(targetView, 0, 0)
    }

    /**
     * An error clears isRouteLoading, so tariff answers can hide the indicator again, and it
     * reports a generic message. Success finishes in onConsigneeFormUpdated.
     */
    internal fun handleConsigneeFormUpdate(resources: Resource<Unit>) {
        when (resources.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                isRouteLoading = false
                hideLoading()
                showErrorSnackbar(getString(R.string.general_error_message))
            }
            Status.SUCCESS -> onConsigneeFormUpdated()
            else -> Unit
        }
    }

    /**
     * The title is empty, and the dialog is dismissed before the action runs.
     */
    private fun showWarningShipmentDialog(message: String, buttonMessage: String, buttonOnClick: () -> Unit) {
        showDialog(
            "WARNING_SHIPMENT_DIALOG",
            InfoDialog.create(String(), message, buttonMessage) {
                it.dismiss()
                buttonOnClick()
            }
        )
    }

    /**
     * A null item still resets the price adapter's subscription info, so the price detail drops
     * any earlier subscription.
     */
    internal fun handleSubscription(item: Triple<SubscriptionConfig, SubscriptionActive, SubscriptionMe>?) {
        if (item != null) {
            showSubscriptionShipmentBadge(item)
            dropOffViewModel.setSubscription(Pair(item.first, item.third))
        }
        priceDetailAdapter.subscriptionInfo = item
        val config = item?.first
        val active = item?.second
        val me = item?.third
        val isOnTimeGuaranteeActive = me?.extraBenefit?.onTimeGuarantee?.active.orFalse()
        // Any non-empty active subscription name counts as having a banner.
        val hasBanner = active?.name?.let { it.length > 0 }.orFalse()
        val isSubscriptionInactive = !(me?.isActive()).orFalse()
        if (config != null) {
            val banner = config.subscriptionInfoCreateShipment
            if (banner != null) {
                binding.viewSubscriptionBanner.apply {
                    // Example: a guest with an active name present and no on-time guarantee sees
                    // the banner with its own texts. A logged-in active member without the
                    // guarantee sees none. Clicks open the guarantee terms only for logged-in
                    // users who have the guarantee; everyone else follows the banner deep link.
                    isVisible = isOnTimeGuaranteeActive ||
                        (hasBanner && (isSubscriptionInactive || dropOffViewModel.isGuest()))
                    setTitle(
                        if (isOnTimeGuaranteeActive) config.activeShippingGuarantee?.title ?: "" else banner.title
                    )
                    setDescription(
                        if (isOnTimeGuaranteeActive) config.activeShippingGuarantee?.subtitle ?: "" else banner.subtitle
                    )
                    setOnBannerClickListener {
                        if (!dropOffViewModel.isGuest() && isOnTimeGuaranteeActive) {
                            showOnTimeGuaranteeTncDialog()
                        } else {
                            Router.navigate(requireContext(), banner.deeplink, String())
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only in edit mode. The same type and group id go to both trackers.
     */
    private fun trackCancelEditShipment() {
        val groupId = editGroupId ?: return
        val type = ShipmentType.DROPOFF
        mixpanelTracker.trackAnalyticsEvent(CancelEditShipmentEvent(type, groupId))
        insiderTracker.showEvent(CancelEditShipmentInsiderEvent(type, groupId))
    }

    /**
     * Fills disabledToday on every item in place with the drop-off check for today, before
     * updateTimeLimit stores the list.
     */
    private fun applyDisabledProductTypeMessages(
        disabledProductType: List<DisabledProductType>,
        currentCal: Calendar,
        timeLimitCal: Calendar
    ) {
        for (item in disabledProductType) {
            item.disabledToday = ScheduleUtils.isProductDisabled(true, item, ShipmentType.DROPOFF.value)
        }
        updateTimeLimit(disabledProductType, currentCal, timeLimitCal)
    }

    /**
     * Sent only for new shipments, not for edits. A missing AppsFlyer id becomes an empty string,
     * and the create request is rebuilt for each event. Per-package lists follow the shared list
     * order: product type value or empty, insured flag, weight, and whether a photo URL exists.
     */
    private fun trackCreateShipment(shipmentPIA: ShipmentPIA) {
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)
        val shipmentDataList = dropOffViewModel.getShipmentDataList()
        firebaseAnalytics.logEvent(
            CreateShipmentFirebaseEvent(
                shipmentPIA,
                dropOffViewModel.buildCreateShipmentRequest(appsFlyerUID ?: ""),
                dropOffViewModel.getShipmentDataList().map { it.packageData.productType?.value.orEmpty() }
            )
        )
        mixpanelTracker.trackAnalyticsEvent(
            CreateShipmentEvent(
                String(),
                shipmentPIA.groupId,
                dropOffViewModel.buildCreateShipmentRequest(appsFlyerUID ?: ""),
                dropOffViewModel.getShipmentDataList().count { it.packageData.isInsured },
                dropOffViewModel.getShipmentDataList().map { it.receiverData.route },
                dropOffViewModel.getShipmentDataList().map { it.packageData.productType?.value.orEmpty() },
                shipmentPIA.listShipmentId,
                false,
                shipmentDataList.map { it.packageData.isInsured.orFalse() },
                shipmentDataList.map { it.packageData.weight },
                shipmentDataList.map { it.packageData.photoUrl != null }
            )
        )
        val paymentIds = ArrayList<String>()
        paymentIds.add(shipmentPIA.invoiceId)
        // The COD group id is added only when non-empty.
        if (shipmentPIA.groupIdCod.length > 0) {
            paymentIds.add(shipmentPIA.groupIdCod)
        }
        insiderTracker.showEvent(
            CreateShipmentInsiderEvent(
                shipmentDataList,
                String(),
                String(),
                shipmentPIA.groupId,
                dropOffViewModel.buildCreateShipmentRequest(appsFlyerUID ?: ""),
                shipmentPIA.listShipmentId,
                shipmentPIA.invoiceId,
                dropOffViewModel.isFirstShipment(),
                false
            )
        )
        // Consignee-form events go to both trackers only when the page was opened to process a
        // consignee form. The Mixpanel event takes the form ids as strings.
        if (consigneeFormType == ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name) {
            mixpanelTracker.trackAnalyticsEvent(
                ConsigneeFormShipmentEvent(
                    dropOffViewModel.buildCreateShipmentRequest(appsFlyerUID ?: ""),
                    dropOffViewModel.getShipmentDataList().map { it.packageData.productType?.value.orEmpty() },
                    shipmentPIA,
                    dropOffViewModel.getConsigneeFormIds()?.map { it.toString() } ?: emptyList()
                )
            )
            insiderTracker.showEvent(
                ConsigneeFormShipmentInsiderEvent(
                    dropOffViewModel.buildCreateShipmentRequest(appsFlyerUID ?: ""),
                    dropOffViewModel.getShipmentDataList().map { it.packageData.productType?.value.orEmpty() },
                    shipmentPIA,
                    dropOffViewModel.getConsigneeFormIds() ?: emptyList()
                )
            )
        }
    }

    /**
     * observeAndAssign registers first. When the view lifecycle starts and pending values are
     * delivered, the shared view model already holds them before the handlers in
     * observeAndCallMethod run.
     */
    override fun initObservers() {
        super.initObservers()
        observeAndAssign()
        observeAndCallMethod()
        viewModel.getProductType().observeNotNull(viewLifecycleOwner) {
            dropOffViewModel.setProductTypes(it)
            refreshPackageList()
        }
        // Keeps the guest flag in step with the login state and changes it only when the two
        // disagree. Example: a guest who logs in from the payment dialog becomes logged in, and
        // because the dialog was shown, retryCheckout closes it and reruns validation on the
        // logged-in path.
        viewModel.getIsUserLoggedState().observeNotNull(viewLifecycleOwner) { isLoggedIn ->
            if (dropOffViewModel.isGuest() == isLoggedIn) {
                dropOffViewModel.setGuest(!isLoggedIn)
            }
            // Null keeps lastLatLng, so outlets are shown or reloaded without a new fix.
            onMyLocationChanged(null)
            if (isLoggedIn && dropOffViewModel.isPaymentMethodDialogShown()) {
                retryCheckout()
            }
        }
        viewModel.getCodSummaryMessage().observeNotNull(viewLifecycleOwner) {
            dropOffViewModel.setServiceMessage(it)
            refreshPackageList()
        }
        // Tied to the fragment lifecycle rather than the view's. A null third value becomes an
        // empty string.
        EWalletActivateSuccessSubject.subscribe(lifecycle) { triple ->
            viewModel.setPaymentMethodType(Triple(triple.first, triple.second, triple.third.orEmpty()))
        }
    }

    private fun hideParcelPointEstimate() {
        // INVISIBLE keeps the row's layout space, so the views around it do not shift.
        binding.llEstimateParcelPoint.visibility = View.INVISIBLE
        val animation = TranslateAnimation(0f, 0f, 0f, binding.llEstimateParcelPoint.height.toFloat())
        animation.duration = 0L
        binding.llEstimateParcelPoint.startAnimation(animation)
    }

    private fun trackSummaryViewed() {
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)
        insiderTracker.showEvent(
            DropOffSummaryInsiderEvent(
                dropOffViewModel.getShipmentDataList(),
                dropOffViewModel.buildCreateShipmentRequest(appsFlyerUID ?: "")
            )
        )
    }

    /**
     * Scoped to this fragment, unlike dropOffViewModel, so its results last only as long as this
     * page.
     */
    override fun createViewModel(): PickupSummaryViewModel {
        val factory = ViewModelFactory(false)
        return ViewModelProvider(this, factory)[PickupSummaryViewModel::class.java]
    }

    /**
     * See all switches the list to the full set. The price arrow toggles the detail section and
     * rotates itself to match.
     */
    private fun initClickListeners() {
        with(binding) {
            ivEditSender.setOnClickListener { navigateToEditSender() }
            llSeeAll.setOnClickListener {
                dropOffViewModel.setShowAll(true)
                refreshPackageList()
            }
            llAddPackageButton.setOnClickListener { addPackage() }
            ivPriceArrow.setOnClickListener {
                tariffDetailSection.contentLayout.isVisible = !tariffDetailSection.contentLayout.isVisible
                updateTariffArrow()
            }
            ivArrowBack.setOnClickListener { onBackPressed() }
            ivArrowBackError.setOnClickListener { onBackPressed() }
            btnCheckout.setOnClickListener { onCheckoutClick() }
        }
    }

    private fun trackEditShipmentResult(isSuccess: Boolean, errorMessage: String? = null) {
        val groupId = editGroupId ?: return
        val type = ShipmentType.DROPOFF
        mixpanelTracker.trackAnalyticsEvent(EditShipmentResultEvent(isSuccess, type, errorMessage, groupId))
        insiderTracker.showEvent(EditShipmentResultInsiderEvent(isSuccess, type, errorMessage, groupId))
    }

    /**
     * The origin prefers the selected route's code over the stored origin code, and a missing
     * sender phone is sent as an empty string. The answer comes back through getBulkCheckTariff
     * into handleTariffResource.
     */
    private fun recalculateTariff(setInsuranceToTrue: Boolean = false) {
        val model = viewModel
        val shipmentDataList = dropOffViewModel.getShipmentDataList()
        val origin = dropOffViewModel.getOriginRoute()?.code ?: dropOffViewModel.getOriginCode()
        val phone = dropOffViewModel.getSenderPhoneNumber()?.value
        model.getTariffPrice(shipmentDataList, origin, setInsuranceToTrue, phone ?: "")
    }

    private fun proceedToCheckout() {
        // Logged-in users submit directly. Guests first need the tariff and the payment methods.
        if (!dropOffViewModel.isGuest()) {
            submitShipment()
        } else {
            // A fresh tariff and payment-method pair answers in getTariffAndPaymentMethods.
            viewModel.loadTariffPaymentMethods()
            recalculateTariff()
            viewModel.loadMasterPaymentMethod()
        }
    }

    /**
     * Three cases. Editing asks before discarding the edit, a consignee-form session closes the
     * activity, and otherwise the last package is selected before the normal back step.
     */
    override fun onBackPressed() {
        if (editGroupId != null) {
            showCancelEditShipmentConfirmationDialog()
        } else if (consigneeFormType == ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name) {
            activity?.finish()
        } else {
            dropOffViewModel.setSelectedShipmentIndex(dropOffViewModel.getLastShipmentIndex())
            super.onBackPressed()
        }
    }

    /**
     * Dials only after CALL_PHONE is granted. ACTION_DIAL opens the dialer with the number filled
     * in rather than placing the call.
     */
    internal fun callNumber(phoneNumber: PhoneNumber) {
        permissionHelper.requestPermissions(arrayOf("android.permission.CALL_PHONE"), onPermissionGranted = {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.value)))
        })
    }

    /**
     * For each wallet, either of two package names counts as installed. With no context both
     * checks read false, so the not-installed dialog is shown.
     */
    private fun checkPaymentAppInstalled(function: () -> Unit, isGopay: Boolean) {
        val isInstalled = if (isGopay) {
            context?.isPackageInstalled("com.gojek.gopay").orFalse() ||
                context?.isPackageInstalled("com.gojek.app").orFalse()
        } else {
            context?.isPackageInstalled("com.shopee.id").orFalse() ||
                context?.isPackageInstalled("com.shopeepay.id").orFalse()
        }
        if (isInstalled) {
            function.invoke()
        } else {
            showDialogAppIsNotInstalled()
        }
    }

    /**
     * Edit mode sends the edit request instead of creating a shipment. handleCreateShipment covers
     * both outcomes and branches on editGroupId.
     */
    private fun submitShipment() {
        if (editGroupId != null) {
            viewModel.editShipment(dropOffViewModel.getEditShipmentRequest())
            return
        }
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)
        val appsFlyerId = appsFlyerUID ?: ""
        viewModel.createDropOffShipment(dropOffViewModel.buildCreateShipmentRequest(appsFlyerId), dropOffViewModel.getShipmentDataList())
    }

    /**
     * On confirm the package is removed, all tariffs are cleared and the tariff is rerun, so old
     * prices are not kept for the shortened list. The dialog can be left only through its buttons.
     */
    internal fun deleteShipment(index: Int) {
        val data = dropOffViewModel.getShipment(index)
        val title = getString(R.string.pickup_summary_delete_package_title_template, data.receiverData.name)
        val message = getString(R.string.pickup_summary_delete_package_message)
        val deleteText = getString(R.string.general_delete_2)
        val keepText = getString(R.string.general_keep_it)
        showDialog(
            "DELETE_PACKAGE_DIALOG_KEY",
            BottomConfirmationDialogFragment.newInstance(
                title,
                message,
                image = R.drawable.ill_badge_confirmation_general,
                positiveButtonLabel = deleteText,
                onPositiveButtonClicked = {
                    it.dismiss()
                    dropOffViewModel.deleteShipment(index, consigneeFormType == null)
                    dropOffViewModel.clearTariffs()
                    recalculateTariff()
                },
                negativeButtonLabel = keepText,
                onNegativeButtonClicked = { it.dismiss() },
                cancelable = false
            )
        )
    }

    /**
     * Every call stores the types, sets isBeforeTimeLimit and redraws the list. With checkout
     * requested, it then applies gates in order. Example: server time 17:10 against a 17:30 limit
     * gives true, so it moves on to the need-to-know check. At 17:45 with a one pack in the list,
     * the expired dialog stops checkout.
     */
    private fun updateTimeLimit(
        disabledProductType: List<DisabledProductType>,
        currentCal: Calendar,
        timeLimitCal: Calendar
    ) {
        dropOffViewModel.setDisabledProductTypes(disabledProductType)
        isBeforeTimeLimit = currentCal.before(timeLimitCal)
        refreshPackageList()
        if (!isCheckoutRequested) {
            return
        }
        if (!isTimeLimitValid()) {
            showOnePackOverDialog()
            return
        }
        if (dropOffViewModel.isNeedToKnowConfirmed() != true) {
            showNeedToKnowDialog()
            return
        }
        proceedToCheckout()
    }

    /**
     * Order: select the row, flag editing, snapshot the shipments, then open the form. onResume
     * clears the editing flag on return.
     */
    internal fun editShipment(index: Int) {
        dropOffViewModel.setSelectedShipmentIndex(index)
        dropOffViewModel.setEditingShipment(true)
        dropOffViewModel.backupShipments()
        navigateToPackageForm()
    }

    /**
     * && binds tighter than ||, so this is valid before the limit, or when the list has neither a
     * one pack nor a boss pack. Example: after the limit with only regular packages, it is still
     * valid.
     */
    private fun isTimeLimitValid(): Boolean {
        return isBeforeTimeLimit || !dropOffViewModel.hasOnePackProduct() && !dropOffViewModel.hasBossPackProduct()
    }

    private fun updateCheckoutButtonState() {
        binding.btnCheckout.isEnabled = isCheckoutEnabled()
    }

    /**
     * Each observer stores a loaded value in the shared view model without touching the view.
     */
    private fun observeAndAssign() {
        viewModel.getShipmentNeedToKnow().observeNotNull(viewLifecycleOwner) { dropOffViewModel.setNeedToKnowInfo(it) }
        viewModel.getBossPackTimeLimit().observeNotNull(viewLifecycleOwner) { dropOffViewModel.setBossPackTimeLimit(it) }
        viewModel.getSummaryProductInfo().observeNotNull(viewLifecycleOwner) { dropOffViewModel.setProductCategories(it) }
        viewModel.getDisabledProductType().observeNotNull(viewLifecycleOwner) { dropOffViewModel.setDisabledProductTypes(it) }
        viewModel.getDfodFeePercentage().observeNotNull(viewLifecycleOwner) { dropOffViewModel.setPriceDetailType(it) }
    }

    /**
     * All of these observers, including those whose handlers touch the binding directly, such as
     * location, consignee form and checkout validation, are tied to viewLifecycleOwner.
     */
    private fun observeAndCallMethod() {
        myLocationLiveData.observeNotNull(viewLifecycleOwner, ::onMyLocationChanged)
        viewModel.getShipmentPia().observeNotNull(viewLifecycleOwner, ::handleCreateShipment)
        dropOffViewModel.initiateResult.observeNotNull(viewLifecycleOwner, ::handleOutstandingPaymentCheck)
        viewModel.getBulkCheckTariff().observeNotNull(viewLifecycleOwner, ::handleTariffResource)
        viewModel.getDateTimeNow().observeNotNull(viewLifecycleOwner, ::handleDateTimeNow)
        dropOffViewModel.pickupDataResult.observeNotNull(viewLifecycleOwner, ::handleConsigneeFormUpdate)
        viewModel.getLoadingState().observeNotNull(viewLifecycleOwner, ::handlePageState)
        dropOffViewModel.editShipmentDetailLiveData.observeNotNull(viewLifecycleOwner, ::handleEditShipmentDetail)
        viewModel.getEditShipmentDetail().observeNotNull(viewLifecycleOwner, ::handleEditShipmentDetail)
        viewModel.getQuataVo().observeNotNull(viewLifecycleOwner, ::handleQuataVo)
        dropOffViewModel.routesLiveData.observeNotNull(viewLifecycleOwner, ::handleRoutes)
        viewModel.getTariffAndPaymentMethods().observeNotNull(viewLifecycleOwner, ::handleGuestShipmentChoosePayment)
        viewModel.getGuestShipmentCreated().observeNotNull(viewLifecycleOwner, ::handleGuestShipment)
        dropOffViewModel.shipmentChangedLiveData.observeNotNull(viewLifecycleOwner) {
            refreshPackageList()
            receiverAndPackageAdapter.notifyDataSetChanged()
        }
        viewModel.getSubscriptionData().observeNotNull(viewLifecycleOwner, ::handleSubscription)
    }

    /**
     * At most 25 packages: with the last index at 24, 24 + 1 >= 25 and nothing is added. Otherwise
     * an empty shipment is appended, selected and opened in the form.
     */
    private fun addPackage() {
        if (dropOffViewModel.getLastShipmentIndex() + 1 >= 25) {
            return
        }
        dropOffViewModel.addShipment()
        dropOffViewModel.setSelectedShipmentIndex(dropOffViewModel.getLastShipmentIndex())
        navigateToPackageForm()
    }

    /**
     * A package without a product type stops checkout and only redraws the list. New shipments of
     * logged-in users start with validateCheckout. Guests and edits rerun the tariff and fetch
     * server time, whose answer continues in handleDateTimeNow.
     */
    private fun onCheckoutClick() {
        val shipmentDataList = dropOffViewModel.getShipmentDataList()
        if (shipmentDataList.any { it.packageData.productType == null }) {
            refreshPackageList()
            return
        }
        isCheckoutRequested = true
        if (!dropOffViewModel.isGuest() && editGroupId == null) {
            dropOffViewModel.validateCheckout()
        } else {
            recalculateTariff()
            viewModel.loadDateTimeNow()
        }
    }

    /**
     * Empty or missing targets are ignored, and a missing web title becomes empty.
     */
    internal fun onLinkClicked(item: NeedToKnowItem) {
        val link = item.targetUrl
        if (link.isNullOrEmpty()) {
            return
        }
        Router.navigate(requireContext(), link, item.webViewTitle ?: "")
    }

    /**
     * The collapsed list is used until See all sets the show-all state.
     */
    private fun getShipmentList(): List<ShipmentData> {
        return if (dropOffViewModel.isShowAll()) {
            dropOffViewModel.getShipmentDataList()
        } else {
            dropOffViewModel.getCollapsedShipmentDataList()
        }
    }

    /**
     * The schedule section stays hidden for drop-off. The add button hides at the same 25-package
     * cap that addPackage enforces, and the outlet list scrolls horizontally.
     */
    private fun setupPageViews() {
        with(binding) {
            clScheduleSection.isVisible = false
            val receiverAndPackageList = rvReceiverAndPackage
            receiverAndPackageList.adapter = receiverAndPackageAdapter
            receiverAndPackageList.layoutManager = LinearLayoutManager(receiverAndPackageList.context)
            llAddPackageButton.isVisible = dropOffViewModel.getLastShipmentIndex() + 1 < 25
            val priceDetailList = tariffDetailSection.rvContent
            priceDetailList.adapter = priceDetailAdapter
            priceDetailList.layoutManager = LinearLayoutManager(getContext())
            lPosPartnerDefault.txtAgentName.text = getString(R.string.special_mitra_info)
            val quataVoList = rvQuataVo
            quataVoList.adapter = quataVoAdapter
            quataVoList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            quataVoList.setHasFixedSize(true)
        }
    }

    /**
     * Assigns the field before returning, so binding is set for everything that runs after
     * onCreateView.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDropPackageSummaryBinding {
        binding = FragmentDropPackageSummaryBinding.inflate(inflater, container, false)
        return binding
    }

    internal fun dismissKey(key: String) {
        dismissDialog(key)
    }

    internal fun navigateToLogin() {
        startActivity(
            AuthenticationActivity.createIntent(requireContext(), LoginPageType.DROPOFF_PAGE, AuthenticationType.LOGIN)
        )
    }

    /**
     * Stores the tariffs, then toggles the point estimate: 0 points hides it and 1500 points shows
     * it. It then opens the invalid-agent dialog if any item reports that error, and finally
     * redraws the list with the new prices.
     */
    private fun handleTariff(it: BulkCheckTariff) {
        dropOffViewModel.setTariffs(it.tariffItems)
        val parcelPoint = it.parcelPoint?.toDouble() ?: 0.0
        toggleParcelPointEstimate(parcelPoint > 0.0, it.parcelPoint?.toDouble() ?: 0.0)
        // An error code of 1 on a tariff means the agent cannot serve the package
        val hasInvalidAgent = it.tariffItems.any { tariff -> tariff.error?.errorId == 1 }
        if (hasInvalidAgent) {
            showInvalidAgentDialog()
        }
        refreshPackageList()
    }

    /**
     * Opens turn-by-turn navigation to the point in the Google Maps app. If no activity can handle
     * that, the Play Store page for Maps opens instead. Any exception is logged under
     * QuataVoFragment's class name.
     */
    internal fun openGoogleMaps(latLng: LatLng) {
        try {
            val uri = Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude)
            val intent = Intent("android.intent.action.VIEW", uri)
            intent.setPackage("com.google.android.apps.maps")
            context?.startActivity(intent)
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps")))
            }
            Log.e(QuataVoFragment::class.java.simpleName, e.message ?: String())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showQuataVo(posData: List<PosData>) {
        with(binding) {
            rvQuataVo.isVisible = posData.isNotEmpty()
            txtSeeAllMitraPos.isVisible = posData.isNotEmpty()
            txtSeeAllMitraPos.setOnClickListener { showNearbyPcuListDialog(posData) }
            lPosPartnerDefault.root.isVisible = posData.isEmpty()
        }
        quataVoAdapter.items = posData
        quataVoAdapter.notifyDataSetChanged()
    }

    /**
     * The navigation bar ordinal is passed as an extra, and then this activity closes.
     */
    private fun navigateToMainMenu(navbarMenu: Int) {
        activity?.startMainWithExtras(mapOf("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to navbarMenu))
        activity?.finish()
    }

    private fun navigateToPackageForm() {
        findNavController().navigate(BraviNiaDirections.actionToBraviNiaReceiverDetail())
    }

    /**
     * Sizes the list in advance at 200 dp per shown package, so 3 packages give dpToPx(600);
     * setRecyclerViewHeight can replace that later. See all appears only while collapsed: 7
     * packages put the last index at 6, 7 <= 6 is false, so it shows. Prices and the checkout
     * button are then brought up to date.
     */
    private fun refreshPackageList() {
        val shipmentDataList = getShipmentList()
        val layoutParams = binding.rvReceiverAndPackage.layoutParams
        layoutParams.height = dpToPx(shipmentDataList.size * 200)
        binding.rvReceiverAndPackage.layoutParams = layoutParams
        receiverAndPackageAdapter.submitData(
            shipmentDataList,
            dropOffViewModel.getProductTypes() ?: emptyList(),
            dropOffViewModel.getServiceMessage() ?: "",
            dropOffViewModel.getProductCategories() ?: emptyList(),
            dropOffViewModel.getDisabledProductTypes() ?: emptyList(),
            true,
            dropOffViewModel.isEditable()
        )
        receiverAndPackageAdapter.updateTimeLimit(isBeforeTimeLimit, dropOffViewModel.getTimeLimit())
        // "See all" is offered only while collapsed and there are more than 6 packages
        binding.llSeeAll.isVisible =
            !(dropOffViewModel.isShowAll() || dropOffViewModel.getLastShipmentIndex() + 1 <= 6)
        binding.llJumboPackSection.isVisible = dropOffViewModel.isJumboPackSelected()
        updatePriceSummary()
        setupPriceDetail()
        updateCheckoutButtonState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate, ahead of onCreateView and the view callbacks that use the
        // tracker fields.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    /**
     * Runs again when the user returns from the sender or package forms. It clears the adding and
     * editing flags, redraws from shared state and reruns the tariff. Overweight packages also
     * clear the tariffs and open the warning through the check's callback. Cached outlets are
     * drawn again.
     */
    override fun onResume() {
        super.onResume()
        dropOffViewModel.setAddingShipment(false)
        dropOffViewModel.setEditingShipment(false)
        updateSenderInfo()
        refreshPackageList()
        updateCheckoutButtonState()
        if (dropOffViewModel.hasOverweightPackage()) {
            dropOffViewModel.runOverweightCheck {
                dropOffViewModel.clearTariffs()
                showOverweightWarningDialog()
            }
        }
        recalculateTariff()
        val posData = dropOffViewModel.getPosDataList()
        if (posData != null) {
            showQuataVo(posData)
        }
    }

    /**
     * Marks the sender page type as an edit from the summary before navigating.
     */
    private fun navigateToEditSender() {
        dropOffViewModel.setSenderDetailPageType(PickupSenderDetailPageType.EDIT_SENDER_FROM_SUMMARY)
        findNavController().navigate(BraviNiaDirections.actionToBraviNiaSender())
    }

    /**
     * The total comes from the latest tariff value and is zero when there is none. isCod chooses
     * the button text, and hasCodPackage chooses the total label.
     */
    private fun updatePriceSummary() {
        val rupiahSymbol = getString(R.string.general_rupiah_symbol)
        val totalPrice = viewModel.getBulkCheckTariff().value?.data?.totalEstimation?.toDouble()
        binding.txtTotalPrice.text = CurrencyFormatter.formatPrice(rupiahSymbol, totalPrice.orZero())
        binding.btnCheckout.text = getString(
            if (dropOffViewModel.isCod()) R.string.general_button_cod_now else R.string.general_button_payment
        )
        binding.txtTotalPriceLabel.text = getString(
            if (dropOffViewModel.hasCodPackage()) {
                R.string.pickup_summary_cod_total_price_estimation_label
            } else {
                R.string.pickup_summary_total_price_estimation_label
            }
        )
    }

    /**
     * Used when a created shipment has no invoice. It fills GuestShipmentCreated.empty() with the
     * ids and the drop-off COD type, and places the result page above MainActivity.
     */
    private fun navigateToPaidGuestShipment(shipmentPIA: ShipmentPIA) {
        val created = GuestShipmentCreated.empty().copy(
            invoiceId = shipmentPIA.invoiceId,
            groupId = shipmentPIA.groupId,
            groupIdCod = shipmentPIA.groupIdCod,
            shipmentType = ShipmentType.DROPOFF_COD.value
        )
        val intent = Intent(requireContext(), PaidGuestShipmentActivity::class.java)
        intent.putExtras(PaidGuestShipmentActivityArgs.PaidGuestShipmentActivityArgsBuilder(created).build().toBundle())
        val mainIntent = Intent(requireContext(), MainActivity::class.java)
        val builder = TaskStackBuilder.create(requireContext()).addNextIntent(mainIntent)
        builder.addNextIntent(intent)
        builder.startActivities()
    }

    /**
     * The arrow points up, rotated 180 degrees, while the detail is open.
     */
    private fun updateTariffArrow() {
        with(binding) {
            ivPriceArrow.rotation = if (tariffDetailSection.contentLayout.isVisible) 180f else 0f
        }
    }

    /**
     * Also called directly with cached values by onEditShipmentDetailLoaded and
     * onConsigneeFormUpdated. hideLoading runs first, so a LOADING status shows the indicator
     * again.
     */
    internal fun handleDateTimeNow(res: Resource<DateTimeNow>) {
        hideLoading()
        when (res.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                val throwable = res.error
                if (throwable != null) {
                    handleThrowable(throwable, false)
                }
            }
            Status.SUCCESS -> {
                handlePageSuccess()
                val dateTimeNow = res.data
                if (dateTimeNow != null) {
                    applyDateTimeNow(dateTimeNow)
                }
            }
            else -> Unit
        }
    }

    private fun updateSenderInfo() {
        binding.txtSenderName.text = dropOffViewModel.getSenderName()
        binding.txtSenderAddress.text = dropOffViewModel.getSenderAddress()
    }

    /**
     * The point estimate is hidden while loading. An error without a throwable leaves the loading
     * state as it was.
     */
    internal fun handleTariffResource(res: Resource<BulkCheckTariff>) {
        when (res.status) {
            Status.LOADING -> {
                isTariffLoading = true
                showLoading()
                toggleParcelPointEstimate(false)
            }
            Status.ERROR -> {
                val throwable = res.error
                if (throwable != null) {
                    isTariffLoading = false
                    hideLoading()
                    handleThrowable(throwable, true)
                }
            }
            Status.SUCCESS -> onTariffLoaded(res)
            else -> Unit
        }
    }

    /**
     * Close only hides the detail. The price detail type falls back to 3 when it is unset.
     */
    private fun setupPriceDetail() {
        with(binding.tariffDetailSection) {
            ivClose.setOnClickListener {
                contentLayout.isVisible = false
                updateTariffArrow()
            }
        }
        priceDetailAdapter.updateItems(dropOffViewModel.getShipmentDataList(), dropOffViewModel.getPriceDetailType() ?: 3)
    }

    override fun getContentView(): View {
        return binding.clContent
    }

    /**
     * A pending tariff update is applied first. The indicator stays on while routes are loading,
     * and the refresh-required flag is cleared last.
     */
    private fun onTariffLoaded(res: Resource<BulkCheckTariff>) {
        isTariffLoading = false
        if (dropOffViewModel.hasPendingTariffUpdate()) {
            dropOffViewModel.applyPendingTariff()
        }
        if (!isRouteLoading) {
            hideLoading()
        }
        handlePageSuccess()
        val tariff = res.data
        if (tariff != null) {
            handleTariff(tariff)
        }
        updateCheckoutButtonState()
        dropOffViewModel.setTariffRefreshRequired(false)
    }

    override fun getErrorView(): View {
        return binding.pageErrorView
    }

    /**
     * Closes the payment dialog and restarts validation. handleOutstandingPaymentCheck handles the
     * answer.
     */
    private fun retryCheckout() {
        dismissDialog("PAYMENT_METHOD_DIALOG")
        dropOffViewModel.validateCheckout()
    }

    /**
     * Adapter callback. The height goes into the params object at once, but the params are
     * reapplied after 100 ms on the main thread, replacing the per-package estimate from
     * refreshPackageList.
     */
    internal fun setRecyclerViewHeight(height: Int) {
        val layoutParams = binding.rvReceiverAndPackage.layoutParams
        layoutParams.height = height
        Handler(Looper.getMainLooper()).postDelayed({
            binding.rvReceiverAndPackage.layoutParams = layoutParams
        }, 100L)
    }

    /**
     * Answers both create and edit submissions. hideLoading runs first, so a LOADING status shows
     * the indicator again.
     */
    internal fun handleCreateShipment(res: Resource<ShipmentPIA>) {
        hideLoading()
        when (res.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                val throwable = res.error
                if (throwable != null) {
                    handleCreateShipmentError(throwable)
                }
            }
            Status.SUCCESS -> onCreateShipmentSuccess(res)
            else -> Unit
        }
    }

    /**
     * Records a failed result, which happens only in edit mode because trackEditShipmentResult
     * returns without a group id. It then maps each known exception type to its popup and passes
     * anything else to handleThrowable.
     */
    private fun handleCreateShipmentError(it: Throwable) {
        trackEditShipmentResult(false, it.message ?: String())
        when (it) {
            is EditShipmentFailedException -> showEditShipmentFailedPopUp()
            is EditShipmentPaymentExpiredException -> showEditShipmentFailedPopUp(isPaymentExpired = true)
            is EditShipmentOutstandingPaymentException -> showEditShipmentFailedPopUp(isOutstandingPayment = true)
            is CreateShipmentMandatoryInsuranceException -> showInsuranceMandatoryPopUpDialog()
            else -> handleThrowable(it, false)
        }
    }

    /**
     * Clears the route flag and removes the extra, so later route emissions do not apply the items
     * again. It then refreshes the sender, replays the cached date-time and reruns the tariff.
     */
    private fun onConsigneeFormUpdated() {
        isRouteLoading = false
        activity?.intent?.removeExtra("CONSIGNEE_FORM_ITEM_REQUESTS")
        updateSenderInfo()
        val dateTimeNow = viewModel.getDateTimeNow().value
        if (dateTimeNow != null) {
            handleDateTimeNow(dateTimeNow)
        }
        hideLoading()
        recalculateTariff()
    }

    /**
     * New shipments send creation events; edits record a successful result.
     */
    private fun onShipmentCreated(shipmentPIA: ShipmentPIA) {
        if (editGroupId == null) {
            trackCreateShipment(shipmentPIA)
        } else {
            trackEditShipmentResult(true)
        }
        // Without an invoice there is nothing to pay, so the COD result page is shown
        if (shipmentPIA.invoiceId.isEmpty()) {
            navigateToPaidGuestShipment(shipmentPIA)
        } else {
            openPaymentDetail(shipmentPIA.invoiceId)
        }
    }

    /**
     * MainActivity sits below the payment detail, so back from it lands on the main screen.
     */
    private fun openPaymentDetail(invoiceId: String) {
        val paymentIntent = Intent(requireContext(), PaymentDetailsActivity::class.java)
        paymentIntent.putExtras(PaymentDetailsActivityArgs.Builder(PaymentStatus.PENDING.value, invoiceId).build().toBundle())
        TaskStackBuilder.create(requireContext())
            .addNextIntent(Intent(requireContext(), MainActivity::class.java))
            .addNextIntent(paymentIntent)
            .startActivities()
    }

    /**
     * All four conditions must hold: every shipment complete, time limit valid, no invalid
     * package, and no tariff error.
     */
    private fun isCheckoutEnabled(): Boolean {
        if (!dropOffViewModel.isAllShipmentComplete()) {
            return false
        }
        if (!isTimeLimitValid()) {
            return false
        }
        if (dropOffViewModel.hasInvalidPackage()) {
            return false
        }
        return !dropOffViewModel.hasTariffError()
    }

    /**
     * Navigation starts before the shared shipment data is cleared. A pending creation is also
     * marked as created.
     */
    private fun onCreateShipmentSuccess(res: Resource<ShipmentPIA>) {
        handlePageSuccess()
        val shipmentPIA = res.data
        if (shipmentPIA != null) {
            onShipmentCreated(shipmentPIA)
        }
        if (dropOffViewModel.isPendingShipmentCreation()) {
            dropOffViewModel.setShipmentCreated(true)
        }
        dropOffViewModel.clearShipmentData()
    }

    /**
     * The positive button, labeled as cancelling the edit, tracks the cancel and closes the
     * activity. The negative button only dismisses the dialog.
     */
    private fun showCancelEditShipmentConfirmationDialog() {
        val title = getString(R.string.cancel_edit_shipment_confirmation_dialog_title)
        val subtitle = getString(R.string.cancel_edit_shipment_confirmation_dialog_subtitle)
        val cancelText = getString(R.string.pickup_reschedule_cancel)
        val backText = getString(R.string.withdraw_balance_validate_bank_button_negative_message_dialog)
        showDialog(
            "CANCEL_EDIT_CONFIRMATION_DIALOG_KEY",
            ConfirmationDialog.newInstance(
                title,
                subtitle,
                negativeLabel = backText,
                positiveLabel = cancelText,
                onNegativeButtonClick = { dismissDialog("CANCEL_EDIT_CONFIRMATION_DIALOG_KEY") },
                onPositiveButtonClick = {
                    trackCancelEditShipment()
                    dismissDialog("CANCEL_EDIT_CONFIRMATION_DIALOG_KEY")
                    activity?.finish()
                }
            )
        )
    }

    /**
     * Returns without doing anything until disabled product types are known. A limit such as
     * "17:30" becomes hour 17 and minute 30 on the device's current date, while the current
     * calendar holds server time. Without a limit, the limit calendar stays at the device's
     * current moment. Lists with any unset disabledToday are filled in first.
     */
    private fun applyDateTimeNow(dateTimeNow: DateTimeNow) {
        val disabledProductTypes = dropOffViewModel.getDisabledProductTypes() ?: return
        val currentCal = Calendar.getInstance()
        currentCal.time = dateTimeNow.serverTime
        val timeLimitCal = Calendar.getInstance()
        val timeLimit = dropOffViewModel.getTimeLimit()
        if (timeLimit != null) {
            timeLimitCal.set(Calendar.HOUR_OF_DAY, timeLimit.split(":").first().toInt())
            timeLimitCal.set(Calendar.MINUTE, timeLimit.split(":").last().toInt())
        }
        if (disabledProductTypes.any { it.disabledToday == null }) {
            applyDisabledProductTypeMessages(disabledProductTypes, currentCal, timeLimitCal)
        } else {
            updateTimeLimit(disabledProductTypes, currentCal, timeLimitCal)
        }
    }

    /**
     * Shown when the chosen e-wallet app is missing. Its only button closes the dialog.
     */
    private fun showDialogAppIsNotInstalled() {
        val title = getString(R.string.choose_payment_app_is_not_installed_title)
        val description = getString(R.string.choose_payment_app_is_not_installed_description)
        val buttonText = getString(R.string.choose_payment_back_to_payment_page)
        showDialog(
            "APP_NOT_INSTALLED_DIALOG",
            InfoDialog.create(title, description, buttonText) { dismissDialog("APP_NOT_INSTALLED_DIALOG") }
        )
    }

    /**
     * The view comes from inflateBinding in onCreateView rather than from a layout id.
     */
    override fun getLayoutResId(): Int {
        return -1
    }

    companion object
}

/*
 * Runs a package-detail page: it shows the shipments held in viewModel.shipments in a
 * RecyclerView, edits one receiver or package at a time in dialogs, and re-checks each package's
 * tariff to keep the total and the submit button current. Every change to the shared shipments
 * list is followed by refreshPackageAdapter, which hands the whole list to the adapter again.
 * Submitting first asks the view model for the server time, and the reply comes back through
 * handleDateTimeNowState to onDateTimeNowLoaded and then refreshShipmentData. For an edited
 * shipment, the compare result decides whether the edit is sent at once or after a payment method
 * is chosen. setupView must run, through initViews, before any refresh can reach an adapter, and
 * the observers are registered on the view lifecycle in initLiveDataObservers.
 */
package com.quavivik.services.consumer.view.common.base

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import app.content.CodValue
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentResult
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentStatus
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.bravinia.postalcode.ChoosePostalCodeActivity
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.BottomSheetProductTypeDialogFragment
import com.quavivik.services.consumer.view.common.dialog.ChoosePaymentMethodDialog
import com.quavivik.services.consumer.view.common.dialog.ConfirmationDialog
import com.quavivik.services.consumer.view.common.dialog.NumberSelectorDialogFragment
import com.quavivik.services.consumer.view.common.dialog.PackageDetailDialog
import com.quavivik.services.consumer.view.common.dialog.ReceiverDetailDialog
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import com.quavivik.services.consumer.view.shipment.exceptions.OngoingShipmentException
import app.analytics4.MixpanelTracker
import app.format.CurrencyFormatter
import app.format.ScreenUtils
import app.insider.tracking.TrackingView
import app.util.getContactFromUri
import app.util.observeLiveData
import app.ui3.StatusResult as Resource
import dialogs.TermsAndConditionDialog
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import helpers.navigateToMain
import shipment.ShipmentEventSender

/**
 * Base of the package-detail pages of the shipment-creation flows (pickup, drop off, COD,
 * Indopaket): the list of packages, the estimated total and the submit button, and the dialogs
 * that edit one package. The package list callbacks and the view model observers are the small
 * handler classes beside this file.
 */
abstract class BasePackageFragment<T : BaseShipmentViewModel> : BaseSimpleFragment<T>() {

    /**
     * Receives every dialog event sent through dispatchTrackDialogEvent.
     */
    abstract var mixpanelTracker: MixpanelTracker

    abstract var insiderTracker: TrackingView

    /**
     * Passed both to the list adapter and to the package form, so both follow the same shipment
     * type.
     */
    abstract val shipmentType: ShipmentType

    /**
     * The id of the package being ordered again, or null for a new shipment.
     */
    abstract val reorderId: String?

    abstract val pageContentView: View

    /**
     * Written only by showEstimationPrice.
     */
    abstract val totalPriceView: TextView

    /**
     * Also used as the target of handleGenericPageError when a submission or a reorder load fails.
     */
    abstract val errorPageView: View

    /**
     * Receives packageAdapter in setupView and is scrolled when a package is added or selected.
     */
    abstract val recyclerView: RecyclerView

    /**
     * Its enabled state follows the tariff checks and the product type choice; a click starts the
     * submission by requesting the server time.
     */
    abstract val submitButton: Button

    /**
     * The COD value settings; null on pages without COD.
     */
    open val codValue: CodValue?
        get() = null

    /**
     * The adapter of [recyclerView], set by the page that builds it.
     */
    var packageAdapter: RecyclerView.Adapter<*>? = null

    /**
     * false once the page's data is kept from an earlier visit instead of being filled again.
     */
    var isRemoveData: Boolean = true

    /**
     * Written by the number selector and observed by the package form. One instance serves the
     * fragment's whole life, so it still holds the last picked quantity when the form opens again.
     */
    private val selectedQuantityLiveData = MutableLiveData<Int>()
    /**
     * Handed to the package form as its error-message flag.
     */
    private val packageErrorLiveData = MutableLiveData<Boolean?>()
    /**
     * Replaced by a fresh instance each time showReceiverDialog runs, so a contact picked for one
     * shipment does not prefill another shipment's form. The contact picker writes to whichever
     * instance is current at the time.
     */
    private var receiverNameLiveData = MutableLiveData<String>()
    private var receiverPhoneNumberLiveData = MutableLiveData<PhoneNumber>()

    /**
     * The launchers are created as fields because registerForActivityResult has to be called while
     * the fragment is being created, not once it is shown.
     */
    private val contactPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled pick leaves the open form untouched and skips the redraw.
            if (it.resultCode == Activity.RESULT_OK) {
                // The contact URI is turned into a name and phone pair; when nothing is found the
                // live data keep their values, but the list is still redrawn below.
                it.data?.data?.getContactFromUri(requireContext(), requireActivity())?.let { (name, phoneNumber) ->
                    receiverNameLiveData.value = name
                    receiverPhoneNumberLiveData.value = phoneNumber
                }
                refreshPackageAdapter()
            }
        }

    /**
     * The picker returns the chosen ShipmentCategoryItem, and the open package form then reads it
     * back through getShipmentCategoryLiveData.
     */
    private val categoryPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without the category extra is ignored.
                result.data?.getParcelableExtra<ShipmentCategoryItem>("key_current_category")
                    ?.let { viewModel.setShipmentCategory(it) }
            }
        }

    /**
     * No result code is checked here: whenever the SELECTED_POSTAL_CODES extra is present it is
     * applied, and it reaches the receiver form through getPostalCodeLiveData.
     */
    private val postalCodePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("SELECTED_POSTAL_CODES")?.let { viewModel.setPostalCode(it) }
        }

    /**
     * The shipment handed over by the page that opened this one for editing, or null.
     */
    open fun getSingleShipmentData(): ShipmentData? = null

    /**
     * Opens the claim terms and conditions.
     */
    abstract fun onLoadCompleted()

    /**
     * Runs when the packages are ready to be sent.
     */
    abstract fun refreshShipmentData()

    /**
     * Called by handlePageState when the submission fails with OngoingShipmentException.
     */
    abstract fun showOngoingShipmentDialog()

    override fun getContentView(): View? = pageContentView

    override fun getErrorView(): View? = errorPageView

    /**
     * The base setup runs first, and setupView then builds the list on top of it.
     */
    override fun initViews() {
        super.initViews()
        setupView()
    }

    /**
     * Fills the list from the edited shipment or the reorder, and wires the submit button.
     */
    open fun setupView() {
        // A shipment handed over for editing replaces the list with a list of that single
        // shipment.
        getSingleShipmentData()?.let { viewModel.setShipmentList(listOf(it)) }
        // The reorder detail arrives later through getReorderDetailLiveData and is applied in
        // handleReorderData.
        reorderId?.let { viewModel.getReorderDetail(it, false) }
        // The click does not send anything yet; handleDateTimeNowState receives the time and
        // continues unless the view model marks the request as silent.
        submitButton.setOnClickListener { viewModel.getDateTimeNow(false) }
        // The arguments are positional, so their order must match the ShipmentEventSender
        // constructor. The lambdas reset one shipment's receiver or package data and redraw,
        // toggle a row, or hide the keyboard; the handler classes are built with this fragment and
        // call back into the methods below.
        packageAdapter = ShipmentEventSender(
            PackageIndexRemovedHandler(this), ::showReceiverDialog,
            { viewModel.resetReceiverData(it); refreshPackageAdapter() }, PackageItemSelectedHandler(this),
            { viewModel.resetPackageData(it); refreshPackageAdapter() }, PackageFlagChangedHandler(this), { hideKeyboard() },
            PackageIndexSelectedHandler(this), null, SeeAllSuggestionHandler(this), ReceiverDataChangedHandler(this),
            PackageDataChangedHandler(this), LabelEditedHandler(this), shipmentType,
            { _, index -> onPackageIndexToggled(index) }, TermsAndConditionClaimHandler(this),
            ProductTypeDialogHandler(this), AddPackageClickHandler(this), null
        )
        // The list is pushed only after the adapter is attached, because setShipmentList above may
        // already have filled it.
        recyclerView.adapter = packageAdapter
        refreshPackageAdapter()
    }

    /**
     * Opens the receiver form of one shipment; saving it keeps the receiver and checks the tariff.
     */
    fun showReceiverDialog(index: Int) {
        // An index outside the list opens nothing.
        val shipment = viewModel.shipments.getOrNull(index) ?: return
        // New live data for this form only; the contact picker fills them while the form is open.
        receiverNameLiveData = MutableLiveData()
        receiverPhoneNumberLiveData = MutableLiveData()
        // The form gets copy() of the receiver data, and the shipment itself changes only when
        // saving calls updateReceiverData. The postal-code picker receives the shipment's
        // suggested codes together with the code already selected.
        showDialog(
            RECEIVER_DATA_DIALOG,
            ReceiverDetailDialog.newInstance(
                onContactClicked = ReceiverPickContactAction(this),
                receiverNameLiveData = receiverNameLiveData,
                receiverPhoneNumberLiveData = receiverPhoneNumberLiveData,
                listRouteLiveData = viewModel.getDestinationRoutesLiveData(),
                onButtonClick = { viewModel.updateReceiverData(index, it); refreshPackageAdapter() },
                buttonText = getString(R.string.detail_receiver_save_button_text),
                receiverData = shipment.receiverData.copy(),
                onDestinationChosen = { viewModel.setReceiverRoute(index, it) },
                shouldShowErrorMessageLiveData = MutableLiveData(),
                showEmbargoErrorLiveData = MutableLiveData(),
                phoneCodeLiveData = viewModel.getPhoneCodeLiveData(),
                isInterPackLiveData = viewModel.getIsInternationalLiveData(),
                onPostalCodeClicked = { code ->
                    postalCodePickerLauncher.launch(
                        Intent(requireContext(), ChoosePostalCodeActivity::class.java)
                            .putExtra("POSTAL_CODES", viewModel.shipments[index].receiverData.suggestionPostalCode.toTypedArray())
                            .putExtra("SELECTED_POSTAL_CODES", code)
                    )
                },
                postalCodeLiveData = viewModel.getPostalCodeLiveData()
            )
        )
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed, and each one
     * is a small class built with this fragment.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.getSubmitStatusLiveData().observeLiveData(viewLifecycleOwner, PageStateObserver(this))
        viewModel.getTariffStatusLiveData().observeLiveData(viewLifecycleOwner, CheckTariffStateObserver(this))
        viewModel.getDateTimeLiveData().observeLiveData(viewLifecycleOwner, DateTimeNowStateObserver(this))
        viewModel.getCompareResultLiveData()
            .observeLiveData(viewLifecycleOwner, CompareShipmentResultObserver(this))
        viewModel.getMasterPaymentMethodsLiveData()
            .observeLiveData(viewLifecycleOwner, PaymentMethodStateObserver(this))
        viewModel.getReorderDetailLiveData().observeLiveData(viewLifecycleOwner, ReorderDataObserver(this))
        viewModel.getPhoneCodeLiveData().observeLiveData(viewLifecycleOwner, PhoneCodeAction(this))
    }

    /**
     * When the navigation stack has nothing left to pop, the whole hosting activity is closed.
     */
    override fun onBackPressed() {
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    /**
     * Shows the estimated total of all packages, once their tariffs are checked.
     */
    open fun showEstimationPrice() {
        // The total comes from getTotalEstimatedPrice and is formatted as currency.
        totalPriceView.text = CurrencyFormatter.formatPrice(viewModel.getTotalEstimatedPrice())
    }

    /**
     * Runs when the server time for the submission has come; by default the packages are sent.
     */
    open fun onDateTimeNowLoaded(dateTimeNow: DateTimeNow) {
        // Subclasses may override this to check the time, for example a cutoff, before sending.
        refreshShipmentData()
    }

    /**
     * The whole current list is sent, not a single row, so additions, removals and resets all
     * appear.
     */
    fun refreshPackageAdapter() {
        ShipmentEventSender.send(packageAdapter, viewModel.shipments)
    }

    /**
     * Keeps the entered receivers and packages as suggestions for the next shipment.
     */
    fun notifyAddressChanged() {
        // Delegates to saveSuggestionData on the view model.
        viewModel.saveSuggestionData()
    }

    /**
     * Runs once the shipment is made. The view model has saved its drop shipper with it, so nothing
     * is saved again here.
     */
    fun completeShipmentCreation() {}

    /**
     * Closes every dialog this page shows, once the shipment is made.
     */
    fun dismissShipmentDialogs() {
        // Only dialogs held by childFragmentManager are closed. dismissAllowingStateLoss lets this
        // run even after the fragment's state has been saved.
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }

    /**
     * Shows the content view again in place of the error view.
     */
    fun hideErrorView() {
        handlePageSuccess(pageContentView)
    }

    /**
     * False when the fragment is detached or the hosting activity's intent lacks the flag.
     */
    fun isEditShipmentAfterPayment(): Boolean =
        activity?.intent?.getBooleanExtra("IS_EDIT_SHIPMENT_AFTER_PAYMENT", false) ?: false

    /**
     * Empty when the hosting activity did not pass an entry point.
     */
    fun getEntryPoint(): String = activity?.intent?.getStringExtra("ENTRY_POINT").orEmpty()

    fun showWarningShipmentDialog(
        message: String,
        buttonMessage: String,
        buttonOnClick: () -> Unit
    ) {
        // Shown without a title; the negative button is the general cancel label.
        showDialog(
            WARNING_SHIPMENT_DIALOG,
            ConfirmationDialog.newInstance(
                tittle = "",
                message = message,
                negativeLabel = getString(R.string.general_button_cancel),
                positiveLabel = buttonMessage,
                onPositiveButtonClick = buttonOnClick
            )
        )
    }

    fun showTermsAndConditionDialog(content: CodTermsAndConditions.Item) {
        // The full screen height is passed as the dialog's height limit; links inside it open
        // through Router.
        val maxHeight = ScreenUtils.getScreenHeight(requireActivity())
        showDialog(
            TERMS_AND_CONDITION_DIALOG,
            TermsAndConditionDialog.newInstance(content, maxHeight) { url ->
                Router.navigate(requireContext(), url, "")
            }
        )
    }

    /**
     * The menu is passed as an enum ordinal; the activity is finished afterwards.
     */
    fun navigateToMainMenu(navbarMenu: Int) {
        // The main screen is started before this activity finishes, so going back does not return
        // here.
        activity?.let {
            navigateToMain(it, mapOf("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to navbarMenu))
        }
        activity?.finish()
    }

    fun openTrackPage(groupId: String?) {
        // Opens the track tab of the main screen with the given group id, then finishes this
        // activity.
        activity?.let {
            navigateToMain(
                it,
                mapOf(
                    "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.TRACK.ordinal,
                    "GROUP_ID" to groupId
                )
            )
        }
        activity?.finish()
    }

    fun openPaymentFromInvoice(invoiceId: String?) {
        // Opens the payment tab of the main screen with the given invoice id, then finishes this
        // activity.
        activity?.let {
            navigateToMain(
                it,
                mapOf(
                    "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.PAYMENT.ordinal,
                    "INVOICE_ID_FROM_EDIT_SHIPMENT" to invoiceId
                )
            )
        }
        activity?.finish()
    }

    /**
     * An expired payment takes precedence over an outstanding one for the message. Closing the
     * dialog leaves the page, through the payment tab when a payment is outstanding.
     */
    fun showEditShipmentFailedDialog(
        isDraftPaymentExpired: Boolean = false,
        isDraftOutstandingExist: Boolean = false,
        errorMessage: String?
    ) {
        // The chosen message is only a fallback: a non-null errorMessage is always shown in its
        // place. For example, with both flags true and errorMessage null, the payment-expired text
        // is used.
        val message = getString(
            when {
                isDraftPaymentExpired -> R.string.edit_shipment_payment_expire_error_message
                isDraftOutstandingExist -> R.string.edit_shipment_outstanding_payment_error_message
                else -> R.string.edit_shipment_failed_error_message
            }
        )
        // Cancel runs FragmentDismissedHandler; the positive button runs
        // ShipmentFailedPopUpAction, which receives the outstanding-payment flag.
        showDialog(
            EDIT_SHIPMENT_FAILED_DIALOG,
            ConfirmationDialog.newInstance(
                tittle = getString(R.string.edit_shipment_failed_error_tittle),
                message = errorMessage ?: message,
                negativeLabel = getString(R.string.general_button_cancel),
                positiveLabel = getString(R.string.edit_shipment_failed_check_bill),
                onNegativeButtonClick = FragmentDismissedHandler(this),
                onPositiveButtonClick = ShipmentFailedPopUpAction(isDraftOutstandingExist, this)
            )
        )
    }

    fun dispatchTrackDialogEvent(isDismissed: Boolean, dialogName: String) {
        // A dismissal sends the dialog name with the suffix "_dismissed", so "DIALOG_X" becomes
        // "DIALOG_X_dismissed".
        mixpanelTracker.trackEvent(if (isDismissed) "${dialogName}_dismissed" else dialogName)
    }

    fun handlePageState(resource: Resource<Unit>) {
        // The loader is hidden first on every state, and LOADING shows it again, so no state
        // leaves a stale loader behind.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> hideErrorView()
            // A null error does nothing, an ongoing shipment gets its own dialog, and any other
            // error replaces the page with the generic error view.
            Status.ERROR -> when (val error = resource.error) {
                is OngoingShipmentException -> showOngoingShipmentDialog()
                null -> Unit
                else -> handleGenericPageError(errorPageView, error, null)
            }
        }
    }

    fun handleCheckTariffState(resource: Resource<Unit>) {
        // Unlike the other handlers, this one does not touch the loader; it only locks the submit
        // button while a tariff check runs.
        when (resource.status) {
            Status.LOADING -> submitButton.isEnabled = false
            Status.SUCCESS -> {
                // Success enables submitting only when isAllShipmentComplete holds for the whole
                // list, not just the checked package.
                submitButton.isEnabled = viewModel.isAllShipmentComplete()
                refreshPackageAdapter()
                showEstimationPrice()
            }
            Status.ERROR -> {
                // On failure the list is still redrawn, so a row can show its tariff state.
                submitButton.isEnabled = false
                refreshPackageAdapter()
                resource.error?.let { handleThrowable(it) }
            }
        }
    }

    fun handleDateTimeNowState(resource: Resource<DateTimeNow>) {
        // Silent requests only refresh the cutoff in the view model.
        if (viewModel.isSilentDateTimeRequest) return
        // Reached only for non-silent requests, such as the submit click in setupView.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resource.data?.let { onDateTimeNowLoaded(it) }
            Status.ERROR -> resource.error?.let { handleThrowable(it) }
        }
    }

    /**
     * UNIMPACT and OVERPAY submit the edit at once; UNDERPAY asks for a payment method first.
     */
    fun handleCompareShipmentResult(resource: Resource<CompareShipmentResult>) {
        // UNDERPAY fetches the payment methods, whose reply comes back through
        // handleGetPaymentMethodState.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> resource.error?.let { handleThrowable(it) }
            Status.SUCCESS -> resource.data?.data?.let {
                when (it.status) {
                    CompareShipmentStatus.UNDERPAY -> viewModel.getMasterPaymentMethod()
                    else -> viewModel.requestEditShipment(isAfterPayment = true)
                }
            }
        }
    }

    fun handleGetPaymentMethodState(resource: Resource<List<MasterPaymentMethod>>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> resource.error?.let { handleThrowable(it) }
            Status.SUCCESS -> {
                // The compare result is read back from the live data's current value; if it or the
                // method list is missing, no dialog is shown.
                val compareShipmentData = viewModel.getCompareResultLiveData().value?.data?.data
                val paymentMethods = resource.data
                if (compareShipmentData != null && paymentMethods != null) {
                    showDialog(
                        CHOOSE_PAYMENT_METHOD_DIALOG,
                        ChoosePaymentMethodDialog.newInstance(compareShipmentData, paymentMethods) { name ->
                            viewModel.paymentMethodType = name
                            viewModel.requestEditShipment(isAfterPayment = true)
                        }
                    )
                }
            }
        }
    }

    /**
     * Success lets the view model apply the reorder detail before the list is redrawn. On error
     * the generic error page offers a retry that loads the same reorderId again.
     */
    fun handleReorderData(resource: Resource<ReorderDetail>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                viewModel.onReorderDetailLoaded()
                refreshPackageAdapter()
            }
            Status.ERROR -> resource.error?.let { error ->
                handleGenericPageError(errorPageView, error, null) {
                    reorderId?.let { viewModel.getReorderDetail(it, false) }
                }
            }
        }
    }

    /**
     * The phone code is stored in the view model and the list redrawn so rows show it.
     */
    fun handleGetPhoneCode(phoneCode: PhoneCode) {
        viewModel.setPhoneCode(phoneCode)
        refreshPackageAdapter()
    }

    fun handleAddPackageClick() {
        // An empty ShipmentData is appended and the list scrolls to it; with two shipments, the
        // new one is at index 2.
        viewModel.shipments.add(ShipmentData())
        refreshPackageAdapter()
        recyclerView.smoothScrollToPosition(viewModel.shipments.lastIndex)
    }

    fun handleLabelEdited(index: Int, label: String) {
        // The list is not redrawn, because the edit comes from the row itself.
        viewModel.shipments.getOrNull(index)?.packageData?.packageLabel = label
    }

    /**
     * Sets savePackageData on the shipment at position; a position outside the list is ignored.
     */
    fun setIsSavePackageData(position: Int, isRequireInsurance: Boolean) {
        viewModel.shipments.getOrNull(position)?.savePackageData = isRequireInsurance
    }

    /**
     * Sets saveReceiverData on the shipment at index; an index outside the list is ignored.
     */
    fun setIsSaveReceiverData(index: Int, isFrozenPackage: Boolean) {
        viewModel.shipments.getOrNull(index)?.saveReceiverData = isFrozenPackage
    }

    fun onPackageFlagChanged(isInsurance: Boolean, position: Int) {
        // The view model redraws the list through the callback once the insurance change is
        // applied.
        viewModel.setInsurance(isInsurance, position) { refreshPackageAdapter() }
    }

    fun onPackageStatusChanged(isFragile: Boolean, position: Int) {
        // Only the changed row is redrawn.
        viewModel.shipments.getOrNull(position)?.packageData?.isFragile = isFragile
        packageAdapter?.notifyItemChanged(position)
    }

    fun onPackageIndexChanged(index: Int) {
        packageAdapter?.notifyItemChanged(index)
    }

    fun onPackageIndexSelected(position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }

    fun onPackageIndexToggled(index: Int) {
        // Flips the row's collapsed state; an index outside the list is ignored but the row is
        // still notified.
        viewModel.shipments.getOrNull(index)?.let { it.isCollapsed = !it.isCollapsed }
        packageAdapter?.notifyItemChanged(index)
    }

    fun onPackageIndexUpdated(index: Int) {
        // The result reaches handleCheckTariffState through getTariffStatusLiveData.
        viewModel.checkTariff(index)
    }

    fun onPackageIndexRemoved(position: Int) {
        // Unlike the getOrNull lookups elsewhere, position must lie inside the list here. The
        // total is shown again so the removed package no longer counts.
        viewModel.shipments.removeAt(position)
        refreshPackageAdapter()
        showEstimationPrice()
    }

    /**
     * Opens the package form of one shipment. Only the first package sends the dialog tracking.
     */
    fun onPackageItemSelected(index: Int) {
        // The form edits shipment.packageData itself. Saving runs PackageDataConfirmAction and
        // then a tariff check for the same index.
        val shipment = viewModel.shipments.getOrNull(index) ?: return
        showDialog(
            PACKAGE_DATA_DIALOG,
            PackageDetailDialog.newInstance(
                buttonText = getString(R.string.general_button_save),
                onQuantityFieldClicked = PackageDataQuantityAction(this),
                quantityPackageLiveData = selectedQuantityLiveData,
                onShipmentCategoryClicked = PackageDataCategoryAction(this),
                shipmentCategoryLiveData = viewModel.getShipmentCategoryLiveData(),
                onButtonSaveClicked = { PackageDataConfirmAction(index, this)(it); onPackageIndexUpdated(index) },
                packageData = shipment.packageData,
                shouldShowMessageErrorLiveData = packageErrorLiveData,
                shipmentType = shipmentType,
                codValue = viewModel.getCodValueConfig(),
                onSellPriceInfoClicked = PackageDataSellPriceAction(this)
            )
        )
    }

    /**
     * The picked number goes into selectedQuantityLiveData, which the open package form observes.
     */
    fun showSelectQuantityDialog(quantity: Int) {
        showDialog(
            SELECT_QUANTITY_DIALOG,
            NumberSelectorDialogFragment.newInstance(
                getString(R.string.general_goods_quantity),
                R.plurals.general_simple_quantity,
                quantity,
                { selectedQuantityLiveData.value = it },
                getString(R.string.general_button_save)
            )
        )
    }

    fun showSellPriceInfoDialog() {
        // Sends the DIALOG_SELL_PRICE_INFO event as shown, not dismissed.
        dispatchTrackDialogEvent(false, "DIALOG_SELL_PRICE_INFO")
    }

    fun gotoShipmentCategoryPicker(item: ShipmentCategoryItem?) {
        // The current category is passed as the picker's starting choice; the result is handled by
        // categoryPickerLauncher.
        categoryPickerLauncher.launch(
            Intent(requireContext(), CategoryPackageActivity::class.java).putExtra("args_initiate_category", item)
        )
    }

    fun showProductTypeDialog(index: Int) {
        // Product and option lists come from the current live data values and are empty if not
        // loaded yet. Choosing a type writes it straight into the shipment's package data, then
        // checks the submit button again, redraws the list and recomputes the total.
        val shipment = viewModel.shipments.getOrNull(index) ?: return
        showDialog(
            PRODUCT_TYPE_DIALOG,
            BottomSheetProductTypeDialogFragment.newInstance(
                tariffList = shipment.listTariff,
                productList = viewModel.getProductTypesLiveData().value.orEmpty(),
                selectedType = shipment.packageData.productType,
                activeProductType = viewModel.getProductTypeOptionsLiveData().value.orEmpty(),
                displayStyle = 0,
                isBossPack = viewModel.isBossPackActive,
                isSelectionEnabled = true,
                onProductBadgeClicked = ProductTypeInfoAction(this),
                onDismissCallback = ProductTypeDialogAction(index, this),
                bossPackTimeLimit = viewModel.bossPackTimeLimit,
                onButtonClicked = {
                    shipment.packageData.productType = it
                    submitButton.isEnabled = viewModel.isAllShipmentComplete()
                    refreshPackageAdapter()
                    showEstimationPrice()
                }
            )
        )
    }

    fun showProductInfoDialog(productType: ProductType) {
        // Shows the product type's popup title and description with an OK button.
        showDialog(
            PRODUCT_INFO_DIALOG,
            SuccessDialogFragment.create(
                title = productType.popupTitle,
                message = productType.popupDescription,
                buttonMessage = getString(R.string.general_button_ok),
                buttonOnClick = SellPriceInfoDialogAction
            )
        )
    }

    fun gotoPickContact() {
        // Opens the system contact picker; the result is handled by contactPickerLauncher.
        contactPickerLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
    }

    fun onSeeAllSuggestionClick(receiverId: Int, primaryCityName: String) {
        // Asks the view model for the receiver list through getListReceiverData.
        viewModel.getListReceiverData()
    }

    fun onSuggestionClick(postalCode: Int, placeAutoCompleteId: Int, primaryCityName: String) {
        // The numeric postal code is turned into text and goes through the same setter as the
        // postal-code picker.
        viewModel.setPostalCode(postalCode.toString())
    }

    fun goToTermsAndConditionClaim() {
        // Delegates to onLoadCompleted, which the page implements.
        onLoadCompleted()
    }

    /**
     * Tags passed to showDialog, one for each kind of dialog this page opens.
     */
    companion object {
        private const val WARNING_SHIPMENT_DIALOG = "WARNING_SHIPMENT_DIALOG"
        private const val TERMS_AND_CONDITION_DIALOG = "TERMS_AND_CONDITION_DIALOG"
        private const val EDIT_SHIPMENT_FAILED_DIALOG = "EDIT_SHIPMENT_FAILED_DIALOG"
        private const val CHOOSE_PAYMENT_METHOD_DIALOG = "CHOOSE_PAYMENT_METHOD_DIALOG"
        private const val PACKAGE_DATA_DIALOG = "PACKAGE_DATA_DIALOG"
        private const val RECEIVER_DATA_DIALOG = "RECEIVER_DATA_DIALOG"
        private const val SELECT_QUANTITY_DIALOG = "SELECT_QUANTITY_DIALOG"
        private const val PRODUCT_TYPE_DIALOG = "PRODUCT_TYPE_DIALOG"
        private const val PRODUCT_INFO_DIALOG = "PRODUCT_INFO_DIALOG"
    }
}

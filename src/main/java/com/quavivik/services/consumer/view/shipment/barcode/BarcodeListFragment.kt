/*
 * Shows one shipment's packages in a list, filters them by recipient name as the user types, and
 * runs a cancel mode in which tapped packages are collected into the adapter's selection. The
 * selected packages are sent to the pickup cancellation screen, and the shipment is reloaded when
 * that screen returns. Shipment data comes in through the view model's shipment LiveData and is
 * applied in handleShipmentDetail. Cancel mode has no flag of its own: toggleCancelMode,
 * onPackageClick and updateEmptyState each compare the package option label with the general
 * cancel string. A one-time walkthrough can run before the package option button is enabled.
 */
package com.quavivik.services.consumer.view.shipment.barcode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BarcodeShipmentDialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationActivity
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import app.analytics4.MixpanelTracker
import analytics3.WalkthroughClosedEvent
import analytics3.WalkthroughDoneEvent
import analytics3.WalkthroughNextEvent
import app.dialog.BottomConfirmationSheet
import app.dialog.BottomInfoDialogFragment
import app.navigation.BarcodeListNavArgs
import app.pickup3.PickupCancellationActivityArgs
import app.ui.binding.BarcodeListBinding
import app.ui.injector.BarcodeListViewModelFactory
import app.util.observeLiveData
import app.util.orFalse
import app.ui4.ViewBindingProvider
import com.jakewharton.rxbinding2.widget.RxTextView as TextChanges
import walkthrough.OnActionListener
import walkthrough.WalkThroughBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import javax.inject.Inject

/**
 * The adapter is refreshed with notifyDataSetChanged after every whole-list or selection change,
 * so the lint warning for that call is suppressed for the class.
 */
@SuppressLint("NotifyDataSetChanged")
class BarcodeListFragment : BaseSimpleFragment<BarcodeListViewModel>(), ViewBindingProvider<BarcodeListBinding> {

    companion object {}
    override fun getLayoutResId(): Int = R.layout.barcode_list_fragment
    override fun getContentView(): View = binding.pageContentView
    override fun getLoadingView(): View = binding.pageLoadingView
    override fun getErrorView(): View = binding.pageErrorView.root
    /**
     * Set only in inflateBinding, so reading any view before onCreateView throws an
     * uninitialized-property exception.
     */
    override lateinit var binding: BarcodeListBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Item clicks go to onPackageClick, and the callback's second argument is ignored.
     */
    private val barcodeListAdapter: BarcodeListAdapter by lazy {
        BarcodeListAdapter(
            onShipmentClicked = { detailPackage, _ ->
                onPackageClick(detailPackage)
            }
        )
    }
    
    /**
     * Declared as a field initializer because Android requires result launchers to be registered
     * before the fragment is created, not later in its lifecycle.
     */
    private val pickupCancellationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPickupCancellationResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before any view setup, so mixpanelTracker is ready for the walkthrough
        // callbacks.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BarcodeListBinding {
        binding = BarcodeListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initViews() {
        super.initViews()

        // Stays disabled until the tour LiveData emits, or until the walkthrough finishes or is
        // skipped.
        binding.llPackageOption.isEnabled = false
        setupRecyclerView()
        binding.llPackageOption.setOnClickListener { toggleCancelMode() }
        binding.llSelectAll.setOnClickListener { toggleSelectAll() }

        // RxBinding's textChanges emits the current text on subscribe, and skip(1) drops that
        // first value so the list is only filtered after a real edit.
        addDisposable(
            TextChanges.textChanges(binding.edtSearchName)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .map(::filterPackages)
                .safeSubscribe(::showPackages)
        )

        binding.btnCancelPackage.setOnClickListener { showCancelBraviNiaConfirmationDialog() }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // A true value for a logged-in user schedules the walkthrough and leaves the option
        // disabled; finishWalkThrough enables it later. Any other case enables it at once.
        viewModel.tourShownLiveData.observeLiveData(viewLifecycleOwner) { isTourShown ->
            if (isTourShown && viewModel.isUserLoggedIn) {
                handleShowWalkThrough()
            } else {
                binding.llPackageOption.isEnabled = true
            }
        }

        viewModel.shipmentDetailLiveData.observeLiveData(viewLifecycleOwner, ::handleShipmentDetail)
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)

        handleGenericPageError(pageErrorView, throwable, "")
    }

    override fun createViewModel(): BarcodeListViewModel {
        val args = activity?.intent?.extras?.let { BarcodeListNavArgs.fromBundle(it) }
        val factory = BarcodeListViewModelFactory(args?.shipment)

        return ViewModelProvider(this, factory)[BarcodeListViewModel::class.java]
    }

    private fun handleShipmentDetail(shipmentResult: Resource<Shipment>) {
        // Called for every status, so the loading indicator is hidden even while the status is
        // LOADING.
        hideLoading()

        when (shipmentResult.status) {
            Status.LOADING -> {
                // A reload that starts after an earlier success, such as the one after a
                // cancellation, resets the page state.
                if (viewModel.pageStatus.value?.status == Status.SUCCESS) {
                    resetPageState()
                }
            }
            Status.SUCCESS -> {
                // A success with null data changes nothing.
                shipmentResult.data?.let(::showShipment)
            }
            Status.ERROR -> {
                shipmentResult.error?.let { throwable ->
                    handleThrowable(throwable)
                }
            }
            else -> {}
        }
    }

    private fun showShipment(shipment: Shipment) {
        // Only logged-in users can see the option that enters cancel mode.
        binding.llPackageOption.isVisible = viewModel.isUserLoggedIn
        // A null package list, or an empty one, opens the track tab. navigateToTrack does not
        // return early, so an empty list is still pushed into the adapter.
        shipment.detailPackage?.let { packages ->
            if (packages.isEmpty()) {
                navigateToTrack()
            }

            with(barcodeListAdapter) {
                setProductImages(viewModel.productTypes)
                setItems(packages)
                // Each newly shown shipment starts with nothing selected.
                selectedPackages = mutableListOf()
                notifyDataSetChanged()
            }
        } ?: navigateToTrack()
    }

    /**
     * Both the finish and skip listeners mark the tour as shown and enable the package option.
     * Only the analytics event they send differs.
     */
    private fun showWalkThrough() {
        WalkThroughSequence()
            .addWalkThroughBuilders(buildWalkThroughSteps())
            .setBeforeShowingListener { itemIndex, _ ->
                if (itemIndex == 0) {
                    // Leaves cancel mode before the first step so the walkthrough targets the
                    // default layout.
                    if (binding.mcvCancelPackage.isVisible) {
                        toggleCancelMode()
                    }
                }
            }
            .setFinishListener {
                finishWalkThrough()
                mixpanelTracker.trackAnalyticsEvent(
                    WalkthroughDoneEvent("list_barcode")
                )
            }
            .setSkipListener {
                finishWalkThrough()
                mixpanelTracker.trackAnalyticsEvent(
                    WalkthroughClosedEvent("list_barcode")
                )
            }
            .start("production")
    }

    private fun finishWalkThrough() {
        viewModel.markTourShown()
        binding.llPackageOption.isEnabled = true
    }

    /**
     * Returns between zero and three steps: none without an activity, and the third step only when
     * the list already has a laid-out first row.
     */
    private fun buildWalkThroughSteps(): ArrayList<WalkThroughBuilder> {
        val steps = ArrayList<WalkThroughBuilder>()
        val activity = activity

        activity?.let { currentActivity ->
            val wt1 = WalkThroughBuilder(currentActivity)
                .setTitle(getString(R.string.barcode_list_wt_step_1_title))
                .setDescription(getString(R.string.barcode_list_wt_step_1_description))
                .setTargetArrow(binding.llHeader)
                .setTarget(binding.llHeader)
                .setActionListener(object : OnActionListener {
                    override fun onNext() {
                        mixpanelTracker.trackAnalyticsEvent(
                            WalkthroughNextEvent("list_barcode")
                        )
                    }
                })

            steps.add(wt1)
        }

        activity?.let { currentActivity ->
            val wt2 = WalkThroughBuilder(currentActivity)
                .setTitle(getString(R.string.barcode_list_wt_step_2_title))
                .setDescription(getString(R.string.barcode_list_wt_step_2_description))
                .setTargetArrow(binding.llPackageOption)
                .setTarget(binding.llPackageOption)
            steps.add(wt2)
        }

        // Returns null when the RecyclerView has not laid out any row yet, and in that case the
        // third step is skipped.
        val itemView = binding.rvShipmentList.getChildAt(0)
        activity?.let { currentActivity ->
            itemView?.let { firstItem ->
                steps.add(
                    WalkThroughBuilder(currentActivity)
                        .setTitle(getString(R.string.barcode_list_wt_step_3_title))
                        .setDescription(getString(R.string.barcode_list_wt_step_3_description))
                        .setTargetArrow(firstItem)
                        .setTarget(firstItem)
                )
            }
        }

        return steps
    }

    private fun handleShowWalkThrough() {
        // Runs 500 ms later, and only if the fragment still has a view at that moment, so a
        // destroyed view is never touched.
        Handler(Looper.getMainLooper()).postDelayed({ if (view != null) showWalkThrough() }, 500)
    }

    private fun navigateToTrack() {
        val intent = Intent(context, MainActivity::class.java)
        // The extra holds the ordinal of the TRACK tab. CLEAR_TASK together with NEW_TASK makes
        // MainActivity the only activity in a fresh task.
        intent
            .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.TRACK.ordinal)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun toggleCancelMode() {
        // Cancel mode is read from the label: it shows the cancel text only while the mode is
        // active. Leaving the mode restores the label and turns off selection but keeps the
        // current selection.
        val isInCancelMode = binding.txtPackageOption.text == getString(R.string.general_button_cancel)

        // On entering the mode, the cancel card appears only if the adapter holds at least one
        // package.
        binding.mcvCancelPackage.isVisible =
            !isInCancelMode && barcodeListAdapter.detailPackages.isNotEmpty()

        binding.txtPackageOption.text = if (isInCancelMode) {
            getString(R.string.barcode_list_package_option_label)
        } else {
            getString(R.string.general_button_cancel)
        }

        barcodeListAdapter.selectable = !isInCancelMode
        barcodeListAdapter.notifyDataSetChanged()
        updateCancelButton()
    }

    private fun onPackageClick(detailPackage: DetailPackage) {
        if (binding.txtPackageOption.text == getString(R.string.general_button_cancel)) {
            // Packages are matched by packageId. A deselect rebuilds the list without that id and
            // clears the select-all check.
            if (barcodeListAdapter.selectedPackages.any { it.packageId == detailPackage.packageId }) {
                barcodeListAdapter.selectedPackages =
                    barcodeListAdapter.selectedPackages.filter {
                        it.packageId != detailPackage.packageId
                    }.toMutableList()
                if (binding.imgSelectAllShipment.isSelected) {
                    binding.imgSelectAllShipment.isSelected = false
                }
            } else {
                barcodeListAdapter.selectedPackages.add(detailPackage)

                // For example, with 3 packages and 2 already selected, tapping the third makes 3
                // == 3 and turns select-all on.
                if (barcodeListAdapter.selectedPackages.size == barcodeListAdapter.detailPackages.size &&
                    !binding.imgSelectAllShipment.isSelected) {
                    binding.imgSelectAllShipment.isSelected = true
                }
            }
            barcodeListAdapter.notifyDataSetChanged()
            updateCancelButton()
        } else {
            // Outside cancel mode, a tap opens the barcode dialog, and a package with a null id
            // does nothing.
            detailPackage.packageId?.let {
                showDialogFragment(
                    "BARCODE_SHIPMENT_DIALOG",
                    BarcodeShipmentDialogFragment.newInstance(it, true)
                )
            }
        }
    }

    private fun toggleSelectAll() {
        binding.imgSelectAllShipment.isSelected = !binding.imgSelectAllShipment.isSelected

        if (binding.imgSelectAllShipment.isSelected) {
            // With select-all on, the selection becomes the adapter's detailPackages list itself.
            barcodeListAdapter.selectedPackages = barcodeListAdapter.detailPackages
        } else {
            barcodeListAdapter.selectedPackages = mutableListOf()
        }

        barcodeListAdapter.notifyDataSetChanged()
        updateCancelButton()
    }

    private fun updateCancelButton() {
        val buttonLabel = getString(R.string.barcode_list_cancel_package_label)
        // The count shown is capped. For example, 150 selected gives "label (99+)", 5 gives "label
        // (5)", and 0 shows the bare label on a disabled button.
        val buttonCount = if (barcodeListAdapter.selectedPackages.size > 99) {
            "99+"
        } else {
            barcodeListAdapter.selectedPackages.size.toString()
        }

        with(binding.btnCancelPackage) {
            isEnabled = barcodeListAdapter.selectedPackages.isNotEmpty()
            text = if (barcodeListAdapter.selectedPackages.isNotEmpty()) {
                "$buttonLabel ($buttonCount)"
            } else {
                buttonLabel
            }
        }
    }

    private fun showCancelBraviNiaConfirmationDialog() {
        val title = getString(R.string.barcode_list_dialog_confirmation_title)
        val message = getString(R.string.barcode_list_dialog_confirmation_message)
        val cancelText = getString(R.string.general_no)
        val positiveText = getString(R.string.general_yes)

        // The sheet cannot be cancelled, so only its buttons close it. Yes dismisses the sheet and
        // then starts the cancellation screen.
        showDialogFragment(
            "CANCEL_DROP_PACKAGE_CONFIRMATION_DIALOG",
            BottomConfirmationSheet.create(
                title = title,
                message = message,
                negativeButtonMessage = cancelText,
                negativeButtonOnClick = {
                    dismissDialog("CANCEL_DROP_PACKAGE_CONFIRMATION_DIALOG")
                },
                positiveButtonMessage = positiveText,
                positiveButtonOnClick = {
                    it.dismiss()
                    launchPickupCancellation()
                },
                isCancelable = false,
            ),
        )
    }

    private fun launchPickupCancellation() {
        // Nothing happens when the view model has no shipment. The screen receives a copy of the
        // shipment whose package list is replaced by the current selection.
        viewModel.shipment?.let { shipment ->
            val intent = Intent(requireContext(), PickupCancellationActivity::class.java)
                .putExtras(
                    PickupCancellationActivityArgs.PickupCancellationActivityArgsBuilder(
                        shipment.id,
                        "",
                        PickupCancellationPageType.FROM_BARCODE_LIST,
                        shipment.copy(detailPackage = barcodeListAdapter.selectedPackages)
                    ).build().toBundle()
                )

            // TOTAL_PACKAGE_KEY carries the package count of the full shipment, which can be null,
            // alongside the reduced copy.
            pickupCancellationLauncher.launch(
                intent.putExtra(
                    "TOTAL_PACKAGE_KEY",
                    viewModel.shipment?.detailPackage?.size
                )
            )
        }
    }

    /**
     * Any result clears the selection and the select-all check and reloads the shipment. The
     * cancel mode label is left as it was.
     */
    private fun onPickupCancellationResult(result: ActivityResult) {
        barcodeListAdapter.selectedPackages = mutableListOf()
        updateCancelButton()
        binding.imgSelectAllShipment.isSelected = false

        viewModel.loadShipmentDetail()

        // Only RESULT_CANCELED adds the error dialog on top of the reload.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            showErrorCancelDialog()
        }
    }

    private fun showErrorCancelDialog() {
        val title = getString(R.string.barcode_list_dialog_error_title)
        val message = getString(R.string.barcode_list_dialog_error_message)
        val positiveText = getString(R.string.general_button_back)

        // Both the button and the dismiss listener close the dialog through the same tag.
        showDialogFragment(
            "ERROR_CANCEL_DIALOG",
            BottomInfoDialogFragment.create(
                title = title,
                message = message,
                buttonMessage = positiveText,
                imageRes = R.drawable.ill_barcode_list_dialog_error,
                buttonOnClick = {
                    dismissDialog("ERROR_CANCEL_DIALOG")
                },
                isCanceledOnTouchOutside = true,
                onDismissListener = { dismissDialog("ERROR_CANCEL_DIALOG") },
            ),
        )
    }

    private fun setupRecyclerView() {
        with(binding.rvShipmentList) {
            // Falls back to the current time when no shipment is available yet.
            barcodeListAdapter.selectedDate = viewModel.shipment?.createdAt ?: Date()

            layoutManager = LinearLayoutManager(context)
            adapter = barcodeListAdapter
            barcodeListAdapter.notifyDataSetChanged()
        }
    }

    private fun filterPackages(text: CharSequence): List<DetailPackage> {
        // Filters the packages of the last loaded shipment, not the packages currently shown. The
        // match is a case-insensitive substring, so "ani" matches "Daniel". Null names never
        // match, and an empty query keeps every package that has a name.
        return viewModel.shipmentDetailLiveData.value?.data?.detailPackage?.filter {
            it.recipientName?.contains(text.toString(), true).orFalse()
        } ?: emptyList()
    }

    private fun showPackages(packages: List<DetailPackage>) {
        // An empty result hides the list and shows the empty state in its place.
        updateEmptyState(isSearchResultEmpty = packages.isEmpty())
        barcodeListAdapter.setItems(packages)
        barcodeListAdapter.notifyDataSetChanged()
    }

    private fun updateEmptyState(isSearchResultEmpty: Boolean) {
        binding.rvShipmentList.isVisible = !isSearchResultEmpty
        binding.llEmptyState.isVisible = isSearchResultEmpty
        // The cancel card shows only while results exist and the label says the page is in cancel
        // mode.
        binding.mcvCancelPackage.isVisible =
            !isSearchResultEmpty && binding.txtPackageOption.text == getString(R.string.general_button_cancel)
    }

}

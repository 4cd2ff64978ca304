/*
 * Shows a paged list of consignee forms waiting to be processed and lets the user tick forms, edit
 * or delete one, open its WhatsApp link, or send the ticked forms on to one of two improvement
 * activities. List results arrive through the view model's LiveData and pass into
 * handleConsigneeFormListResponse. That method switches between the loading, content, empty and
 * error views and fills the adapter. The adapter's callbacks route user actions back into the
 * fragment's handlers. Checked state lives in the adapter and is copied into viewModel.items on
 * each change. The view model's skipClear flag is set false before each navigation away, and
 * onResume and onTabFilterMismatch act only when it is true.
 */
package com.quavivik.services.consumer.view.shipment.form

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics3.GenericTrackingEvent
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.common.extensions.showSuccessSnackbar as showInfoSnackbar
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.shipment.BaseYourPackageFragment
import app.dialog.BottomConfirmationSheet
import app.dialog.PickupOptionSheet
import app.dialog.SimpleInfoBottomSheet
import app.analytics.event.FilledLinkDeletedEvent
import app.ui3.EndlessScrollListener
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import app.insider.tracking.TrackingView
import java.util.Locale
import javax.inject.Inject
import solronor.WaitingToBeProcessedFormViewModelFactory
import app.analytics4.MixpanelTracker
import app.ui.binding.WaitingToBeProcessedFormBinding
import app.util.orZero
import app.util.observeNonNull as observeIfNotNull

/**
 * binding must be inflated in onCreateView before any method that reads it runs. viewModel,
 * pagerViewModel, rootView, showDialogFragment and the page-state helpers used here are not
 * declared in this class, so they come from BaseYourPackageFragment or its supertypes.
 */
class WaitingToBeProcessedFormFragment :
    BaseYourPackageFragment<WaitingToBeProcessedFormViewModel>(),
    ViewBindingProvider<WaitingToBeProcessedFormBinding> {

    /**
     * Assigned only in inflateBinding. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: WaitingToBeProcessedFormBinding
    /**
     * Kept so that resetInfiniteScroll can remove the previous listener before adding a new one.
     * Without that, stale listeners would stay attached and each of them would call loadNextPage.
     */
    private var infiniteScrollListener: EndlessScrollListener? = null

    /**
     * Injected in onCreate by component.inject, so it can't be used before then. onResume uses it
     * for the page event.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Injected together with mixpanelTracker. trackDeleteConsignee uses it to report deletions.
     */
    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * The container that showContentPage reveals and that showEmptySearchResult hides.
     */
    override fun getContentView(): View = binding.llChooseForm

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView.root

    override fun getLayoutResId(): Int = R.layout.waiting_to_be_processed_form_fragment

    /**
     * The owner is the parent fragment, so ViewModelProvider hands back the same instance across
     * this fragment's view recreation. The page number, items and skipClear therefore outlive the
     * view.
     */
    override fun createViewModel(): WaitingToBeProcessedFormViewModel {
        val factory = WaitingToBeProcessedFormViewModelFactory()
        return ViewModelProvider(requireParentFragment(), factory)[WaitingToBeProcessedFormViewModel::class.java]
    }

    /**
     * The empty layouts share pageErrorView with the generic error layout. This hides the empty
     * block and shows the icon and message again before the base class renders the error, so an
     * earlier empty state doesn't leak into it.
     */
    override fun handleGenericPageError(
        pageErrorView: View?,
        throwable: Throwable,
        pageTitle: String?,
        callBackRetry: (() -> Unit)?
    ) {
        binding.pageErrorView.clEmptyShipment.isVisible = false
        binding.pageErrorView.imgErrorPageIcon.isVisible = true
        binding.pageErrorView.txtErrorPageMessage.isVisible = true
        super.handleGenericPageError(pageErrorView, throwable, pageTitle, callBackRetry)
    }

    /**
     * The base implementation runs first for every error. The when block then adjusts the result:
     * an empty page 1 shows the no-forms state, a later empty page keeps the loaded rows, a
     * validation error keeps the content and shows a snackbar, and anything else gets the generic
     * page with a retry.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        when (throwable) {
            is EmptyListException -> {
                // An empty first page means there are no forms at all. An empty later page only
                // means the list has ended, so the rows already shown stay visible.
                if (viewModel.page == 1) {
                    super.showErrorPage(pageErrorView, throwable)
                    showEmptyState()
                } else {
                    showContentPage()
                }
            }
            is ValidationErrorException -> {
                showContentPage(getContentView())
                showErrorSnackbar(throwable.localizedMessage)
            }
            else -> handleGenericPageError(pageErrorView, throwable, null) {
                viewModel.loadConsigneeForms(
                    keyword = pagerViewModel.getSearchQuery(),
                    isQueryChange = viewModel.page == 1
                )
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WaitingToBeProcessedFormBinding {
        // Stores the binding in the field and returns it. onCreateView uses its root as rootView.
        binding = WaitingToBeProcessedFormBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Built lazily on first access, which is in initViews, and kept for the life of the fragment
     * object. Checked items therefore survive view recreation. It starts with an empty list, and
     * setConsigneeFormList replaces that list.
     */
    private val adapter: WaitingToBeProcessedFormAdapter by lazy {
        WaitingToBeProcessedFormAdapter(
            items = ArrayList(),
            onEditMenuClicked = this::handleEditMenuClick,
            onDeleteMenuClicked = this::handleDeleteMenuClick,
            onInfoClickListener = this::handleInfoIconClick,
            onCheckBoxChecked = this::handleOnCheckBoxClick,
            gotoWhatsApp = this::gotoWhatsApp,
            gotoPackageDetail = this::gotoBraviNiaDetailPage
        )
    }

    /**
     * Opens one form for editing in BraviNiaImprovementActivity with the edit-error type. With
     * skipClear false, the restore block in onResume and the reload in onTabFilterMismatch are
     * skipped when the user comes back.
     */
    private fun gotoBraviNiaDetailPage(consigneeFormItemRequest: ConsigneeFormItemRequest) {
        viewModel.skipClear = false

        val intent = Intent(requireContext(), BraviNiaImprovementActivity::class.java)
        intent.putExtra(
            "CONSIGNEE_FORM_ITEM_REQUEST",
            consigneeFormItemRequest
        )

        intent.putExtra(
            "CONSIGNEE_FORM_TYPE",
            ConsigneeFormType.EDIT_ERROR_GOODS_VALUE_OR_COD_ELIGIBLE.name
        )

        startActivity(intent)
    }

    /**
     * The list sent is every checked item at tap time, each copied with the chosen form's
     * detailSender so all of them go under one sender. For example, with three checked forms and
     * sender B picked in the dialog, all three are sent carrying B's sender details.
     */
    private fun gotoBraviNiaProcessPage(consigneeFormItemRequest: ConsigneeFormItemRequest) {
        viewModel.skipClear = false

        val intent = Intent(requireContext(), BraviNiaImprovementActivity::class.java)

        val consigneeList = adapter.checkedItems.map {
            it.copy(detailSender = consigneeFormItemRequest.detailSender)
        }

        val bundle = Bundle().apply {
            putParcelableArrayList("CONSIGNEE_FORM_ITEM_REQUESTS", ArrayList(consigneeList))
            putString("CONSIGNEE_FORM_TYPE", ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name)
        }
        intent.putExtras(bundle)

        startActivity(intent)
    }

    /**
     * Builds the same list, keys and PROCESS_THE_CONSIGNEE_FORM type as gotoBraviNiaProcessPage.
     * Only the target activity differs.
     */
    private fun gotoPickupProcessPage(consigneeFormItemRequest: ConsigneeFormItemRequest) {
        viewModel.skipClear = false

        val intent = Intent(requireContext(), PickupImprovementActivity::class.java)

        val consigneeList = adapter.checkedItems.map {
            it.copy(detailSender = consigneeFormItemRequest.detailSender)
        }

        val bundle = Bundle().apply {
            putParcelableArrayList("CONSIGNEE_FORM_ITEM_REQUESTS", ArrayList(consigneeList))
            putString("CONSIGNEE_FORM_TYPE", ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name)
        }
        intent.putExtras(bundle)

        startActivity(intent)
    }

    /**
     * Opens the form's link with ACTION_VIEW, so the system chooses which installed app handles
     * it.
     */
    private fun gotoWhatsApp(whatsAppLink: String?) {
        viewModel.skipClear = false

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(whatsAppLink)
        startActivity(intent)
    }



    /**
     * Wires the list, the select-all box and the process button, and shows the one-time
     * edit-success message.
     */
    override fun initViews() {
        super.initViews()
        binding.rvWaitingToBeProcessedFormList.adapter = adapter
        binding.rvWaitingToBeProcessedFormList.layoutManager = LinearLayoutManager(context)

        binding.cbChooseAll.setOnClickListener {
            // checkAllItems ticks or unticks the items inside the adapter. The callback then
            // copies the adapter's items into viewModel.items so the view model holds the same
            // checked state.
            adapter.checkAllItems(binding.cbChooseAll.isChecked) {
                viewModel.items = adapter.items
            }
            // The button follows the select-all box's new state, not a count, and the label count
            // is read from the adapter after checkAllItems has run.
            updateProcessButton(binding = binding, binding.cbChooseAll.isChecked)
        }

        binding.btnProcessForm.setOnClickListener {
            processSelectedItems()
        }

        // The success flag lives on the host activity's intent. It is removed after the snackbar
        // so that a later initViews on the same activity won't show the message again.
        if (activity?.intent?.getBooleanExtra("IS_SUCCESS_EDIT_QUERY_STRING", false) == true) {
            val message = getString(R.string.consignee_form_edit_success_message)
            showInfoSnackbar(message)
            activity?.intent?.removeExtra("IS_SUCCESS_EDIT_QUERY_STRING")
        }
    }

    /**
     * Ticked when every loaded item is checked or when the adapter reports allChecked.
     * processSelectedItems and onResume read the same adapter state.
     */
    private fun updateSelectAllCheckbox() {
        binding.cbChooseAll.isChecked =
            (adapter.checkedItems.size == adapter.items.size || adapter.allChecked)
    }

    /**
     * The load-more spinner is hidden first for every status, and LOADING shows it again for pages
     * after the first. A page-1 load resets the scroll listener, clears the list and shows the
     * full loading page instead.
     */
    private fun handleConsigneeFormListResponse(resource: Resource<List<ConsigneeFormItemRequest>>?) {
        binding.alpLoadMore.isVisible = false
        resource?.run {
            when (status) {
                Status.SUCCESS -> {
                    data?.let(this@WaitingToBeProcessedFormFragment::setConsigneeFormList)
                }
                Status.LOADING -> {
                    if (viewModel.page == 1) {
                        resetInfiniteScroll()
                        showLoadingPage()
                    } else {
                        binding.alpLoadMore.isVisible = true
                    }
                }
                Status.ERROR -> {
                    error?.let { e ->
                        if (e is EmptyListException) {
                            if(pagerViewModel.getSearchQuery() == ""){
                                if (viewModel.page == 1) {
                                    showErrorPage(binding.pageErrorView.root, e)
                                }
                            } else {
                                showEmptySearchResult()
                            }
                        } else {
                            showErrorPage(getErrorView(), e)
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Replaces the adapter's whole list with the delivered data rather than appending to it. It
     * then refreshes the select-all box from the new items.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setConsigneeFormList(consigneeForm: List<ConsigneeFormItemRequest>) {
        showContentPage(getContentView())

        adapter.items = consigneeForm.toMutableList()
        adapter.notifyDataSetChanged()
        updateSelectAllCheckbox()
    }

    /**
     * hideLoading runs first for every status. On success the deletion is tracked, a snackbar is
     * shown and the list is reloaded with isQueryChange false. A failure only shows the error's
     * message in a snackbar.
     */
    private fun handleDeleteConsigneeFormResponse(resource: Resource<ConsigneeFormItemRequest>?) {
        hideLoading()
        resource?.run {
            when (status) {
                Status.SUCCESS -> {
                    data?.let {
                        trackDeleteConsignee(it)
                    }
                    this@WaitingToBeProcessedFormFragment.showInfoSnackbar(getString(R.string.consignee_form_delete_success_message))
                    viewModel.loadConsigneeForms(isQueryChange = false)
                }
                Status.LOADING -> showLoadingPage()
                Status.ERROR -> error?.run { this@WaitingToBeProcessedFormFragment.showErrorSnackbar(localizedMessage) }
                else -> Unit
            }
        }
    }

    /**
     * Deletion always goes through the confirmation sheet first.
     */
    private fun handleDeleteMenuClick(item: ConsigneeFormItemRequest) {
        showDeleteConsigneeConfirmationDialog(item)
    }

    /**
     * Picks the edit screen from the sender's coordinates. Null values count as 0 through orZero,
     * and both values must be non-zero to choose the pickup activity. For example, a latitude of
     * -6.2 with a longitude of 0.0 opens BraviNiaImprovementActivity.
     */
    private fun handleEditMenuClick(item: ConsigneeFormItemRequest) {
        viewModel.skipClear = false

        val senderLatitude = item.detailSender.latitude.orZero()
        val senderLongitude = item.detailSender.longitude.orZero()

        val intentActivity = if (senderLatitude != 0.0 && senderLongitude != 0.0) {
            PickupImprovementActivity::class.java
        } else {
            BraviNiaImprovementActivity::class.java
        }

        val intent = Intent(requireContext(), intentActivity).apply {
            putExtra("CONSIGNEE_FORM_ITEM_REQUEST", item)
            putExtra("CONSIGNEE_FORM_TYPE", ConsigneeFormType.EDIT_WAITING_TO_BE_PROCESSED.name)
        }

        startActivity(intent)
    }

    /**
     * Shows the address of the first shipment entry. If detailShipment is null, the message is
     * null.
     */
    private fun handleInfoIconClick(item: ConsigneeFormItemRequest) {
        showDialogFragment(
            "BOTTOM_INFO_ADDRESS_DIALOG",
            SimpleInfoBottomSheet.newInstance(
                title = getString(R.string.shop_receiver_address_label),
                message = item.detailShipment?.get(0)?.address
            )
        )
    }

    /**
     * Runs after the adapter changes a checkbox. It copies the adapter's items into the view
     * model, enables the button and shows the count when at least one item is checked, then
     * refreshes select-all.
     */
    private fun handleOnCheckBoxClick() {
        val checkedItems = adapter.checkedItems
        viewModel.items = adapter.items
        updateProcessButton(binding = binding, checkedItems.isNotEmpty())
        updateSelectAllCheckbox()
    }

    /**
     * Hides every error widget in pageErrorView and shows the empty block with the no-forms texts.
     * Glide loads the picture only while the fragment has a context.
     */
    private fun showEmptyState() {
        with(binding) {
            pageErrorView.btnReload.isVisible = false
            pageErrorView.txtErrorPageMessageTitle.isVisible = false
            pageErrorView.txtErrorPageMessage.isVisible = false
            pageErrorView.imgErrorPageIcon.isVisible = false
            pageErrorView.btnErrorPageRetry.isVisible = false
            pageErrorView.clEmptyShipment.isVisible = true

            pageErrorView.txtEmptyPageShipmentTitle.text =
                getString(R.string.link_form_empty_data_title)
            pageErrorView.txtEmptyPageShipmentMessage.text =
                getString(R.string.link_form_empty_data_message)

            context?.let {
                Glide.with(it)
                    .load(R.drawable.ic_empty_list_track)
                    .into(pageErrorView.imgEmptyPageShipment)
            }
        }
    }

    /**
     * Unlike showEmptyState, this sets the content, loading and error visibility itself instead of
     * relying on showErrorPage. It uses the search-specific texts and picture.
     */
    fun showEmptySearchResult() {
        getContentView().isVisible = false
        getLoadingView().isVisible = false

        binding.pageErrorView.root.isVisible = true

        with(binding) {
            pageErrorView.btnReload.isVisible = false
            pageErrorView.txtErrorPageMessageTitle.isVisible = false
            pageErrorView.txtErrorPageMessage.isVisible = false
            pageErrorView.imgErrorPageIcon.isVisible = false
            pageErrorView.btnErrorPageRetry.isVisible = false
            pageErrorView.clEmptyShipment.isVisible = true

            pageErrorView.txtEmptyPageShipmentTitle.text =
                getString(R.string.shop_search_empty_result_message)
            pageErrorView.txtEmptyPageShipmentMessage.text =
                getString(R.string.general_search_result_empty_error_messsage)

            context?.let {
                Glide.with(it)
                    .load(R.drawable.ill_spot_search_cari_tidak_ditemukan)
                    .into(pageErrorView.imgEmptyPageShipment)
            }
        }
    }

    /**
     * Called when page 1 starts loading. It replaces the old scroll listener with a new one whose
     * onLoadMore asks the view model for the next page, then clears the rows so new page-1 data
     * doesn't mix with old rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun resetInfiniteScroll() {
        infiniteScrollListener?.run { binding.rvWaitingToBeProcessedFormList.removeOnScrollListener(this) }
        infiniteScrollListener = object : EndlessScrollListener() {
            override fun onLoadMore() {
                viewModel.loadNextPage()
            }
        }
        infiniteScrollListener?.run { binding.rvWaitingToBeProcessedFormList.addOnScrollListener(this) }
        adapter.items.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * The binding argument is always the fragment's own binding. When state is true, the button is
     * enabled at full opacity with the checked count appended, for example 3 checked items give
     * the label plus " (3)". When state is false, it is disabled at half opacity with the bare
     * label.
     */
    private fun updateProcessButton(binding: WaitingToBeProcessedFormBinding, state: Boolean) {
        with(binding) {
            btnProcessForm.apply {
                if (state) {
                    isEnabled = true
                    alpha = 1f
                    text =
                        getString(R.string.link_form_prosess_button_label) + " (${adapter.checkedItems.size})"
                } else {
                    isEnabled = false
                    alpha = 0.5f
                    text =
                        getString(R.string.link_form_prosess_button_label)
                }
            }
        }
    }

    // Items of different senders need a sender chosen first, one sender goes straight to the process dialog.
    private fun processSelectedItems() {
        val checkedItems = adapter.checkedItems
        // distinct drops equal items, so a form checked twice counts once.
        val selectedItems = checkedItems.distinct()
        val uniqueSenders = mutableSetOf<Pair<Pair<Pair<String?, String?>, String?>, String?>>()
        val uniqueItems = mutableListOf<ConsigneeFormItemRequest>()

        // Builds a key for each sender from the address, full name, phone value and origin, nested
        // as pairs. Text fields are uppercased with Locale.ROOT, so "Main St" and "MAIN ST" are
        // the same sender, while the phone value is compared as it is. Null fields are part of the
        // key.
        selectedItems.forEach { item ->
            val addressKey = item.detailSender.address?.uppercase(Locale.ROOT)
            val fullnameKey = item.detailSender.fullname?.uppercase(Locale.ROOT)
            val phoneNumberKey = item.detailSender.phoneNumber?.value
            val originKey = item.detailSender.origin?.uppercase(Locale.ROOT)
            val senderKey = ((addressKey to fullnameKey) to phoneNumberKey) to originKey

            // add returns true only for a key not yet seen. uniqueItems therefore keeps the first
            // form of each sender, in checked order.
            if (uniqueSenders.add(senderKey)) {
                uniqueItems.add(item)
            }
        }

        // True when any checked item has a shipment whose product type is a jumbo pack. A null
        // detailShipment counts as false. The result is passed to the option sheet.
        val haveJumboPack =
            checkedItems.any { item ->
                item.detailShipment?.any {
                    it.productType?.isJumboPackOrJumboPackH2H() == true
                } == true
            }

        // More than one sender means the user picks one in the choose dialog, which is closed by
        // its tag before the process sheet opens. With one sender, its form goes straight to the
        // sheet. With none checked, nothing opens, and the button is disabled in that case anyway.
        if (uniqueItems.size > 1) {
            showDialogFragment(
                tag = "CHOOSE_SENDER_ADDRESS_DIALOG",
                dialogFragment = ChooseSenderAddressDialogFragment.newInstance(
                    uniqueItems
                ) { consigneeForm ->
                    dismissDialogFragment("CHOOSE_SENDER_ADDRESS_DIALOG")
                    showConsigneeFormProcessDialog(consigneeForm, haveJumboPack)
                }
            )
        } else {
            uniqueItems.firstOrNull()?.let { consigneeForm ->
                showConsigneeFormProcessDialog(consigneeForm, haveJumboPack)
            }
        }
    }

    /**
     * Both choices use the given form only for its sender. The forms sent are the adapter's
     * checked items at the time of the tap.
     */
    private fun showConsigneeFormProcessDialog(
        consigneeFormItemRequest: ConsigneeFormItemRequest,
        haveJumboPack: Boolean
    ) {
        showDialogFragment(
            tag = "CONSIGNEE_FORM_PROCESS_DIALOG",
            dialogFragment =
                PickupOptionSheet.create(
                    onPickupClicked = { gotoPickupProcessPage(consigneeFormItemRequest) },
                    onBraviNiaClicked = { gotoBraviNiaProcessPage(consigneeFormItemRequest) },
                    onDismissCallback = { dismissDialogFragment("CONSIGNEE_FORM_PROCESS_DIALOG") },
                    haveJumboPack,
                ),
        )
    }

    /**
     * The sheet can't be cancelled by tapping outside it, only by its buttons or close image. The
     * positive button calls deleteConsigneeForm, and the result comes back through
     * deleteResultLiveData to handleDeleteConsigneeFormResponse.
     */
    private fun showDeleteConsigneeConfirmationDialog(item: ConsigneeFormItemRequest) {
        showDialogFragment(
            "DELETE_CONSIGNEE_FORM_CONFIRMATION_DIALOG",
            BottomConfirmationSheet.create(
                title = getString(R.string.consignee_form_delete_dialog_title),
                message = getString(R.string.consignee_form_delete_dialog_message),
                positiveButtonMessage = getString(R.string.general_delete),
                positiveButtonOnClick = {
                    viewModel.deleteConsigneeForm(item)
                    dismissDialogFragment("DELETE_CONSIGNEE_FORM_CONFIRMATION_DIALOG")
                },
                negativeButtonMessage = getString(R.string.general_no),
                negativeButtonOnClick = {
                    dismissDialogFragment("DELETE_CONSIGNEE_FORM_CONFIRMATION_DIALOG")
                },
                isCancelable = false,
                isUseImageClose = true,
                onDismiss = {
                    dismissDialogFragment("DELETE_CONSIGNEE_FORM_CONFIRMATION_DIALOG")
                }
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before the trackers are used in onResume.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through the view binding instead of the layout id, and stores the root in
        // rootView.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    /**
     * Push messages are not handled on this screen.
     */
    override fun handleNotification(remoteMessage: RemoteMessage) {
    }

    override fun onResume() {
        // The search query is cleared on every resume, before the base onResume runs.
        pagerViewModel.setSearchQuery("")
        super.onResume()
        if (viewModel.skipClear) {
            // Restores the button from the adapter's checked items. Select-all is ticked only when
            // some items are checked and all of them are (or the selection cap is reached), as in
            // updateSelectAllCheckbox.
            val isEmpty = adapter.checkedItems.isEmpty()
            updateProcessButton(binding = binding, state = !isEmpty)
            binding.cbChooseAll.isChecked = !isEmpty &&
                (adapter.checkedItems.size == adapter.items.size || adapter.allChecked)
        }
        // The page event is sent on every resume, including returns from the activities opened
        // here.
        mixpanelTracker.trackAnalyticsEvent(
            GenericTrackingEvent("waiting_processed_form_page")
        )
    }

    /**
     * Reloads with the current query and isQueryChange false only when skipClear is true and the
     * last list value is not LOADING, so a load already in progress isn't requested again.
     */
    override fun onTabFilterMismatch() {
        super.onTabFilterMismatch()
        val resource: Resource<List<ConsigneeFormItemRequest>>? =
            viewModel.consigneeFormsLiveData.value

        when {
            resource?.status != Status.LOADING && viewModel.skipClear -> viewModel.loadConsigneeForms(
                keyword = pagerViewModel.getSearchQuery(),
                isQueryChange = false
            )

            else -> Unit
        }
    }

    /**
     * This screen ignores shipment filter mismatches.
     */
    override fun onShipmentFilterMismatch() = Unit

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next initLiveDataObservers. Null list values are skipped.
        viewModel.consigneeFormsLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleConsigneeFormListResponse(it)
            }
        }
        viewModel.deleteResultLiveData.observeIfNotNull(viewLifecycleOwner, ::handleDeleteConsigneeFormResponse)
        // The maximum both fills the select-all label and sets the adapter's selection cap through
        // maxSelected.
        viewModel.maximumShipmentLiveData.observeIfNotNull(viewLifecycleOwner) {
            binding.txtMaksSelectLabel.text =
                getString(R.string.link_form_select_all_label, it.toString())
            this.adapter.maxSelected = it
        }
    }

    /**
     * Null ids become 0 and a null form identifier becomes an empty string, so the event is built
     * even when those fields are missing.
     */
    private fun trackDeleteConsignee(item: ConsigneeFormItemRequest) {
        insiderTracker.showEvent(
            FilledLinkDeletedEvent(
                linkFormId = item.consigneeFormId.orZero(),
                recipientId = item.consigneeFormResponseId.orZero(),
                formId = item.formIdentifier.orEmpty(),
            )
        )
    }

    companion object
}

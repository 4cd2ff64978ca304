/*
 * Shows a paged list of consignee forms that are still waiting to be filled, and gives each row
 * share, edit and delete actions. List results from the view model go through handleListResource,
 * which renders rows, shows loading or routes errors to showErrorPage or the empty-search state.
 * Delete results go through handleDeleteConsigneeForm, which asks for the list again on success.
 * Each load of the first page resets the endless-scroll listener, and that listener asks the view
 * model for the next page. The view model is scoped to the parent fragment, and the search query
 * is read from pagerViewModel.
 */
package com.quavivik.services.consumer.view.shipment.form

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics3.GenericTrackingEvent
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormType
import app.ui3.EndlessScrollListener
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.common.extensions.showSuccessSnackbar
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.shipment.BaseYourPackageFragment
import app.ui.binding.WaitingToBeFilledFormBinding
import app.dialog.BottomConfirmationSheet
import app.dialog.ShareLinkBottomSheet
import insiderevents.InsiderConsigneeLinkSharedEvent
import app.analytics.event.UnfilledLinkDeletedEvent
import app.ui4.ViewBindingProvider
import app.insider.tracking.TrackingView
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import solronor.ConsigneeFormAdapter
import solronor.WaitingToBeFilledFormViewModel
import solronor.WaitingToBeFilledFormViewModelFactory
import analytics.event2.ConsigneeLinkSharedEvent as FormLinkSharedEvent
import app.util.observeLiveData
import app.util.orZero

class WaitingToBeFilledFormFragment : BaseYourPackageFragment<WaitingToBeFilledFormViewModel>(), ViewBindingProvider<WaitingToBeFilledFormBinding> {

    /**
     * Assigned by inflateBinding, which onCreateView calls, so any access before the view is
     * created throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: WaitingToBeFilledFormBinding
    /**
     * Holds the listener currently attached to the list so setupInfiniteScroll can remove it
     * first; without that, every first-page load would stack another listener, and each one would
     * call loadNextPage.
     */
    private var infiniteScrollListener: EndlessScrollListener? = null

    /**
     * Injected in onCreate through getComponent().inject(this), before any tracking call can run.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * The adapter's item list is changed in place by this fragment, followed by
     * notifyDataSetChanged. The adapter is only attached to the RecyclerView in onRefresh.
     */
    private val waitingToBeFilledFormAdapter by lazy {
        ConsigneeFormAdapter(
            items = arrayListOf(),
            onShareMenuClicked = ::handleShareMenuClick,
            onEditMenuClicked = ::handleEditMenuClick,
            onDeleteMenuClicked = ::handleDeleteMenuClick
        )
    }

    // Keeps the copy-link action from being tracked more than once while the share dialog is open
    private var linkCopied = false

    /**
     * The load-more footer is hidden for every status first; only LOADING on a later page shows it
     * again. For example, loading page 1 resets scrolling and shows the full loading page, while
     * loading page 3 only shows the footer spinner.
     */
    private fun handleListResource(resource: Resource<List<ConsigneeFormItem>>) {
        binding.alpLoadMore.visibility = View.GONE

        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let(::renderConsigneeForms)
            }
            Status.LOADING -> {
                if (viewModel.currentPage == INITIAL_PAGE) {
                    setupInfiniteScroll()
                    showLoadingPage()
                } else {
                    binding.alpLoadMore.visibility = View.VISIBLE
                }
            }
            Status.ERROR -> {
                resource.error?.let { throwable ->
                    when (throwable) {
                        is EmptyListException -> {
                            // With no search query, an empty first page shows the error page,
                            // which showErrorPage turns into the empty state; an empty later page
                            // changes nothing, so the rows already loaded stay. With a query, an
                            // empty result on any page shows the empty-search state.
                            if (pagerViewModel.getSearchQuery() == "") {
                                if (viewModel.currentPage == INITIAL_PAGE) {
                                    showErrorPage(binding.pageErrorView.root, throwable)
                                }
                            } else {
                                showEmptySearchState()
                            }
                        }
                        else -> showErrorPage(getErrorView(), throwable)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * showEmptyState and showEmptySearchState hide the icon and message and show the empty
     * container. This restores them before the generic error so an error that follows an empty
     * state does not keep the empty illustration.
     */
    override fun handleGenericPageError(pageErrorView: View?, throwable: Throwable, pageTitle: String?, callBackRetry: (() -> Unit)?) {
        binding.pageErrorView.clEmptyShipment.visibility = View.GONE
        binding.pageErrorView.imgErrorPageIcon.visibility = View.VISIBLE
        binding.pageErrorView.txtErrorPageMessage.visibility = View.VISIBLE
        super.handleGenericPageError(pageErrorView, throwable, pageTitle, callBackRetry)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun renderConsigneeForms(consigneeForm: List<ConsigneeFormItem>) {
        // The content view is shown before the rows change, so a page that arrives after a loading
        // or error view replaces it.
        showContentPage(getContentView())

        // While the view model reports page 1 or 2, the adapter's list is replaced by this result;
        // on any later page the result is appended to what is already shown. An empty later page
        // leaves currentPage where it was (2 after page 1), so it must not clear the rows shown.
        if (viewModel.currentPage <= 2 && consigneeForm.isNotEmpty()) {
            waitingToBeFilledFormAdapter.items.clear()
        }

        waitingToBeFilledFormAdapter.items.addAll(consigneeForm)
        waitingToBeFilledFormAdapter.notifyDataSetChanged()
    }

    /**
     * hideLoading runs for every status, including LOADING, which then shows the full loading page
     * instead.
     */
    private fun handleDeleteConsigneeForm(resource: Resource<ConsigneeFormItem>) {
        hideLoading()

        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let(::trackFormDeleted)
                showSuccessSnackbar(getString(R.string.consignee_form_delete_success_message))
                // The list is requested again after a delete, with isQueryChange = true, rather
                // than the row being removed locally.
                viewModel.loadPage(isQueryChange = true)
            }
            Status.LOADING -> showLoadingPage()
            Status.ERROR -> {
                resource.error?.let { throwable ->
                    showErrorSnackbar(throwable.localizedMessage)
                }
            }
            else -> {}
        }
    }

    private fun handleDeleteMenuClick(consigneeFormItem: ConsigneeFormItem) {
        showDeleteConsigneeConfirmationDialog(consigneeFormItem)
    }

    /**
     * Setting autoLoad to false makes the next onTabFilterMismatch skip one reload and set the
     * flag back to true.
     */
    private fun handleEditMenuClick(consigneeFormItem: ConsigneeFormItem) {
        viewModel.autoLoad = false
        val destinationActivity =
            if (consigneeFormItem.latitude.orZero() == 0.0 || consigneeFormItem.longitude.orZero() == 0.0) {
                BraviNiaImprovementActivity::class.java
            } else {
                PickupImprovementActivity::class.java
            }

        val intent = Intent(requireContext(), destinationActivity)
        // The item and the form type name are passed under these string keys, which the receiving
        // activity must read with the same keys.
        intent.putExtra("CONSIGNEE_FORM_ITEM", consigneeFormItem)
        intent.putExtra("CONSIGNEE_FORM_TYPE", ConsigneeFormType.EDIT_WAITING_TO_BE_FILLED.name)
        startActivity(intent)
    }

    /**
     * The empty state reuses the error layout: every error control is hidden and only the empty
     * container with its texts and picture is shown.
     */
    private fun showEmptyState() {
        with(binding.pageErrorView) {
            btnReload.visibility = View.GONE
            txtErrorPageMessageTitle.visibility = View.GONE
            txtErrorPageMessage.visibility = View.GONE
            imgErrorPageIcon.visibility = View.GONE
            btnErrorPageRetry.visibility = View.GONE
            clEmptyShipment.visibility = View.VISIBLE
            txtEmptyPageShipmentTitle.text = getString(R.string.link_form_empty_data_title)
            txtEmptyPageShipmentMessage.text = getString(R.string.link_form_empty_data_message)
            // If the fragment has no context, return@with skips only the image load; the texts
            // above are already set.
            Glide.with(context ?: return@with)
                .load(R.drawable.ic_empty_list_track)
                .into(imgEmptyPageShipment)
        }
    }

    private fun showEmptySearchState() {
        with(binding.pageErrorView) {
            // This state does not go through showErrorPage, so it hides the content and loading
            // views and shows the error view itself.
            getContentView().visibility = View.GONE
            getLoadingView().visibility = View.GONE
            root.visibility = View.VISIBLE
            btnReload.visibility = View.GONE
            txtErrorPageMessageTitle.visibility = View.GONE
            txtErrorPageMessage.visibility = View.GONE
            imgErrorPageIcon.visibility = View.GONE
            btnErrorPageRetry.visibility = View.GONE
            clEmptyShipment.visibility = View.VISIBLE
            txtEmptyPageShipmentTitle.text = getString(R.string.shop_search_empty_result_message)
            txtEmptyPageShipmentMessage.text = getString(R.string.general_search_result_empty_error_messsage)
            Glide.with(context ?: return@with)
                .load(R.drawable.ill_spot_search_cari_tidak_ditemukan)
                .into(imgEmptyPageShipment)
        }
    }

    /**
     * The base showErrorPage runs first for every throwable. For an empty first page it runs once
     * more and the empty state is then laid over it; an empty later page only resets the paging
     * state.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)

        if (throwable is EmptyListException) {
            if (viewModel.currentPage == INITIAL_PAGE) {
                super.showErrorPage(pageErrorView, throwable)
                showEmptyState()
            } else {
                resetPageState()
            }
        } else if (throwable is ValidationErrorException) {
            // A validation error keeps the list on screen and reports the message in a snackbar
            // instead of an error page.
            showContentPage(getContentView())
            showErrorSnackbar(throwable.localizedMessage)
        } else {
            handleGenericPageError(
                pageErrorView,
                throwable,
                null
            ) {
                // The retry reloads with the current query. The second argument is true on any
                // page other than the first, so a failure on page 3 retries with loadPage(query,
                // true) and a failure on page 1 with false.
                viewModel.loadPage(
                    pagerViewModel.getSearchQuery(),
                    viewModel.currentPage != INITIAL_PAGE
                )
            }
        }
    }

    private fun handleShareMenuClick(consigneeFormItem: ConsigneeFormItem) {
        // A null link or identifier is passed on as an empty string.
        showFormLinkShareDialog(consigneeFormItem.formLink.orEmpty(), consigneeFormItem.formIdentifier.orEmpty())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupInfiniteScroll() {
        infiniteScrollListener?.let {
            binding.rvWaitingToBeFilledFormList.removeOnScrollListener(it)
        }

        val listener = object : EndlessScrollListener() {
            override fun onLoadMore() {
                viewModel.loadNextPage()
            }
        }
        infiniteScrollListener = listener
        binding.rvWaitingToBeFilledFormList.addOnScrollListener(listener)
        waitingToBeFilledFormAdapter.items.clear()
        waitingToBeFilledFormAdapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        super.onRefresh()
        // The adapter and a new LinearLayoutManager are attached on every refresh, after the base
        // refresh has run.
        binding.rvWaitingToBeFilledFormList.adapter = waitingToBeFilledFormAdapter
        binding.rvWaitingToBeFilledFormList.layoutManager = LinearLayoutManager(context)
    }

    private fun showDeleteConsigneeConfirmationDialog(consigneeFormItem: ConsigneeFormItem) {
        // Here the positive button is "No" and the negative button is "Delete", so only
        // negativeButtonOnClick starts the deletion. Every path closes the sheet by its tag, and
        // it cannot be cancelled by tapping outside.
        BottomConfirmationSheet.create(
            title = getString(R.string.consignee_form_delete_dialog_title),
            message = getString(R.string.consignee_form_delete_dialog_message),
            positiveButtonMessage = getString(R.string.general_no),
            negativeButtonMessage = getString(R.string.general_delete),
            negativeButtonOnClick = {
                viewModel.deleteConsigneeForm(consigneeFormItem)
                dismissDialog(DELETE_CONSIGNEE_FORM_CONFIRMATION_DIALOG)
            },
            positiveButtonOnClick = {
                dismissDialog(DELETE_CONSIGNEE_FORM_CONFIRMATION_DIALOG)
            },
            onDismiss = {
                dismissDialog(DELETE_CONSIGNEE_FORM_CONFIRMATION_DIALOG)
            },
            isCancelable = false,
            isUseImageClose = true
        ).apply {
            showDialog(
                DELETE_CONSIGNEE_FORM_CONFIRMATION_DIALOG,
                this
            )
        }
    }

    private fun showFormLinkShareDialog(formLink: String, formId: String) {
        // A WhatsApp or Telegram share is tracked each time it is tapped. A copy is tracked only
        // once until the sheet is dismissed, because dismissCallback clears linkCopied.
        showDialog(
            TAG_FORM_LINK_DIALOG,
            ShareLinkBottomSheet.create(
                linkForm = formLink,
                onSharedLinkViaWhatsapp = {
                    trackFormShared(
                        formLink,
                        getString(R.string.whatsapp_app_name),
                        formId
                    )
                },
                onSharedLinkViaTelegram = {
                    trackFormShared(
                        formLink,
                        getString(R.string.telegram_app_name),
                        formId
                    )
                },
                onCopyLink = {
                    if (linkCopied.not()) {
                        trackFormShared(
                            formLink,
                            getString(R.string.copy_link),
                            formId
                        )
                        linkCopied = true
                    }
                },
                dismissCallback = {
                    dismissDialog(TAG_FORM_LINK_DIALOG)
                    linkCopied = false
                }
            )
        )
    }

    private fun trackFormShared(
        link: String,
        sharedVia: String,
        formId: String
    ) {
        // The same link, channel and form identifier are sent to both the Mixpanel tracker and the
        // Insider tracker.
        mixpanelTracker.trackAnalyticsEvent(
            FormLinkSharedEvent(
                link,
                sharedVia,
                formId
            )
        )
        insiderTracker.showEvent(
            InsiderConsigneeLinkSharedEvent(
                link,
                sharedVia,
                formId
            )
        )
    }

    private fun trackFormDeleted(consigneeForm: ConsigneeFormItem) {
        insiderTracker.showEvent(
            UnfilledLinkDeletedEvent(
                // An unfilled form has no consignee yet, so no name is sent.
                null,
                consigneeForm.formIdentifier.orEmpty()
            )
        )
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; a
        // null list value is ignored.
        viewModel.getListResult().observe(viewLifecycleOwner) { consigneeForm ->
            consigneeForm?.let(::handleListResource)
        }
        viewModel.getItemResult().observeLiveData(viewLifecycleOwner, ::handleDeleteConsigneeForm)
    }

    override fun getLayoutResId() = R.layout.waiting_to_be_filled_form_fragment

    /**
     * The ViewModelProvider is keyed to the parent fragment, so the same instance is returned to
     * anything that requests it from that parent and outlives this fragment's view. The factory is
     * only used when no instance exists yet.
     */
    override fun createViewModel(): WaitingToBeFilledFormViewModel {
        val factory = WaitingToBeFilledFormViewModelFactory()
        return ViewModelProvider(requireParentFragment(), factory).get(WaitingToBeFilledFormViewModel::class.java)
    }

    /**
     * The base class toggles between these three views; here the content view is the RecyclerView
     * itself.
     */
    override fun getLoadingView(): View {
        return binding.pageLoadingView.root
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    override fun getContentView(): View {
        return binding.rvWaitingToBeFilledFormList
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): WaitingToBeFilledFormBinding {
        // The field is assigned as well as returned, which is what makes binding usable everywhere
        // else.
        binding = WaitingToBeFilledFormBinding.inflate(inflater, parent, false)
        return binding
    }

    /**
     * No reload starts while a list load is running. Otherwise autoLoad decides: true reloads with
     * the current query, and false is consumed by setting it back to true. So after an edit, the
     * first mismatch does nothing and the second one reloads.
     */
    override fun onTabFilterMismatch() {
        super.onTabFilterMismatch()
        if (viewModel.getListResult().value?.status != Status.LOADING) {
            if (viewModel.autoLoad) {
                viewModel.loadPage(
                    pagerViewModel.getSearchQuery(),
                    true
                )
            } else {
                viewModel.autoLoad = true
            }
        }
    }

    /**
     * Shipment filter changes and push notifications are ignored on this screen.
     */
    override fun onShipmentFilterMismatch() {}

    override fun handleNotification(remoteMessage: RemoteMessage) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before any view or tracker use.
        getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onResume() {
        // The search query is cleared before the base onResume so anything it triggers sees an
        // empty query; the screen view is tracked afterwards.
        pagerViewModel.setSearchQuery("")
        super.onResume()
        mixpanelTracker.trackAnalyticsEvent(
            GenericTrackingEvent(SCREEN_NAME)
        )
    }

    companion object {
        /**
         * These tags identify the dialogs for showDialog and dismissDialog, so each open call and
         * its matching close must use the same tag.
         */
        const val TAG_FORM_LINK_DIALOG = "FORM_LINK_DIALOG"
        const val DELETE_CONSIGNEE_FORM_CONFIRMATION_DIALOG = "DELETE_CONSIGNEE_FORM_CONFIRMATION_DIALOG"
        private const val SCREEN_NAME = "waiting_filled_form_page"
        /**
         * Compared with viewModel.currentPage to tell a first-page load from a later one.
         */
        private const val INITIAL_PAGE = 1
    }
}

/*
 * Shows the shipment search history as a list, an empty state with an optional promo card, and a
 * confirmation dialog that clears the stored history. Each emission of the view model's results
 * goes through handleAirWayBills, which switches between the loading, list, empty and error
 * states. Tapping a row fills in missing membership levels, stores the bill in the view model and
 * opens its detail screen. The binding is assigned only in inflateBinding during onCreateView, so
 * setupViews and the view getters depend on that having run first. The two injected trackers are
 * filled in onCreate, before any view exists whose click handlers use them.
 */
package com.quavivik.services.consumer.view.shipment.search.history

import adapter.ShipmentSearchListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.config.entity.PromoInfoTrackingPage
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.cleanPromoCode
import com.quavivik.services.consumer.view.common.extensions.splitPromoCodes
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.membership.MembershipLevelType
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import databinding.FragmentShipmentSearchHistoryBinding
import app.navigation.ShipmentNavDirections
import historyevents.ClearHistoriesClickEvent
import app.insider.tracking.TrackingView
import insiderevents.PromoInsiderEvent
import javax.inject.Inject
import app.util.observeLiveData as observeWith
import app.analytics4.MixpanelTracker
import androidx.navigation.fragment.NavHostFragment
import promoevents.PromoClickEvent
import app.format.TextSpanHelper
import app.ui4.ViewBindingProvider as ViewBindingHost

class ShipmentSearchHistoryFragment : BaseSimpleFragment<ShipmentSearchHistoryViewModel>(),
    ViewBindingHost<FragmentShipmentSearchHistoryBinding> {

    /**
     * Assigned only in inflateBinding; reading it before onCreateView throws an uninitialized
     * lateinit error.
     */
    override lateinit var binding: FragmentShipmentSearchHistoryBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Lazy, so the view model is first read when setupViews attaches the adapter rather than at
     * construction. The adapter starts empty, and the promo captured here is replaced by
     * setPromoInfo each time results arrive.
     */
    private val shipmentSearchListAdapter by lazy {
        ShipmentSearchListAdapter(
            items = listOf(),
            onItemClicked = ::onIxnoToClicked,
            viewModel = viewModel,
            promoInfo = viewModel.promoInfo,
            onPromoClick = ::onPromoClicked
        )
    }

    /**
     * Returns View.NO_ID because the layout comes from inflateBinding in onCreateView, not from a
     * layout resource id.
     */
    override fun getLayoutId(): Int = View.NO_ID

    override fun getContentView(): View = binding.rvSearchHistory

    override fun getErrorView(): View = binding.clErrorPageContainer

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills mixpanelTracker and insiderTracker; without it the promo and clear-history click
        // handlers would hit uninitialized lateinit fields.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater = inflater, container = container).root
    }

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            txtClearHistories.setOnClickListener {
                trackClearHistoriesClick()
                showDeleteAllConfirmationDialog()
            }
            rvSearchHistory.adapter = shipmentSearchListAdapter
            rvSearchHistory.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Every result is routed to handleAirWayBills, bound to the view's lifecycle owner rather
        // than the fragment's.
        viewModel.results.observeWith(viewLifecycleOwner, ::handleAirWayBills)
    }

    override fun createViewModel(): ShipmentSearchHistoryViewModel {
        // Scoped to this fragment, so the provider returns the same view model instance while the
        // fragment's store lives.
        return ViewModelProvider(
            this,
            ShipmentSearchHistoryViewModelFactory()
        ).get(ShipmentSearchHistoryViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShipmentSearchHistoryBinding {
        // attachToParent is false because the returned root is handed back from onCreateView
        // rather than added here.
        return FragmentShipmentSearchHistoryBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }
    }

    // Push messages need no handling on this screen.
    override fun handleNotification(remoteMessage: RemoteMessage) {
    }

    private fun handleAirWayBills(result: Resource<List<IxnoTo>>) {
        // Starts each status from a hidden loader; only LOADING shows it again.
        hideLoadingPage()
        when (result.status) {
            Status.LOADING -> {
                showLoadingPage()
            }
            Status.SUCCESS -> {
                // A SUCCESS result with null data leaves every view as it was.
                result.data?.let {
                    showAirWayBills(it)
                }
            }
            Status.ERROR -> {
                // An EmptyListException means there is no history, so it becomes the empty state
                // instead of an error page; any other throwable goes to the generic error page.
                result.error?.let { throwable ->
                    when (throwable) {
                        is EmptyListException -> {
                            // Clears the adapter so rows from an earlier result are not kept, then
                            // hides the heading, the clear link and the divider so only the empty
                            // view and promo remain.
                            shipmentSearchListAdapter.updateItems(listOf())
                            getContentView().isVisible = true
                            getErrorView().isVisible = false
                            binding.rvSearchHistory.isVisible = false
                            showEmptyViewWithPromo()
                            binding.txtHistory.isVisible = false
                            binding.txtClearHistories.isVisible = false
                            binding.vLine.isVisible = false
                        }
                        else -> handleGenericPageError(getErrorView(), throwable, null)
                    }
                }
            }
        }
    }

    private fun showAirWayBills(items: List<IxnoTo>) {
        resetPageState()
        // An empty list skips this block, so the empty view, heading, clear link and divider keep
        // whatever visibility an earlier result gave them.
        if (items.isNotEmpty()) {
            binding.emptyView.isVisible = false
            binding.txtHistory.isVisible = true
            binding.txtClearHistories.isVisible = true
            binding.vLine.isVisible = true
        }
        shipmentSearchListAdapter.apply {
            updateItems(items)
            setPromoInfo(viewModel.promoInfo)
            // Runs after both the items and the promo are set, so the rows are redrawn with the
            // new data together.
            notifyDataSetChanged()
        }
    }

    private fun onIxnoToClicked(
        ixnoTo: IxnoTo
    ) {
        // A null sender or recipient level (left by the JSON parser) gets the default before the
        // bill is stored and passed on. The object is changed in place, so the adapter's item
        // changes too.
        ixnoTo.senderAccount.apply {
            customerLevel = customerLevel ?: MembershipLevelType.BASIC
        }

        ixnoTo.recipientAccount.apply {
            customerLevel = customerLevel ?: MembershipLevelType.BASIC
        }
        viewModel.storeIxnoTo(ixnoTo)

        // Passes the title, the bill id and the SEARCH_RESULT page type, and attaches the whole
        // bill so the detail screen receives the object that was just updated.
        val action = ShipmentNavDirections.actionToIxnoToDetail(
            getString(R.string.shipment_detail_air_way_bill_title),
            ixnoTo.id,
            IxnoToDetailPageType.SEARCH_RESULT
        ).setIxnoTo(
            ixnoTo
        )

        NavHostFragment.findNavController(this).navigate(
            action
        )
    }

    private fun onPromoClicked(promoInfoTrackingPage: PromoInfoTrackingPage) {
        // hasHistories reads the adapter's items at click time; from the empty view's button the
        // adapter was just cleared, so it is false there.
        mixpanelTracker.trackAnalyticsEvent(
            PromoClickEvent(
                hasHistories = shipmentSearchListAdapter.items.isNotEmpty(),
                promoCode = promoInfoTrackingPage.code,
                url = promoInfoTrackingPage.url
            )
        )
        insiderTracker.showEvent(
            PromoInsiderEvent(
                hasHistories = shipmentSearchListAdapter.items.isNotEmpty(),
                promoCode = promoInfoTrackingPage.code,
                url = promoInfoTrackingPage.url,
            )
        )

        // Without an attached context the click is tracked but nothing is opened.
        context?.let {
            Router.navigate(it, promoInfoTrackingPage.url, String())
        }
    }

    private fun showEmptyViewWithPromo() {
        binding.emptyView.isVisible = true
        // The promo card appears only when the view model holds promo info.
        binding.clPromo.isVisible = viewModel.promoInfo != null
        viewModel.promoInfo?.let { promoInfo ->
            context?.let {
                // The title-cased title is the template; each code split from the title and
                // cleaned is passed to be shown in bold.
                binding.tvPromo.text = TextSpanHelper.formatText(
                    context = it,
                    templateText = promoInfo.title.toTitleCase(),
                    valuesToBold = promoInfo.title
                        .splitPromoCodes()
                        .map { code -> code.cleanPromoCode() }
                )
            }
            // Set even when no context is available, so the button still tracks and tries to
            // navigate.
            binding.btnPromo.setOnClickListener {
                onPromoClicked(promoInfo)
            }
        }
    }

    private fun trackClearHistoriesClick() {
        mixpanelTracker.trackAnalyticsEvent(
            ClearHistoriesClickEvent()
        )
    }

    private fun showDeleteAllConfirmationDialog() {
        // The delete button dismisses the dialog, then asks the view model to delete the history
        // before requesting fresh results, so the refresh comes after the deletion. Cancel, the
        // close image and dismissing the dialog only close it.
        showDialog(
            DELETE_CONFIRMATION_DIALOG,
            SuccessDialogFragment.create(
                imageRes = R.drawable.ic_delete_history,
                title = getString(
                    R.string.shipment_search_by_keyword_clear_histories_title
                ),
                message = getString(
                    R.string.shipment_search_by_keyword_clear_histories_message
                ),
                buttonMessage2 = getString(
                    R.string.shipment_search_by_keyword_cancel
                ),
                buttonOnClick2 = {
                    it.dismiss()
                },
                buttonMessage = getString(
                    R.string.general_delete_2
                ),
                buttonOnClick = {
                    it.dismiss()
                    viewModel.deleteIxnoToHistories()
                    viewModel.refreshResults()
                },
                onCancelDialogListener = {
                    it.dismiss()
                },
                isUseImageClose = true
            )
        )
    }

    companion object {
        /**
         * Tag under which the confirmation dialog is shown.
         */
        private const val DELETE_CONFIRMATION_DIALOG = "DELETE_CONFIRMATION_DIALOG"
    }
}

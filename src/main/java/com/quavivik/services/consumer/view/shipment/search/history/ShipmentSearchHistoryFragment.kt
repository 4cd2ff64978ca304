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
import directions.AirWayBillDetailActionBuilder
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
import viewmodel.ViewModelFactory

class ShipmentSearchHistoryFragment : BaseSimpleFragment<ShipmentSearchHistoryViewModel>(),
    ViewBindingHost<FragmentShipmentSearchHistoryBinding> {

    override lateinit var binding: FragmentShipmentSearchHistoryBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * The adapter is built lazily because it needs viewModel, which is not available when the
     * fragment object is created.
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
     * NO_ID is used because onCreateView inflates the view through view binding, not from a layout
     * id.
     */
    override val layoutId: Int
        get() = View.NO_ID

    override val listView: View
        get() = binding.rvSearchHistory

    override val errorView: View
        get() = binding.pageErrorView.clErrorPageContainer

    override val loadingView: View
        get() = binding.pageLoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so the trackers are set before any click handler can use
        // them.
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

    override fun observeData() {
        super.observeData()
        viewModel.results.observeWith(viewLifecycleOwner, ::handleAirWayBills)
    }

    override fun createViewModel(): ShipmentSearchHistoryViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory()
        ).get(ShipmentSearchHistoryViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShipmentSearchHistoryBinding {
        return FragmentShipmentSearchHistoryBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // The lateinit binding is assigned here, so it must not be read before onCreateView.
            binding = it
        }
    }

    // Push messages need no handling on this screen.
    override fun onNotificationReceived(remoteMessage: RemoteMessage) {
    }

    /**
     * Loading is hidden first so every status but LOADING leaves the spinner off; LOADING turns it
     * straight back on.
     */
    private fun handleAirWayBills(result: Resource<List<IxnoTo>>) {
        hideLoadingView()
        when (result.status) {
            Status.LOADING -> {
                showLoadingView()
            }
            Status.SUCCESS -> {
                result.data?.let {
                    showAirWayBills(it)
                }
            }
            Status.ERROR -> {
                result.error?.let { throwable ->
                    when (throwable) {
                        is EmptyListException -> {
                            // Clearing the adapter makes hasHistories report false for promo
                            // clicks made from the empty view.
                            shipmentSearchListAdapter.updateItems(listOf())
                            listView.isVisible = true
                            errorView.isVisible = false
                            binding.rvSearchHistory.isVisible = false
                            showEmptyViewWithPromo()
                            binding.txtHistory.isVisible = false
                            binding.txtClearHistories.isVisible = false
                            binding.vLine.isVisible = false
                        }
                        else -> showErrorState(errorView = errorView, error = throwable, null)
                    }
                }
            }
        }
    }

    private fun showAirWayBills(items: List<IxnoTo>) {
        hideStatusViews()
        // Views are only switched back on for a non-empty list; a successful empty list leaves the
        // current visibility as it is.
        if (items.isNotEmpty()) {
            binding.emptyView.isVisible = false
            binding.txtHistory.isVisible = true
            binding.txtClearHistories.isVisible = true
            binding.vLine.isVisible = true
        }
        shipmentSearchListAdapter.apply {
            updateItems(items)
            // Promo info is passed again on every update because the adapter only received the
            // value present when it was first created.
            setPromoInfo(viewModel.promoInfo)
            notifyDataSetChanged()
        }
    }

    private fun onIxnoToClicked(
        ixnoTo: IxnoTo
    ) {
        // Null sender and recipient fields get defaults before the bill is stored and passed on.
        // The object is changed in place, so the adapter's item changes too.
        ixnoTo.sender.apply {
            isVerified = isVerified ?: false
            membershipLevel = membershipLevel ?: MembershipLevelType.BASIC
            name = name ?: String()
        }

        ixnoTo.recipient.apply {
            isVerified = isVerified ?: false
            membershipLevel = membershipLevel ?: MembershipLevelType.BASIC
            name = name ?: String()
        }
        // The bill is stored before navigating, so the detail screen starts with it already saved.
        viewModel.storeIxnoTo(ixnoTo)

        val action = AirWayBillDetailActionBuilder.actionToIxnoToDetail(
            getString(R.string.shipment_detail_air_way_bill_title),
            ixnoTo.ixnoToNumber,
            IxnoToDetailPageType.SEARCH_RESULT
        ).setIxnoTo(
            ixnoTo
        )

        NavHostFragment.findNavController(this).navigate(
            action
        )
    }

    private fun onPromoClicked(promoInfoTrackingPage: PromoInfoTrackingPage) {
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

        context?.let {
            Router.open(it, promoInfoTrackingPage.url, String())
        }
    }

    private fun showEmptyViewWithPromo() {
        binding.emptyView.isVisible = true
        // The promo block is shown only when promo info exists; otherwise the empty view appears
        // without it.
        binding.clPromo.isVisible = viewModel.promoInfo != null
        viewModel.promoInfo?.let { promoInfo ->
            context?.let {
                // Text is only set while a context is attached. The promo codes found in the title
                // are cleaned and drawn in bold.
                binding.tvPromo.text = TextSpanHelper.formatText(
                    context = it,
                    templateText = promoInfo.title.toTitleCase(),
                    valuesToBold = promoInfo.title
                        .splitPromoCodes()
                        .map { code -> code.cleanPromoCode() }
                )
            }
            // The listener is set again each time the empty view appears, so it always opens the
            // latest promo info.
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
        showDialog(
            DELETE_CONFIRMATION_DIALOG,
            SuccessDialogFragment.newInstance(
                image = R.drawable.ic_delete_history,
                title = getString(
                    R.string.shipment_search_by_keyword_clear_histories_title
                ),
                message = getString(
                    R.string.shipment_search_by_keyword_clear_histories_message
                ),
                negativeText = getString(
                    R.string.shipment_search_by_keyword_cancel
                ),
                onNegativeClick = {
                    it.dismiss()
                },
                positiveText = getString(
                    R.string.general_delete_2
                ),
                onPositiveClick = {
                    it.dismiss()
                    viewModel.deleteIxnoToHistories()
                    viewModel.refreshResults()
                },
                onCloseClick = {
                    it.dismiss()
                },
                showCloseButton = true
            )
        )
    }

    companion object {
        /**
         * Tag under which showDialog registers the delete confirmation.
         */
        private const val DELETE_CONFIRMATION_DIALOG = "DELETE_CONFIRMATION_DIALOG"
    }
}
